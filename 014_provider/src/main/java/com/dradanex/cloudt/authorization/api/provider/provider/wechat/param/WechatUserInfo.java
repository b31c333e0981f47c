/*
 * Holds the WeChat user profile returned after the token exchange; each field is bound to its
 * exact JSON name by @JsonProperty, and Lombok @Data generates the accessors.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat.param;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class WechatUserInfo {

    @JsonProperty("openid")
    private String openid;

    @JsonProperty("nickname")
    private String nickname;

    @JsonProperty("sex")
    private String sex;

    @JsonProperty("province")
    private String province;

    @JsonProperty("city")
    private String city;

    @JsonProperty("country")
    private String country;

    @JsonProperty("headimgurl")
    private String headimgurl;

    /**
     * A JSON array, bound as a list of strings.
     */
    @JsonProperty("privilege")
    private List<String> privilege;

    @JsonProperty("unionid")
    private String unionid;


}
