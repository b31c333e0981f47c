/*
 * Abstract base for notice detail responses, carrying identity, author, category, body,
 * attachments and remark. Accessors are generated field by field, and a subclass must supply the
 * concrete response type.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public abstract class BaseNoticeDetailRespVO implements Serializable {

    private static final long serialVersionUID = 2574603338290969816L;

    @ApiModelProperty(value = "公告ID", position = 1)
    @Getter @Setter
    private Long id;

    @ApiModelProperty(value = "公告标题", position = 2)
    @Getter @Setter
    private String title;

    @ApiModelProperty(value = "公告摘要", position = 3)
    @Getter @Setter
    private String summaries;

    /**
     * Going by its annotation, an empty value means the current user is taken as author.
     */
    @ApiModelProperty(value = "作者ID，为空则取当前用户", position = 4)
    @Getter @Setter
    private Long authorId;

    @ApiModelProperty(value = "作者名称", position = 4)
    @Getter @Setter
    private String authorName;

    /**
     * Holds the category code from the cloudt-system noticeCategory UDC list, while categoryName
     * carries its display name.
     */
    @ApiModelProperty(value = "分类，[UDC]cloudt-system:noticeCategory", position = 5)
    @Getter @Setter
    private String category;

    @ApiModelProperty(value = "分类名称", position = 5)
    @Getter @Setter
    private String categoryName;

    @ApiModelProperty(value = "公告类型", position = 6)
    @Getter @Setter
    private String noticeType;

    @ApiModelProperty(value = "公告内容", position = 7)
    @Getter @Setter
    private String txt;

    /**
     * Each attachment is a FileObjRespVO with a wildcard type argument, so callers cannot rely on
     * one particular payload type inside it.
     */
    @ApiModelProperty(value = "附件信息", position = 10)
    @Getter @Setter
    private List<FileObjRespVO<?>> files;

    @ApiModelProperty(value = "备注", position = 11)
    @Getter @Setter
    private String remark;
}
