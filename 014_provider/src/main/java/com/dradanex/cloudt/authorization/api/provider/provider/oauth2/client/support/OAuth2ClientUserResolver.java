package com.dradanex.cloudt.authorization.api.provider.provider.oauth2.client.support;

import com.dradanex.cloudt.authorization.api.provider.model.bo.OAuth2ClientConfigBO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Strategy for signing in through a third-party OAuth2 provider. Each implementation names the
 * provider it handles through supportClient().
 */
public interface OAuth2ClientUserResolver {
    /**
     * 默认解析器识别名
     */
    String DEFAULT_CLIENT = "default";

    /**
     * 支持的第三方
     * @return 第三方识别
     */
    String supportClient();

    /**
     * 通过第三方授权获取用户信息
     * @param restTemplate restTemplate
     * @param config 第三方配置
     * @param postParam 请求授权码Token参数
     * @return 第三方用户对应的用户信息
     */
    GeneralUserDetails resolveUsername(RestTemplate restTemplate, OAuth2ClientConfigBO config, MultiValueMap<String, Object> postParam);
}
