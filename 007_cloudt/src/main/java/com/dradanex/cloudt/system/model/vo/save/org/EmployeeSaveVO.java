/*
 * Carries an employee to save. To the inherited org info it adds an existing account ID, a
 * no-login flag, a phone and nested account data.
 */
package com.dradanex.cloudt.system.model.vo.save.org;

import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.Valid;

/**
 * 员工保存：员工信息、所属组织及其账号
 */
@ApiModel(description = "员工保存")
@Data
@EqualsAndHashCode(callSuper = true)
public class EmployeeSaveVO extends EmployeeOrgInfoSaveVO {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "已有账号的ID，为空时按账号信息保存账号", position = 30)
    private Long userId;

    @ApiModelProperty(value = "是否无登录账号", position = 31)
    private Boolean withoutLoginAccount;

    @ApiModelProperty(value = "联系电话", position = 32)
    private String phone;

    @Valid
    @ApiModelProperty(value = "账号信息", position = 33)
    private UserSaveVO userInfo;
}
