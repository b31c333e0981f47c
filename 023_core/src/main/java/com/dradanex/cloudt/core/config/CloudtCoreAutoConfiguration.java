/*
 * Spring configuration that pulls in the core module's other configurations through @Import and
 * registers the shared beans they rely on. These are the global exception handler, the
 * current-user source, the app and language providers, an ID generator wrapper and the startup
 * runner that resolves the app name. Beans marked @ConditionalOnMissingBean are defaults that an
 * application can replace by declaring its own bean of the same type.
 */
package com.dradanex.cloudt.core.config;

import com.dradanex.boot.core.base.LanguageProvider;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.exception.CustomExceptionTranslate;
import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;
import com.dradanex.cloudt.core.app.PlatformAppProvider;
import com.dradanex.cloudt.core.app.impl.CloudtPlatformAppProviderDefault;
import com.dradanex.cloudt.core.config.auditing.AuditConfig;
import com.dradanex.cloudt.core.config.datasource.dynamic.DynamicDatasourceConfig;
import com.dradanex.cloudt.core.config.datasource.hibernate.HibernateConfig;
import com.dradanex.cloudt.core.config.entity.filter.EntityConfig;
import com.dradanex.cloudt.core.config.export.ExportExcelConfig;
import com.dradanex.cloudt.core.config.interceptor.CurrentUserExtensionInterceptor;
import com.dradanex.cloudt.core.config.log.config.LogConfig;
import com.dradanex.cloudt.core.config.rpc.dubbo.DubboConfig;
import com.dradanex.cloudt.core.config.rpc.feign.OpenFeignConfig;
import com.dradanex.cloudt.core.config.security.CloudtSecurityConfig;
import com.dradanex.cloudt.core.config.web.WebMvcConfig;
import com.dradanex.cloudt.core.exception.CloudtExceptionProperties;
import com.dradanex.cloudt.core.exception.handler.GlobalExceptionHandler;
import com.dradanex.cloudt.core.job.JobConfig;
import com.dradanex.cloudt.core.provider.IdGeneratorProvider;
import com.dradanex.cloudt.core.security.util.DataAuthConfig;
import com.dradanex.cloudt.core.seq.config.SeqNumConfig;
import com.dradanex.cloudt.core.task.delay.config.DelayTaskConfig;
import com.dradanex.cloudt.core.tenant.TenantDefaultConfig;
import com.dradanex.cloudt.core.tmpl.support.TmplConfig;
import com.dradanex.cloudt.core.udc.config.UdcConfig;
import com.dradanex.cloudt.core.verifycode.VerifyCodeConfig;
import com.dradanex.cloudt.security.CurrentUserExtension;
import com.dradanex.cloudt.security.provider.CurrentUserProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

/**
 * <p>
 * core组件自动配置
 *
 */
@Import({
        // Each listed class is processed as a configuration of its own, and some of them add beans
        // only when their own conditions hold, as CoreSwaggerConfig does with its property check.
        CloudtCoreConfig.class,
        WebMvcConfig.class,
        HibernateConfig.class,
        AuditConfig.class,
        DataAuthConfig.class,
        DynamicDatasourceConfig.class,
        OpenFeignConfig.class,
        DubboConfig.class,
        UdcConfig.class,
        SeqNumConfig.class,
        ExportExcelConfig.class,
        TenantDefaultConfig.class,
        CoreSwaggerConfig.class,
        DelayTaskConfig.class,
        LogConfig.class,
        EntityConfig.class,
        CloudtSecurityConfig.class,
        VerifyCodeConfig.class,
        JobConfig.class,
        TmplConfig.class
})
public class CloudtCoreAutoConfiguration {

    private static final Logger logger = LogManager.getLogger(CloudtCoreAutoConfiguration.class);

    // Every CustomExceptionTranslate bean in the context is gathered through the ObjectProvider
    // stream, so the handler receives an empty list rather than failing when none exist.
    @Bean
    @ConditionalOnMissingBean
    public GlobalExceptionHandler globalExceptionHandler(CloudtExceptionProperties exceptionProperties,
                                                         ObjectProvider<CustomExceptionTranslate> translatesProvider) {
        // 注册异常翻译器
        List<CustomExceptionTranslate> translates =
                translatesProvider.stream().collect(Collectors.toList());

        return new GlobalExceptionHandler(exceptionProperties, translates);
    }

    /**
     * 当前用户提供实现
     */
    @Bean
    public CurrentUserProvider currentUserProvider() {
        // The method reference defers the lookup, so each call to the provider reads the user from
        // SecurityContextUtil at that moment, not at startup.
        return SecurityContextUtil::currentUser;
    }

    // The ObjectProvider is handed over unresolved, which leaves it to the interceptor to decide
    // when and whether CurrentUserExtension beans are fetched.
    @Bean
    public CurrentUserExtensionInterceptor currentUserExtensionInterceptor(ObjectProvider<CurrentUserExtension> extProvider) {
        return new CurrentUserExtensionInterceptor(extProvider);
    }

    /**
     * 框架系统App Code解析器默认实现
     *
     * @return 默认实现
     */
    @Bean
    @ConditionalOnMissingBean
    public PlatformAppProvider cloudtAppProvider() {
        return new CloudtPlatformAppProviderDefault();
    }

    // CloudtContextStarted carries no component annotation, so it is registered here. Being a bean
    // is what gets its PlatformAppProvider field autowired and its run method invoked after
    // startup.
    @Bean
    public CloudtContextStarted cloudtContextStarted() {
        return new CloudtContextStarted();
    }

    /**
     * 多语言
     */
    @Bean
    @ConditionalOnMissingBean
    public LanguageProvider languageProvider() {
        return new LanguageProvider();
    }

    // A CloudtIdCreator bean must be present in the context, because startup fails if this
    // required parameter cannot be injected.
    @Bean
    public IdGeneratorProvider idGeneratorProvider(CloudtIdCreator creator) {
        return new IdGeneratorProvider(creator);
    }
}
