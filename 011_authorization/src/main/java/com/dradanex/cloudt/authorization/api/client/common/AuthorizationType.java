package com.dradanex.cloudt.authorization.api.client.common;

/**
 * 授权类型
 */
public enum AuthorizationType {
    /**
     * client单sdk
     */
    CLIENT,

    /**
     * client概要sdk
     */
    SINGLE,

    /**
     * 作为OAuth2 Server同时sdk
     */
    OAUTH2_SERVER,

    /**
     * 作为OAuth2 Resource Server同样sdk
     */
    OAUTH2_RESOURCE
}
