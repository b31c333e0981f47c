/*
 * Carries the data a caller submits to create or update an OAuth2 client, the argument to
 * OAuth2ClientMngService.upsert, with Bean Validation annotations that reject bad input and
 * Swagger annotations that describe each field.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * OAuth2客户端保存信息
 */
@Data
@ApiModel(description = "OAuth2客户端保存信息")
public class OAuth2ClientSaveVO implements Serializable {

    private static final long serialVersionUID = -6739033521162376299L;

    /**
     * Rejects null, empty and whitespace-only values, so every saved client has a usable id.
     */
    @NotBlank(message = "ClientId为空")
    @ApiModelProperty(value = "ClientId", required = true, position = 1)
    private String clientId;

    @ApiModelProperty(value = "客户端名称", position = 2)
    private String clientName;

    @ApiModelProperty(value = "ClientSecret", position = 3)
    private String clientSecret;

    @ApiModelProperty(value = "是否启用PKCE模式，默认是", position = 4)
    private Boolean pkceEnabled;

    @Min(value = 1, message = "授权码code有效时间不能小于0")
    @ApiModelProperty(value = "授权码code有效时间，单位分钟，默认1", position = 5)
    private Integer authCodeTtl;

    @Min(value = 1, message = "Token有效时间不能小于0")
    @ApiModelProperty(value = "token有效时间，单位分钟，默认30", position = 6)
    private Integer accessTokenTtl;

    @Min(value = 1, message = "refreshToken有效时间不能小于0")
    @ApiModelProperty(value = "RefreshToken有效时间，单位分钟，默认120", position = 7)
    private Integer refreshTokenTtl;

    /**
     * Rejects both null and an empty set, so at least one callback URI must be given.
     */
    @NotEmpty(message = "回调地址为空")
    @ApiModelProperty(value = "认证成功后的回调地址", position = 8)
    private Set<String> callbackUris;

}
