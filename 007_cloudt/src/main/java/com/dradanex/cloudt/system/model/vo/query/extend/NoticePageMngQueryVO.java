/*
 * Collects optional filters for the notice management list: title, author, category, type, the
 * pinned, published and system flags, and a publish-time window. Only getters and setters are
 * generated, with no Lombok equals, hashCode or toString.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

@Getter
@Setter
@ApiModel(description = "公告管理分页查询参数")
public class NoticePageMngQueryVO extends AbstractOrderQueryParam {


    private static final long serialVersionUID = -4852451627144753175L;

    @ApiModelProperty("公告标题")
    private String title;

    @ApiModelProperty("作者ID")
    private Long authorId;

    @ApiModelProperty("分类")
    private String category;

    @ApiModelProperty("公告类型")
    private String noticeType;

    @ApiModelProperty("是否置顶")
    private Boolean top;

    @ApiModelProperty("是否已发布")
    private Boolean published;

    /**
     * Start and end of the publish-time range; either may be left null.
     */
    @ApiModelProperty("发布时间-起始")
    private LocalDateTime publishTimeStart;

    @ApiModelProperty("发布时间-截止")
    private LocalDateTime publishTimeEnd;

    @ApiModelProperty("是否是系统公告")
    private Boolean sys;
}
