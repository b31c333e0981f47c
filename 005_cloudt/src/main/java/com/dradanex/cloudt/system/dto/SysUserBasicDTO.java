/*
 * Basic user profile bean. Lombok generates accessors for the stored fields, and one hand-written
 * getter builds a full name from the separate surname and given name.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户基础信息
 */
@Data
@ApiModel(description = "用户基础信息")
public class SysUserBasicDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("外部标识")
    private String outerKey;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("昵称")
    private String nickName;

    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("身份证号")
    private String idCard;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("头像地址")
    private String avatarUrl;

    @ApiModelProperty("头像文件编码")
    private String avatarCode;

    /**
     * 姓名，姓与名拼接，均为空时返回空字符串
     *
     * @return 姓名
     */
    @ApiModelProperty("姓名")
    public String getFullName() {
        // Null parts become empty strings, and the parts join with no separator. So lastName "A"
        // with firstName "B" gives "AB", and lastName "A" with firstName null gives "A". The
        // Swagger annotation lists this value as a property even though no field backs it.
        return (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
    }
}
