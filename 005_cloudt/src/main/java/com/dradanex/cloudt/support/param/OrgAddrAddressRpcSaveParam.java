/*
 * Carries one address record (type, contact details, region, extension strings) as a serializable
 * parameter for a save call; it has no logic, and nothing here validates or defaults any field.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields, so a new field also
 * changes equality and the string form.
 */
@Data
public class OrgAddrAddressRpcSaveParam implements Serializable {
    /**
     * Fixed so serialized instances stay compatible across recompiles.
     */
    private static final long serialVersionUID = 111978593690482018L;

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "地址类型(指送货地址，开票地址等):[UDC]ORG:ADDRESS_TYPE")
    private String addressType;

    /**
     * Boxed, so it may also be null when unset, though the description speaks of 1 and 0.
     */
    @ApiModelProperty(value = "是否默认：1是，0否")
    private Boolean defaultFlag;

    @ApiModelProperty(value = "联系人姓名")
    private String contPerson;

    @ApiModelProperty(value = "手机号码")
    private String mobile;

    @ApiModelProperty(value = "电话")
    private String tel;

    @ApiModelProperty(value = "传真")
    private String fax;

    @ApiModelProperty(value = "电邮")
    private String email;

    @ApiModelProperty(value = "邮政编码")
    private String zipCode;

    @ApiModelProperty(value = "国家")
    private String country;

    /**
     * Province, city and county hold a code or ID as a string, while street holds plain text.
     */
    @ApiModelProperty(value = "省份(编号/ID)")
    private String province;

    @ApiModelProperty(value = "城市(编号/ID)")
    private String city;

    @ApiModelProperty(value = "区县(编号/ID)")
    private String county;

    @ApiModelProperty(value = "街道/乡镇(文本)")
    private String street;

    @ApiModelProperty(value = "详细地址")
    private String detailAddr;

    @ApiModelProperty(value = "数据来源")
    private String dataSource;

    @ApiModelProperty(value = "微信号")
    private String weChatNo;

    @ApiModelProperty(value = "qq号")
    private String qqNo;

    @ApiModelProperty(value = "ES1")
    private String es1;

    @ApiModelProperty(value = "ES2")
    private String es2;

    @ApiModelProperty(value = "ES3")
    private String es3;

    @ApiModelProperty(value = "ES4")
    private String es4;

    @ApiModelProperty(value = "ES5")
    private String es5;

    @ApiModelProperty(value = "ES6")
    private String es6;

    @ApiModelProperty(value = "ES7")
    private String es7;

    @ApiModelProperty(value = "ES8")
    private String es8;

    @ApiModelProperty(value = "ES9")
    private String es9;

    @ApiModelProperty(value = "ES10")
    private String es10;
}
