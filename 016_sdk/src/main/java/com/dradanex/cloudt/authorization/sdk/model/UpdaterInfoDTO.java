/*
 * Records who made an update: the updater's id in the unified identity center, the account, the
 * request IP and the browser identifier, held as a Lombok bean.
 */
package com.dradanex.cloudt.authorization.sdk.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 更新人信息
 */
@Data
public class UpdaterInfoDTO implements Serializable {

    private static final long serialVersionUID = -3287706317129914391L;

    /**
     * 更新人ID（统一身份认证中心的用户ID）
     */
    private Long updaterId;

    /**
     * 更新人账号
     */
    private String updater;

    /**
     * 请求IP
     */
    private String ip;

    /**
     * 浏览器标识
     */
    private String browserAgent;
}
