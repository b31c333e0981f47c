/*
 * JPA entity for one row of `sys_platform_setting`, a named configuration entry with a type,
 * group, app code, current value and default value. The id and audit, tenant and ownership columns
 * come from `BaseModel`. `@DynamicUpdate` makes Hibernate write only the columns that changed in
 * an UPDATE. Callers fill an entity through the chained setters, and equality is decided solely by
 * the persisted id.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 参数配置表
 */
@Entity
@Table(name = "sys_platform_setting")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_setting", comment = "参数配置表")
@ApiModel(value = "参数配置表", description = "参数配置表")
@DynamicUpdate
public class SysPlatformSettingDO extends BaseModel implements Serializable {
    /**
     * Fixed serialization id, so serialized forms stay compatible while the class shape does not
     * change.
     */
    private static final long serialVersionUID = -7840804475330315230L;

    /**
     * Business key: the column is NOT NULL with a unique constraint, so saving a null or duplicate
     * number fails at the database.
     */
    @ApiModelProperty("设置的编号")
    @Comment("设置的编号")
    @Column(nullable = false, unique = true)
    private String settingNo;

    @ApiModelProperty("设置名称")
    @Comment("设置名称")
    @Column
    private String settingName;

    @ApiModelProperty("设置类型 系统,业务")
    @Comment("设置类型系统,业务")
    @Column
    private String settingType;

    @ApiModelProperty("设置类型2")
    @Comment("设置类型2")
    @Column
    private String settingType2;

    @ApiModelProperty("应用编码")
    @Comment("应用编码")
    @Column
    private String appCode;

    @ApiModelProperty("设置分组")
    @Comment("设置分组")
    @Column
    private String settingGroup;

    @ApiModelProperty("设置描述")
    @Comment("设置描述")
    @Column
    private String settingDesc;

    @ApiModelProperty("设置值")
    @Comment("设置值")
    @Column
    private String settingVal;

    /**
     * The column name is given explicitly as `def_val` instead of the default name derived from
     * the field.
     */
    @ApiModelProperty("默认值")
    @Comment("默认值")
    @Column(name = "def_val")
    private String defaultValue;

    @ApiModelProperty("排序号")
    @Comment("排序号")
    @Column
    private Integer sortNo;

    /**
     * Identity-based equality that holds across Hibernate proxies.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // `Hibernate.getClass` unwraps a lazy proxy to its entity class, so a proxy and a loaded
        // instance of the same row compare equal, while an unrelated subclass or other type
        // compares unequal.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformSettingDO that = (SysPlatformSettingDO) o;
        // Two new entities without ids are never equal unless they are the same object, so unsaved
        // instances stay distinct in a `Set`.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    /**
     * Constant for every instance of the class, so an entity keeps its hash code when its id is
     * assigned on save and does not get lost in a hash set. The cost is that all instances share
     * one bucket.
     */
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public String getSettingNo() {
        return settingNo;
    }

    public String getSettingName() {
        return settingName;
    }

    public String getSettingType() {
        return settingType;
    }

    public String getSettingType2() {
        return settingType2;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getSettingGroup() {
        return settingGroup;
    }

    public String getSettingDesc() {
        return settingDesc;
    }

    public String getSettingVal() {
        return settingVal;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * Each setter returns `this`, so a setting can be built in one chain, e.g. `new
     * SysPlatformSettingDO().setSettingNo(no).setSettingVal(val)`.
     */
    public SysPlatformSettingDO setSettingNo(final String settingNo) {
        this.settingNo = settingNo;
        return this;
    }

    public SysPlatformSettingDO setSettingName(final String settingName) {
        this.settingName = settingName;
        return this;
    }

    public SysPlatformSettingDO setSettingType(final String settingType) {
        this.settingType = settingType;
        return this;
    }

    public SysPlatformSettingDO setSettingType2(final String settingType2) {
        this.settingType2 = settingType2;
        return this;
    }

    public SysPlatformSettingDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformSettingDO setSettingGroup(final String settingGroup) {
        this.settingGroup = settingGroup;
        return this;
    }

    public SysPlatformSettingDO setSettingDesc(final String settingDesc) {
        this.settingDesc = settingDesc;
        return this;
    }

    public SysPlatformSettingDO setSettingVal(final String settingVal) {
        this.settingVal = settingVal;
        return this;
    }

    public SysPlatformSettingDO setDefaultValue(final String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public SysPlatformSettingDO setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    /**
     * Prints only the fields declared here, leaving out the id and the inherited audit fields.
     */
    @Override
    public String toString() {
        return "SysPlatformSettingDO(settingNo=" + this.getSettingNo() + ", settingName=" + this.getSettingName() + ", settingType=" + this.getSettingType() + ", settingType2=" + this.getSettingType2() + ", appCode=" + this.getAppCode() + ", settingGroup=" + this.getSettingGroup() + ", settingDesc=" + this.getSettingDesc() + ", settingVal=" + this.getSettingVal() + ", defaultValue=" + this.getDefaultValue() + ", sortNo=" + this.getSortNo() + ")";
    }
}
