/*
 * Detailed employee view in a serializable Lombok bean. Beside the ids, code, type and flags, it
 * adds the login username, a single full name, birth date, identity number, address, join time and
 * creation time.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 员工详细信息
 */
@Data
@ApiModel(description = "员工详细信息")
public class SysEmployeeDetailDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long id;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("员工编号")
    private String code;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("性别")
    private String gender;

    /**
     * A display name travels next to the raw gender code, so callers can show it without resolving
     * the code themselves.
     */
    @ApiModelProperty("性别名称")
    private String genderName;

    /**
     * birthDate is a LocalDate with no time part, while joinTime and createTime are LocalDateTime
     * values without a zone.
     */
    @ApiModelProperty("出生日期")
    private LocalDate birthDate;

    @ApiModelProperty("身份证号")
    private String idCard;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("电话")
    private String phone;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("员工类型")
    private String type;

    @ApiModelProperty("职务")
    private String duty;

    @ApiModelProperty("照片")
    private String photo;

    @ApiModelProperty("入职时间")
    private LocalDateTime joinTime;

    @ApiModelProperty("是否在职")
    private Boolean served;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
}
