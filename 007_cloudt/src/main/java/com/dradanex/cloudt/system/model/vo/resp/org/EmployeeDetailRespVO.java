/*
 * Employee detail response that bundles the account details and the organization details into one
 * object, plus a flag for an employee who has no login account.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 员工详细信息响应VO
 */
@ApiModel(description = "员工详细信息")
@Data
public class EmployeeDetailRespVO implements Serializable {

    private static final long serialVersionUID = 5800505107567084416L;

    @ApiModelProperty(value = "账号信息", position = 1)
    private UserDetailRespVO userInfo;

    @ApiModelProperty(value = "组织信息", position = 2)
    private EmployeeOrgInfoRespVO employeeOrgInfo;

    /**
     * A boxed Boolean, so it stays null until something sets it.
     */
    @ApiModelProperty(value = "是否没有登录账号,默认否", position = 3)
    private Boolean withoutLoginAccount;
}
