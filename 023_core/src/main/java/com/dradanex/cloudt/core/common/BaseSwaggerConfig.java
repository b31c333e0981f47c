/*
 * Builds springfox Swagger 2 Dockets for subclasses, each covering the controllers under the given
 * base packages. createDocket assembles the global header parameters, OR-combines the package
 * selectors, filters paths through pathSelector and fills the API info from the swagger.*
 * properties. apiInfo in turn uses getServiceUrl, which uses getIp. The OpenAPI extensions for
 * each Docket come from the knife4j resolver, keyed by group name.
 */
package com.dradanex.cloudt.core.common;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.net.NetUtil;
import cn.hutool.core.util.ObjectUtil;

import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Import;
import org.springframework.lang.NonNull;
import org.springframework.util.Assert;

import springfox.bean.validators.configuration.BeanValidatorPluginsConfiguration;
import springfox.documentation.RequestHandler;
import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.ParameterBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.schema.ModelRef;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.service.Parameter;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2WebMvc;

/**
 * <p>说明：基础Swagger配置
 *  各模块包括公共模块在使用时务必继承该类并配置@Configuration
 *
 */
@EnableSwagger2WebMvc
@Import(BeanValidatorPluginsConfiguration.class)
public abstract class BaseSwaggerConfig {
    private static final Logger logger = LoggerFactory.getLogger(BaseSwaggerConfig.class);
    /**
     * Each text property defaults to an empty string, so apiInfo never receives null from an unset
     * key.
     */
    @Value("${swagger.title:#{''}}")
    protected String title;

    @Value("${swagger.description:#{''}}")
    protected String description;

    @Value("${swagger.url:#{''}}")
    protected String url;

    @Value("${swagger.contact.name:#{''}}")
    protected String contactName;

    @Value("${swagger.contact.url:#{''}}")
    protected String contactUrl;

    @Value("${swagger.contact.email:#{''}}")
    protected String contactEmail;

    @Value("${swagger.version:#{''}}")
    protected String version;

    // 控制是否排除rpc接口，默认排除以/rpc开始的接口
    @Value("${swagger.exclude.rpc:#{true}}")
    protected Boolean excludeRpc;

    protected final OpenApiExtensionResolver openApiExtensionResolver;

    protected final ServerProperties serverProperties;

    protected BaseSwaggerConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        this.openApiExtensionResolver = openApiExtensionResolver;
        this.serverProperties = serverProperties;
    }

    /**
     * 创建Docket
     *
     * @param groupName        分组名称
     * @param basePackages     扫描的基础包名
     * @return Docket对象
     */
    protected Docket createDocket(@NonNull String groupName, @NonNull String... basePackages) {
        // Delegates with no extra parameters, so the Docket carries only the token header and,
        // when available, the tenant header.
        return createDocket(groupName, null, basePackages);
    }

    /**
     * 创建Docket
     *
     * @param groupName           分组名称
     * @param extraParameters     额外参数
     * @param basePackages        扫描的基础包名
     * @return Docket对象
     */
    protected Docket createDocket(@NonNull String groupName, List<Parameter> extraParameters, @NonNull String... basePackages) {
        List<Parameter> pars = new ArrayList<>();
        // The token header is always first with order 0; extra parameters come after it in the
        // order given.
        pars.add(parameterGlobal("Authorization", 0, "用户token"));

        if (CollUtil.isNotEmpty(extraParameters)) {
            pars.addAll(extraParameters);
        }

        // 如果在classpath路径下存在TenantClient
        try {
            // Loading the class only tests whether it is present; a ClassNotFoundException is
            // caught below, and the tenant ID header is then simply not added.
            Class.forName("com.dradanex.cloudt.tenant.TenantClient");
            pars.add(new ParameterBuilder()
                    .name("X-Tenant-Id")
                    .parameterType("header")
                    .modelRef(new ModelRef("int"))
                    .order(1)
                    .description("租户ID")
                    .build());
        } catch (Exception ignored) {
            // ignored
        }

        // Runs after the headers are built; an empty package list throws IllegalArgumentException,
        // so the selector below is never left null.
        Assert.notEmpty(basePackages, "swagger配置失败，缺少controller包路径");

        Predicate<RequestHandler> basePackage = null;

        // Each package adds an OR branch, e.g. packages a and b select handlers under a or under
        // b.
        for (String basePackage1 : basePackages) {
            if (basePackage == null) {
                basePackage = RequestHandlerSelectors.basePackage(basePackage1);
            } else {
                basePackage = basePackage.or(RequestHandlerSelectors.basePackage(basePackage1));
            }
        }

        return new Docket(DocumentationType.SWAGGER_2)
                .groupName(groupName)
                .apiInfo(apiInfo(groupName))
                .select()
                .apis(basePackage)
                .paths(pathSelector())
                .build()
                .globalOperationParameters(pars)
                .extensions(openApiExtensionResolver.buildExtensions(groupName));
    }

    protected Predicate<String> pathSelector() {
        // The check is a plain prefix test, so paths like /rpcx are excluded as well as /rpc/...
        if (excludeRpc()) {
            return s -> !s.startsWith("/rpc");
        } else {
            return PathSelectors.any();
        }
    }

    protected boolean excludeRpc() {
        // A null flag counts as true, matching the property default, so RPC paths stay hidden
        // unless the property is set to false.
        return excludeRpc == null || excludeRpc;
    }

    /**
     * swagger信息
     *
     * @param groupName 服务分组名称
     * @return swagger相关信息
     */
    protected ApiInfo apiInfo(String groupName) {
        // The group name is appended in brackets, e.g. description "API" with group "order"
        // becomes "API【order】"; the terms-of-service URL is the computed service URL.
        return new ApiInfoBuilder()
                .title(title)
                .description(description + "【" + groupName + "】")
                .termsOfServiceUrl(getServiceUrl())
                .contact(new Contact(contactName, contactUrl, contactEmail))
                .version(version)
                .build();
    }

    /**
     * Builds a String-typed header parameter; the tenant header added in createDocket is int-typed
     * and built separately.
     */
    protected Parameter parameterGlobal(String name, Integer order, String description) {
        return new ParameterBuilder()
                .name(name)
                .parameterType("header")
                .modelRef(new ModelRef("String"))
                .order(order)
                .description(description)
                .build();
    }


    /**
     * 获取服务地址
     *
     * @return 服务地址
     */
    protected String getServiceUrl() {
        // A configured swagger.url wins outright; otherwise the URL is assembled from the server
        // settings.
        if (StringUtils.isNotBlank(url)) {
            return url;
        }
        int port = Objects.requireNonNullElse(serverProperties.getPort(), 8080);
        String contextPath = StringUtils.defaultIfBlank(serverProperties.getServlet().getContextPath(), "");
        return "http://" + getIp() + ":" + port + contextPath;
    }

    /**
     * IP
     *
     * @return IP
     */
    protected String getIp() {
        if (serverProperties.getAddress() != null) {
            return serverProperties.getAddress().getHostAddress();
        }
        java.net.InetAddress localhost = NetUtil.getLocalhost();
        return localhost == null ? "127.0.0.1" : ObjectUtil.defaultIfNull(localhost.getHostAddress(), "127.0.0.1");
    }
}
