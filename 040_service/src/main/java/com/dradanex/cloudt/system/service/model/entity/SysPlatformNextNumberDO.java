/*
 * Maps one next-number row of table sys_platform_next_number as a JPA entity on BaseStdModel. Each
 * row holds a code and name, a step, the next value, a period and an issue time. The @Version
 * column makes concurrent updates to the same row detectable. equals and hashCode use the same
 * id-based scheme as the menu entity. The class only stores these values and contains no logic
 * that advances nextNumber.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.Hibernate;

/**
 * @Description: 取号下一编号表
 */
@Entity
@Table(name = "sys_platform_next_number")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_next_number", comment = "取号下一编号表")
@ApiModel(value = "取号下一编号表", description = "取号下一编号表")
public class SysPlatformNextNumberDO extends BaseStdModel {

    private static final long serialVersionUID = 8103746715455248936L;

    @Comment("应用编码")
    @Column
    private String appCode;

    /**
     * code and name are NOT NULL columns. This entity declares no index, so nothing at this level
     * prevents two rows with the same code.
     */
    @Comment("下一编号代码")
    @Column(nullable = false)
    private String code;

    @Comment("下一编号名称")
    @Column(nullable = false)
    private String name;

    @Comment("下一编号步长")
    @Column
    private Integer step;

    @Comment("下一编号取值")
    @Column
    private Long nextNumber;

    @Comment("下一编号周期")
    @Column
    private String nnPeriod;

    @Comment("发号时间")
    @Column
    private LocalDateTime nnTime;

    /**
     * Hibernate increments this on each update and adds it to the UPDATE's WHERE clause. Example:
     * two transactions both read version 3. The first commits and sets the version to 4. The
     * second's update still asks for version 3, matches no row and fails with an optimistic lock
     * exception, so it cannot overwrite the first transaction's nextNumber.
     */
    @Comment("乐观锁标记")
    @Column
    @Version
    private Integer version;

    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Comment(value = "是否系统内置", defaultValue = "1")
    @Column
    private Boolean internal;

    /**
     * Equal only when both objects unwrap to the same class and share a non-null id. An unsaved
     * row, whose id is null, is equal only to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformNextNumberDO that = (SysPlatformNextNumberDO) o;
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public String getAppCode() {
        return appCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getStep() {
        return step;
    }

    public Long getNextNumber() {
        return nextNumber;
    }

    public String getNnPeriod() {
        return nnPeriod;
    }

    public LocalDateTime getNnTime() {
        return nnTime;
    }

    public Integer getVersion() {
        return version;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getInternal() {
        return internal;
    }

    public SysPlatformNextNumberDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformNextNumberDO setCode(String code) {
        this.code = code;
        return this;
    }

    public SysPlatformNextNumberDO setName(String name) {
        this.name = name;
        return this;
    }

    public SysPlatformNextNumberDO setStep(Integer step) {
        this.step = step;
        return this;
    }

    public SysPlatformNextNumberDO setNextNumber(Long nextNumber) {
        this.nextNumber = nextNumber;
        return this;
    }

    public SysPlatformNextNumberDO setNnPeriod(String nnPeriod) {
        this.nnPeriod = nnPeriod;
        return this;
    }

    public SysPlatformNextNumberDO setNnTime(LocalDateTime nnTime) {
        this.nnTime = nnTime;
        return this;
    }

    public SysPlatformNextNumberDO setVersion(Integer version) {
        this.version = version;
        return this;
    }

    public SysPlatformNextNumberDO setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SysPlatformNextNumberDO setInternal(Boolean internal) {
        this.internal = internal;
        return this;
    }

    @Override
    public String toString() {
        return "SysPlatformNextNumberDO(appCode=" + this.getAppCode() + ", code=" + this.getCode() + ", name=" + this.getName() + ", step=" + this.getStep() + ", nextNumber=" + this.getNextNumber() + ", nnPeriod=" + this.getNnPeriod() + ", nnTime=" + this.getNnTime() + ", version=" + this.getVersion() + ", enabled=" + this.getEnabled() + ", internal=" + this.getInternal() + ")";
    }
}
