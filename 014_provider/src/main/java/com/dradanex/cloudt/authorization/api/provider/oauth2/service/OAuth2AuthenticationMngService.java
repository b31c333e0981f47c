package com.dradanex.cloudt.authorization.api.provider.oauth2.service;

/**
 * OAuth2认证相关服务
 */
public interface OAuth2AuthenticationMngService {

    /**
     * 删除所有过期TOKEN
     */
    void deleteAllExpiredToken();
}
