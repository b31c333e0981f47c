/*
 * Account record of the unified identity center, serializable, with Lombok @Data generating
 * accessors, equals, hashCode and toString. The password is carried both as plain text and
 * encoded, in separate fields, and nothing here ties one to the other.
 */
package com.dradanex.cloudt.authorization.sdk.cas.model;

import com.dradanex.cloudt.authorization.sdk.cas.common.IdType;
import com.dradanex.cloudt.authorization.sdk.model.UpdaterInfoDTO;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 统一身份认证中心的用户账号
 */
@Data
public class AuthUserDTO implements Serializable {

    /**
     * Fixed, so serialized forms stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -1150281553296581632L;

    /**
     * 统一身份认证中心的用户ID
     */
    private Long id;

    /**
     * 登录账号
     */
    private String username;

    /**
     * 密码（明文）
     */
    private String password;

    /**
     * 加密后的密码
     */
    private String passwordEncoded;

    /**
     * 姓
     */
    private String lastName;

    /**
     * 名
     */
    private String firstName;

    /**
     * 性别
     */
    private String gender;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 证件类型
     */
    private IdType idType;

    /**
     * 证件号码
     */
    private String idNum;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * 账号过期时间
     */
    private LocalDateTime expiredTime;

    /**
     * 密码过期时间
     */
    private LocalDateTime passwordExpiredTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 更新人信息
     */
    private UpdaterInfoDTO updaterInfo;
}
