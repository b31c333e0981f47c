/*
 * Carries a username, password and brand code as one serializable login request; Lombok @Data
 * generates its accessors, equals and hashCode.
 */
package com.dradanex.cloudt.tims.sso.params;

import java.io.Serializable;

import lombok.Data;

/**
 * SSO登录信息
 */
@Data
public class TimsSsoLoginDTO implements Serializable {

    private static final long serialVersionUID = -4205390396466128725L;

    private String username;

    private String password;

    /**
     * 品牌编号，登录时取配置的值
     */
    private String brandCode;
}
