/*
 * Password change request for a unified identity center account, serializable, with Lombok
 * accessors. updateType records whether the owner changed the password, someone else reset it, or
 * it was retrieved without signing in.
 */
package com.dradanex.cloudt.authorization.sdk.cas.model.pwd;

import com.dradanex.cloudt.authorization.sdk.cas.common.PwdRecordTypeEnum;
import com.dradanex.cloudt.authorization.sdk.model.UpdaterInfoDTO;

import java.io.Serializable;

import lombok.Data;

/**
 * 统一身份认证中心的账号密码变更
 */
@Data
public class AuthPwdUpdateDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 统一身份认证中心的账号ID
     */
    private Long userId;

    /**
     * 新密码
     */
    private String password;

    /**
     * 变更类型
     */
    private PwdRecordTypeEnum updateType;

    /**
     * 变更人信息
     */
    private UpdaterInfoDTO updaterInfo;
}
