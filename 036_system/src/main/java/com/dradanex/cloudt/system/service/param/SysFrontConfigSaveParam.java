/*
 * Carries one front-end configuration save request: an id, a role id, a permission id, a config
 * code and the config content, with Bean Validation constraints on the last four. The constraints
 * take effect only when a validator processes the instance, and the getters and setters themselves
 * accept and return null. equals, hashCode and toString cover all five fields.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel("前端表单表格动态配置保存参数")
public class SysFrontConfigSaveParam implements Serializable {

    private static final long serialVersionUID = 6243079077495259186L;

    /**
     * Has no constraint, so a null id passes validation.
     */
    @ApiModelProperty("配置ID（唯一）")
    private Long id;

    @NotNull(message = "应用角色ID不能为空")
    @ApiModelProperty("绑定的应用角色ID")
    private Long roleId;

    @NotNull(message = "权限ID不能为空")
    @ApiModelProperty("绑定的权限ID")
    private Long permissionId;

    @NotNull(message = "配置编号不能为空")
    @ApiModelProperty("配置编号（唯一）")
    private String configCode;

    @NotBlank(message = "配置内容不能为空")
    @ApiModelProperty("配置内容")
    private String configContext;

    public Long getId() {
        return id;
    }

    /**
     * Repeats the field's constraint on the getter; a validator evaluates field and getter
     * constraints alike, so both apply to the same value.
     */
    @NotNull(message = "应用角色ID不能为空")
    public Long getRoleId() {
        return roleId;
    }

    @NotNull(message = "权限ID不能为空")
    public Long getPermissionId() {
        return permissionId;
    }

    @NotNull(message = "配置编号不能为空")
    public String getConfigCode() {
        return configCode;
    }

    public String getConfigContext() {
        return configContext;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The parameter constraint is checked only when method validation intercepts the call; a
     * direct call with null stores null without error.
     */
    public void setRoleId(@NotNull(message = "应用角色ID不能为空") Long roleId) {
        this.roleId = roleId;
    }

    public void setPermissionId(@NotNull(message = "权限ID不能为空") Long permissionId) {
        this.permissionId = permissionId;
    }

    public void setConfigCode(@NotNull(message = "配置编号不能为空") String configCode) {
        this.configCode = configCode;
    }

    public void setConfigContext(String configContext) {
        this.configContext = configContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysFrontConfigSaveParam)) return false;
        final SysFrontConfigSaveParam other = (SysFrontConfigSaveParam) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain instance, keeping
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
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
        return other instanceof SysFrontConfigSaveParam;
    }

    @Override
    public int hashCode() {
        // Folds each field as result * 59 + fieldHash, with 43 for null. For an instance with only
        // id = 1L set, the id step gives 1*59+1 = 60, and the null roleId then gives 60*59+43 =
        // 3583, and so on through the remaining fields.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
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

    /**
     * Includes the full configContext, so logging an instance writes out the whole stored content.
     */
    public String toString() {
        return "SysFrontConfigSaveParam(id=" + this.getId() + ", roleId=" + this.getRoleId() + ", permissionId=" + this.getPermissionId() + ", configCode=" + this.getConfigCode() + ", configContext=" + this.getConfigContext() + ")";
    }
}
