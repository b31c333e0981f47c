/*
 * Carries one user's type, employee code, username, phone number, email, password and brand code
 * as a serializable bean; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.dradanex.cloudt.tims.sso.params;

import java.io.Serializable;

import lombok.Data;

/**
 * 向SSO同步的用户信息
 */
@Data
public class TimsSsoUserDTO implements Serializable {

    private static final long serialVersionUID = 6722004935356734718L;

    /**
     * 用户类型：1平台，6合伙人
     */
    private String userType;

    /**
     * 员工编号（平台用户必填）
     */
    private String employeeCode;

    /**
     * 用户名
     */
    private String username;

    /**
     * 手机号
     */
    private String phonenumber;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 密码
     */
    private String password;

    /**
     * 品牌编号，同步时取配置的值
     */
    private String brandCode;
}
