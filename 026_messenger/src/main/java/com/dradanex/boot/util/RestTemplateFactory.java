/*
 * Builds RestTemplates on Apache HttpClient with a 10-second connect timeout and a 60-second read
 * timeout, and swaps each Jackson converter for one using ObjectMapperFactory's mapper.
 * dynamicInstance adds an interceptor that sends requests addressed to a service name through the
 * Spring Cloud load balancer.
 */
package com.dradanex.boot.util;

import com.dradanex.cloudt.context.SpringContextHolder;

import java.time.Duration;
import java.util.function.Function;

import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.loadbalancer.LoadBalancerClient;
import org.springframework.cloud.client.loadbalancer.ServiceRequestWrapper;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate构建工厂
 * <p>
 * 使用HttpClient（支持PATCH），JSON按{@link ObjectMapperFactory}读写。
 */
public class RestTemplateFactory {

    private RestTemplateFactory() {
    }

    /**
     * 创建标准restTemplate
     *
     * @return 标准restTemplate
     */
    public static RestTemplate instance() {
        return instance(null);
    }

    /**
     * 创建标准restTemplate
     *
     * @param customizer 构建设置器修改，可为空
     * @return 标准restTemplate
     */
    public static RestTemplate instance(Function<RestTemplateBuilder, RestTemplateBuilder> customizer) {
        RestTemplateBuilder builder = new RestTemplateBuilder()
                .requestFactory(HttpComponentsClientHttpRequestFactory::new)
                .setConnectTimeout(Duration.ofSeconds(10))
                .setReadTimeout(Duration.ofSeconds(60))
                .additionalCustomizers(restTemplate -> restTemplate.getMessageConverters().replaceAll(converter ->
                        converter instanceof MappingJackson2HttpMessageConverter
                                ? new MappingJackson2HttpMessageConverter(ObjectMapperFactory.instance()) : converter));
        // The customizer runs after the defaults, so it can override the timeouts or the request
        // factory.
        if (customizer != null) {
            builder = customizer.apply(builder);
        }
        return builder.build();
    }

    /**
     * 创建按服务名调用的restTemplate
     * <p>
     * 请求地址的主机名为服务名（如http://clientName/path）时，经负载均衡从服务发现中选取实例；其它地址直接请求。
     *
     * @param customizer 构建设置器修改，可为空
     * @param clientName 服务名
     * @return restTemplate
     */
    public static RestTemplate dynamicInstance(Function<RestTemplateBuilder, RestTemplateBuilder> customizer, String clientName) {
        Assert.hasText(clientName, "服务名为空");
        return instance(builder -> {
            RestTemplateBuilder serviceBuilder = builder.additionalInterceptors((request, body, execution) -> {
                if (!clientName.equalsIgnoreCase(request.getURI().getHost())) {
                    return execution.execute(request, body);
                }
                LoadBalancerClient loadBalancer = SpringContextHolder.getBean(LoadBalancerClient.class);
                ServiceInstance serviceInstance = loadBalancer.choose(clientName);
                // With no instance available, the request fails with IllegalStateException before
                // anything is sent.
                Assert.state(serviceInstance != null, "服务无可用实例：" + clientName);
                return execution.execute(new ServiceRequestWrapper(request, serviceInstance, loadBalancer), body);
            });
            // The caller's customizer is applied after the interceptor has been added.
            return customizer == null ? serviceBuilder : customizer.apply(serviceBuilder);
        });
    }
}
