/*
 * Maps one row of sys_data_role, a data role with a unique code, a display name and three flags,
 * as a JPA entity on BaseModel, whose id is the basis for equality and hashing. Chained setters
 * fill an instance before it is saved, and @DynamicUpdate makes Hibernate write only the changed
 * columns on update.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.convert.BooleanToIntegerConverter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

/**
 * 系统数据角色表 对象 sys_data_role
 *
 */
@Entity
@Table(name = "sys_data_role")
@org.hibernate.annotations.Table(appliesTo = "sys_data_role", comment = "系统数据角色表")
@ApiModel(value = "系统数据角色表", description = "系统数据角色表")
@DynamicUpdate
public class SysDataRoleDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = -7506713425181973494L;
    /** 数据角色代码 */
    @ApiModelProperty(value = "数据角色代码")
    @Comment("数据角色代码")
    @Column(nullable = false, unique = true)
    private String code;

    /** 数据角色名称 */
    @ApiModelProperty(value = "数据角色名称")
    @Comment("数据角色名称")
    @Column(nullable = false)
    private String name;

    /** 是否启用高级授权 */
    @ApiModelProperty(value = "是否启用高级授权")
    @Comment("是否启用高级授权")
    @Column(nullable = false)
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean advancedEnable;

    /** 是否启用业务数据授权 */
    @ApiModelProperty(value = "是否启用业务数据授权")
    @Comment("是否启用业务数据授权")
    @Column(nullable = false)
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean businessEnable;

    /** 是否启用 */
    @ApiModelProperty(value = "是否启用")
    @Comment("是否启用")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean enabled;

    /**
     * Equality first needs super.equals to agree and then compares ids, so two loaded copies of
     * one row are equal even if their code or flags differ; this instance must already have a
     * non-null id, while a null id on the other side just yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysDataRoleDO)) return false;
        if (!super.equals(o)) return false;
        SysDataRoleDO that = (SysDataRoleDO) o;
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id so it agrees with equals; Objects.hash wraps it in a one-element
        // array, so a null id hashes to 31 and id 5 hashes to 31 + 5 = 36.
        return Objects.hash(getId());
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * advancedEnable and businessEnable are mapped NOT NULL, so both must be set before the row is
     * flushed, while enabled may stay null and its getter then returns null rather than false.
     */
    public Boolean getAdvancedEnable() {
        return advancedEnable;
    }

    public Boolean getBusinessEnable() {
        return businessEnable;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Each setter returns this, so a role can be built in one expression, for example new
     * SysDataRoleDO().setCode("R1").setName("Sales").setEnabled(true).
     */
    public SysDataRoleDO setCode(String code) {
        this.code = code;
        return this;
    }

    public SysDataRoleDO setName(String name) {
        this.name = name;
        return this;
    }

    public SysDataRoleDO setAdvancedEnable(Boolean advancedEnable) {
        this.advancedEnable = advancedEnable;
        return this;
    }

    public SysDataRoleDO setBusinessEnable(Boolean businessEnable) {
        this.businessEnable = businessEnable;
        return this;
    }

    public SysDataRoleDO setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here; the id and anything from BaseModel are left out,
        // and unset flags print as null.
        return "SysDataRoleDO(code=" + this.getCode() + ", name=" + this.getName() + ", advancedEnable=" + this.getAdvancedEnable() + ", businessEnable=" + this.getBusinessEnable() + ", enabled=" + this.getEnabled() + ")";
    }
}
