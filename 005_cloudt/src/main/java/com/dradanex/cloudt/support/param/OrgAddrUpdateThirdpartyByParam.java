/*
 * Carries the keys and the third-party virtual user and account values used to update an
 * address-book bank account entry. The bank account, account type and address number carry
 * @NotNull, which rejects nulls only when the bean goes through Bean Validation.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 更新地址薄-银行账号虚拟用户信息参数
 */
@Data
public class OrgAddrUpdateThirdpartyByParam implements Serializable {


    private static final long serialVersionUID = -6300009663490722416L;

    @NotNull(message = "开户行账号不能为空")
    @ApiModelProperty(value = "开户行账号")
    private String bankAcc;

    @NotNull(message = "账户类型不能为空")
    @ApiModelProperty(value = "账户类型")
    private String accType;

    @ApiModelProperty(value = "公司编码")
    private String ouCode;

    @NotNull(message = "（供应商）地址号不能为空")
    @ApiModelProperty(value = "（供应商）地址号")
    private Long addrNo;

    /**
     * Neither third-party value has a constraint, so either may be null.
     */
    @ApiModelProperty(value = "第三方虚拟用户ID")
    private String thirdpartyVirtualUserId;

    @ApiModelProperty(value = "第三方虚拟帐户")
    private String thirdpartyVirtualAcc;

}
