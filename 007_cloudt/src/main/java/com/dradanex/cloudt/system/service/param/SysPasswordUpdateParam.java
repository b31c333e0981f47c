/*
 * Holds the account, its type, the verification code and the new password; Lombok generates
 * accessors, equals and hashCode.
 */
package com.dradanex.cloudt.system.service.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Password change confirmed by a verification code.
 */
@Data
public class SysPasswordUpdateParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String account;
    private String accountType;
    private String verifyCode;
    private String password;
}
