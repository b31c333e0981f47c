/*
 * Binds the reply of the mini-program access_token call: the token string and its expires_in
 * lifetime, next to the inherited errcode and errmsg that isSuccess reads.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat.param;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>
 * 小程序获取 `access_token` 的参数
 * </p>
 *
 */
public class WechatToken extends BaseWechatResult {
    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("expires_in")
    private Integer expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }
}
