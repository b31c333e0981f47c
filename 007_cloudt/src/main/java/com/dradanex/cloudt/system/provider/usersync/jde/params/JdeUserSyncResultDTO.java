/*
 * Serializable result of syncing an account to the JDE system: a success flag and a message, with
 * Lombok-generated accessors.
 */
package com.dradanex.cloudt.system.provider.usersync.jde.params;

import java.io.Serializable;

import lombok.Data;

/**
 * JDE系统同步账号的结果
 */
@Data
public class JdeUserSyncResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 是否成功
     */
    private Boolean success;

    /**
     * 结果信息
     */
    private String message;
}
