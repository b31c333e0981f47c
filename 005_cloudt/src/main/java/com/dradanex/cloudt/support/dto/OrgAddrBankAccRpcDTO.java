/*
 * Holds one bank account entry of an address book as a serializable bean for service calls. Lombok
 * generates the getters, setters, equals and hashCode over every field, and toString. Jackson
 * writes the id as a JSON string.
 */
package com.dradanex.cloudt.support.dto;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OrgAddrBankAccRpcDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization of this class stable across recompiles.
     */
    private static final long serialVersionUID = 2267440756962281223L;

    @ApiModelProperty("ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("账号类型:[UDC]ORG:ADDR_BANKACC_TYPE")
    @SysCode(sys = "ORG", mod = "ADDR_BANKACC_TYPE")
    private String accType;

    @ApiModelProperty("账号类型名称")
    private String accTypeName;

    @ApiModelProperty("是否默认：1是，0否")
    private Boolean defaultFlag;

    @ApiModelProperty("银行ID")
    private Long bankId;

    @ApiModelProperty("银行编号")
    private String bankCode;

    @ApiModelProperty("银行名称")
    private String bankName;

    @ApiModelProperty("网点名称")
    private String branchName;

    @ApiModelProperty("开户行账号")
    private String bankAcc;

    @ApiModelProperty("开户人姓名")
    private String holderName;

    @ApiModelProperty("币种")
    private String currCode;

    @ApiModelProperty("币种名称")
    private String currName;

    @ApiModelProperty("第三方虚拟用户ID")
    private String thirdpartyVirtualUserId;

    @ApiModelProperty("第三方虚拟帐户")
    private String thirdpartyVirtualAcc;

    @ApiModelProperty("数据来源")
    private String dataSource;

}
