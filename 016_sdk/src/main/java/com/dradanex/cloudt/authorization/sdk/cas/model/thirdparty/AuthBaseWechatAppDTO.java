/*
 * Abstract serializable base holding only the WeChat appId, with Lombok accessors.
 */
package com.dradanex.cloudt.authorization.sdk.cas.model.thirdparty;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信应用配置基类
 */
@Data
public abstract class AuthBaseWechatAppDTO implements Serializable {

    private static final long serialVersionUID = -8017413567391025620L;

    /**
     * 微信应用的appId
     */
    private String appId;
}
