/*
 * Holds query filters for looking up address-book addresses as DTOs over RPC. It takes id and
 * address-number lists, an address type, a default flag, contact fields described as
 * fuzzy-matched, and data sources.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 地址薄-地址信息DTO查询参数
 */
@Data
@ApiModel("地址薄-地址信息DTO查询参数")
public class OrgAddressRpcDtoParam implements Serializable {


    private static final long serialVersionUID = 6668767482549077384L;

    @ApiModelProperty(value = "id 列表")
    private List<Long> ids;

    @ApiModelProperty(value = "地址号列表")
    private List<Long> addrNos;

    @ApiModelProperty(value = "地址类型(指送货地址，开票地址等):[UDC]ORG:ADDRESS_TYPE")
    private String addressType;

    /**
     * Boxed Boolean, so besides true or false the filter can also be left null.
     */
    @ApiModelProperty(value = "是否默认：true是，false否")
    private Boolean defaultFlag;

    /**
     * The field notes mark contact name, mobile and tel for fuzzy rather than exact matching.
     */
    @ApiModelProperty(value = "联系人姓名，支持模糊查询")
    private String contPerson;

    @ApiModelProperty(value = "手机号码，支持模糊查询")
    private String mobile;

    @ApiModelProperty(value = "电话，支持模糊查询")
    private String tel;

    @ApiModelProperty(value = "数据来源")
    private List<String> dataSources;

}
