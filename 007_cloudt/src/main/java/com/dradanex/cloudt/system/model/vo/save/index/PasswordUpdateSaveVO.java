package com.dradanex.cloudt.system.model.vo.save.index;

import java.io.Serializable;

import lombok.Data;

/**
 * A password set through a verification code sent to the account.
 */
@Data
public class PasswordUpdateSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String password;
    private String account;
    private String accountType;
    private String verifyCode;
}
