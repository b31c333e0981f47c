/*
 * User list view extending BaseViewModel with account, names, gender code and name, contacts,
 * enabled flag, source and last login time. Lombok equality also covers the inherited fields.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 用户
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "用户")
public class SysUserVO extends BaseViewModel {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("名")
    private String firstName;

    /**
     * gender holds the raw value and genderName its display text.
     */
    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("性别名称")
    private String genderName;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("用户来源")
    private String sourceType;

    /**
     * Zone-less LocalDateTime that stays null unless set.
     */
    @ApiModelProperty("最后登录时间")
    private LocalDateTime lastLoginTime;
}
