/*
 * Carries the username, the old and new password and the brand code of one password reset as a
 * serializable bean whose accessors Lombok @Data generates.
 */
package com.dradanex.cloudt.tims.sso.params;

import java.io.Serializable;

import lombok.Data;

/**
 * SSO重置密码信息
 */
@Data
public class TimsSsoResetPwdDTO implements Serializable {

    private static final long serialVersionUID = 2967317216815385129L;

    private String username;

    private String oldPassword;

    private String newPassword;

    /**
     * 品牌编号，重置时取配置的值
     */
    private String brandCode;
}
