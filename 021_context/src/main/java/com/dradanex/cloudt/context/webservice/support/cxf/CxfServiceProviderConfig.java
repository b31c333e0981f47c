/*
 * Publishes annotated Spring beans as CXF JAX-WS endpoints. It registers the CXF servlet under the
 * configured service path and keeps the application context it is handed. Once every singleton
 * exists, it looks up the CXF bus and publishes each bean carrying WebServiceProvider at that
 * annotation's path, so endpoints sit under the servlet mapping. Publishing waits for
 * afterSingletonsInstantiated so the bus and all provider beans are already created.
 */
package com.dradanex.cloudt.context.webservice.support.cxf;

import com.dradanex.cloudt.common.base.annotation.webservice.WebServiceProvider;
import com.dradanex.cloudt.context.webservice.WebServiceProperties;
import com.dradanex.cloudt.context.webservice.support.ServiceProviderConfig;

import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.apache.cxf.transport.servlet.CXFServlet;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Bean;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.lang.NonNull;

/**
 * 基于CXF的服务提供者配置
 * <p>CXF Servlet映射到servicePath，{@code @WebServiceProvider}标注的Bean发布在其path下</p>
 */
public class CxfServiceProviderConfig implements ServiceProviderConfig, ApplicationContextAware, SmartInitializingSingleton {
    private static final Logger log = LogManager.getLogger(CxfServiceProviderConfig.class);

    /**
     * Set by Spring before afterSingletonsInstantiated runs, which reads it.
     */
    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(@NonNull ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * 同名Bean使CXF自带的Servlet注册不再生效
     */
    @Bean("cxfServletRegistration")
    public ServletRegistrationBean<CXFServlet> cxfServletRegistration(WebServiceProperties properties) {
        String path = properties.getServicePath();
        String urlMapping = (path.endsWith("/") ? path : path + "/") + "*";
        ServletRegistrationBean<CXFServlet> registration = new ServletRegistrationBean<>(new CXFServlet(), urlMapping);
        // Load-on-startup 1 makes the container initialise the servlet at startup instead of on
        // the first request.
        registration.setLoadOnStartup(1);
        return registration;
    }

    @Override
    public void afterSingletonsInstantiated() {
        // getBean throws if there is no Bus bean or more than one.
        Bus bus = applicationContext.getBean(Bus.class);
        applicationContext.getBeansWithAnnotation(WebServiceProvider.class).forEach((beanName, bean) -> {
            // The annotation is read from the target class because the bean may be an AOP proxy
            // whose own class does not carry it. A bean whose target class yields no annotation is
            // skipped.
            WebServiceProvider provider = AnnotationUtils.findAnnotation(AopUtils.getTargetClass(bean), WebServiceProvider.class);
            if (provider == null) {
                return;
            }
            // Every endpoint binds to the one bus. A relative path lands under the servlet
            // mapping, e.g. path /user with the default servicePath is served at /services/user.
            EndpointImpl endpoint = new EndpointImpl(bus, bean);
            endpoint.publish(provider.path());
            log.info("发布WebService：{} -> {}", provider.path(), beanName);
        });
    }
}
