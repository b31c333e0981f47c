/*
 * Describes one row in a paged list of published notices. It extends BaseNoticeListRespVO with a
 * pinned flag, a publish time and a read count, each a plain property with a getter and setter.
 * The same three fields appear in CommonPublishedNoticeRespVO, which builds on
 * BaseNoticeDetailRespVO instead.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import com.dradanex.cloudt.system.model.vo.resp.extend.BaseNoticeListRespVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

@ApiModel(description = "已公告分页信息")
public class CommonPublishedNoticePageRespVO extends BaseNoticeListRespVO {
    /**
     * Same number as in CommonPublishedNoticeRespVO; that is harmless because serialization also
     * matches on the class name.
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
    @ApiModelProperty(value = "阅读量", position = 23)
    private Long readAmount;

    public Boolean getTop() {
        return top;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
    }

    /**
     * A Long wrapper, so it is null rather than 0 until a count is set.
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
