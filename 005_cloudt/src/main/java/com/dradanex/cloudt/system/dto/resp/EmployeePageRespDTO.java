/*
 * One row of a paged employee list: identity fields, a split name, status flags, contact details
 * and a count of subordinates.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工分页信息
 */
@Data
@ApiModel(description = "员工分页信息")
public class EmployeePageRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long id;

    @ApiModelProperty("员工编号")
    private String code;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("登录账号")
    private String username;

    /**
     * The given name and surname come separately, so a display name must join them, unlike
     * EmployeePagedRespDTO, which carries fullName.
     */
    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("员工类型")
    private String type;

    @ApiModelProperty("职务")
    private String duty;

    @ApiModelProperty("是否在职")
    private Boolean served;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("电话")
    private String phone;

    @ApiModelProperty("邮箱")
    private String email;

    /**
     * underlingNum is a boxed Integer, so it can be null, and null differs from zero.
     */
    @ApiModelProperty("下属人数")
    private Integer underlingNum;
}
