/*
 * User details resolved from a single sign-on ticket: id, username, mobile number and email, as a
 * serializable bean with Lombok-generated accessors, equals and hashCode.
 */
package com.dradanex.cloudt.authorization.sdk.sso.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 单点登录票据对应的用户信息
 */
@Data
public class UserInfoDTO implements Serializable {

    private static final long serialVersionUID = 4427542939553950853L;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户名
     */
    private String username;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 邮箱
     */
    private String email;
}
