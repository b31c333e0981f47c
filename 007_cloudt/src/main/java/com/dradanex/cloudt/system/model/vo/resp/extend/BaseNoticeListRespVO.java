/*
 * Abstract base for notice list rows, holding the same identity, summary, author, category and
 * type fields as the detail response. It leaves out the body, attachments and remark, so list rows
 * stay small. Getters and setters are generated field by field, and a subclass supplies the
 * concrete row type.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public abstract class BaseNoticeListRespVO implements Serializable {

    private static final long serialVersionUID = 516386257424423121L;

    @ApiModelProperty(value = "公告ID", position = 1)
    @Getter @Setter
    private Long id;

    @ApiModelProperty(value = "公告标题", position = 2)
    @Getter @Setter
    private String title;

    @ApiModelProperty(value = "公告摘要", position = 3)
    @Getter @Setter
    private String summaries;

    @ApiModelProperty(value = "作者ID，为空则取当前用户", position = 4)
    @Getter @Setter
    private Long authorId;

    @ApiModelProperty(value = "作者名称", position = 4)
    @Getter @Setter
    private String authorName;

    @ApiModelProperty(value = "分类，[UDC]cloudt-system:noticeCategory", position = 5)
    @Getter @Setter
    private String category;

    @ApiModelProperty(value = "分类名称", position = 5)
    @Getter @Setter
    private String categoryName;

    @ApiModelProperty(value = "公告类型", position = 6)
    @Getter @Setter
    private String noticeType;
}
