/*
 * Carries merchant configuration data back to callers as a mutable bean extending BaseViewModel.
 * It matches the query class field for field, except that it declares no id of its own. Like that
 * class, it has only plain getters and setters with no checks or conversions. Whatever populates
 * it sets each field separately, so any field left unset stays null when the object is read or
 * serialized.
 */
package com.dradanex.cloudt.sys.merchant.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回对象VO
 *
 */
public class MerchantConfigVO extends BaseViewModel implements Serializable {

    /**
     * The type is an unrestricted String here, and the annotation text serves only as
     * documentation.
     */
    @ApiModelProperty(value = "类型 JST 聚水潭")
    private String type;

    @ApiModelProperty(value = "公司编码")
    private String companyCode;

    @ApiModelProperty(value = "平台编码")
    private String platformCode;

    @ApiModelProperty(value = "平台商户ID")
    private String platformMerchantId;

    /**
     * appid, appkey and accesstoken are returned by their getters exactly as they were set, with
     * no transformation in this class.
     */
    @ApiModelProperty(value = "AppID")
    private String appid;

    @ApiModelProperty(value = "AppKey")
    private String appkey;

    @ApiModelProperty(value = "accessToken")
    private String accesstoken;

    /**
     * These six user and bu fields lack ApiModelProperty, so they appear in generated docs without
     * descriptions.
     */
    private Long userId;

    private String userCode;

    private String userName;

    /**
     * The Long wrapper keeps an unset buId as null rather than 0.
     */
    private Long buId;

    private String buCode;

    private String buName;

    /**
     * The five reserved fields hold arbitrary text, and this class gives them no meaning.
     */
    @ApiModelProperty("预留字段1")
    private String reserved1;

    @ApiModelProperty("预留字段2")
    private String reserved2;

    @ApiModelProperty("预留字段3")
    private String reserved3;

    @ApiModelProperty("预留字段4")
    private String reserved4;

    @ApiModelProperty("预留字段5")
    private String reserved5;

    /**
     * Each getter returns its field directly, giving null where nothing was set.
     */
    public String getType() {
        return type;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMerchantId() {
        return platformMerchantId;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    /**
     * userId likewise stays null until it is set, and nothing forces it to agree with userCode or
     * userName.
     */
    public Long getUserId() {
        return userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public String getReserved1() {
        return reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public String getReserved5() {
        return reserved5;
    }

    /**
     * Each setter overwrites the current value with its argument, null included, without
     * validation.
     */
    public void setType(final String type) {
        this.type = type;
    }

    public void setCompanyCode(final String companyCode) {
        this.companyCode = companyCode;
    }

    public void setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformMerchantId(final String platformMerchantId) {
        this.platformMerchantId = platformMerchantId;
    }

    public void setAppid(final String appid) {
        this.appid = appid;
    }

    public void setAppkey(final String appkey) {
        this.appkey = appkey;
    }

    public void setAccesstoken(final String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setUserCode(final String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setBuCode(final String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(final String buName) {
        this.buName = buName;
    }

    public void setReserved1(final String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(final String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(final String reserved3) {
        this.reserved3 = reserved3;
    }

    public void setReserved4(final String reserved4) {
        this.reserved4 = reserved4;
    }

    public void setReserved5(final String reserved5) {
        this.reserved5 = reserved5;
    }
}
