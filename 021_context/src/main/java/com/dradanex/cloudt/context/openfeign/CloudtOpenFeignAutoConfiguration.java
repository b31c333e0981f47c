/*
 * Replaces the blocking load-balancer client used by OpenFeign with one that routes calls aimed at
 * this application's own service name to a local instance. It is ordered before Spring Cloud's
 * blocking load-balancer auto-configuration so this bean is defined first, and it applies only
 * when Feign's FeignClient class is on the classpath.
 */
package com.dradanex.cloudt.context.openfeign;

import com.dradanex.cloudt.context.openfeign.support.CloudtBlockingLoadBalancerClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.cloud.client.loadbalancer.LoadBalancerClient;
import org.springframework.cloud.loadbalancer.config.BlockingLoadBalancerClientAutoConfiguration;
import org.springframework.cloud.loadbalancer.support.LoadBalancerClientFactory;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Bean;

/**
 * Cloudt OpenFeign自动配置类
 * <p>该类在BlockingLoadBalancerClientAutoConfiguration之前执行，
 * 以便使用自定义的LoadBalancerClient替换默认的负载均衡客户端实现。</p>
 * 
 * <p>该自动配置添加了@ConditionalOnClass(FeignClient.class)条件，意味着只有在Classpath中存在
 * Feign相关类时才会生效。</p>
 */
@AutoConfigureBefore(BlockingLoadBalancerClientAutoConfiguration.class)
@ConditionalOnClass(FeignClient.class)
public class CloudtOpenFeignAutoConfiguration {

    /**
     * 应用名称，从配置文件中获取，没有则设为null
     */
    @Value("${spring.application.name:#{null}}")
    private String applicationName;

    /**
     * 服务端口，从配置文件中获取，没有则默认为8080
     */
    @Value("${server.port:8080}")
    private Integer serverPort;

    /**
     * 创建并配置阻塞式负载均衡客户端
     * <p>该方法创建了一个CloudtBlockingLoadBalancerClient实例，这是对默认
     * BlockingLoadBalancerClient的扩展，调用本应用自身的服务时直接使用本地实例。</p>
     *
     * @param loadBalancerClientFactory LoadBalancer客户端工厂，由Spring容器提供
     * @return Feign使用的负载均衡客户端实例
     * @see CloudtBlockingLoadBalancerClient
     * @see org.springframework.cloud.loadbalancer.blocking.client.BlockingLoadBalancerClient
     */
    @Bean
    public LoadBalancerClient blockingLoadBalancerClient(LoadBalancerClientFactory loadBalancerClientFactory) {
        // When spring.application.name is unset the name is null and every call falls through to
        // normal load balancing; the port defaults to 8080 when server.port is unset.
        return new CloudtBlockingLoadBalancerClient(applicationName, serverPort, loadBalancerClientFactory);
    }

}
