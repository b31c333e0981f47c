/*
 * Response object holding one role group (ID, code and name) together with its roles as nested
 * Role objects. Both levels are Serializable with fixed serialVersionUIDs, and they expose plain
 * getters and setters with no checks. The Swagger annotations only describe and order the fields
 * in the generated API docs.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 角色分组和角色
 *
 */
@ApiModel(description = "角色组和角色信息")
public class GroupRoleRespVO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2736974487329867424L;

    /**
     * The position values 1 to 4 set the order of these properties in the Swagger model. They have
     * no effect on serialized output.
     */
    @ApiModelProperty(value = "分组ID", position = 1)
    private Long groupId;

    @ApiModelProperty(value = "分组编码", position = 2)
    private String groupCode;

    @ApiModelProperty(value = "分组名称", position = 3)
    private String groupName;

    /**
     * This field stays null until setRoles is called, and getRoles then returns null as well.
     */
    @ApiModelProperty(value = "角色列表", position = 4)
    private List<Role> roles;

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupCode(final String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getRoles.
     */
    public void setRoles(final List<Role> roles) {
        this.roles = roles;
    }

    /**
     * Static nested class, so a Role can be built without an outer instance. It must be
     * Serializable because it sits in the outer object's serialized roles list.
     */
    @ApiModel(description = "角色组下的角色信息")
    public static class Role implements Serializable {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 8162551213106710418L;

        @ApiModelProperty(value = "角色ID", position = 1)
        private Long roleId;

        @ApiModelProperty(value = "角色编码", position = 2)
        private String roleCode;

        @ApiModelProperty(value = "角色名称", position = 3)
        private String roleName;

        /**
         * Plain String with no validation here. The Swagger text points to the UDC code set
         * cloudt-system:roleBusiness for its allowed values.
         */
        @ApiModelProperty(value = "业务标识，[UDC]cloudt-system:roleBusiness", position = 4)
        private String businessKey;

        public Long getRoleId() {
            return roleId;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        /**
         * Returns the stored value as is, which is null when no setter has run.
         */
        public String getBusinessKey() {
            return businessKey;
        }

        public void setRoleId(final Long roleId) {
            this.roleId = roleId;
        }

        public void setRoleCode(final String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleName(final String roleName) {
            this.roleName = roleName;
        }

        public void setBusinessKey(final String businessKey) {
            this.businessKey = businessKey;
        }
    }
}
