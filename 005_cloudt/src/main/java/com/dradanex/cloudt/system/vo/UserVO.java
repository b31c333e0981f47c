/*
 * User details for display: account name, surname, given name, mobile and email, labelled as
 * masked data. Any fields inherited from BaseViewModel are included too. Setters chain, and
 * equality covers the inherited fields.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@ApiModel("系统用户信息，脱敏后")
public class UserVO extends BaseViewModel implements Serializable {
    /**
     * Changing this value makes previously serialized UserVO instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5583360083063856158L;

    @ApiModelProperty("用户账号")
    private String username;
    @ApiModelProperty("用户姓氏")
    private String lastName;
    @ApiModelProperty("用户名称")
    private String firstName;
    @ApiModelProperty("手机号")
    private String mobile;
    @ApiModelProperty("电子邮箱")
    private String email;
}
