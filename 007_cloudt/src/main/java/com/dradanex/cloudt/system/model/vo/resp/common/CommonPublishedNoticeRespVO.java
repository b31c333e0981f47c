/*
 * Describes the detail view of one published notice. It extends BaseNoticeDetailRespVO with a
 * pinned flag, a publish time and a read count, held as plain properties with getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import com.dradanex.cloudt.system.model.vo.resp.extend.BaseNoticeDetailRespVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * 已发布公告信息
 */
@ApiModel(description = "已发布公告信息")
public class CommonPublishedNoticeRespVO extends BaseNoticeDetailRespVO {
    /**
     * Matches CommonPublishedNoticePageRespVO's value, which causes no clash since the class names
     * differ.
     */
    private static final long serialVersionUID = -4066049588882503615L;
    /**
     * 是否置顶
     */
    @ApiModelProperty(value = "是否置顶", position = 21)
    private Boolean top;
    /**
     * 发布时间
     */
    @ApiModelProperty(value = "发布时间", position = 22)
    private LocalDateTime publishTime;
    /**
     * 阅读量
     */
    @ApiModelProperty(value = "阅读量", position = 24)
    private Long readAmount;

    public Boolean getTop() {
        return top;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
    }

    /**
     * Its Swagger position is 24, while the paged list view puts the same field at 23.
     */
    public Long getReadAmount() {
        return readAmount;
    }

    public void setTop(final Boolean top) {
        this.top = top;
    }

    public void setPublishTime(final LocalDateTime publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadAmount(final Long readAmount) {
        this.readAmount = readAmount;
    }
}
