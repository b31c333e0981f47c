/*
 * Carries the token endpoint of an external OAuth2 server; Lombok's @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.dradanex.cloudt.authorization.api.provider.model.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 第三方OAuth2认证服务的集成配置
 */
@Data
public class OAuth2ClientConfigBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 授权码换取Token的地址
     */
    private String tokenEndpoint;
}
