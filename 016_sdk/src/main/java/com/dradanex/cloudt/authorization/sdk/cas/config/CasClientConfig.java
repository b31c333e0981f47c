/*
 * Spring configuration for the CAS client, built from one shared AuthorizationSdkProperties
 * instance. It registers an OAuth2ClientProvider, unless one is already defined, and passes it an
 * AuthorizeCacheable bean when one exists. It also registers a CasClientScheduler. After injection
 * it looks up a UserSourceProvider and only logs a warning when none is available.
 */
package com.dradanex.cloudt.authorization.sdk.cas.config;

import com.dradanex.cloudt.authorization.sdk.cas.AuthorizeCacheable;
import com.dradanex.cloudt.authorization.sdk.cas.UserSourceProvider;
import com.dradanex.cloudt.authorization.sdk.cas.provider.OAuth2ClientProvider;
import com.dradanex.cloudt.authorization.sdk.cas.task.CasClientScheduler;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Bean;
import org.springframework.lang.NonNull;

/**
 * cas认证权限客户端配置
 *
 */
@ConditionalOnProperty(prefix = "dortera.authorization.sdk.cas-client", name = "enabled", havingValue = "true")
public class CasClientConfig implements InitializingBean, ApplicationContextAware {
    /**
     * The whole configuration only loads when dortera.authorization.sdk.cas-client.enabled is
     * "true".
     */
    private static final Logger log = LoggerFactory.getLogger(CasClientConfig.class);

    private final AuthorizationSdkProperties properties;
    /**
     * Spring sets this through setApplicationContext, which runs before afterPropertiesSet, so the
     * lookup there sees a non-null context.
     */
    private ApplicationContext applicationContext;

    public CasClientConfig(AuthorizationSdkProperties properties) {
        this.properties = properties;
        log.info("统一身份认证客户端认证启用");
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // getIfAvailable returns null instead of throwing when no such bean exists. If there are
        // several candidates and none is primary, it throws.
        UserSourceProvider provider = applicationContext.getBeanProvider(UserSourceProvider.class).getIfAvailable();
        if (provider == null) {
            log.warn("未能成功同步用户账号，未发现配置有效的{}", UserSourceProvider.class.getName());
        }
    }

    @Override
    public void setApplicationContext(@NonNull ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @Bean
    @ConditionalOnMissingBean
    OAuth2ClientProvider oAuth2ClientProvider(ObjectProvider<AuthorizeCacheable> authorizeCacheable) {
        // When no AuthorizeCacheable bean exists, null is passed here, and the provider then falls
        // back to its own in-memory Caffeine cache.
        return new OAuth2ClientProvider(properties, authorizeCacheable.getIfAvailable());
    }

    @Bean
    CasClientScheduler authorizationSdkScheduler() {
        // This bean is registered whenever the configuration loads, unlike the provider above,
        // which gives way to an existing bean.
        return new CasClientScheduler(properties);
    }
}
