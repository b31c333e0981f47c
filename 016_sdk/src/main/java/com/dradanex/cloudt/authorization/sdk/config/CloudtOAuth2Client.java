package com.dradanex.cloudt.authorization.sdk.config;

import lombok.Data;

/**
 * OAuth2客户端配置
 */
@Data
public class CloudtOAuth2Client {

    /**
     * 客户端ID
     */
    private String clientId;

    /**
     * 客户端密钥
     */
    private String clientSecret;

    /**
     * 是否启用PKCE
     */
    private boolean pkceEnabled = false;

    /**
     * 授权地址，为空时从认证服务器元数据获取；可为绝对地址或相对认证服务器的路径
     */
    private String authorizeEndpoint;

    /**
     * 令牌地址，为空时从认证服务器元数据获取
     */
    private String tokenEndpoint;

    /**
     * 用户信息地址，为空时从认证服务器元数据获取
     */
    private String userinfoEndpoint;
}
