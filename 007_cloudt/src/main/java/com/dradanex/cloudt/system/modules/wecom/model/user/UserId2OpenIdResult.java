/*
 * Result of converting a member userid to an openid, the reverse of OpenId2UserIdResult; the
 * payload is the single openid string.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

/**
 * 企业微信userid转openid返回结果
 *
 */
public class UserId2OpenIdResult extends BaseResult {
    private static final long serialVersionUID = -892004577216135552L;

    /**
     * OpenId
     */
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(final String openid) {
        this.openid = openid;
    }
}
