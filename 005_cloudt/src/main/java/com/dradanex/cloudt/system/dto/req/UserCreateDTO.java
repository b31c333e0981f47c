/*
 * Request bean for creating a user. It holds identity and profile fields, terminals and user types
 * given both as additions and as full sets, and an untyped extension object.
 */
package com.dradanex.cloudt.system.dto.req;

import com.dradanex.cloudt.system.dto.SysUserTypeDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;

/**
 * 用户新增信息
 */
@Data
@ApiModel(description = "用户新增信息")
public class UserCreateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("外部标识")
    private String outerKey;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("姓名")
    private String fullName;

    @ApiModelProperty("昵称")
    private String nickName;

    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("出生日期")
    private LocalDate birthDate;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("过期时间")
    private LocalDateTime expiredTime;

    @ApiModelProperty("身份证号")
    private String idCard;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("个性签名")
    private String personalSign;

    @ApiModelProperty("用户来源")
    private String sourceType;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Three terminal sets sit side by side: terminals, terminalsAdd and terminalsAll. Each is a
     * Set of strings, so a terminal name appears at most once per set.
     */
    @ApiModelProperty("可用终端")
    private Set<String> terminals;

    @ApiModelProperty("新增的可用终端")
    private Set<String> terminalsAdd;

    @ApiModelProperty("全部可用终端")
    private Set<String> terminalsAll;

    @ApiModelProperty("新增的用户类型")
    private Set<String> typesAdd;

    @ApiModelProperty("全部用户类型")
    private Set<String> typesAll;

    /**
     * Type-and-identity pairs are kept in a Set, so duplicates collapse only as far as
     * SysUserTypeDTO's equals and hashCode treat them as equal.
     */
    @ApiModelProperty("新增的用户类型及身份")
    private Set<SysUserTypeDTO> userTypesAdd;

    @ApiModelProperty("全部用户类型及身份")
    private Set<SysUserTypeDTO> userTypesAll;

    /**
     * Declared as Object, so any value fits here, and readers must check its runtime type before
     * using it.
     */
    @ApiModelProperty("扩展信息")
    private Object extend;
}
