/*
 * Holds one address book entry as a serializable bean for service calls. It nests three lists for
 * addresses, bank accounts and qualifications. The Lombok equals and hashCode include these lists,
 * so two entries are equal only when their list contents are equal too.
 */
package com.dradanex.cloudt.support.dto;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(value = "地址薄DTO")
public class OrgAddrDetailsRpcDTO implements Serializable {

    private static final long serialVersionUID = -6599089817915217899L;

    @ApiModelProperty("ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("地址号")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long addrNo;

    @ApiModelProperty("地址薄类型:[UDC]ORG:ADDR_TYPE")
    @SysCode(sys = "ORG", mod = "ADDR_TYPE")
    private String addrType;

    @ApiModelProperty("地址薄类型名称")
    private String addrTypeName;

    @ApiModelProperty("地址薄名称")
    private String addrName;

    @ApiModelProperty("统一信用代码")
    private String uniCertNo;

    @ApiModelProperty("地址信息列表")
    List<OrgAddrAddressRpcDTO> orgAddrAddressVos;

    @ApiModelProperty("银行信息列表")
    List<OrgAddrBankAccRpcDTO> orgAddrBankAccVos;

    @ApiModelProperty("证照信息列表")
    List<OrgAddrQualifyRpcDTO> orgAddrQualifyVos;
}
