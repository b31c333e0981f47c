/*
 * Maps the sys_front_config table, where each row stores a configCode and its configContext text
 * on top of the BaseModel columns. A row may be tied to a role id and a permission id. Setters
 * return this for chaining. Equality and hashing cover the four own fields plus whatever BaseModel
 * compares. @DynamicUpdate makes Hibernate's UPDATE list only the changed columns.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

/**
 * <p>
 * 前端表单、表格动态配置表
 * </p>
 */
@Entity
@Table(name = "sys_front_config", indexes = {
        @Index(name = "idx_config_code", columnList = "configCode")
})
@org.hibernate.annotations.Table(appliesTo = "sys_front_config", comment = "前端表单，表格动态配置")
@ApiModel(value = "流程角色表", description = "流程角色表")
@DynamicUpdate
public class SysFrontConfigDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 8455174170491908719L;

    // ToStringSerializer writes this Long as a JSON string, so an id above 2^53, such as
    // 9007199254740993, reaches JavaScript clients without rounding.
    @ApiModelProperty(value = "绑定的应用角色ID")
    @JsonSerialize(using= ToStringSerializer.class)
    @Comment(value = "绑定的应用角色ID")
    @Column
    private Long roleId;

    @ApiModelProperty(value = "绑定的权限ID")
    @JsonSerialize(using= ToStringSerializer.class)
    @Comment(value = "绑定的权限ID")
    @Column
    private Long permissionId;

    // Indexed by idx_config_code, which is not declared unique, so several rows may share one
    // code.
    @ApiModelProperty(value = "配置编号")
    @Comment(value = "配置编号")
    @Column
    private String configCode;

    // @Lob maps the content to a large-object column. Without @Column the field is still
    // persistent, because JPA maps every non-transient field.
    @ApiModelProperty(value = "配置内容")
    @Comment(value = "配置内容")
    @Lob
    private String configContext;

    public Long getRoleId() {
        return roleId;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigContext() {
        return configContext;
    }

    // Each setter returns this so that calls can be chained; the mapper ignores the returned
    // value.
    public SysFrontConfigDO setRoleId(Long roleId) {
        this.roleId = roleId;
        return this;
    }

    public SysFrontConfigDO setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
        return this;
    }

    public SysFrontConfigDO setConfigCode(String configCode) {
        this.configCode = configCode;
        return this;
    }

    public SysFrontConfigDO setConfigContext(String configContext) {
        this.configContext = configContext;
        return this;
    }

    // canEqual keeps equality symmetric with subclasses: a subclass that overrides canEqual
    // refuses equality with a plain SysFrontConfigDO in both directions.
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysFrontConfigDO)) return false;
        final SysFrontConfigDO other = (SysFrontConfigDO) o;
        if (!other.canEqual(this)) return false;
        // The result also depends on BaseModel.equals, which is evaluated before the own fields.
        if (!super.equals(o)) return false;
        final Object this$roleId = this.getRoleId();
        final Object other$roleId = other.getRoleId();
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
        final Object this$permissionId = this.getPermissionId();
        final Object other$permissionId = other.getPermissionId();
        if (this$permissionId == null ? other$permissionId != null : !this$permissionId.equals(other$permissionId))
            return false;
        final Object this$configCode = this.getConfigCode();
        final Object other$configCode = other.getConfigCode();
        if (this$configCode == null ? other$configCode != null : !this$configCode.equals(other$configCode))
            return false;
        final Object this$configContext = this.getConfigContext();
        final Object other$configContext = other.getConfigContext();
        if (this$configContext == null ? other$configContext != null : !this$configContext.equals(other$configContext))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysFrontConfigDO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, using 43 for null. With a base hash
        // of 1 and roleId null, the first step gives 1*59+43 = 102, and if permissionId is also
        // null the next gives 102*59+43 = 6061. Overflow wraps silently in int arithmetic.
        final int PRIME = 59;
        // The hash uses mutable fields, so changing one while the entity sits in a HashSet or
        // serves as a HashMap key makes it unfindable.
        int result = super.hashCode();
        final Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        final Object $permissionId = this.getPermissionId();
        result = result * PRIME + ($permissionId == null ? 43 : $permissionId.hashCode());
        final Object $configCode = this.getConfigCode();
        result = result * PRIME + ($configCode == null ? 43 : $configCode.hashCode());
        final Object $configContext = this.getConfigContext();
        result = result * PRIME + ($configContext == null ? 43 : $configContext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the four own fields, not id or the other BaseModel fields, and configContext
        // appears in full.
        return "SysFrontConfigDO(roleId=" + this.getRoleId() + ", permissionId=" + this.getPermissionId() + ", configCode=" + this.getConfigCode() + ", configContext=" + this.getConfigContext() + ")";
    }
}
