/*
 * Response model for the detail view of one account's sync record, holding the same fields as the
 * page row plus an identity card number. Properties are documented for Swagger in position order.
 * Data moves in and out only through the plain accessors, which neither validate nor copy.
 */
package com.dradanex.cloudt.system.model.vo.resp.user.sync;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

@ApiModel(description = "账户同步信息")
public class UserSyncRecordDetailRespVO implements Serializable {

    /**
     * Same serial version value as the page response model, but serialVersionUID is per class, so
     * each class is checked only against its own serialized form.
     */
    private static final long serialVersionUID = 4073230449698103457L;

    @ApiModelProperty(value = "账户ID", position = 1)
    private Long id;
    @ApiModelProperty(value = "登录号", position = 2)
    private String username;
    @ApiModelProperty(value = "姓名", position = 3)
    private String fullName;
    @ApiModelProperty(value = "手机号", position = 4)
    private String mobile;
    @ApiModelProperty(value = "邮箱", position = 5)
    private String email;
    /**
     * Identity document number, held on this detail model but not on the paged row.
     */
    @ApiModelProperty(value = "身份证号", position = 6)
    private String idCard;
    @ApiModelProperty(value = "外部账号", position = 11)
    private String outerUserCode;
    /**
     * Null here means unset, which is separate from false, so callers must guard before unboxing.
     */
    @ApiModelProperty(value = "是否已同步", position = 11)
    private Boolean sync;
    @ApiModelProperty(value = "同步时间", position = 12)
    private LocalDateTime syncTime;
    /**
     * The annotation gives true as success and false as failure; null fits neither, so treat it as
     * its own case.
     */
    @ApiModelProperty(value = "同步结果：成功、失败", position = 13)
    private Boolean syncSuccess;
    /**
     * Values are untyped Object, so readers must check each value's type before casting.
     */
    @ApiModelProperty(value = "同步数据", position = 14)
    private Map<String, Object> syncData;
    @ApiModelProperty(value = "失败原因", position = 15)
    private String failReason;

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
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

    public String getOuterUserCode() {
        return outerUserCode;
    }

    public Boolean getSync() {
        return sync;
    }

    public LocalDateTime getSyncTime() {
        return syncTime;
    }

    public Boolean getSyncSuccess() {
        return syncSuccess;
    }

    /**
     * Returns the stored map itself, so edits made through it change this object.
     */
    public Map<String, Object> getSyncData() {
        return syncData;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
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

    public void setOuterUserCode(final String outerUserCode) {
        this.outerUserCode = outerUserCode;
    }

    public void setSync(final Boolean sync) {
        this.sync = sync;
    }

    public void setSyncTime(final LocalDateTime syncTime) {
        this.syncTime = syncTime;
    }

    public void setSyncSuccess(final Boolean syncSuccess) {
        this.syncSuccess = syncSuccess;
    }

    /**
     * Stores the given reference with no copy and no null check.
     */
    public void setSyncData(final Map<String, Object> syncData) {
        this.syncData = syncData;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }
}
