/*
 * Package-private holder of the auth server's four OAuth2 endpoint URLs.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

import lombok.Data;

/**
 * 认证服务器的OAuth2接口地址
 */
@Data
class OAuth2Endpoints {

    private String authorizeEndpoint;

    private String tokenEndpoint;

    private String userinfoEndpoint;

    private String revocationEndpoint;
}
