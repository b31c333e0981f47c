/*
 * Maps sys_flow_role, a role with a unique code, a name and an enabled flag, as a JPA entity on
 * BaseModel. Identity comes from the BaseModel id, fields are filled through chained setters, and
 * @DynamicUpdate limits Hibernate updates to the changed columns.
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
 * 流程角色表 对象 sys_flow_role
 *
 */
@Entity
@Table(name = "sys_flow_role")
@org.hibernate.annotations.Table(appliesTo = "sys_flow_role", comment = "流程角色表")
@ApiModel(value = "流程角色表", description = "流程角色表")
@DynamicUpdate
public class SysFlowRoleDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 5152159757116510744L;
    /** 角色代码 */
    @ApiModelProperty(value = "角色代码")
    @Comment("角色代码")
    @Column(nullable = false, unique = true)
    private String code;

    /** 角色名称 */
    @ApiModelProperty(value = "角色名称")
    @Comment("角色名称")
    @Column(nullable = false)
    private String name;

    /** 是否启用 */
    @ApiModelProperty(value = "是否启用")
    @Comment("是否启用")
    @Convert(converter = BooleanToIntegerConverter.class)
    @Column
    Boolean enabled;

    /**
     * Uses the same id-based equality as the data role entity: super.equals must agree, then the
     * ids are compared, which needs a non-null id on this instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysFlowRoleDO)) return false;
        if (!super.equals(o)) return false;
        SysFlowRoleDO that = (SysFlowRoleDO) o;
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * enabled has no access modifier, so code in this package can write it without the setter; the
     * column is nullable, so this getter can return null.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * code is mapped unique and NOT NULL, so a duplicate or missing code is rejected by the
     * database when the row is flushed, not by this setter.
     */
    public SysFlowRoleDO setCode(String code) {
        this.code = code;
        return this;
    }

    public SysFlowRoleDO setName(String name) {
        this.name = name;
        return this;
    }

    public SysFlowRoleDO setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public String toString() {
        return "SysFlowRoleDO(code=" + this.getCode() + ", name=" + this.getName() + ", enabled=" + this.getEnabled() + ")";
    }
}
