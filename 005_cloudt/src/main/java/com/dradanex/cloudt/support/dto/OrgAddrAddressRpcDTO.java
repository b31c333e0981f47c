/*
 * Address-book record passed over RPC. It holds contact details, a region given as code and name
 * pairs for province, city and county, street and detail text, and ten free-text extension fields,
 * es1 to es10. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 * Jackson's ToStringSerializer writes the Long id to JSON as a string, so a client receives "123"
 * rather than 123, which keeps large ids exact in JavaScript. The addressType code is tagged with
 * @SysCode for system ORG, module ADDRESS_TYPE, and addressTypeName carries the matching display
 * name next to it.
 */
package com.dradanex.cloudt.support.dto;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 地址簿
 * 
 */
@Data
public class OrgAddrAddressRpcDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps Java-serialized instances compatible when the class is
     * recompiled. Changing the value makes streams written under the old one fail to deserialize
     * with InvalidClassException. Adding a field while keeping the value still lets older streams
     * load, with the new field left null. Removing or retyping a field, however, can break
     * compatibility even when the value stays the same.
     */
    private static final long serialVersionUID = -231541221702792561L;

    /**
     * ID
     */
    @ApiModelProperty(value = "ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 地址类型(指送货地址，开票地址等):[UDC]ORG:ADDRESS_TYPE
     */
    @ApiModelProperty(value = "地址类型(指送货地址，开票地址等):[UDC]ORG:ADDRESS_TYPE")
    @SysCode(sys = "ORG", mod = "ADDRESS_TYPE")
    private String addressType;

    /**
     * 地址类型(指送货地址，开票地址等)名称
     */
    @ApiModelProperty(value = "地址类型(指送货地址，开票地址等)名称")
    private String addressTypeName;

    /**
     * 是否默认：1是，0否
     */
    @ApiModelProperty(value = "是否默认：1是，0否")
    private Boolean defaultFlag;

    /**
     * 联系人姓名
     */
    @ApiModelProperty(value = "联系人姓名")
    private String contPerson;

    /**
     * 手机号码
     */
    @ApiModelProperty(value = "手机号码")
    private String mobile;

    /**
     * 电话
     */
    @ApiModelProperty(value = "电话")
    private String tel;

    /**
     * 传真
     */
    @ApiModelProperty(value = "传真")
    private String fax;

    /**
     * 电邮
     */
    @ApiModelProperty(value = "电邮")
    private String email;

    /**
     * 邮政编码
     */
    @ApiModelProperty(value = "邮政编码")
    private String zipCode;

    /**
     * 国家
     */
    @ApiModelProperty(value = "国家")
    private String country;

    /**
     * 省份(编号/ID)
     */
    @ApiModelProperty(value = "省份(编号/ID)")
    private String province;

    /**
     * 省份名称
     */
    @ApiModelProperty(value = "省份名称")
    private String provinceName;

    /**
     * 城市(编号/ID)
     */
    @ApiModelProperty(value = "城市(编号/ID)")
    private String city;
    /**
     * 城市名称
     */
    @ApiModelProperty(value = "城市名称")
    private String cityName;

    /**
     * 区县(编号/ID)
     */
    @ApiModelProperty(value = "区县(编号/ID)")
    private String county;

    /**
     * 区县名称
     */
    @ApiModelProperty(value = "区县名称")
    private String countyName;

    /**
     * 街道/乡镇(文本)
     */
    @ApiModelProperty(value = "街道/乡镇(文本)")
    private String street;

    /**
     * 详细地址
     */
    @ApiModelProperty(value = "详细地址")
    private String detailAddr;

    /**
     * 数据来源
     */
    @ApiModelProperty(value = "数据来源")
    private String dataSource;

    /**
     * 微信号
     */
    @ApiModelProperty(value = "微信号")
    private String weChatNo;

    /**
     * qq号
     */
    @ApiModelProperty(value = "qq号")
    private String qqNo;

    /**
     * ES1
     */
    @ApiModelProperty(value = "ES1")
    private String es1;
    /**
     * ES2
     */
    @ApiModelProperty(value = "ES2")
    private String es2;
    /**
     * ES3
     */
    @ApiModelProperty(value = "ES3")
    private String es3;
    /**
     * ES4
     */
    @ApiModelProperty(value = "ES4")
    private String es4;
    /**
     * ES5
     */
    @ApiModelProperty(value = "ES5")
    private String es5;
    /**
     * ES6
     */
    @ApiModelProperty(value = "ES6")
    private String es6;
    /**
     * ES7
     */
    @ApiModelProperty(value = "ES7")
    private String es7;
    /**
     * ES8
     */
    @ApiModelProperty(value = "ES8")
    private String es8;
    /**
     * ES9
     */
    @ApiModelProperty(value = "ES9")
    private String es9;
    /**
     * ES10
     */
    @ApiModelProperty(value = "ES10")
    private String es10;
}
