/*
 * Response body carrying a registered client's ID, name, PKCE flag, token lifetimes and callback
 * URIs; Lombok @Data supplies the getters, setters, equals, hashCode and toString.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

/**
 * <p>
 * 客户端信息
 */
@Data
@ApiModel(description = "客户端信息")
public class OAuth2ClientRespVO implements Serializable {
    private static final long serialVersionUID = 2804217853980357546L;

    @ApiModelProperty(value = "OAuth2客户端ID", position = 1)
    private String clientId;

    @ApiModelProperty(value = "客户端名称", position = 2)
    private String clientName;

    @ApiModelProperty(value = "是否启用PKCE模式，默认是", position = 3)
    private Boolean pkceEnabled;

    /**
     * Both lifetimes are in minutes, so 30 means half an hour; the Long type lets either field be
     * null.
     */
    @ApiModelProperty(value = "Token有效时间，单位分钟", position = 4)
    private Long accessTokenTtl;

    @ApiModelProperty(value = "RefreshToken有效时间，单位分钟", position = 5)
    private Long refreshTokenTtl;

    /**
     * Held as a Set, so duplicate URIs collapse to one and iteration order is not guaranteed.
     */
    @ApiModelProperty(value = "认证成功后的回调地址", position = 3)
    private Set<String> callbackUris;

}
