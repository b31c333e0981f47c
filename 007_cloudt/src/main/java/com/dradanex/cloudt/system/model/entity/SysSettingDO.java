/*
 * Maps one row of the sys_setting table to a JPA entity. Each row holds a setting's number, name,
 * type fields, status, description, value, default value and sort order, and every setter can be
 * chained. Equality and hashing rest on the id inherited from BaseStdModel, and equality also
 * requires the superclass's own equals to agree. With @DynamicUpdate, Hibernate writes only the
 * changed columns when it updates a row.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

/**
 * 系统设置表 管理对象
 */
@Entity
@Table(name = "sys_setting", indexes = {
        @Index(name = "idx_setting_settingNo", columnList = "settingNo")
})
@org.hibernate.annotations.Table(appliesTo = "sys_setting", comment = "系统配置表")
@ApiModel(value = "系统配置表", description = "系统配置表")
@DynamicUpdate
public class SysSettingDO extends BaseStdModel {

    private static final long serialVersionUID = -7840804475330315230L;

    // Required: nullable = false makes the generated column reject a missing number. The table's
    // idx_setting_settingNo index supports lookups by this value.
    @Comment("设置的编号")
    @Column(nullable = false)
    private String settingNo;

    @Comment("设置名称")
    @Column
    private String settingName;

    // settingType, settingType2 and settingStatus carry @BusinessParam with both the data and the
    // field permission flags set to true; no other field here does.
    @Comment("设置类型")
    @Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String settingType;

    @Comment("设置类型2")
    @Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String settingType2;

    @Comment("设置类型3")
    @Column
    private String email;

    @Comment("设置状态")
    @Column
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String settingStatus;

    // settingDesc, settingVal and defaultValue each get a column length of 500 characters instead
    // of the JPA default of 255.
    @Comment("设置描述")
    @Column(length = 500)
    private String settingDesc;

    @Comment("设置值")
    @Column(length = 500)
    private String settingVal;

    // Stored in the column def_val rather than a column named after the field.
    @Comment("默认值")
    @Column(name = "def_val", length = 500)
    private String defaultValue;

    // An Integer rather than an int, so a row can have no sort number at all.
    @Comment("排序号")
    @Column
    private Integer sortNo;

    @Override
    public boolean equals(final Object o) {
        // The same instance returns true at once, before any getter is called.
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so null returns false here, while subclasses of
        // SysSettingDO still pass.
        if (!(o instanceof SysSettingDO)) {
            return false;
        }
        // The parent's equality has to hold as well; only after that are the ids compared.
        if (!super.equals(o)) {
            return false;
        }

        final SysSettingDO entity = (SysSettingDO)o;

        // Only the id decides the result, so two settings with identical values but different ids
        // are unequal.
        return  getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which keeps it consistent with equals. Objects.hash(5L) gives 31 +
        // 5 = 36 and a null id gives 31, so the hash changes once an id is assigned.
        return Objects.hash(getId());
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

    public String getEmail() {
        return email;
    }

    public String getSettingStatus() {
        return settingStatus;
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

    // Each setter returns this, so a setting can be built in one expression, for example new
    // SysSettingDO().setSettingNo(...).setSettingVal(...).
    public SysSettingDO setSettingNo(final String settingNo) {
        this.settingNo = settingNo;
        return this;
    }

    public SysSettingDO setSettingName(final String settingName) {
        this.settingName = settingName;
        return this;
    }

    public SysSettingDO setSettingType(final String settingType) {
        this.settingType = settingType;
        return this;
    }

    public SysSettingDO setSettingType2(final String settingType2) {
        this.settingType2 = settingType2;
        return this;
    }

    public SysSettingDO setEmail(final String email) {
        this.email = email;
        return this;
    }

    public SysSettingDO setSettingStatus(final String settingStatus) {
        this.settingStatus = settingStatus;
        return this;
    }

    public SysSettingDO setSettingDesc(final String settingDesc) {
        this.settingDesc = settingDesc;
        return this;
    }

    public SysSettingDO setSettingVal(final String settingVal) {
        this.settingVal = settingVal;
        return this;
    }

    public SysSettingDO setDefaultValue(final String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public SysSettingDO setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class; the id and the other inherited fields do
        // not appear.
        return "SysSettingDO(" +
                "settingNo=" + getSettingNo() +
                ", settingName=" + getSettingName() +
                ", settingType=" + getSettingType() +
                ", settingType2=" + getSettingType2() +
                ", email=" + getEmail() +
                ", settingStatus=" + getSettingStatus() +
                ", settingDesc=" + getSettingDesc() +
                ", settingVal=" + getSettingVal() +
                ", defaultValue=" + getDefaultValue() +
                ", sortNo=" + getSortNo() +
                ")";
    }
}
