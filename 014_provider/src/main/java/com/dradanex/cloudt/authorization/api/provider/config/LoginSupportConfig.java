/*
 * Declares the default login-support beans: the user source, the system-user RPC service, the
 * Redis-backed image captcha, the login-support provider and controller, and the WeChat provider
 * and template. Every bean except the controller carries ConditionalOnMissingBean, so an
 * application bean of the same type replaces the default. The WeChat template gets its secrets
 * from WechatProperties through a lookup function. It shares the RedisHelper bean with the captcha
 * provider.
 */
package com.dradanex.cloudt.authorization.api.provider.config;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.config.system.ConfigProperties;
import com.dradanex.cloudt.authorization.api.provider.config.system.WechatProperties;
import com.dradanex.cloudt.authorization.api.provider.provider.CaptchaProvider;
import com.dradanex.cloudt.authorization.api.provider.provider.LoginSupportProvider;
import com.dradanex.cloudt.authorization.api.provider.provider.rmi.system.RmiSysUserRpcService;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.cloudt.authorization.api.provider.provider.user.support.SystemUserDetailService;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.WechatProvider;
import com.dradanex.cloudt.authorization.api.provider.provider.wechat.WechatTemplate;
import com.dradanex.cloudt.authorization.api.provider.web.controller.LoginSupportController;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * 登录支撑配置：账号来源、验证码、微信与登录支撑接口，认证服务的各种过滤器链共用
 */
public class LoginSupportConfig {

    /**
     * 账号来源默认为系统中心
     */
    @Bean
    @ConditionalOnMissingBean
    public UserDetailManager userDetailManager(AuthorizationProperties authorizationProperties) {
        return new SystemUserDetailService(authorizationProperties);
    }

    @Bean
    @ConditionalOnMissingBean
    public RmiSysUserRpcService rmiSysUserRpcService() {
        return new RmiSysUserRpcService();
    }

    /**
     * 图形验证码保存在Redis中
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnBean(RedisHelper.class)
    public CaptchaProvider captchaProvider(RedisHelper redisHelper) {
        // This bean is created only when a RedisHelper bean exists, so without Redis there is no
        // captcha provider at all.
        return new CaptchaProvider(redisHelper);
    }

    @Bean
    @ConditionalOnMissingBean
    public LoginSupportProvider loginSupportProvider(ConfigProperties configProperties) {
        return new LoginSupportProvider(configProperties);
    }

    @Bean
    public LoginSupportController loginCaptchaSupportController(LoginSupportProvider loginSupportProvider) {
        return new LoginSupportController(loginSupportProvider);
    }

    @Bean
    @ConditionalOnMissingBean
    public WechatProvider wechatProvider(WechatProperties wechatProperties) {
        return new WechatProvider(wechatProperties);
    }

    /**
     * 微信应用的密钥取自微信应用配置
     */
    @Bean
    @ConditionalOnMissingBean
    public WechatTemplate wechatTemplate(WechatProperties wechatProperties, RedisHelper redisHelper) {
        // The lookup scans the configured apps on every call. It returns the secret of the first
        // app whose appid equals the requested id, or null when none matches. For example, apps
        // [{a1, s1}, {a1, s2}] give s1 for a1 and null for b2. The requested id must be non-null,
        // because equals is called on it.
        return new WechatTemplate(appId -> wechatProperties.getApps().stream()
                .filter(app -> appId.equals(app.getAppid()))
                .map(WechatProperties.App::getSecret)
                .findFirst()
                .orElse(null), redisHelper);
    }
}
