/*
 * Maps sys_role_ou, a row tying a role to a company and to a user, with the role, company and user
 * names stored beside their ids. Instances are filled through chained setters, compared by the
 * BaseModel id, and updated with @DynamicUpdate so only changed columns are written. No
 * serialVersionUID is declared, so the JVM derives one from the class shape and any field change
 * alters it.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

/**
 * 系统角色与公司表 对象 sys_role_ou
 *
 */
@Entity
@Table(name = "sys_role_ou")
@org.hibernate.annotations.Table(appliesTo = "sys_role_ou", comment = "系统角色与公司表")
@ApiModel(value = "系统角色与公司表", description = "系统角色与公司表")
@DynamicUpdate
public class SysRoleOuDO extends BaseModel implements Serializable {

    /** 公司ID */
    @ApiModelProperty(value = "公司ID")
    @Comment("公司ID")
    @Column
    @JsonSerialize(using= ToStringSerializer.class)
    Long ouId;

    /** 公司名称 */
    @ApiModelProperty(value = "公司名称")
    @Comment("公司名称")
    @Column(nullable = false)
    String ouName;

    /** 角色ID */
    @ApiModelProperty(value = "角色ID")
    @Comment("角色ID")
    @Column
    @JsonSerialize(using= ToStringSerializer.class)
    Long roleId;

    /** 角色名称 */
    @ApiModelProperty(value = "角色名称")
    @Comment("角色名称")
    @Column(nullable = false)
    String roleName;

    /** 角色类型 */
    @ApiModelProperty(value = "角色类型")
    @Comment("角色类型：0：应用角色，1 数据角色  目前仅支持数据角色")
    @Column(nullable = false)
    Integer roleType;

    /** 用户账号名称 */
    @ApiModelProperty(value = "用户账号名称")
    @Comment("用户账号名称")
    @Column(nullable = false, unique = true)
    private String username;

    /** 姓 */
    @ApiModelProperty(value = "用户姓氏")
    @Comment("用户姓氏")
    @Column
    private String lastName;

    /** 名 */
    @ApiModelProperty(value = "用户名称")
    @Comment("用户名称")
    @Column
    private String firstName;

    /** 用户id */
    @ApiModelProperty(value = "用户Id")
    @Comment("用户Id")
    @Column
    private Long userId;

    /**
     * Equality needs super.equals to agree and then compares ids; this instance must already have
     * a non-null id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysRoleOuDO)) return false;
        if (!super.equals(o)) return false;
        SysRoleOuDO that = (SysRoleOuDO) o;
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, so a null id gives 31, the hash of a one-element array holding
        // null.
        return Objects.hash(getId());
    }

    /**
     * Jackson writes ouId and roleId as JSON strings through ToStringSerializer, so
     * 9007199254740993 reaches a client as "9007199254740993" without losing precision, while
     * userId stays a JSON number.
     */
    public Long getOuId() {
        return ouId;
    }

    public String getOuName() {
        return ouName;
    }

    public Long getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * roleType is mapped NOT NULL but the setter accepts any Integer, including null, so the
     * allowed codes are kept only by callers and a null fails at flush.
     */
    public Integer getRoleType() {
        return roleType;
    }

    /**
     * username is mapped unique and NOT NULL, so the table holds at most one row per username and
     * a second row for the same account is rejected on flush.
     */
    public String getUsername() {
        return username;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public Long getUserId() {
        return userId;
    }

    public SysRoleOuDO setOuId(Long ouId) {
        this.ouId = ouId;
        return this;
    }

    /**
     * ouName and roleName are NOT NULL columns while ouId and roleId may be null, so a row can be
     * stored with names but without ids.
     */
    public SysRoleOuDO setOuName(String ouName) {
        this.ouName = ouName;
        return this;
    }

    public SysRoleOuDO setRoleId(Long roleId) {
        this.roleId = roleId;
        return this;
    }

    public SysRoleOuDO setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public SysRoleOuDO setRoleType(Integer roleType) {
        this.roleType = roleType;
        return this;
    }

    public SysRoleOuDO setUsername(String username) {
        this.username = username;
        return this;
    }

    public SysRoleOuDO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SysRoleOuDO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public SysRoleOuDO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here and omits the BaseModel id.
        return "SysRoleOuDO(ouId=" + this.getOuId() + ", ouName=" + this.getOuName() + ", roleId=" + this.getRoleId() + ", roleName=" + this.getRoleName() + ", roleType=" + this.getRoleType() + ", username=" + this.getUsername() + ", lastName=" + this.getLastName() + ", firstName=" + this.getFirstName() + ", userId=" + this.getUserId() + ")";
    }
}
