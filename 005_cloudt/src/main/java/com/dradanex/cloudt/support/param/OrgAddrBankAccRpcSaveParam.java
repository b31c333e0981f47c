/*
 * Carries the details of a bank account to be saved (bank, branch, account number, holder,
 * currency and third-party virtual account) as a serializable bean. Unlike the address update
 * parameter, its id is written to JSON as a plain number, not a string.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok builds equals and hashCode from every instance field, and toString from all of them as
 * well. Printing or logging an instance therefore shows bankAcc and holderName in full.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class OrgAddrBankAccRpcSaveParam implements Serializable {
    /**
     * Pinning this value keeps previously serialized instances readable after compatible field
     * changes. Altering it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -1281707009056763307L;

    /**
     *  id
     */
    @ApiModelProperty("id")
    private Long id;
    
    /**
     * 数据来源
     */
    @ApiModelProperty("数据来源")
    private String dataSource;
    
    /**
     * 账号类型:[UDC]ORG:ADDR_BANKACC_TYPE
     */
    @ApiModelProperty("账号类型:[UDC]ORG:ADDR_BANKACC_TYPE")
    private String accType;

    /**
     * 是否默认：1是，0否
     */
    @ApiModelProperty("是否默认：1是，0否")
    private Boolean defaultFlag;

    /**
     * 银行ID
     */
    @ApiModelProperty("银行ID")
    private Long bankId;

    /**
     * 银行编号
     */
    @ApiModelProperty("银行编号")
    private String bankCode;

    /**
     * 银行名称
     */
    @ApiModelProperty("银行名称")
    private String bankName;

    /**
     * 网点名称
     */
    @ApiModelProperty("网点名称")
    private String branchName;

    /**
     * 开户行账号
     */
    @ApiModelProperty("开户行账号")
    private String bankAcc;

    /**
     * 开户人姓名
     */
    @ApiModelProperty("开户人姓名")
    private String holderName;

    /**
     * 币种
     */
    @ApiModelProperty("币种")
    private String currCode;

    /**
     * 第三方虚拟用户ID
     */
    @ApiModelProperty("第三方虚拟用户ID")
    private String thirdpartyVirtualUserId;

    /**
     * 第三方虚拟帐户
     */
    @ApiModelProperty("第三方虚拟帐户")
    private String thirdpartyVirtualAcc;
}
