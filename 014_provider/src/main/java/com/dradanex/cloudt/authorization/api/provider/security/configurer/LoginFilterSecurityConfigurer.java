/*
 * Registers one login filter that serves several custom grant types at a single processing URL.
 * During init it creates the filter for the current loginUrl and runs every LoginFilterCustomizer
 * bean. It then falls back to the eight built-in providers when none were added. For each provider
 * it hands a blank token instance to the filter and registers the provider with the builder.
 * configure re-applies the URL and the customizers before the base class finishes wiring.
 * Providers must be added before init, the only place the list is read.
 */
package com.dradanex.cloudt.authorization.api.provider.security.configurer;

import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.support.LoginFilterCustomizer;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.CustomGrantAuthenticationFilter;
import com.dradanex.cloudt.authorization.api.provider.security.grant.account_pwd.AccountPasswordAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.client_user.ClientUserAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.email_code.EmailCodeAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_pwd.MobilePasswordAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_sms.MobileSmsAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.password.UsernamePasswordAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_minapp.WechatMinAppAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.wechat_phone.WechatPhoneAuthenticationProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.lang.NonNull;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.config.annotation.web.HttpSecurityBuilder;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.Assert;

/**
 * 安全认证配置器
 *
 */
public class LoginFilterSecurityConfigurer<H extends HttpSecurityBuilder<H>>
        extends AbstractCustomAuthenticationFilterConfigurer<H, LoginFilterSecurityConfigurer<H>, CustomGrantAuthenticationFilter> {

    private static final Logger logger = LogManager.getLogger(LoginFilterSecurityConfigurer.class);
    /**
     * 认证登录地址
     */
    private String loginUrl = "/oauth/login";

    /**
     * 授权类型
     */
    private final List<AbstractCustomAuthenticationProvider<?>> authenticationProviders = new ArrayList<>();

    /**
     * Resolved lazily; stream() yields only the available beans, so having no customizer bean at
     * all is valid.
     */
    private final ObjectProvider<LoginFilterCustomizer<H>> customizers;

    public LoginFilterSecurityConfigurer(
            ObjectProvider<LoginFilterCustomizer<H>> customizers) {
        this.customizers = customizers;
    }

    /**
     * Appends rather than replaces, and any non-empty list at init suppresses the whole default
     * set, so adding one provider drops all eight defaults. Duplicates are not filtered and would
     * be registered twice.
     */
    public LoginFilterSecurityConfigurer<H> addCustomAuthenticationProvider(@NonNull List<AbstractCustomAuthenticationProvider<?>> authenticationProviders) {
        this.authenticationProviders.addAll(authenticationProviders);
        return this;
    }

    @Override
    public void init(H http) throws Exception {
        CustomGrantAuthenticationFilter authenticationFilter = new CustomGrantAuthenticationFilter(this.loginUrl);
        setAuthenticationFilter(authenticationFilter);
        // Calls the base version explicitly, because the override below only stores loginUrl and
        // never reaches the base class.
        super.loginProcessingUrl(this.loginUrl);
        // Runs after the filter exists but before the default fallback, so a customizer that adds
        // providers here replaces the defaults. A URL it changes here reaches the filter only
        // through configure.
        customizers.stream().forEach(customizer -> customizer.customizer(this));
        if (authenticationProviders.isEmpty()) {
            this.authenticationProviders.addAll(defaultAuthenticationProviders());
        }
        for (AbstractCustomAuthenticationProvider provider : authenticationProviders) {
            // Each provider's token type needs a public no-argument constructor; otherwise
            // getConstructor throws and init fails with that exception.
            authenticationFilter.addAuthenticationTokenConvert((AbstractCustomAuthenticationToken) provider.getAuthenticationTokenType()
                    .getConstructor().newInstance());
            // postProcess passes the provider through the configurer's object post-processors
            // before the builder registers it.
            http.authenticationProvider((AuthenticationProvider) postProcess(provider));
        }

        super.init(http);

    }

    @Override
    public void configure(H http) throws Exception {
        // Re-applied so a loginUrl changed after init, for example by a customizer, still reaches
        // the filter.
        getAuthenticationFilter().setFilterProcessesUrl(this.loginUrl);

        // Each customizer therefore runs twice per setup and should tolerate repeat calls;
        // providers it adds now are appended but never registered.
        customizers.stream().forEach(customizer -> customizer.customizer(this));

        super.configure(http);
    }

    @Override
    protected RequestMatcher createLoginProcessingUrlMatcher(String loginProcessingUrl) {
        // A plain ant pattern with no method argument, so it matches requests of any HTTP method.
        return new AntPathRequestMatcher(loginProcessingUrl);
    }

    @Override
    public LoginFilterSecurityConfigurer<H> loginProcessingUrl(String loginProcessingUrl) {
        // Rejects null, empty and whitespace-only URLs.
        Assert.hasText(loginProcessingUrl, "loginProcessingUrl cannot be empty");
        this.loginUrl = loginProcessingUrl;
        return this;
    }


    /**
     * 默认的认证
     *
     * @return List<AbstractCustomAuthenticationProvider
     */
    public List<AbstractCustomAuthenticationProvider<?>> defaultAuthenticationProviders() {
        // List.of is immutable, but init copies it into the mutable list, so later additions still
        // work.
        return List.of(
                // 账号密码认证方式
                new AccountPasswordAuthenticationProvider(),

                // 开放接口方式
                new ClientUserAuthenticationProvider(),

                // 邮箱验证码方式
                new EmailCodeAuthenticationProvider(),

                // Mobile + 密码 方式
                new MobilePasswordAuthenticationProvider(),

                // Mobile + 验证码方式
                new MobileSmsAuthenticationProvider(),

                // 用户名密码认证
                new UsernamePasswordAuthenticationProvider(),

                // 微信小程序认证
                new WechatMinAppAuthenticationProvider(),

                // 微信手机号认证
                new WechatPhoneAuthenticationProvider()
        );
    }
}
