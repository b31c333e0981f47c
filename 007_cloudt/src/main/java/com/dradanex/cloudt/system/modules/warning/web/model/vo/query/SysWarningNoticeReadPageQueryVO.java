/*
 * Carries the filters for paging through warning notice read records. The filters are the user who
 * received the notice, read state, a warning time range and a rule code. Paging and ordering come
 * from AbstractOrderQueryParam. It is the query type for pageQueryNotice in
 * SysWarningRecordQueryService.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.query;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * 分页查询预警通知已读记录VO
 *
 */
public class SysWarningNoticeReadPageQueryVO extends AbstractOrderQueryParam {

    /**
     * Fixed serialization id for this subclass of the serializable query base.
     */
    private static final long serialVersionUID = 1811125449311039931L;

    @ApiModelProperty("通知用户ID")
    private Long noticeUserId;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @ApiModelProperty("是否已读")
    private Boolean readed;

    /**
     * Start and end are independent fields; nothing in this class checks that both are set or that
     * start comes before end.
     */
    @ApiModelProperty("预警时间-起始")
    private LocalDateTime warnTimeStart;

    @ApiModelProperty("预警时间-结束")
    private LocalDateTime warnTimeEnd;

    @ApiModelProperty("预警规则编码")
    private String warnRuleCode;

    public Long getNoticeUserId() {
        return noticeUserId;
    }

    public Boolean getReaded() {
        return readed;
    }

    public LocalDateTime getWarnTimeStart() {
        return warnTimeStart;
    }

    public LocalDateTime getWarnTimeEnd() {
        return warnTimeEnd;
    }

    public String getWarnRuleCode() {
        return warnRuleCode;
    }

    public void setNoticeUserId(final Long noticeUserId) {
        this.noticeUserId = noticeUserId;
    }

    public void setReaded(final Boolean readed) {
        this.readed = readed;
    }

    public void setWarnTimeStart(final LocalDateTime warnTimeStart) {
        this.warnTimeStart = warnTimeStart;
    }

    public void setWarnTimeEnd(final LocalDateTime warnTimeEnd) {
        this.warnTimeEnd = warnTimeEnd;
    }

    public void setWarnRuleCode(final String warnRuleCode) {
        this.warnRuleCode = warnRuleCode;
    }
}
