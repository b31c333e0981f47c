/*
 * Maps the sys_third_api_business table, where each row ties a business type and business key to a
 * tenant, a success flag and the time of success. Plain getters read the fields and chainable
 * setters write them. businessType and businessKey are indexed separately, not as one pair.
 * @DynamicInsert and @DynamicUpdate make Hibernate put only non-null columns in an INSERT and only
 * changed columns in an UPDATE.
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
@Table(name = "sys_third_api_business",
        indexes = {
                @Index(name = "idx_thirdapi_bus_type", columnList = "businessType"),
                @Index(name = "idx_thirdapi_bus_key", columnList = "businessKey")
        })
@Comment(value = "三方接口调用重试记录")
@DynamicUpdate
@DynamicInsert
public class SysThirdApiBusinessDO extends BaseModel {
    private static final long serialVersionUID = 1230998193088176738L;

    @Column
    @Comment("租户ID")
    private Long sysTenantId;

    @Column
    @Comment("业务类型")
    private String businessType;

    @Column
    @Comment("业务数据key")
    private String businessKey;

    // A Boolean, so it can be null. With @DynamicInsert a null value is left out of the INSERT, so
    // any column default applies; @Comment records a default of 0.
    @Column
    @Comment(value = "是否成功", defaultValue = "0")
    private Boolean success;

    // Set on its own, apart from success; nothing in this class keeps the flag and the time
    // consistent.
    @Column
    @Comment("请求成功时间")
    private LocalDateTime successTime;

    // /////////////////////////////////////////////////////////////////
    // Field getter method
    // /////////////////////////////////////////////////////////////////

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public Boolean getSuccess() {
        return success;
    }

    public LocalDateTime getSuccessTime() {
        return successTime;
    }

    // /////////////////////////////////////////////////////////////////
    // Builder setter method
    // /////////////////////////////////////////////////////////////////

    public SysThirdApiBusinessDO setSysTenantId(final Long sysTenantId) {
        // Setters return this, so a record can be filled in one chained expression.
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysThirdApiBusinessDO setBusinessType(final String businessType) {
        this.businessType = businessType;
        return this;
    }

    public SysThirdApiBusinessDO setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
        return this;
    }

    public SysThirdApiBusinessDO setSuccess(final Boolean success) {
        this.success = success;
        return this;
    }

    public SysThirdApiBusinessDO setSuccessTime(final LocalDateTime successTime) {
        this.successTime = successTime;
        return this;
    }
}
