/*
 * Employee record returned for attendance, with code, type, full name, contact fields and gender.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 考勤员工信息
 */
@Data
@ApiModel(description = "考勤员工信息")
public class ClockInEmployeeRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * employeeId and userId are typed as Object, so they can hold a number, a string or another
     * value, and callers must check the runtime type before converting.
     */
    @ApiModelProperty("员工ID")
    private Object employeeId;

    @ApiModelProperty("用户ID")
    private Object userId;

    @ApiModelProperty("员工编号")
    private String employeeCode;

    @ApiModelProperty("员工类型")
    private String type;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("性别")
    private String gender;
}
