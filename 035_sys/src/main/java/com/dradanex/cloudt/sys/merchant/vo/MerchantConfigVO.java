/*
 * Output view of one merchant configuration record, returned by every MerchantConfigService
 * operation that yields records. It extends BaseViewModel and adds the type code, company and
 * platform codes, platform merchant id, credentials and five reserved strings, each through a
 * plain getter and setter. Unlike MerchantConfigPayload and MerchantConfigQuery, it declares no id
 * field of its own.
 */
package com.dradanex.cloudt.sys.merchant.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 商户配置 VO
 * </p>
 */

public class MerchantConfigVO extends BaseViewModel implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class structure, and
     * adding, removing or retyping a field changes it.
     */
    @ApiModelProperty(value = "类型 JST 聚水潭")
    private String type;

    /**
     * Field names and types match the payload one to one, so copying between the two by property
     * name covers every field declared here.
     */
    @ApiModelProperty(value = "公司编码")
    private String companyCode;

    @ApiModelProperty(value = "平台编码")
    private String platformCode;

    @ApiModelProperty(value = "平台商户ID")
    private String platformMerchantId;

    @ApiModelProperty(value = "AppID")
    private String appid;

    @ApiModelProperty(value = "AppKey")
    private String appkey;

    /**
     * accesstoken, like appid and appkey, is returned to callers exactly as it is stored in the
     * view.
     */
    @ApiModelProperty(value = "accessToken")
    private String accesstoken;

    @ApiModelProperty(value = "预留字段1")
    private String reserved1;

    @ApiModelProperty(value = "预留字段2")
    private String reserved2;

    @ApiModelProperty(value = "预留字段3")
    private String reserved3;

    @ApiModelProperty(value = "预留字段4")
    private String reserved4;

    @ApiModelProperty(value = "预留字段5")
    private String reserved5;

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
     * Setters assign values unchanged and without validation, so a view can hold null in any field
     * that its source did not fill.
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
