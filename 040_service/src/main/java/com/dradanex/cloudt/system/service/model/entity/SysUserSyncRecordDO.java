/*
 * Records one user sync attempt in sys_user_sync_record. It keeps the same outcome fields as
 * SysUserSyncDO and adds its own columns for the account's username, name parts, mobile, email and
 * id card. Those columns have no link to sys_user, so they keep whatever was set even if the
 * account changes later. getFullName applies the same joining rule as SysUserDO to the stored name
 * parts. Indexes cover outerSysCode, userId, username and syncTime, and without DynamicInsert or
 * DynamicUpdate every column is written on each insert and update.
 */
package com.dradanex.cloudt.system.service.model.entity;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.core.support.customfield.common.JsonStringMapConverter;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.springframework.util.StringUtils;

/**
 * <p>
 * 账号同步记录
 * </p>
 */
@Entity
@Table(name="sys_user_sync_record",indexes={
        @Index(name = "idx_sys_user_syncrd_outersys",columnList = "outerSysCode"),
        @Index(name = "idx_sys_user_syncrd_user",columnList = "userId"),
        @Index(name = "idx_sys_user_syncrd_username",columnList = "username"),
        @Index(name = "idx_sys_user_syncrd_time",columnList = "syncTime"),
})
@Comment("账号同步记录")
public class SysUserSyncRecordDO extends BaseModel {
    private static final long serialVersionUID = 2093866874512125359L;

    @Comment("外部系统编码")
    @Column(nullable = false)
    private String outerSysCode;

    // userId is required, like outerSysCode. It is a plain Long with no JPA association to
    // sys_user.
    @Comment("账户ID")
    @Column(nullable = false)
    private Long userId;

    // username is indexed here without uniqueness, so one login name can appear on many record
    // rows.
    @Comment("登录号")
    @Column
    private String username;

    @Comment("姓名-姓氏")
    @Column
    private String lastName;


    @Comment("姓名-名字")
    @Column
    private String firstName;

    @Comment("手机号")
    @Column
    private String mobile;

    @Comment("邮箱")
    @Column
    private String email;

    @Column
    @Comment("身份证号")
    private String idCard;

    @Column
    @Comment("同步时间")
    private LocalDateTime syncTime;

    // This flag is boxed, and because inserts carry every column, a flag left null is stored as
    // NULL.
    @Column
    @Comment(value = "是否同步成功", defaultValue = "0")
    private Boolean syncSuccess;

    @Column
    @Comment("同步结束时间")
    private LocalDateTime syncFinishTime;

    @Comment("同步失败信息")
    @Column
    @Lob
    private String failReason;

    @Comment("同步失败的详细信息")
    @Column
    @Lob
    private String failReasonDetail;

    @Comment("回执信息")
    @Column
    @Lob
    private String receipt;

    @Comment("外部系统用户ID")
    @Column
    private String outerUserId;

    @Comment("外部系统用户编码")
    @Column
    private String outerUserCode;

    @Comment("同步接口地址")
    @Column
    private String syncUrl;

    // The map is stored in one large-object column through JsonStringMapConverter, the same way as
    // in SysUserSyncDO.
    @Comment("同步的数据信息")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> syncData;

    public String getFullName() {
        // The parts are joined with no separator. With "Wang" and "Fang" the result is "WangFang",
        // and a blank firstName gives "Wang". A blank lastName returns firstName as stored, which
        // may be null.
        if (!StringUtils.hasText(lastName)) {
            return firstName;
        }
        return lastName + CharSequenceUtil.blankToDefault(firstName,"");
    }

    public String getOuterSysCode() {
        return outerSysCode;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCard() {
        return idCard;
    }

    public LocalDateTime getSyncTime() {
        return syncTime;
    }

    public Boolean getSyncSuccess() {
        return syncSuccess;
    }

    public LocalDateTime getSyncFinishTime() {
        return syncFinishTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFailReasonDetail() {
        return failReasonDetail;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getOuterUserId() {
        return outerUserId;
    }

    public String getOuterUserCode() {
        return outerUserCode;
    }

    public String getSyncUrl() {
        return syncUrl;
    }

    public Map<String, Object> getSyncData() {
        return syncData;
    }

    public void setOuterSysCode(final String outerSysCode) {
        this.outerSysCode = outerSysCode;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setIdCard(final String idCard) {
        this.idCard = idCard;
    }

    public void setSyncTime(final LocalDateTime syncTime) {
        // syncTime and syncFinishTime are set separately, and nothing here checks that the finish
        // time is not before the start.
        this.syncTime = syncTime;
    }

    public void setSyncSuccess(final Boolean syncSuccess) {
        this.syncSuccess = syncSuccess;
    }

    public void setSyncFinishTime(final LocalDateTime syncFinishTime) {
        this.syncFinishTime = syncFinishTime;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setFailReasonDetail(final String failReasonDetail) {
        this.failReasonDetail = failReasonDetail;
    }

    public void setReceipt(final String receipt) {
        this.receipt = receipt;
    }

    public void setOuterUserId(final String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public void setOuterUserCode(final String outerUserCode) {
        this.outerUserCode = outerUserCode;
    }

    public void setSyncUrl(final String syncUrl) {
        this.syncUrl = syncUrl;
    }

    public void setSyncData(final Map<String, Object> syncData) {
        this.syncData = syncData;
    }
}
