/*
 * Carries one tenant database creation record to API callers, described for Swagger with property
 * positions one to six that fix the order of the fields in the model description. It holds the
 * record id, app code, start and finish times, success flag and failure reason, matching the
 * same-named fields of SysTenantDbMigrateDO. Unlike the entity, it compares by value: equals and
 * hashCode both walk all six fields. Its setters are void, JavaBean style, rather than chained.
 */
package com.dradanex.cloudt.tenant.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(description = "数据库更新记录")
public class SysTenantDbMigrateVO implements Serializable {
    private static final long serialVersionUID = -2860862323547792741L;


    @ApiModelProperty(value = "记录ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "应用编码", position = 2)
    private String appCode;

    @ApiModelProperty(value = "创建开始时间", position = 3)
    private LocalDateTime migrateStartTime;

    @ApiModelProperty(value = "是否创建成功", position = 4)
    private Boolean migrateSuccess;

    @ApiModelProperty(value = "创建结束时间", position = 5)
    private LocalDateTime migrateFinishTime;

    @ApiModelProperty(value = "失败原因", position = 6)
    private String failReason;


    public Long getId() {
        return id;
    }

    public String getAppCode() {
        return appCode;
    }

    public LocalDateTime getMigrateStartTime() {
        return migrateStartTime;
    }

    public Boolean getMigrateSuccess() {
        return migrateSuccess;
    }

    public LocalDateTime getMigrateFinishTime() {
        return migrateFinishTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setMigrateStartTime(final LocalDateTime migrateStartTime) {
        this.migrateStartTime = migrateStartTime;
    }

    public void setMigrateSuccess(final Boolean migrateSuccess) {
        this.migrateSuccess = migrateSuccess;
    }

    public void setMigrateFinishTime(final LocalDateTime migrateFinishTime) {
        this.migrateFinishTime = migrateFinishTime;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    @Override
    public boolean equals(final Object o) {
        // The cheapest checks run first: identity, then type, then canEqual, so a subclass that
        // overrides canEqual can refuse equality and keep the relation symmetric.
        if (o == this) return true;
        if (!(o instanceof SysTenantDbMigrateVO)) return false;
        final SysTenantDbMigrateVO other = (SysTenantDbMigrateVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field test treats two nulls as equal and a null against a non-null as unequal; the
        // first field that differs returns false, so two records with the same id but different
        // failure text are unequal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$migrateSuccess = this.getMigrateSuccess();
        final Object other$migrateSuccess = other.getMigrateSuccess();
        if (this$migrateSuccess == null ? other$migrateSuccess != null : !this$migrateSuccess.equals(other$migrateSuccess))
            return false;
        final Object this$appCode = this.getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
        final Object this$migrateStartTime = this.getMigrateStartTime();
        final Object other$migrateStartTime = other.getMigrateStartTime();
        if (this$migrateStartTime == null ? other$migrateStartTime != null : !this$migrateStartTime.equals(other$migrateStartTime))
            return false;
        final Object this$migrateFinishTime = this.getMigrateFinishTime();
        final Object other$migrateFinishTime = other.getMigrateFinishTime();
        if (this$migrateFinishTime == null ? other$migrateFinishTime != null : !this$migrateFinishTime.equals(other$migrateFinishTime))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields overrides this to accept only its own type; otherwise a parent
     * instance could equal a child while the child, comparing more fields, does not equal the
     * parent.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysTenantDbMigrateVO;
    }

    @Override
    public int hashCode() {
        // Folds in the same six fields that equals compares, so equal objects get equal hashes; a
        // field added to or removed from one method has to be changed in the other as well.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null;
        // with every field null the result goes 1, 102, 6061 and onward.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $migrateSuccess = this.getMigrateSuccess();
        result = result * PRIME + ($migrateSuccess == null ? 43 : $migrateSuccess.hashCode());
        final Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $migrateStartTime = this.getMigrateStartTime();
        result = result * PRIME + ($migrateStartTime == null ? 43 : $migrateStartTime.hashCode());
        final Object $migrateFinishTime = this.getMigrateFinishTime();
        result = result * PRIME + ($migrateFinishTime == null ? 43 : $migrateFinishTime.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order; string concatenation shows a null field as
        // the text null.
        return "SysTenantDbMigrateVO(id=" + this.getId() + ", appCode=" + this.getAppCode() + ", migrateStartTime=" + this.getMigrateStartTime() + ", migrateSuccess=" + this.getMigrateSuccess() + ", migrateFinishTime=" + this.getMigrateFinishTime() + ", failReason=" + this.getFailReason() + ")";
    }
}
