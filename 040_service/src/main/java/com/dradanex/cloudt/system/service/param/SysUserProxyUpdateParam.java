/*
 * Holds the data for one update of a record that links a user being represented to the user acting
 * as their proxy. For each of the two users it carries the account name, mobile, email, company
 * id, code and name, and organisation id, plus tenant, remark, audit, delete-flag, version,
 * sec-scope ids, an on/off flag and an effective time window. The Swagger annotations describe
 * each field for API documentation. Every field is set and read through its own accessor with no
 * checks or conversion. equals, hashCode and toString all read the 33 fields through the getters,
 * so two instances compare equal only when every field matches.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>被代理用户与代理用户关系表 修改数据传输对象定义 </p>
 */
@ApiModel(value = "sys_user_proxy", description = "被代理用户与代理用户关系表")
public class SysUserProxyUpdateParam implements Serializable {

    /**
     * 序列化版本UID
     */
    private static final long serialVersionUID = 830198514422053652L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 被代理人id
     */
    @ApiModelProperty(value = "被代理人id")
    private Long userId;

    /**
     * 被代理人用户账号名称
     */
    @ApiModelProperty(value = "被代理人用户账号名称")
    private String username;

    /**
     * 被代理人用户手机号码
     */
    @ApiModelProperty(value = "被代理人用户手机号码")
    private String mobile;

    /**
     * 被代理人用户邮箱地址
     */
    @ApiModelProperty(value = "被代理人用户邮箱地址")
    private String email;

    /**
     * 被代理人用户所属公司ID
     */
    @ApiModelProperty(value = "被代理人用户所属公司ID")
    private Long ouId;

    /**
     * 被代理人用户所属公司编号
     */
    @ApiModelProperty(value = "被代理人用户所属公司编号")
    private String ouCode;

    /**
     * 被代理人用户所属公司名称
     */
    @ApiModelProperty(value = "被代理人用户所属公司名称")
    private String ouName;

    /**
     * 被代理人用户所属组织ID
     */
    @ApiModelProperty(value = "被代理人用户所属组织ID")
    private Long buId;

    /**
     * 代理人id
     */
    @ApiModelProperty(value = "代理人id")
    private Long proxyUserId;

    /**
     * 代理人用户账号名称
     */
    @ApiModelProperty(value = "代理人用户账号名称")
    private String proxyUsername;

    /**
     * 代理人用户手机号码
     */
    @ApiModelProperty(value = "代理人用户手机号码")
    private String proxyMobile;

    /**
     * 代理人用户邮箱地址
     */
    @ApiModelProperty(value = "代理人用户邮箱地址")
    private String proxyEmail;

    /**
     * 代理人用户所属公司ID
     */
    @ApiModelProperty(value = "代理人用户所属公司ID")
    private Long proxyOuId;

    /**
     * 代理人用户所属公司编号
     */
    @ApiModelProperty(value = "代理人用户所属公司编号")
    private String proxyOuCode;

    /**
     * 代理人用户所属公司名称
     */
    @ApiModelProperty(value = "代理人用户所属公司名称")
    private String proxyOuName;

    /**
     * 代理人用户所属组织ID
     */
    @ApiModelProperty(value = "代理人用户所属组织ID")
    private Long proxyBuId;

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 记录创建者ID
     */
    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    /**
     * 记录创建者
     */
    @ApiModelProperty(value = "记录创建者")
    private String creator;

    /**
     * 记录创建时间
     */
    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    /**
     * 记录最后更新者ID
     */
    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    /**
     * 记录最后更新者
     */
    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    /**
     * 记录最后更新时间
     */
    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * 逻辑删除，0：未删除，1：已删除
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * 锁版本
     */
    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    /**
     * sec_bu_id
     */
    @ApiModelProperty(value = "sec_bu_id")
    private Long secBuId;

    /**
     * sec_user_id
     */
    @ApiModelProperty(value = "sec_user_id")
    private Long secUserId;

    /**
     * sec_ou_id
     */
    @ApiModelProperty(value = "sec_ou_id")
    private Long secOuId;

    /**
     * 是否开启-0：开启，1关闭
     */
    @ApiModelProperty(value = "是否开启-0：开启，1关闭")
    private Boolean openFlag;

    /**
     * 代理生效开始时间
     */
    @ApiModelProperty(value = "代理生效开始时间")
    private LocalDateTime effectStartTime;

    /**
     * 代理生效结束时间
     */
    @ApiModelProperty(value = "代理生效结束时间")
    private LocalDateTime effectEndTime;

    /**
     * 获取记录唯一ID
     *
     * @return 记录唯一ID
     */
    public Long getId() {
        // Returns the stored reference unchanged, null until setId is called. equals, hashCode and
        // toString read this value through the getter rather than the field, so a subclass
        // overriding it changes all three.
        return id;
    }

    /**
     * 获取被代理人id
     *
     * @return 被代理人id
     */
    public Long getUserId() {
        // Returns the represented user's id as stored. Nothing here ties it to username, mobile or
        // email, so those can describe a different user if callers set them inconsistently.
        return userId;
    }

    /**
     * 获取被代理人用户账号名称
     *
     * @return 被代理人用户账号名称
     */
    public String getUsername() {
        // Returns the account name exactly as set, with no trimming or case change. Because equals
        // compares strings case-sensitively, "Alice" and "alice" make two instances unequal.
        return username;
    }

    /**
     * 获取被代理人用户手机号码
     *
     * @return 被代理人用户手机号码
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * 获取被代理人用户邮箱地址
     *
     * @return 被代理人用户邮箱地址
     */
    public String getEmail() {
        return email;
    }

    /**
     * 获取被代理人用户所属公司ID
     *
     * @return 被代理人用户所属公司ID
     */
    public Long getOuId() {
        return ouId;
    }

    /**
     * 获取被代理人用户所属公司编号
     *
     * @return 被代理人用户所属公司编号
     */
    public String getOuCode() {
        return ouCode;
    }

    /**
     * 获取被代理人用户所属公司名称
     *
     * @return 被代理人用户所属公司名称
     */
    public String getOuName() {
        return ouName;
    }

    /**
     * 获取被代理人用户所属组织ID
     *
     * @return 被代理人用户所属组织ID
     */
    public Long getBuId() {
        // Returns the represented user's organisation id. It is independent of ouId; no rule in
        // this class requires the organisation to belong to that company.
        return buId;
    }

    /**
     * 获取代理人id
     *
     * @return 代理人id
     */
    public Long getProxyUserId() {
        // Returns the proxy user's id. Nothing here stops it from matching userId, so a record
        // where a user proxies for themselves can be built.
        return proxyUserId;
    }

    /**
     * 获取代理人用户账号名称
     *
     * @return 代理人用户账号名称
     */
    public String getProxyUsername() {
        return proxyUsername;
    }

    /**
     * 获取代理人用户手机号码
     *
     * @return 代理人用户手机号码
     */
    public String getProxyMobile() {
        return proxyMobile;
    }

    /**
     * 获取代理人用户邮箱地址
     *
     * @return 代理人用户邮箱地址
     */
    public String getProxyEmail() {
        return proxyEmail;
    }

    /**
     * 获取代理人用户所属公司ID
     *
     * @return 代理人用户所属公司ID
     */
    public Long getProxyOuId() {
        return proxyOuId;
    }

    /**
     * 获取代理人用户所属公司编号
     *
     * @return 代理人用户所属公司编号
     */
    public String getProxyOuCode() {
        return proxyOuCode;
    }

    /**
     * 获取代理人用户所属公司名称
     *
     * @return 代理人用户所属公司名称
     */
    public String getProxyOuName() {
        return proxyOuName;
    }

    /**
     * 获取代理人用户所属组织ID
     *
     * @return 代理人用户所属组织ID
     */
    public Long getProxyBuId() {
        return proxyBuId;
    }

    /**
     * 获取租户ID
     *
     * @return 租户ID
     */
    public Long getTenantId() {
        // Returns the tenant id as stored; it is boxed, so null is possible and is kept distinct
        // from any number by equals and hashCode.
        return tenantId;
    }

    /**
     * 获取备注
     *
     * @return 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 获取记录创建者ID
     *
     * @return 记录创建者ID
     */
    public Long getCreateUserId() {
        return createUserId;
    }

    /**
     * 获取记录创建者
     *
     * @return 记录创建者
     */
    public String getCreator() {
        return creator;
    }

    /**
     * 获取记录创建时间
     *
     * @return 记录创建时间
     */
    public LocalDateTime getCreateTime() {
        // Returns a LocalDateTime, which carries no zone or offset, so the value is compared and
        // printed exactly as the caller set it.
        return createTime;
    }

    /**
     * 获取记录最后更新者ID
     *
     * @return 记录最后更新者ID
     */
    public Long getModifyUserId() {
        return modifyUserId;
    }

    /**
     * 获取记录最后更新者
     *
     * @return 记录最后更新者
     */
    public String getUpdater() {
        return updater;
    }

    /**
     * 获取记录最后更新时间
     *
     * @return 记录最后更新时间
     */
    public LocalDateTime getModifyTime() {
        return modifyTime;
    }

    /**
     * 获取逻辑删除，0：未删除，1：已删除
     *
     * @return 逻辑删除，0：未删除，1：已删除
     */
    public Integer getDeleteFlag() {
        // Returns the boxed delete flag. Its documentation names 0 and 1, but any Integer or null
        // can be stored, and null is treated as different from 0 by equals.
        return deleteFlag;
    }

    /**
     * 获取锁版本
     *
     * @return 锁版本
     */
    public Integer getAuditDataVersion() {
        // Returns the version number unchanged; nothing in this class increments or checks it.
        return auditDataVersion;
    }

    /**
     * 获取sec_bu_id
     *
     * @return sec_bu_id
     */
    public Long getSecBuId() {
        return secBuId;
    }

    /**
     * 获取sec_user_id
     *
     * @return sec_user_id
     */
    public Long getSecUserId() {
        return secUserId;
    }

    /**
     * 获取sec_ou_id
     *
     * @return sec_ou_id
     */
    public Long getSecOuId() {
        return secOuId;
    }

    /**
     * 获取是否开启-0：开启，1关闭
     *
     * @return 是否开启-0：开启，1关闭
     */
    public Boolean getOpenFlag() {
        // Returns a Boolean, so there are three states: true, false and null. Code that unboxes
        // the result into a primitive boolean throws NullPointerException when it is null.
        return openFlag;
    }

    /**
     * 获取代理生效开始时间
     *
     * @return 代理生效开始时间
     */
    public LocalDateTime getEffectStartTime() {
        // Returns the start of the effective window as set; this class does not compare it with
        // the current time or with the end.
        return effectStartTime;
    }

    /**
     * 获取代理生效结束时间
     *
     * @return 代理生效结束时间
     */
    public LocalDateTime getEffectEndTime() {
        // Returns the end of the effective window as set; it may be null or earlier than the
        // start, since no setter checks the pair.
        return effectEndTime;
    }

    /**
     * 设置记录唯一ID
     *
     * @param id
     *         记录唯一ID
     */
    public void setId(Long id) {
        // Replaces the id in place. An instance already stored in a HashSet or used as a HashMap
        // key is then filed under its old hash, so it should be removed before changing any field
        // and re-added after.
        this.id = id;
    }

    /**
     * 设置被代理人id
     *
     * @param userId
     *         被代理人id
     */
    public void setUserId(Long userId) {
        // Stores the represented user's id without lookup or validation; null is accepted.
        this.userId = userId;
    }

    /**
     * 设置被代理人用户账号名称
     *
     * @param username
     *         被代理人用户账号名称
     */
    public void setUsername(String username) {
        // Stores the account name as given; empty and null are both accepted and stay distinct in
        // equals.
        this.username = username;
    }

    /**
     * 设置被代理人用户手机号码
     *
     * @param mobile
     *         被代理人用户手机号码
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 设置被代理人用户邮箱地址
     *
     * @param email
     *         被代理人用户邮箱地址
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 设置被代理人用户所属公司ID
     *
     * @param ouId
     *         被代理人用户所属公司ID
     */
    public void setOuId(Long ouId) {
        this.ouId = ouId;
    }

    /**
     * 设置被代理人用户所属公司编号
     *
     * @param ouCode
     *         被代理人用户所属公司编号
     */
    public void setOuCode(String ouCode) {
        this.ouCode = ouCode;
    }

    /**
     * 设置被代理人用户所属公司名称
     *
     * @param ouName
     *         被代理人用户所属公司名称
     */
    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    /**
     * 设置被代理人用户所属组织ID
     *
     * @param buId
     *         被代理人用户所属组织ID
     */
    public void setBuId(Long buId) {
        // Stores the organisation id without checking it against ouId.
        this.buId = buId;
    }

    /**
     * 设置代理人id
     *
     * @param proxyUserId
     *         代理人id
     */
    public void setProxyUserId(Long proxyUserId) {
        // Stores the proxy user's id; no comparison with userId is made, so equal ids are
        // accepted.
        this.proxyUserId = proxyUserId;
    }

    /**
     * 设置代理人用户账号名称
     *
     * @param proxyUsername
     *         代理人用户账号名称
     */
    public void setProxyUsername(String proxyUsername) {
        this.proxyUsername = proxyUsername;
    }

    /**
     * 设置代理人用户手机号码
     *
     * @param proxyMobile
     *         代理人用户手机号码
     */
    public void setProxyMobile(String proxyMobile) {
        this.proxyMobile = proxyMobile;
    }

    /**
     * 设置代理人用户邮箱地址
     *
     * @param proxyEmail
     *         代理人用户邮箱地址
     */
    public void setProxyEmail(String proxyEmail) {
        this.proxyEmail = proxyEmail;
    }

    /**
     * 设置代理人用户所属公司ID
     *
     * @param proxyOuId
     *         代理人用户所属公司ID
     */
    public void setProxyOuId(Long proxyOuId) {
        this.proxyOuId = proxyOuId;
    }

    /**
     * 设置代理人用户所属公司编号
     *
     * @param proxyOuCode
     *         代理人用户所属公司编号
     */
    public void setProxyOuCode(String proxyOuCode) {
        this.proxyOuCode = proxyOuCode;
    }

    /**
     * 设置代理人用户所属公司名称
     *
     * @param proxyOuName
     *         代理人用户所属公司名称
     */
    public void setProxyOuName(String proxyOuName) {
        this.proxyOuName = proxyOuName;
    }

    /**
     * 设置代理人用户所属组织ID
     *
     * @param proxyBuId
     *         代理人用户所属组织ID
     */
    public void setProxyBuId(Long proxyBuId) {
        this.proxyBuId = proxyBuId;
    }

    /**
     * 设置租户ID
     *
     * @param tenantId
     *         租户ID
     */
    public void setTenantId(Long tenantId) {
        // Stores the tenant id unchanged; nothing here fills it in from context.
        this.tenantId = tenantId;
    }

    /**
     * 设置备注
     *
     * @param remark
     *         备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 设置记录创建者ID
     *
     * @param createUserId
     *         记录创建者ID
     */
    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * 设置记录创建者
     *
     * @param creator
     *         记录创建者
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * 设置记录创建时间
     *
     * @param createTime
     *         记录创建时间
     */
    public void setCreateTime(LocalDateTime createTime) {
        // Stores the creation time as given, including any nanoseconds, which later take part in
        // equals.
        this.createTime = createTime;
    }

    /**
     * 设置记录最后更新者ID
     *
     * @param modifyUserId
     *         记录最后更新者ID
     */
    public void setModifyUserId(Long modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    /**
     * 设置记录最后更新者
     *
     * @param updater
     *         记录最后更新者
     */
    public void setUpdater(String updater) {
        this.updater = updater;
    }

    /**
     * 设置记录最后更新时间
     *
     * @param modifyTime
     *         记录最后更新时间
     */
    public void setModifyTime(LocalDateTime modifyTime) {
        // Stores the last-modified time as given; this class does not set it automatically on any
        // change.
        this.modifyTime = modifyTime;
    }

    /**
     * 设置逻辑删除，0：未删除，1：已删除
     *
     * @param deleteFlag
     *         逻辑删除，0：未删除，1：已删除
     */
    public void setDeleteFlag(Integer deleteFlag) {
        // Accepts any Integer or null, not only the documented 0 and 1 values.
        this.deleteFlag = deleteFlag;
    }

    /**
     * 设置锁版本
     *
     * @param auditDataVersion
     *         锁版本
     */
    public void setAuditDataVersion(Integer auditDataVersion) {
        // Stores the version as given; the caller supplies whatever value the update should carry.
        this.auditDataVersion = auditDataVersion;
    }

    /**
     * 设置sec_bu_id
     *
     * @param secBuId
     *         sec_bu_id
     */
    public void setSecBuId(Long secBuId) {
        this.secBuId = secBuId;
    }

    /**
     * 设置sec_user_id
     *
     * @param secUserId
     *         sec_user_id
     */
    public void setSecUserId(Long secUserId) {
        this.secUserId = secUserId;
    }

    /**
     * 设置sec_ou_id
     *
     * @param secOuId
     *         sec_ou_id
     */
    public void setSecOuId(Long secOuId) {
        this.secOuId = secOuId;
    }

    /**
     * 设置是否开启-0：开启，1关闭
     *
     * @param openFlag
     *         是否开启-0：开启，1关闭
     */
    public void setOpenFlag(Boolean openFlag) {
        // Accepts true, false or null; all three are kept distinct by equals and hashCode.
        this.openFlag = openFlag;
    }

    /**
     * 设置代理生效开始时间
     *
     * @param effectStartTime
     *         代理生效开始时间
     */
    public void setEffectStartTime(LocalDateTime effectStartTime) {
        // Stores the start of the effective window; no ordering check against effectEndTime is
        // made here or in setEffectEndTime.
        this.effectStartTime = effectStartTime;
    }

    /**
     * 设置代理生效结束时间
     *
     * @param effectEndTime
     *         代理生效结束时间
     */
    public void setEffectEndTime(LocalDateTime effectEndTime) {
        // Stores the end of the effective window; any value, including one before the start, is
        // accepted.
        this.effectEndTime = effectEndTime;
    }

    /**
     * Value equality over all 33 fields: identity, then type, then canEqual, then each field in
     * turn, returning false at the first mismatch. The field order here matches hashCode, which
     * keeps the two consistent: equal objects always produce equal hashes.
     */
    @Override
    public boolean equals(final Object o) {
        // Short cut for the same reference; also makes equals reflexive without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException, and objects of unrelated types are rejected.
        if (!(o instanceof SysUserProxyUpdateParam)) {
            return false;
        }
        final SysUserProxyUpdateParam other = (SysUserProxyUpdateParam) o;
        // Asks the other object whether it accepts this class. A subclass that adds fields and
        // overrides canEqual to require its own type makes both a.equals(b) and b.equals(a) false,
        // keeping equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field uses the same null-safe rule: two nulls count as equal, one null against a
        // value is a mismatch, otherwise the values' own equals decides. For example id null vs
        // null passes, null vs 7L fails, 7L vs 7L passes.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        // Long.equals compares by value, so two separately boxed Long objects holding the same
        // number pass, unlike a == comparison.
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) {
            return false;
        }
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) {
            return false;
        }
        final Object this$proxyUserId = this.getProxyUserId();
        final Object other$proxyUserId = other.getProxyUserId();
        if (this$proxyUserId == null ? other$proxyUserId != null : !this$proxyUserId.equals(other$proxyUserId)) {
            return false;
        }
        final Object this$proxyOuId = this.getProxyOuId();
        final Object other$proxyOuId = other.getProxyOuId();
        if (this$proxyOuId == null ? other$proxyOuId != null : !this$proxyOuId.equals(other$proxyOuId)) {
            return false;
        }
        final Object this$proxyBuId = this.getProxyBuId();
        final Object other$proxyBuId = other.getProxyBuId();
        if (this$proxyBuId == null ? other$proxyBuId != null : !this$proxyBuId.equals(other$proxyBuId)) {
            return false;
        }
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) {
            return false;
        }
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) {
            return false;
        }
        final Object this$modifyUserId = this.getModifyUserId();
        final Object other$modifyUserId = other.getModifyUserId();
        if (this$modifyUserId == null ? other$modifyUserId != null : !this$modifyUserId.equals(other$modifyUserId)) {
            return false;
        }
        // Integer.equals requires another Integer with the same value; a null flag and a flag of 0
        // do not match.
        final Object this$deleteFlag = this.getDeleteFlag();
        final Object other$deleteFlag = other.getDeleteFlag();
        if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag)) {
            return false;
        }
        // The version number takes part in equality, so two otherwise identical updates with
        // different versions are unequal.
        final Object this$auditDataVersion = this.getAuditDataVersion();
        final Object other$auditDataVersion = other.getAuditDataVersion();
        if (this$auditDataVersion == null ? other$auditDataVersion != null : !this$auditDataVersion.equals(other$auditDataVersion)) {
            return false;
        }
        final Object this$secBuId = this.getSecBuId();
        final Object other$secBuId = other.getSecBuId();
        if (this$secBuId == null ? other$secBuId != null : !this$secBuId.equals(other$secBuId)) {
            return false;
        }
        final Object this$secUserId = this.getSecUserId();
        final Object other$secUserId = other.getSecUserId();
        if (this$secUserId == null ? other$secUserId != null : !this$secUserId.equals(other$secUserId)) {
            return false;
        }
        final Object this$secOuId = this.getSecOuId();
        final Object other$secOuId = other.getSecOuId();
        if (this$secOuId == null ? other$secOuId != null : !this$secOuId.equals(other$secOuId)) {
            return false;
        }
        // Boolean comparison keeps the three states apart: null differs from false, and false
        // differs from true.
        final Object this$openFlag = this.getOpenFlag();
        final Object other$openFlag = other.getOpenFlag();
        if (this$openFlag == null ? other$openFlag != null : !this$openFlag.equals(other$openFlag)) {
            return false;
        }
        // String fields are compared with String.equals, which is case-sensitive and treats "" as
        // different from null.
        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) {
            return false;
        }
        final Object this$mobile = this.getMobile();
        final Object other$mobile = other.getMobile();
        if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) {
            return false;
        }
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) {
            return false;
        }
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) {
            return false;
        }
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) {
            return false;
        }
        final Object this$proxyUsername = this.getProxyUsername();
        final Object other$proxyUsername = other.getProxyUsername();
        if (this$proxyUsername == null ? other$proxyUsername != null : !this$proxyUsername.equals(other$proxyUsername)) {
            return false;
        }
        final Object this$proxyMobile = this.getProxyMobile();
        final Object other$proxyMobile = other.getProxyMobile();
        if (this$proxyMobile == null ? other$proxyMobile != null : !this$proxyMobile.equals(other$proxyMobile)) {
            return false;
        }
        final Object this$proxyEmail = this.getProxyEmail();
        final Object other$proxyEmail = other.getProxyEmail();
        if (this$proxyEmail == null ? other$proxyEmail != null : !this$proxyEmail.equals(other$proxyEmail)) {
            return false;
        }
        final Object this$proxyOuCode = this.getProxyOuCode();
        final Object other$proxyOuCode = other.getProxyOuCode();
        if (this$proxyOuCode == null ? other$proxyOuCode != null : !this$proxyOuCode.equals(other$proxyOuCode)) {
            return false;
        }
        final Object this$proxyOuName = this.getProxyOuName();
        final Object other$proxyOuName = other.getProxyOuName();
        if (this$proxyOuName == null ? other$proxyOuName != null : !this$proxyOuName.equals(other$proxyOuName)) {
            return false;
        }
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) {
            return false;
        }
        // LocalDateTime.equals compares date and time down to the nanosecond, so times that differ
        // only in fractions of a second make the objects unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$updater = this.getUpdater();
        final Object other$updater = other.getUpdater();
        if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) {
            return false;
        }
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime)) {
            return false;
        }
        // The effective window is compared field by field; the same start and end in swapped
        // fields do not match.
        final Object this$effectStartTime = this.getEffectStartTime();
        final Object other$effectStartTime = other.getEffectStartTime();
        if (this$effectStartTime == null ? other$effectStartTime != null : !this$effectStartTime.equals(other$effectStartTime)) {
            return false;
        }
        final Object this$effectEndTime = this.getEffectEndTime();
        final Object other$effectEndTime = other.getEffectEndTime();
        if (this$effectEndTime == null ? other$effectEndTime != null : !this$effectEndTime.equals(other$effectEndTime)) {
            return false;
        }
        // Reached only when every one of the 33 fields matched under the null-safe rule.
        return true;
    }

    /**
     * Part of the equality contract with subclasses: equals calls it on the other object, so a
     * subclass can refuse equality with plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysUserProxyUpdateParam;
    }

    /**
     * Folds each field's hash into a running int in the same order that equals compares them, so
     * any two equal objects give the same result. Because every field is mutable, the hash changes
     * whenever a setter changes a value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // field order affects the outcome.
        final int PRIME = 59;
        // Starting at 1 rather than 0 means leading null fields still move the result.
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 instead of calling hashCode. With id null the result becomes 1 * 59
        // + 43 = 102; with id = 5L it becomes 1 * 59 + 5 = 64, since Long.hashCode of 5 is 5.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $userId = this.getUserId();
        // Continuing the all-null example: 102 * 59 + 43 = 6061. After a few more fields the
        // multiplications exceed the int range and wrap around silently, which is expected and
        // harmless for hashing.
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $ouId = this.getOuId();
        result = result * PRIME + ($ouId == null ? 43 : $ouId.hashCode());
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $proxyUserId = this.getProxyUserId();
        result = result * PRIME + ($proxyUserId == null ? 43 : $proxyUserId.hashCode());
        final Object $proxyOuId = this.getProxyOuId();
        result = result * PRIME + ($proxyOuId == null ? 43 : $proxyOuId.hashCode());
        final Object $proxyBuId = this.getProxyBuId();
        result = result * PRIME + ($proxyBuId == null ? 43 : $proxyBuId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $modifyUserId = this.getModifyUserId();
        result = result * PRIME + ($modifyUserId == null ? 43 : $modifyUserId.hashCode());
        final Object $deleteFlag = this.getDeleteFlag();
        // Integer.hashCode is the value itself, so a flag of 0 adds 0 while a null flag adds 43,
        // keeping the two cases apart.
        result = result * PRIME + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
        final Object $auditDataVersion = this.getAuditDataVersion();
        result = result * PRIME + ($auditDataVersion == null ? 43 : $auditDataVersion.hashCode());
        final Object $secBuId = this.getSecBuId();
        result = result * PRIME + ($secBuId == null ? 43 : $secBuId.hashCode());
        final Object $secUserId = this.getSecUserId();
        result = result * PRIME + ($secUserId == null ? 43 : $secUserId.hashCode());
        final Object $secOuId = this.getSecOuId();
        result = result * PRIME + ($secOuId == null ? 43 : $secOuId.hashCode());
        final Object $openFlag = this.getOpenFlag();
        // Boolean.hashCode is 1231 for true and 1237 for false, and null adds 43, so all three
        // states give different contributions.
        result = result * PRIME + ($openFlag == null ? 43 : $openFlag.hashCode());
        final Object $username = this.getUsername();
        // String.hashCode depends only on the characters, so equal strings from different sources
        // give the same contribution.
        result = result * PRIME + ($username == null ? 43 : $username.hashCode());
        final Object $mobile = this.getMobile();
        result = result * PRIME + ($mobile == null ? 43 : $mobile.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $proxyUsername = this.getProxyUsername();
        result = result * PRIME + ($proxyUsername == null ? 43 : $proxyUsername.hashCode());
        final Object $proxyMobile = this.getProxyMobile();
        result = result * PRIME + ($proxyMobile == null ? 43 : $proxyMobile.hashCode());
        final Object $proxyEmail = this.getProxyEmail();
        result = result * PRIME + ($proxyEmail == null ? 43 : $proxyEmail.hashCode());
        final Object $proxyOuCode = this.getProxyOuCode();
        result = result * PRIME + ($proxyOuCode == null ? 43 : $proxyOuCode.hashCode());
        final Object $proxyOuName = this.getProxyOuName();
        result = result * PRIME + ($proxyOuName == null ? 43 : $proxyOuName.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        final Object $createTime = this.getCreateTime();
        // LocalDateTime.hashCode is derived from its date and time parts, matching its equals,
        // which includes nanoseconds.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updater = this.getUpdater();
        result = result * PRIME + ($updater == null ? 43 : $updater.hashCode());
        final Object $modifyTime = this.getModifyTime();
        result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
        final Object $effectStartTime = this.getEffectStartTime();
        result = result * PRIME + ($effectStartTime == null ? 43 : $effectStartTime.hashCode());
        final Object $effectEndTime = this.getEffectEndTime();
        // The last field folded in; the order of fields here must stay in step with the order used
        // by equals.
        result = result * PRIME + ($effectEndTime == null ? 43 : $effectEndTime.hashCode());
        // May be negative after wrap-around; callers such as HashMap handle any int value.
        return result;
    }

    /**
     * Builds a one-line description listing every field in declaration order, in the form
     * ClassName(name=value, ...).
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text null and each LocalDateTime in
        // ISO-8601 form, such as 2024-01-01T08:30. Mobile numbers and email addresses of both
        // users are included in the output.
        return "SysUserProxyUpdateParam(id=" + this.getId() + ", userId=" + this.getUserId() + ", username=" + this.getUsername() + ", mobile=" + this.getMobile() + ", email=" + this.getEmail() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", buId=" + this.getBuId() + ", proxyUserId=" + this.getProxyUserId() + ", proxyUsername=" + this.getProxyUsername() + ", proxyMobile=" + this.getProxyMobile() + ", proxyEmail=" + this.getProxyEmail() + ", proxyOuId=" + this.getProxyOuId() + ", proxyOuCode=" + this.getProxyOuCode() + ", proxyOuName=" + this.getProxyOuName() + ", proxyBuId=" + this.getProxyBuId() + ", tenantId=" + this.getTenantId() + ", remark=" + this.getRemark() + ", createUserId=" + this.getCreateUserId() + ", creator=" + this.getCreator() + ", createTime=" + this.getCreateTime() + ", modifyUserId=" + this.getModifyUserId() + ", updater=" + this.getUpdater() + ", modifyTime=" + this.getModifyTime() + ", deleteFlag=" + this.getDeleteFlag() + ", auditDataVersion=" + this.getAuditDataVersion() + ", secBuId=" + this.getSecBuId() + ", secUserId=" + this.getSecUserId() + ", secOuId=" + this.getSecOuId() + ", openFlag=" + this.getOpenFlag() + ", effectStartTime=" + this.getEffectStartTime() + ", effectEndTime=" + this.getEffectEndTime() + ")";
    }
}
