/*
 * Result of a WeCom token request: the credential and its lifetime in seconds, with the success
 * check and error message inherited from BaseResult; the fields keep snake-case names.
 */
package com.dradanex.cloudt.system.modules.wecom.model;

/**
 * 获取access_token返回结果
 */
public class AccessToken extends BaseResult {

    private static final long serialVersionUID = 2387415923840271560L;

    /**
     * 获取到的凭证
     */
    private String access_token;

    /**
     * 凭证的有效时间（秒）
     */
    private Integer expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public void setAccess_token(final String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(final Integer expires_in) {
        this.expires_in = expires_in;
    }
}
