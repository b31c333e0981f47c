/*
 * Holds WeChat's OAuth token response; @JsonProperty maps the snake_case JSON names and Lombok
 * @Data generates the accessors.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat.param;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class WechatAccessToken {

    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("expires_in")
    private Integer expiresIn;

    @JsonProperty("refresh_token")
    private String refreshToken;

    /**
     * Used together with accessToken to request the user's profile.
     */
    @JsonProperty("openid")
    private String openId;

    @JsonProperty("scope")
    private String scope;
}
