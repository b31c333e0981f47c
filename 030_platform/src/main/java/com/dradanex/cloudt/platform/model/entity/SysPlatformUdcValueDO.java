/*
 * Maps one row of the sys_platform_udc_value table, a single value under a UDC, unique per
 * application code, UDC code, value code and tenant. A value is tied to its UDC only by matching
 * appCode and udcCode strings, since no JPA association is mapped, and to a parent value only
 * through the parentUdcValueCode string. As with the UDC entity, Hibernate reads see only rows
 * whose delete_flag is 0 or null, inserts omit null columns and updates write only changed ones.
 * Equality uses the inherited id, and setters return the instance for chaining.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 描述: udc值 实体.
 *
 */
@Entity
@Table(name = "sys_platform_udc_value", uniqueConstraints = {@UniqueConstraint(
        columnNames = {"appCode", "udcCode", "udcValueCode", "tenantId"}
)})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_udc_value", comment = "udc值")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_udc_value", description = "udc值")
public class SysPlatformUdcValueDO extends BaseModel implements Serializable {

    /**
     * 应用编码
     */
    @ApiModelProperty("应用编码")
    @Comment("应用编码")
    @Column
    private String appCode;

    /**
     * udc编码
     */
    @ApiModelProperty("udc编码")
    @Comment(value = "udc编码")
    @Column
    private String udcCode;

    /**
     * 值编码
     */
    @ApiModelProperty("值编码")
    @Comment(value = "值编码")
    @Column
    private String udcValueCode;

    /**
     * 值名称
     */
    @ApiModelProperty("值名称")
    @Comment(value = "值名称")
    @Column
    private String udcValueName;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    @Comment(value = "排序", defaultValue = "1")
    @Column
    private Integer udcOrder;

    /**
     * 是否启用
     */
    @ApiModelProperty("是否启用")
    @Comment(value = "是否启用", defaultValue = "1")
    @Column(name = "allow_start")
    private Boolean allowStart;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    @Comment(value = "描述")
    @Column
    private String udcValueDescribe;

    /**
     * 是否内置
     */
    @ApiModelProperty("是否内置")
    @Comment(value = "是否内置", defaultValue = "1")
    @Column(name = "allow_default")
    private Boolean allowDefault;

    /**
     * 上级值编码
     */
    @Comment(value = "上级值编码")
    @Column
    private String parentUdcValueCode;

    // Identity is the database id, not the value codes, so two objects describing the same
    // appCode, udcCode and udcValueCode are equal only once both carry the same saved id.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Unwrapping proxies with Hibernate.getClass lets a lazily loaded proxy equal the real
        // instance of the same row.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) {
            return false;
        }
        SysPlatformUdcValueDO that = (SysPlatformUdcValueDO) o;
        // Unsaved instances have a null id and therefore equal only themselves.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Uses the class hash alone so it stays the same before and after the id is assigned;
        // every instance lands in the same hash bucket.
        return getClass().hashCode();
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getUdcCode() {
        return this.udcCode;
    }

    public String getUdcValueCode() {
        return this.udcValueCode;
    }

    public String getUdcValueName() {
        return this.udcValueName;
    }

    public Integer getUdcOrder() {
        return this.udcOrder;
    }

    public Boolean getAllowStart() {
        return this.allowStart;
    }

    public String getUdcValueDescribe() {
        return this.udcValueDescribe;
    }

    public Boolean getAllowDefault() {
        return this.allowDefault;
    }

    public String getParentUdcValueCode() {
        return this.parentUdcValueCode;
    }

    public SysPlatformUdcValueDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformUdcValueDO setUdcCode(String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public SysPlatformUdcValueDO setUdcValueCode(String udcValueCode) {
        this.udcValueCode = udcValueCode;
        return this;
    }

    public SysPlatformUdcValueDO setUdcValueName(String udcValueName) {
        this.udcValueName = udcValueName;
        return this;
    }

    // Accepts null or any integer; nothing in this class checks the order's range or whether two
    // values share the same position.
    public SysPlatformUdcValueDO setUdcOrder(Integer udcOrder) {
        this.udcOrder = udcOrder;
        return this;
    }

    // With dynamic insert a null here leaves the column out of the INSERT, so whatever default the
    // table defines is used.
    public SysPlatformUdcValueDO setAllowStart(Boolean allowStart) {
        this.allowStart = allowStart;
        return this;
    }

    public SysPlatformUdcValueDO setUdcValueDescribe(String udcValueDescribe) {
        this.udcValueDescribe = udcValueDescribe;
        return this;
    }

    public SysPlatformUdcValueDO setAllowDefault(Boolean allowDefault) {
        this.allowDefault = allowDefault;
        return this;
    }

    public SysPlatformUdcValueDO setParentUdcValueCode(String parentUdcValueCode) {
        this.parentUdcValueCode = parentUdcValueCode;
        return this;
    }

    @Override
    public String toString() {
        // Only this class's fields appear; the id and other BaseModel fields are not printed.
        return "SysPlatformUdcValueDO(appCode=" + this.getAppCode() + ", udcCode=" + this.getUdcCode() + ", udcValueCode=" + this.getUdcValueCode() + ", udcValueName=" + this.getUdcValueName() + ", udcOrder=" + this.getUdcOrder() + ", allowStart=" + this.getAllowStart() + ", udcValueDescribe=" + this.getUdcValueDescribe() + ", allowDefault=" + this.getAllowDefault() + ", parentUdcValueCode=" + this.getParentUdcValueCode() + ")";
    }
}
