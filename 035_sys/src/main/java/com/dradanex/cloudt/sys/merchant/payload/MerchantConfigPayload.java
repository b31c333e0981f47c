/*
 * Input carrier for one merchant configuration record. It holds an id, a type code, company and
 * platform codes, the platform merchant id, application credentials and five reserved strings,
 * each reached through a plain getter and setter. It is the parameter type of the insert, update
 * and updateByKeyDynamic operations of MerchantConfigService, and MerchantConfigQuery and
 * MerchantConfigVO repeat the same field set. No method validates or transforms a value, so any
 * rule on format or presence has to be enforced by whatever consumes the payload.
 */
package com.dradanex.cloudt.sys.merchant.payload;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 商户配置 Payload
 * </p>
 *
 */

public class MerchantConfigPayload implements Serializable {

    /**
     * This is the only field here without an ApiModelProperty annotation, so the API documentation
     * lists it without a description.
     */
    private Long id;

    @ApiModelProperty(value = "类型 JST 聚水潭")
    private String type;

    @ApiModelProperty(value = "公司编码")
    private String companyCode;

    @ApiModelProperty(value = "平台编码")
    private String platformCode;

    @ApiModelProperty(value = "平台商户ID")
    private String platformMerchantId;

    /**
     * The fields appid, appkey and accesstoken are stored and returned exactly as set; nothing in
     * this class checks or changes them.
     */
    @ApiModelProperty(value = "AppID")
    private String appid;

    @ApiModelProperty(value = "AppKey")
    private String appkey;

    @ApiModelProperty(value = "accessToken")
    private String accesstoken;

    /**
     * The five reserved strings carry no fixed meaning in this class; whatever a caller puts in
     * them is passed on unchanged.
     */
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

    public Long getId() {
        return id;
    }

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
     * Setters assign the reference as given, with no trimming or null check, so null and an empty
     * string remain distinct values when they reach the service.
     */
    public void setId(final Long id) {
        this.id = id;
    }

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
