/*
 * Result of converting an openid back to a member userid; the userid is the only payload besides
 * the inherited error code and message.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

/**
 * 企业微信openid转userid返回结果
 *
 */
public class OpenId2UserIdResult extends BaseResult {
    private static final long serialVersionUID = -892004577216135552L;

    /**
     * 企业微信用户ID
     */
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(final String userid) {
        this.userid = userid;
    }
}
