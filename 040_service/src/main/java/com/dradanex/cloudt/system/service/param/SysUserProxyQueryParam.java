/*
 * Holds optional values describing a link between two users, a principal and a proxy, on top of
 * the ordering parameters inherited from AbstractOrderQueryParam. Each user has id, account name,
 * mobile, email, company and organization fields, and the link adds tenant, remark, audit,
 * delete-flag, version, sec, open-flag and effective-time fields. Callers fill the object through
 * its setters and read it back through its getters. equals, hashCode and toString all read the
 * same 33 values through those getters, and equals and hashCode also fold in the base class state,
 * so two objects match only when every field and the inherited state match, nulls included.
 */
package com.dradanex.cloudt.system.service.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * <p>
 * 被代理用户与代理用户关系表 查询参数
 * </p>
 *
 */
@ApiModel(value="sys_user_proxy", description="被代理用户与代理用户关系表")
public class SysUserProxyQueryParam extends AbstractOrderQueryParam {

    /**
     * Java serialization uses this number to check class versions when reading an instance back;
     * changing it makes streams written with the old value fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 230947571169069186L;
    /**
     * Every field uses a boxed or reference type, so a value a caller never sets stays null
     * instead of taking a default such as 0 or false.
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;
    /**
     * The principal fields from userId through buId mirror the proxy fields from proxyUserId
     * through proxyBuId one for one, so adding a field on one side means adding its twin on the
     * other, and in equals, hashCode and toString as well.
     */
    @ApiModelProperty(value = "被代理人id")
    private Long userId;
    @ApiModelProperty(value = "被代理人用户账号名称")
    private String username;
    @ApiModelProperty(value = "被代理人用户手机号码")
    private String mobile;
    @ApiModelProperty(value = "被代理人用户邮箱地址")
    private String email;
    /**
     * ouId, ouCode and ouName each hold a separate value for the same company; nothing in this
     * class keeps the three consistent, so a caller may set any mix of them.
     */
    @ApiModelProperty(value = "被代理人用户所属公司ID")
    private Long ouId;
    @ApiModelProperty(value = "被代理人用户所属公司编号")
    private String ouCode;
    @ApiModelProperty(value = "被代理人用户所属公司名称")
    private String ouName;
    @ApiModelProperty(value = "被代理人用户所属组织ID")
    private Long buId;
    @ApiModelProperty(value = "代理人id")
    private Long proxyUserId;
    @ApiModelProperty(value = "代理人用户账号名称")
    private String proxyUsername;
    @ApiModelProperty(value = "代理人用户手机号码")
    private String proxyMobile;
    @ApiModelProperty(value = "代理人用户邮箱地址")
    private String proxyEmail;
    /**
     * Like the principal's company fields, the proxy's id, code and name are stored independently
     * and are never checked against each other.
     */
    @ApiModelProperty(value = "代理人用户所属公司ID")
    private Long proxyOuId;
    @ApiModelProperty(value = "代理人用户所属公司编号")
    private String proxyOuCode;
    @ApiModelProperty(value = "代理人用户所属公司名称")
    private String proxyOuName;
    @ApiModelProperty(value = "代理人用户所属组织ID")
    private Long proxyBuId;
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * The audit values pair an id with a display name for the creator and the last updater; each
     * half has its own setter, so setting one leaves the other as it was.
     */
    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;
    @ApiModelProperty(value = "记录创建者")
    private String creator;
    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;
    @ApiModelProperty(value = "记录最后更新者")
    private String updater;
    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;
    /**
     * Typed as Integer, so the setter accepts any integer or null, not only the two values the
     * description lists.
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;
    /**
     * Compared by value in equals, so two objects with the same version number and otherwise equal
     * fields are equal.
     */
    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;
    /**
     * The three sec fields take part in equals, hashCode and toString exactly like the other Long
     * fields.
     */
    @ApiModelProperty(value = "sec_bu_id")
    private Long secBuId;
    @ApiModelProperty(value = "sec_user_id")
    private Long secUserId;
    @ApiModelProperty(value = "sec_ou_id")
    private Long secOuId;
    /**
     * Held as a Boolean, so it can only be true, false or null.
     */
    @ApiModelProperty(value = "是否开启-0：开启，1关闭")
    private Boolean openFlag;
    /**
     * LocalDateTime carries no zone or offset, so the start and end are plain wall-clock values,
     * and equals compares them field by field rather than as instants.
     */
    @ApiModelProperty(value = "代理生效开始时间")
    private LocalDateTime effectStartTime;
    @ApiModelProperty(value = "代理生效结束时间")
    private LocalDateTime effectEndTime;

    /**
     * Each getter returns the stored reference unchanged; equals, hashCode and toString read
     * values through these getters rather than the fields, so overriding a getter in a subclass
     * changes all three.
     */
    public Long getId() {
        return this.id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public Long getOuId() {
        return this.ouId;
    }

    public String getOuCode() {
        return this.ouCode;
    }

    public String getOuName() {
        return this.ouName;
    }

    public Long getBuId() {
        return this.buId;
    }

    public Long getProxyUserId() {
        return this.proxyUserId;
    }

    public String getProxyUsername() {
        return this.proxyUsername;
    }

    public String getProxyMobile() {
        return this.proxyMobile;
    }

    public String getProxyEmail() {
        return this.proxyEmail;
    }

    public Long getProxyOuId() {
        return this.proxyOuId;
    }

    public String getProxyOuCode() {
        return this.proxyOuCode;
    }

    public String getProxyOuName() {
        return this.proxyOuName;
    }

    public Long getProxyBuId() {
        return this.proxyBuId;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public String getRemark() {
        return this.remark;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public String getCreator() {
        return this.creator;
    }

    public LocalDateTime getCreateTime() {
        return this.createTime;
    }

    public Long getModifyUserId() {
        return this.modifyUserId;
    }

    public String getUpdater() {
        return this.updater;
    }

    public LocalDateTime getModifyTime() {
        return this.modifyTime;
    }

    public Integer getDeleteFlag() {
        return this.deleteFlag;
    }

    public Integer getAuditDataVersion() {
        return this.auditDataVersion;
    }

    public Long getSecBuId() {
        return this.secBuId;
    }

    public Long getSecUserId() {
        return this.secUserId;
    }

    public Long getSecOuId() {
        return this.secOuId;
    }

    public Boolean getOpenFlag() {
        return this.openFlag;
    }

    public LocalDateTime getEffectStartTime() {
        return this.effectStartTime;
    }

    public LocalDateTime getEffectEndTime() {
        return this.effectEndTime;
    }

    /**
     * Each setter stores its argument as given, without checks; String, LocalDateTime and the
     * boxed types are immutable, so a stored value changes only through another setter call.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setOuId(final Long ouId) {
        this.ouId = ouId;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setProxyUserId(final Long proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public void setProxyUsername(final String proxyUsername) {
        this.proxyUsername = proxyUsername;
    }

    public void setProxyMobile(final String proxyMobile) {
        this.proxyMobile = proxyMobile;
    }

    public void setProxyEmail(final String proxyEmail) {
        this.proxyEmail = proxyEmail;
    }

    public void setProxyOuId(final Long proxyOuId) {
        this.proxyOuId = proxyOuId;
    }

    public void setProxyOuCode(final String proxyOuCode) {
        this.proxyOuCode = proxyOuCode;
    }

    public void setProxyOuName(final String proxyOuName) {
        this.proxyOuName = proxyOuName;
    }

    public void setProxyBuId(final Long proxyBuId) {
        this.proxyBuId = proxyBuId;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setModifyUserId(final Long modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public void setUpdater(final String updater) {
        this.updater = updater;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Any Integer, including null or values other than 0 and 1, is stored as is.
     */
    public void setDeleteFlag(final Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setAuditDataVersion(final Integer auditDataVersion) {
        this.auditDataVersion = auditDataVersion;
    }

    public void setSecBuId(final Long secBuId) {
        this.secBuId = secBuId;
    }

    public void setSecUserId(final Long secUserId) {
        this.secUserId = secUserId;
    }

    public void setSecOuId(final Long secOuId) {
        this.secOuId = secOuId;
    }

    /**
     * Passing null clears the value, and null is also what equals and hashCode see for an object
     * where this setter was never called.
     */
    public void setOpenFlag(final Boolean openFlag) {
        this.openFlag = openFlag;
    }

    /**
     * Nothing here compares this value with effectEndTime, so a start later than the end is stored
     * without complaint.
     */
    public void setEffectStartTime(final LocalDateTime effectStartTime) {
        this.effectStartTime = effectStartTime;
    }

    public void setEffectEndTime(final LocalDateTime effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    /**
     * Returns true only when the other object passes the type and canEqual checks, the superclass
     * equals agrees, and all 33 fields match pairwise; the first mismatch returns false at once,
     * so later fields are not read.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, and this skips all 33 comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof SysUserProxyQueryParam)) return false;
        final SysUserProxyQueryParam other = (SysUserProxyQueryParam) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        // Inherited state is compared before any field of this class, so two objects that differ
        // only in their base values are never equal.
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each comparison treats two nulls as equal, one null as a mismatch, and otherwise calls
        // equals, which compares boxed values by value; for example, two Long ids of 1000 match
        // here even when they are different objects, which == would not guarantee.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$ouId = this.getOuId();
        final Object other$ouId = other.getOuId();
        if (this$ouId == null ? other$ouId != null : !this$ouId.equals(other$ouId)) return false;
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$proxyUserId = this.getProxyUserId();
        final Object other$proxyUserId = other.getProxyUserId();
        if (this$proxyUserId == null ? other$proxyUserId != null : !this$proxyUserId.equals(other$proxyUserId))
            return false;
        final Object this$proxyOuId = this.getProxyOuId();
        final Object other$proxyOuId = other.getProxyOuId();
        if (this$proxyOuId == null ? other$proxyOuId != null : !this$proxyOuId.equals(other$proxyOuId)) return false;
        final Object this$proxyBuId = this.getProxyBuId();
        final Object other$proxyBuId = other.getProxyBuId();
        if (this$proxyBuId == null ? other$proxyBuId != null : !this$proxyBuId.equals(other$proxyBuId)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$modifyUserId = this.getModifyUserId();
        final Object other$modifyUserId = other.getModifyUserId();
        if (this$modifyUserId == null ? other$modifyUserId != null : !this$modifyUserId.equals(other$modifyUserId))
            return false;
        // Integer.equals also matches on type, so an Integer never equals a Long holding the same
        // number, which cannot occur here because both sides come from the same getter.
        final Object this$deleteFlag = this.getDeleteFlag();
        final Object other$deleteFlag = other.getDeleteFlag();
        if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag))
            return false;
        final Object this$auditDataVersion = this.getAuditDataVersion();
        final Object other$auditDataVersion = other.getAuditDataVersion();
        if (this$auditDataVersion == null ? other$auditDataVersion != null : !this$auditDataVersion.equals(other$auditDataVersion))
            return false;
        final Object this$secBuId = this.getSecBuId();
        final Object other$secBuId = other.getSecBuId();
        if (this$secBuId == null ? other$secBuId != null : !this$secBuId.equals(other$secBuId)) return false;
        final Object this$secUserId = this.getSecUserId();
        final Object other$secUserId = other.getSecUserId();
        if (this$secUserId == null ? other$secUserId != null : !this$secUserId.equals(other$secUserId)) return false;
        final Object this$secOuId = this.getSecOuId();
        final Object other$secOuId = other.getSecOuId();
        if (this$secOuId == null ? other$secOuId != null : !this$secOuId.equals(other$secOuId)) return false;
        // Boolean.equals matches true with true and false with false, and the null case above
        // matches null only with null.
        final Object this$openFlag = this.getOpenFlag();
        final Object other$openFlag = other.getOpenFlag();
        if (this$openFlag == null ? other$openFlag != null : !this$openFlag.equals(other$openFlag)) return false;
        // String.equals is case-sensitive and exact, so "Alice" and "alice", or a value with a
        // trailing space, make the objects unequal.
        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
        final Object this$mobile = this.getMobile();
        final Object other$mobile = other.getMobile();
        if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) return false;
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;
        final Object this$proxyUsername = this.getProxyUsername();
        final Object other$proxyUsername = other.getProxyUsername();
        if (this$proxyUsername == null ? other$proxyUsername != null : !this$proxyUsername.equals(other$proxyUsername))
            return false;
        final Object this$proxyMobile = this.getProxyMobile();
        final Object other$proxyMobile = other.getProxyMobile();
        if (this$proxyMobile == null ? other$proxyMobile != null : !this$proxyMobile.equals(other$proxyMobile))
            return false;
        final Object this$proxyEmail = this.getProxyEmail();
        final Object other$proxyEmail = other.getProxyEmail();
        if (this$proxyEmail == null ? other$proxyEmail != null : !this$proxyEmail.equals(other$proxyEmail))
            return false;
        final Object this$proxyOuCode = this.getProxyOuCode();
        final Object other$proxyOuCode = other.getProxyOuCode();
        if (this$proxyOuCode == null ? other$proxyOuCode != null : !this$proxyOuCode.equals(other$proxyOuCode))
            return false;
        final Object this$proxyOuName = this.getProxyOuName();
        final Object other$proxyOuName = other.getProxyOuName();
        if (this$proxyOuName == null ? other$proxyOuName != null : !this$proxyOuName.equals(other$proxyOuName))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        // LocalDateTime.equals compares date and time down to the nanosecond, so two times one
        // nanosecond apart are unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updater = this.getUpdater();
        final Object other$updater = other.getUpdater();
        if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) return false;
        final Object this$modifyTime = this.getModifyTime();
        final Object other$modifyTime = other.getModifyTime();
        if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime))
            return false;
        final Object this$effectStartTime = this.getEffectStartTime();
        final Object other$effectStartTime = other.getEffectStartTime();
        if (this$effectStartTime == null ? other$effectStartTime != null : !this$effectStartTime.equals(other$effectStartTime))
            return false;
        final Object this$effectEndTime = this.getEffectEndTime();
        final Object other$effectEndTime = other.getEffectEndTime();
        if (this$effectEndTime == null ? other$effectEndTime != null : !this$effectEndTime.equals(other$effectEndTime))
            return false;
        // Reached only after every one of the 33 fields has matched.
        return true;
    }

    /**
     * A subclass that adds its own fields can override this to accept only its own type, so a
     * plain instance and the subclass instance are then unequal in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysUserProxyQueryParam;
    }

    /**
     * Combines the superclass hash with the same 33 fields that equals compares, in the same
     * order, so objects that are equal always get equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, so the
        // same values in different fields usually give different totals.
        final int PRIME = 59;
        // Starting from the superclass hash lets inherited state affect the result, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        final Object $id = this.getId();
        // A null field adds 43 instead of calling hashCode; for example, if super.hashCode() were
        // 1 and id were null, result becomes 1*59+43 = 102, and a userId of 5 then gives 102*59+5
        // = 6023, since Long.hashCode of a small positive value is the value itself.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $userId = this.getUserId();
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
        result = result * PRIME + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
        final Object $auditDataVersion = this.getAuditDataVersion();
        result = result * PRIME + ($auditDataVersion == null ? 43 : $auditDataVersion.hashCode());
        final Object $secBuId = this.getSecBuId();
        result = result * PRIME + ($secBuId == null ? 43 : $secBuId.hashCode());
        final Object $secUserId = this.getSecUserId();
        result = result * PRIME + ($secUserId == null ? 43 : $secUserId.hashCode());
        final Object $secOuId = this.getSecOuId();
        result = result * PRIME + ($secOuId == null ? 43 : $secOuId.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 43 like every
        // other field, so all three states add different amounts.
        final Object $openFlag = this.getOpenFlag();
        result = result * PRIME + ($openFlag == null ? 43 : $openFlag.hashCode());
        final Object $username = this.getUsername();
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
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updater = this.getUpdater();
        result = result * PRIME + ($updater == null ? 43 : $updater.hashCode());
        final Object $modifyTime = this.getModifyTime();
        result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
        final Object $effectStartTime = this.getEffectStartTime();
        result = result * PRIME + ($effectStartTime == null ? 43 : $effectStartTime.hashCode());
        final Object $effectEndTime = this.getEffectEndTime();
        result = result * PRIME + ($effectEndTime == null ? 43 : $effectEndTime.hashCode());
        // The repeated multiply-and-add overflows int and wraps around silently, which is harmless
        // here because only equal inputs must give equal outputs.
        return result;
    }

    /**
     * Builds the text from all 33 fields in declaration order but does not call super.toString, so
     * the inherited values are left out of the text even though they count in equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the word null and formats times with
        // LocalDateTime.toString, for example 2020-01-02T03:04:05, while contact values such as
        // mobile and email appear exactly as stored.
        return "SysUserProxyQueryParam(id=" + this.getId() + ", userId=" + this.getUserId() + ", username=" + this.getUsername() + ", mobile=" + this.getMobile() + ", email=" + this.getEmail() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", buId=" + this.getBuId() + ", proxyUserId=" + this.getProxyUserId() + ", proxyUsername=" + this.getProxyUsername() + ", proxyMobile=" + this.getProxyMobile() + ", proxyEmail=" + this.getProxyEmail() + ", proxyOuId=" + this.getProxyOuId() + ", proxyOuCode=" + this.getProxyOuCode() + ", proxyOuName=" + this.getProxyOuName() + ", proxyBuId=" + this.getProxyBuId() + ", tenantId=" + this.getTenantId() + ", remark=" + this.getRemark() + ", createUserId=" + this.getCreateUserId() + ", creator=" + this.getCreator() + ", createTime=" + this.getCreateTime() + ", modifyUserId=" + this.getModifyUserId() + ", updater=" + this.getUpdater() + ", modifyTime=" + this.getModifyTime() + ", deleteFlag=" + this.getDeleteFlag() + ", auditDataVersion=" + this.getAuditDataVersion() + ", secBuId=" + this.getSecBuId() + ", secUserId=" + this.getSecUserId() + ", secOuId=" + this.getSecOuId() + ", openFlag=" + this.getOpenFlag() + ", effectStartTime=" + this.getEffectStartTime() + ", effectEndTime=" + this.getEffectEndTime() + ")";
    }
}
