/*
 * Sets up the xxl-job executor when dortera.xxl-job.enabled is true or absent and
 * XxlJobSpringExecutor is on the classpath. It builds the executor from XxlJobProperties and
 * registers the trace interceptor and the tenant job aspect. Both of those also take their names
 * or providers from here.
 */
package com.dradanex.cloudt.core.job.xxljob;

import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Because matchIfMissing is true, leaving the enabled property out turns the configuration on;
 * only an explicit value other than "true" turns it off.
 */
@ConditionalOnProperty(prefix = XxlJobProperties.CONFIG_PREFIX, name = "enabled", havingValue = "true", matchIfMissing = true)
@ConditionalOnClass(XxlJobSpringExecutor.class)
@EnableConfigurationProperties(XxlJobProperties.class)
public class XxlJobConfig {

    private static final Logger log = LogManager.getLogger(XxlJobConfig.class);

    /**
     * Falls back to "unknown" when spring.application.name is not set. This is used both as the
     * default executor name and for tracing.
     */
    @Value("${spring.application.name:unknown}")
    protected String applicationName;

    private final XxlJobProperties properties;

    public XxlJobConfig(XxlJobProperties properties) {
        this.properties = properties;
    }

    /**
     * An executor bean defined elsewhere replaces this one.
     */
    @Bean
    @ConditionalOnMissingBean
    public XxlJobSpringExecutor xxlJobExecutor() {
        log.info(">>>>>>>>>>> xxl-job config init.");
        // Startup fails with an IllegalStateException when the admin address is missing or blank.
        Assert.state(StringUtils.hasText(properties.getAdminAddress()), "xxl-job的admin-address为空");

        XxlJobSpringExecutor xxlJobSpringExecutor = new XxlJobSpringExecutor();
        xxlJobSpringExecutor.setAdminAddresses(properties.getAdminAddress());
        // A blank appname falls back to the application name; for example, with appname unset and
        // spring.application.name=order-service, the executor registers as order-service.
        xxlJobSpringExecutor.setAppname(StrUtil.blankToDefault(properties.getAppname(), applicationName));
        xxlJobSpringExecutor.setAddress(properties.getAddress());
        xxlJobSpringExecutor.setIp(properties.getIp());
        xxlJobSpringExecutor.setPort(properties.getPort());
        xxlJobSpringExecutor.setAccessToken(properties.getAccessToken());
        xxlJobSpringExecutor.setLogPath(properties.getLogPath());
        xxlJobSpringExecutor.setLogRetentionDays(properties.getLogRetentionDays());

        return xxlJobSpringExecutor;
    }

    @Bean
    public XxlJobTraceInterceptor xxlJobTrace() {
        // Gets the same application name that the executor falls back to.
        return new XxlJobTraceInterceptor(applicationName);
    }

    @Bean
    public TenantJobAspect tenantJobAspect(TenantClientProvider tenantClientProvider,
                                           TenantDataIsolateProvider tenantDataIsolateProvider) {
        // TenantJobAspect carries no component annotation, so it becomes a bean only through this
        // method.
        return new TenantJobAspect(tenantClientProvider, tenantDataIsolateProvider);
    }
}
