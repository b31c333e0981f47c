package com.dradanex.cloudt.system.modules.wecom.common;

import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;

/**
 * Turns a WeCom user id, corp id and the page state into the internal token used to sign the user
 * in.
 */
public interface WecomUserConverter {
    /**
     * 将微信用户转为系统授权用户
     *
     * @param wecomUserId 微信用户id
     * @param wecomCorpId 微信企业id
     * @param state 页面state值
     * @return 系统内部授权Token
     */
    InternalAuthenticationGranter.InternalAuthenticationToken convert(String wecomUserId, String wecomCorpId, String state);
}
