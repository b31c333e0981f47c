/*
 * Fallback resolver registered under DEFAULT_CLIENT. It exchanges the post parameters for a token,
 * takes the "sub" claim as the username, and loads that user through UserDetailManager. A failed
 * token call raises a BusinessException. An empty token result or a blank username returns null.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.oauth2.client.support.userresolver;

import com.dradanex.cloudt.authorization.api.provider.model.bo.OAuth2ClientConfigBO;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.CollectionUtils;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * 默认用户名的OAuth2.0协议客户端的用户名解析器
 */
public class DefaultOAuth2CLientUserResolver extends AbstractOAuth2ClientUserResolver {
    private static final Logger log = LogManager.getLogger(DefaultOAuth2CLientUserResolver.class);

    public DefaultOAuth2CLientUserResolver(UserDetailManager userDetailManager) {
        super(userDetailManager);
    }

    @Override
    public String supportClient() {
        return DEFAULT_CLIENT;
    }

    @Override
    public GeneralUserDetails resolveUsername(RestTemplate restTemplate, OAuth2ClientConfigBO config, MultiValueMap<String, Object> postParam) {
        Map<String, Object> tokenResult = null;
        try {
            // Any exception from the exchange, including one raised inside RestTemplate, is logged
            // and rethrown as a BusinessException.
            tokenResult = queryToken(restTemplate, config, postParam);
        } catch (Exception e) {
            log.error("请求认证服务使用授权码换取Token失败", e);
            throw new BusinessException("请求认证服务使用授权码换取Token失败", e);
        }
        // queryToken returns an empty map for a bad status, an empty body or a body without an
        // access token. All of these yield null, and no user lookup is made.
        if(CollectionUtils.isEmpty(tokenResult)) {
            log.info("请求认证服务使用授权码换取Token不成功，请求结果未能解析成功！");
            return null;
        }
        // 根据token解析用户
        String username = obtainUsernameByToken(tokenResult);
        // A null or blank "sub" claim skips the lookup and returns null.
        if(StringUtils.hasText(username)) {
            return userDetailManager.loadUserByUsername(username);
        }
        return null;
    }
}
