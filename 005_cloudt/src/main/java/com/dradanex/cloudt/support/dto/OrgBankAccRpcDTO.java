/*
 * Carries one bank account entry of an address book as a serializable data object, with Lombok
 * generating accessors, equals, hashCode and toString and Swagger annotations describing each
 * field for API documentation.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 地址薄-银行信息DTO
 */
@Data
@ApiModel("地址薄-银行信息DTO")
public class OrgBankAccRpcDTO implements Serializable {
    /**
     * Fixed so that instances serialized elsewhere stay readable; changing it makes those fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3969102501710554257L;

    @ApiModelProperty("银行信息ID")
    private Long id;
    @ApiModelProperty("地址薄地址号")
    private Long addrNo;
    @ApiModelProperty("地址薄名称")
    private String addrName;
    /**
     * Holds a raw code string; nothing here checks it against the named code list.
     */
    @ApiModelProperty("地址薄类型:[UDC]ORG:ADDR_TYPE")
    private String addrType;
    @ApiModelProperty("账号类型:[UDC]ORG:ADDR_BANKACC_TYPE")
    private String accType;
    /**
     * A boxed Boolean, so null is possible alongside true and false.
     */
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
    @ApiModelProperty("收付款方式：[UDC]COM:PAY_METHOD")
    private String payCollectMethod;
    @ApiModelProperty("开户行账号名称")
    private String bankAccountName;
    @ApiModelProperty("开户行账号组合")
    private String bankAccountComp;
    @ApiModelProperty("开户人姓名")
    private String holderName;
    @ApiModelProperty("第三方虚拟用户ID")
    private String thirdpartyVirtualUserId;
    @ApiModelProperty("第三方虚拟帐户")
    private String thirdpartyVirtualAcc;
    /**
     * 币种
     */
    @ApiModelProperty("币种")
    private String currCode;

    /**
     * Kept separately from currCode; nothing here keeps the two consistent.
     */
    @ApiModelProperty("币种名称")
    private String currName;
}
