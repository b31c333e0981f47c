/*
 * Maps one row of the sys_user_proxy table, which pairs a delegated user with the user acting for
 * them. Each side carries its own id, account name, mobile, email, company id, code and name, and
 * organization id; the row then has an open flag and an effective time window. The Where clause
 * keeps rows whose delete_flag is anything other than 0 or null out of Hibernate queries for this
 * entity, so soft-deleted rows stay in the table but do not show up through this type.
 * DynamicUpdate limits each UPDATE to the columns whose values changed. All six Long id columns
 * are written to JSON as strings through ToStringSerializer, which keeps values above 2^53 exact
 * for JavaScript clients. Setters return the entity itself, so a row is built by chaining them
 * before it is saved.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @description 被代理用户与代理用户关系表
 */
@Entity
@Table(name = "sys_user_proxy")
@org.hibernate.annotations.Table(appliesTo = "sys_user_proxy", comment = "被代理用户与代理用户关系表")
@ApiModel(value = "被代理用户与代理用户关系表", description = "被代理用户与代理用户关系表")
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class SysUserProxyDO extends BaseModel implements Serializable {

    /**
     * A fixed serialization id lets instances written by one build be read by another, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = -8777065721688751525L;

    /**
     * 被代理人id
     */
    @ApiModelProperty(value = "被代理人id")
    @Comment(value = "被代理人id")
    @JsonSerialize(using = ToStringSerializer.class)
    @Column()
    private Long userId;
    /**
     * 被代理人用户账号名称
     */
    @ApiModelProperty(value = "被代理人用户账号名称")
    @Comment(value = "被代理人用户账号名称")
    @Column(nullable = false)
    private String username;
    /**
     * 被代理人用户手机号码
     */
    @ApiModelProperty(value = "被代理人用户手机号码")
    @Comment(value = "被代理人用户手机号码")
    @Column()
    private String mobile;
    /**
     * 被代理人用户邮箱地址
     */
    @ApiModelProperty(value = "被代理人用户邮箱地址")
    @Comment(value = "被代理人用户邮箱地址")
    @Column()
    private String email;
    /**
     * 被代理人用户所属公司ID
     */
    @ApiModelProperty(value = "被代理人用户所属公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "被代理人用户所属公司ID")
    @Column()
    private Long ouId;
    /**
     * 被代理人用户所属公司编号
     */
    @ApiModelProperty(value = "被代理人用户所属公司编号")
    @Comment(value = "被代理人用户所属公司编号")
    @Column()
    private String ouCode;
    /**
     * 被代理人用户所属公司名称
     */
    @ApiModelProperty(value = "被代理人用户所属公司名称")
    @Comment(value = "被代理人用户所属公司名称")
    @Column()
    private String ouName;
    /**
     * 被代理人用户所属组织ID
     */
    @ApiModelProperty(value = "被代理人用户所属组织ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "被代理人用户所属组织ID")
    @Column()
    private Long buId;

    /**
     * 代理人id
     */
    @ApiModelProperty(value = "代理人id")
    @Comment(value = "代理人id")
    @JsonSerialize(using = ToStringSerializer.class)
    @Column()
    private Long proxyUserId;
    /**
     * 代理人用户账号名称
     */
    @ApiModelProperty(value = "代理人用户账号名称")
    @Comment(value = "代理人用户账号名称")
    @Column(nullable = false)
    private String proxyUsername;
    /**
     * 代理人用户手机号码
     */
    @ApiModelProperty(value = "代理人用户手机号码")
    @Comment(value = "代理人用户手机号码")
    @Column()
    private String proxyMobile;
    /**
     * 代理人用户邮箱地址
     */
    @ApiModelProperty(value = "代理人用户邮箱地址")
    @Comment(value = "代理人用户邮箱地址")
    @Column()
    private String proxyEmail;
    /**
     * 代理人用户所属公司ID
     */
    @ApiModelProperty(value = "代理人用户所属公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "代理人用户所属公司ID")
    @Column()
    private Long proxyOuId;
    /**
     * 代理人用户所属公司编号
     */
    @ApiModelProperty(value = "代理人用户所属公司编号")
    @Comment(value = "代理人用户所属公司编号")
    @Column()
    private String proxyOuCode;
    /**
     * 代理人用户所属公司名称
     */
    @ApiModelProperty(value = "代理人用户所属公司名称")
    @Comment(value = "代理人用户所属公司名称")
    @Column()
    private String proxyOuName;
    /**
     * 代理人用户所属组织ID
     */
    @ApiModelProperty(value = "代理人用户所属组织ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "代理人用户所属组织ID")
    @Column()
    private Long proxyBuId;

    /**
     * 是否开启-0：开启，1关闭
     */
    @ApiModelProperty(value = "是否开启-0：开启，1关闭")
    @Comment(value = "是否开启-0：开启，1关闭")
    @Column()
    private Integer openFlag;

    /**
     * 代理生效开始时间
     */
    @ApiModelProperty(value = "代理生效开始时间")
    @Comment(value = "代理生效开始时间")
    @Column()
    private LocalDateTime effectStartTime;

    /**
     * 代理生效结束时间
     */
    @ApiModelProperty(value = "代理生效结束时间")
    @Comment(value = "代理生效结束时间")
    @Column()
    private LocalDateTime effectEndTime;

    /**
     * Equality depends on three checks passing in turn: the identity check, the type check and the
     * BaseModel comparison. After those, only the id is compared; the user, proxy, flag and time
     * columns play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than getClass lets a subclass instance pass the type check, such
        // as a Hibernate proxy of this entity.
        if (!(o instanceof SysUserProxyDO)) return false;
        if (!super.equals(o)) return false;
        SysUserProxyDO that = (SysUserProxyDO) o;
        // The id comes from BaseModel, and this comparison is what equality finally rests on.
        return getId().equals(that.getId());
    }

    /**
     * The hash is taken from the id alone, matching equals. With one argument, Objects.hash yields
     * 31 + id.hashCode(): for id 5 that is 31 + 5 = 36, and for a null id it is 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Getters return the stored values directly. LocalDateTime is immutable, so callers cannot
     * change the time window through the values these getters return.
     */
    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public Long getBuId() {
        return buId;
    }

    public Long getProxyUserId() {
        return proxyUserId;
    }

    public String getProxyUsername() {
        return proxyUsername;
    }

    public String getProxyMobile() {
        return proxyMobile;
    }

    public String getProxyEmail() {
        return proxyEmail;
    }

    public Long getProxyOuId() {
        return proxyOuId;
    }

    public String getProxyOuCode() {
        return proxyOuCode;
    }

    public String getProxyOuName() {
        return proxyOuName;
    }

    public Long getProxyBuId() {
        return proxyBuId;
    }

    public Integer getOpenFlag() {
        return openFlag;
    }

    public LocalDateTime getEffectStartTime() {
        return effectStartTime;
    }

    public LocalDateTime getEffectEndTime() {
        return effectEndTime;
    }

    /**
     * Each setter stores its value as given, with no null, format or range check, and returns this
     * so that calls chain. For example, new SysUserProxyDO().setUserId(1L).setUsername("a") yields
     * a row holding both values.
     */
    public SysUserProxyDO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * The column is non-null; one account may be proxied in several rows.
     */
    public SysUserProxyDO setUsername(String username) {
        this.username = username;
        return this;
    }

    public SysUserProxyDO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public SysUserProxyDO setEmail(String email) {
        this.email = email;
        return this;
    }

    public SysUserProxyDO setOuId(Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public SysUserProxyDO setOuCode(String ouCode) {
        this.ouCode = ouCode;
        return this;
    }

    public SysUserProxyDO setOuName(String ouName) {
        this.ouName = ouName;
        return this;
    }

    public SysUserProxyDO setBuId(Long buId) {
        this.buId = buId;
        return this;
    }

    /**
     * The proxy-side setters mirror the user-side ones. No check ties proxyUserId to proxyUsername
     * or to the other proxy fields, so callers must fill them consistently themselves.
     */
    public SysUserProxyDO setProxyUserId(Long proxyUserId) {
        this.proxyUserId = proxyUserId;
        return this;
    }

    /**
     * The column is non-null; one account may be the proxy in several rows.
     */
    public SysUserProxyDO setProxyUsername(String proxyUsername) {
        this.proxyUsername = proxyUsername;
        return this;
    }

    public SysUserProxyDO setProxyMobile(String proxyMobile) {
        this.proxyMobile = proxyMobile;
        return this;
    }

    public SysUserProxyDO setProxyEmail(String proxyEmail) {
        this.proxyEmail = proxyEmail;
        return this;
    }

    public SysUserProxyDO setProxyOuId(Long proxyOuId) {
        this.proxyOuId = proxyOuId;
        return this;
    }

    public SysUserProxyDO setProxyOuCode(String proxyOuCode) {
        this.proxyOuCode = proxyOuCode;
        return this;
    }

    public SysUserProxyDO setProxyOuName(String proxyOuName) {
        this.proxyOuName = proxyOuName;
        return this;
    }

    public SysUserProxyDO setProxyBuId(Long proxyBuId) {
        this.proxyBuId = proxyBuId;
        return this;
    }

    /**
     * The field comment gives 0 as open and 1 as closed, but any Integer, including null, is
     * stored unchanged.
     */
    public SysUserProxyDO setOpenFlag(Integer openFlag) {
        this.openFlag = openFlag;
        return this;
    }

    /**
     * The column is updatable, so a change on a persisted row is written by the next update.
     */
    public SysUserProxyDO setEffectStartTime(LocalDateTime effectStartTime) {
        this.effectStartTime = effectStartTime;
        return this;
    }

    /**
     * Like the start time, the column is updatable, so a later change here reaches the stored row.
     */
    public SysUserProxyDO setEffectEndTime(LocalDateTime effectEndTime) {
        this.effectEndTime = effectEndTime;
        return this;
    }

    /**
     * Prints the nineteen columns declared here, in declaration order, through their getters. The
     * id and any BaseModel fields are left out, and unset values print as "null".
     */
    @Override
    public String toString() {
        return "SysUserProxyDO(userId=" + this.getUserId() + ", username=" + this.getUsername() + ", mobile=" + this.getMobile() + ", email=" + this.getEmail() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", buId=" + this.getBuId() + ", proxyUserId=" + this.getProxyUserId() + ", proxyUsername=" + this.getProxyUsername() + ", proxyMobile=" + this.getProxyMobile() + ", proxyEmail=" + this.getProxyEmail() + ", proxyOuId=" + this.getProxyOuId() + ", proxyOuCode=" + this.getProxyOuCode() + ", proxyOuName=" + this.getProxyOuName() + ", proxyBuId=" + this.getProxyBuId() + ", openFlag=" + this.getOpenFlag() + ", effectStartTime=" + this.getEffectStartTime() + ", effectEndTime=" + this.getEffectEndTime() + ")";
    }
}
