/*
 * Carries title, category, notice type and system-notice filters for a paged search of published
 * notices. It extends AbstractOrderQueryParam and adds only plain getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.query.common;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "已发布的公告通用分页查询参数")
public class CommonPublishedNoticePageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 536333389221483986L;

    @ApiModelProperty("公告标题")
    private String title;

    @ApiModelProperty("分类")
    private String category;

    @ApiModelProperty("公告类型")
    private String noticeType;

    /**
     * A boxed Boolean can stay null when a request omits it, which is distinct from an explicit
     * false.
     */
    @ApiModelProperty("是否系统公告")
    private Boolean sys;

    public String getTitle() {
        return this.title;
    }

    public String getCategory() {
        return this.category;
    }

    public String getNoticeType() {
        return this.noticeType;
    }

    public Boolean getSys() {
        return this.sys;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setNoticeType(final String noticeType) {
        this.noticeType = noticeType;
    }

    public void setSys(final Boolean sys) {
        this.sys = sys;
    }
}
