/*
 * Maps the sys_third_api_retry table, where each row schedules the resending of a logged call. A
 * row names the tenant and the log row by its recordLogId, counts how many retries have been sent,
 * and keeps the last and the next send times. The tenant and the record id are indexed. Getters
 * read the fields and chainable setters write them; @DynamicInsert omits null columns and
 * @DynamicUpdate writes only changed ones.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_third_api_retry",
        indexes = {
                @Index(name = "idx_thirdapi_re_tenant", columnList = "sysTenantId"),
                @Index(name = "idx_thirdapi_re_record", columnList = "recordLogId"),
        })
@Comment(value = "三方接口调用重试记录")
@DynamicUpdate
@DynamicInsert
public class SysThirdApiRetryDO extends BaseModel {
    private static final long serialVersionUID = 1230998193088176738L;

    @Column
    @Comment("租户ID")
    private Long sysTenantId;

    // A plain id of the original log row rather than a JPA relation, so nothing loads or cascades
    // to that row.
    @Column
    @Comment("原始记录ID")
    private Long recordLogId;

    // An Integer with a recorded default of 0, and null until it is set or the column default
    // applies.
    @Comment(value = "发送重试的次数", defaultValue = "0")
    @Column
    private Integer retryTimes;

    @Comment("上次发送时间")
    @Column
    private LocalDateTime sendTime;

    // sendTime is the last attempt and sendTimeNext the next one due; both are LocalDateTime
    // values with no time zone, and either may be null.
    @Comment("下次发送时间")
    @Column
    private LocalDateTime sendTimeNext;

    // /////////////////////////////////////////////////////////////////
    // Field getter method
    // /////////////////////////////////////////////////////////////////

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public Long getRecordLogId() {
        return recordLogId;
    }

    public Integer getRetryTimes() {
        return retryTimes;
    }

    public LocalDateTime getSendTime() {
        return sendTime;
    }

    public LocalDateTime getSendTimeNext() {
        return sendTimeNext;
    }

    // /////////////////////////////////////////////////////////////////
    // Builder setter method
    // /////////////////////////////////////////////////////////////////

    public SysThirdApiRetryDO setSysTenantId(final Long sysTenantId) {
        // Setters return this, so a retry row can be built in one chained expression.
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysThirdApiRetryDO setRecordLogId(final Long recordLogId) {
        this.recordLogId = recordLogId;
        return this;
    }

    public SysThirdApiRetryDO setRetryTimes(final Integer retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public SysThirdApiRetryDO setSendTime(final LocalDateTime sendTime) {
        this.sendTime = sendTime;
        return this;
    }

    public SysThirdApiRetryDO setSendTimeNext(final LocalDateTime sendTimeNext) {
        this.sendTimeNext = sendTimeNext;
        return this;
    }
}
