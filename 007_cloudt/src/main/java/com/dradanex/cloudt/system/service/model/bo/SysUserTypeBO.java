/*
 * Pairs an account's user type with an identity ID.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 账号身份：身份类型及身份标识（如员工ID）
 */
@Data
@NoArgsConstructor
public class SysUserTypeBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userType;
    private String identityId;

    /**
     * Sets only the type; identityId stays null.
     */
    public SysUserTypeBO(String userType) {
        this.userType = userType;
    }
}
