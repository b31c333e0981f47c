/*
 * Holds the fields of an address update request (contact, type, business unit and the es extension
 * values) and carries them between services as a serializable bean. Lombok generates getters and
 * setters for every instance field, including the package-private buId, and builds equals,
 * hashCode and toString from all of them. Two instances are therefore equal only when every field
 * matches. The id and buId fields are written to JSON as strings through ToStringSerializer, so
 * clients that read JSON numbers as doubles keep every digit above 2^53. The addrNo field is still
 * written as a plain JSON number.
 */
package com.dradanex.cloudt.support.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/***
 * 地址修改参数
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OrgAddrAddressRpcUpdateParam  implements Serializable {
    /**
     * The fixed value lets Java serialization read back instances written earlier, even after
     * compatible field changes. Changing it makes those streams fail with InvalidClassException.
     * Being static, it is left out of the Lombok-generated equals, hashCode and toString.
     */
    private static final long serialVersionUID = -3882376179816449654L;

    /**
     * 记录唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    private Long id;
    
    /**
     * 地址号
     */
    @ApiModelProperty("地址号")
    private Long addrNo;

    /**
     * 地址类型(指送货地址，开票地址等):[UDC]ORG:ADDRESS_TYPE
     */
    @ApiModelProperty("地址类型(指送货地址，开票地址等):[UDC]ORG:ADDRESS_TYPE")
    private String addressType;
    
    /**
     * BUID
     */
    @ApiModelProperty("BUID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long buId;

    /**
     * BU名称
     */
    @ApiModelProperty("BU名称")
    private String buName;

    /**
     * 联系人姓名，支持模糊查询
     */
    @ApiModelProperty("联系人姓名，支持模糊查询")
    private String contPerson;
    /**
     * createor
     */
    @ApiModelProperty("createor")
    private String createor;
    /**
     * 是否默认：true是，false否
     */
    @ApiModelProperty("是否默认：true是，false否")
    private Boolean defaultFlag;

    /**
     * 电邮
     */
    @ApiModelProperty("电邮")
    private String email;

    /**
     * 手机号码，支持模糊查询
     */
    @ApiModelProperty("手机号码，支持模糊查询")
    private String mobile;
    
    /**
     * 部门名称
     */
    @ApiModelProperty("部门名称")
    private String ouName;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 产品大类(中文拼接)
     */
    @ApiModelProperty("产品大类(中文拼接)")
    private String es1;
    /**
     * 产品大类(udc拼接)
     */
    @ApiModelProperty("产品大类(udc拼接)")
    private String es1Udc;

    /**
     * 意向区域(中文拼接)
     */
    @ApiModelProperty("意向区域(中文拼接)")
    private String es2;
    /**
     * 意向区域(udc拼接)
     */
    @ApiModelProperty("意向区域(udc拼接)")
    private String es2Udc;

    /**
     * 身份证号
     */
    @ApiModelProperty("身份证号")
    private String es4;


    /**
     * 代理权权限
     */
    @ApiModelProperty("代理权权限")
    private String es6;

    /**
     * 代理权权限(中文名称)
     */
    @ApiModelProperty("代理权权限(中文名称)")
    private String es6Name;
    /**
     * es7
     */
    @ApiModelProperty("es7")
    private String es7;

    /**
     * 数据来源
     */
    @ApiModelProperty("数据来源")
    private String dataSource;
}
