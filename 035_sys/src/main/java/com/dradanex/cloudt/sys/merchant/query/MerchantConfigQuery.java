/*
 * Filter parameters for listing merchant configuration records, accepted by the queryPaging and
 * queryListDynamic operations of MerchantConfigService. The class extends
 * AbstractCustomFieldQueryParam and adds one nullable field per merchant configuration column,
 * matching MerchantConfigPayload field for field, each with a plain getter and setter. It holds no
 * matching logic of its own. How a set or unset field becomes a query condition is decided outside
 * this class.
 */
package com.dradanex.cloudt.sys.merchant.query;

import com.dradanex.boot.core.support.customfield.common.AbstractCustomFieldQueryParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 商户配置 QueryParam
 * </p>
 *
 */
public class MerchantConfigQuery extends AbstractCustomFieldQueryParam implements Serializable {

    /**
     * Unlike the payload's id, this id carries a documentation annotation; it is one more
     * criterion a caller may leave null.
     */
    @ApiModelProperty(value = "主键ID")
    private Long id;

    /**
     * Every criterion is a reference type, so each one can be left null; an unset filter then
     * differs from a zero or an empty value.
     */
    @ApiModelProperty(value = "类型 JST 聚水潭")
    private String type;

    @ApiModelProperty(value = "公司编码")
    private String companyCode;

    @ApiModelProperty(value = "平台编码")
    private String platformCode;

    @ApiModelProperty(value = "平台商户ID")
    private String platformMerchantId;

    @ApiModelProperty(value = "AppID")
    private String appid;

    /**
     * Credential values can also be placed on a query object, where they are held as plain strings
     * like the other criteria.
     */
    @ApiModelProperty(value = "AppKey")
    private String appkey;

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

    /**
     * These are the same five reserved strings as in the payload, so any of them can be supplied
     * as a criterion.
     */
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
     * Setters store values without checks, so an empty string reaches the service as a value
     * distinct from null.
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
