/*
 * Logs, once per JVM, how long startup took and the URLs where the REST and WebService APIs can be
 * reached, as soon as Spring Boot reports the application ready. The `ready` callback checks the
 * shared `started` flag and the application's `logStartupInfo` setting before logging anything.
 * Both URLs are built on one base URL, chosen from the configured server address, then the Dubbo
 * registry variables, then the local IP and port. The REST URL is logged only when a documentation
 * page exists, and the WebService URL only when a `ServiceProviderConfig` bean is present.
 */
package com.dradanex.cloudt.context.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.context.CloudtContextProperties;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.context.webservice.WebServiceProperties;
import com.dradanex.cloudt.context.webservice.support.ServiceProviderConfig;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringApplicationRunListener;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

/**
 * 应用启动事件监听
 * <p>
 * 启动完成后输出启动耗时及可访问的 RestFul API、WebService API 地址。
 */
public class CloudtApplicationRunListener implements SpringApplicationRunListener {

    private static final Logger logger = LogManager.getLogger(CloudtApplicationRunListener.class);

    /**
     * Kept only so `isLogStartupInfoEnabled` can read the private `logStartupInfo` flag of this
     * instance by reflection.
     */
    private final SpringApplication application;

    /**
     * Static, so the flag is shared by every listener instance and by every application context in
     * the JVM, not just this one.
     */
    private static final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Spring Boot creates run listeners through this (SpringApplication, String[]) constructor;
     * the args are not kept.
     */
    public CloudtApplicationRunListener(SpringApplication application, String[] args) {
        this.application = application;
    }

    @Override
    public void ready(ConfigurableApplicationContext context, Duration timeTaken) {
        logStartupComplete(timeTaken);
    }

    private void logStartupComplete(Duration timeTaken) {
        // Fast path that skips the reflective lookup once the message has been logged.
        if (started.get()) {
            return;
        }

        // The compare-and-set lets only one caller win the race. If startup logging is disabled,
        // the flag stays false, so a later `ready` call checks the setting again.
        if (!(this.isLogStartupInfoEnabled() && started.compareAndSet(false, true))) {
            return;
        }

        logger.info("系统启动完成，耗时：{}s！", timeTaken.toSeconds());

        String restfulUrl = getRestfulUrl();
        if (StringUtils.hasText(restfulUrl)) {
            logger.info("可访问RestFul API：{}", restfulUrl);
        }

        String webServiceUrl = getWebServiceUrl();
        if (StringUtils.hasText(webServiceUrl)) {
            logger.info("可访问WebService API：{}", webServiceUrl);
        }
    }

    private String getWebServiceUrl() {
        // `getIfAvailable` returns null when no such bean exists, so applications without a
        // WebService provider log no WebService URL.
        ServiceProviderConfig config = SpringContextHolder.getObjectProvider(ServiceProviderConfig.class).getIfAvailable();
        if (config == null) {
            return null;
        }

        String baseUrl = getBaseUrl();

        // 返回webservice url
        WebServiceProperties webServiceProperties = SpringContextHolder.getBean(WebServiceProperties.class);
        // Drops one trailing slash so that the slash is not doubled. For example, a base of
        // ".../api/" and a service path of "/ws" give ".../api/ws".
        String url = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return url + webServiceProperties.getServicePath();
    }

    private String getRestfulUrl() {
        // The base URL is resolved even when no documentation page exists and null is then
        // returned.
        String baseUrl = getBaseUrl();

        // Knife4j's page wins over the static page. With `knife4j.enable=true`, the result is the
        // base URL plus "/doc.html".
        String docPath = getKnife4jDocPath();
        if (StringUtils.hasText(docPath)) {
            return baseUrl + docPath;
        }

        docPath = getStaticDocPath();
        if (StringUtils.hasText(docPath)) {
            return baseUrl + docPath;
        }

        // 没有文档
        return null;
    }

    private String getBaseUrl() {
        String contextPath = getContextPath();

        String baseUrl;

        // 取dubbo注册配置
        String dubboRegistryUrl = getDubboRegistryUrl();
        CloudtContextProperties cloudtContextProperties = SpringContextHolder.getObjectProvider(CloudtContextProperties.class).getIfAvailable();
        // A configured server address is used exactly as given, with no context path appended. The
        // other two branches append the normalised context path.
        if (cloudtContextProperties != null && StringUtils.hasText(cloudtContextProperties.getServerAddr())) {
            baseUrl = cloudtContextProperties.getServerAddr();
        } else if (StringUtils.hasText(dubboRegistryUrl)) {
            baseUrl = dubboRegistryUrl + contextPath;
        } else {
            // 从服务器地址获取
            baseUrl = "http://" + CloudtContextHolder.getServerIp() + ":"
                    + SpringContextHolder.getProperty("server.port", Integer.class, 8080) + contextPath;

        }

        return baseUrl;
    }

    private String getContextPath() {
        // Normalises the path to a leading slash and no trailing slash. "api/" becomes "/api", and
        // "/" becomes "" because its only character is stripped.
        String contextPath = SpringContextHolder.getProperty("server.servlet.context-path");
        if (!StringUtils.hasText(contextPath)) {
            return "";
        }
        if (!contextPath.startsWith("/")) {
            contextPath = "/" + contextPath;
        }
        if (contextPath.endsWith("/")) {
            contextPath = contextPath.substring(0, contextPath.length() - 1);
        }
        return contextPath;
    }

    private String getDubboRegistryUrl() {
        // Reads this value as a Spring property, so an environment variable of the same name is
        // also picked up.
        String ip2Registry = SpringContextHolder.getProperty("DUBBO_IP_TO_REGISTRY");
        if (!StringUtils.hasText(ip2Registry)) {
            return null;
        }

        return "http://" + ip2Registry + ":"
                + SpringContextHolder.getProperty("DUBBO_PORT_TO_REGISTRY", Integer.class, 20880)
                + "/" + SpringContextHolder.getApplicationName();
    }

    private String getKnife4jDocPath() {
        String path = "/doc.html";
        // A missing property counts as disabled, because of the false default.
        boolean enabled = SpringContextHolder.getProperty("knife4j.enable", Boolean.class, false);
        return enabled ? path : null;
    }

    private String getStaticDocPath() {
        // 确认有无静态文件
        Resource docRes = SpringContextHolder.getResource("classpath:static/doc/index.html");
        // A null or non-existent resource means the static doc page is not packaged on the
        // classpath.
        if (docRes != null && docRes.exists()) {
            return "/doc/index.html";
        } else {
            return null;
        }
    }

    /**
     * Reads `SpringApplication`'s private `logStartupInfo` field, so the startup log respects
     * `setLogStartupInfo(false)` and `spring.main.log-startup-info`. If the field is missing or
     * cannot be read, it returns false and nothing is logged.
     */
    private boolean isLogStartupInfoEnabled() {
        try {
            Field logStartupInfo = ReflectionUtils.findField(SpringApplication.class, "logStartupInfo");
            if (logStartupInfo == null) {
                logger.error("not found field 'logStartupInfo' in SpringApplication !");
                return false;
            }
            if (logStartupInfo.canAccess(application)) {
                return logStartupInfo.getBoolean(application);
            } else {
                // Access is granted only for the read and is then turned off again, so the field's
                // accessibility is left as it was found.
                logStartupInfo.setAccessible(true);
                boolean enable = logStartupInfo.getBoolean(application);
                logStartupInfo.setAccessible(false);
                return enable;
            }
        } catch (IllegalAccessException e) {
            logger.error("obtain logStartupInfo fail："  , e);
            return false;
        }
    }

    private int getServerPort(ServerProperties serverProperties) {
        return Objects.requireNonNullElse(serverProperties.getPort(), 8080);
    }

    private String getServerContextPath(ServerProperties serverProperties) {
        String contextPath = serverProperties.getServlet().getContextPath();
        if (!StringUtils.hasText(contextPath)) {
            return "";
        }

        return "/" + CharSequenceUtil.strip(contextPath, "/");
    }
}
