/*
 * Basic employee profile in one serializable Lombok bean. It holds ids for the employee, its user
 * and its root organization, a separate surname and given name, contact details, status flags and
 * a sort number.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工基础信息
 */
@Data
@ApiModel(description = "员工基础信息")
public class SysEmployeeBasicDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long id;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("所属根组织ID")
    private Long rootOrgId;

    /**
     * The name is kept as two parts here, so callers that need a full name must join them, as
     * SysUserBasicDTO does.
     */
    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("员工编号")
    private String code;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("工作邮箱")
    private String emailWork;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("电话")
    private String phone;

    /**
     * served and enabled are separate boxed flags, so each can be null independently of the other.
     */
    @ApiModelProperty("是否在职")
    private Boolean served;

    @ApiModelProperty("员工类型")
    private String type;

    @ApiModelProperty("职务")
    private String duty;

    @ApiModelProperty("照片")
    private String photo;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("排序号")
    private Integer sortNo;
}
