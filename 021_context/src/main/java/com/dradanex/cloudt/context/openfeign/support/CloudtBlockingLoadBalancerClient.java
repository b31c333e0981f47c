package com.dradanex.cloudt.context.openfeign.support;

import org.springframework.cloud.client.DefaultServiceInstance;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.loadbalancer.Request;
import org.springframework.cloud.client.loadbalancer.reactive.ReactiveLoadBalancer;
import org.springframework.cloud.loadbalancer.blocking.client.BlockingLoadBalancerClient;

/**
 * Cloudt框架阻塞式负载均衡客户端
 * <p>扩展了Spring Cloud默认的BlockingLoadBalancerClient，增加了本地优先调用的特性：
 * 请求的服务为本应用自身时，直接返回指向127.0.0.1的本地实例</p>
 */
public class CloudtBlockingLoadBalancerClient extends BlockingLoadBalancerClient {

    /**
     * 本地服务名称，通常为spring.application.name的值，可能为空
     */
    private final String localServiceName;

    /**
     * 本地服务端口
     */
    private final Integer port;

    /**
     * 本地服务实例
     */
    private final ServiceInstance localInstance;

    /**
     * 根据serviceId选择服务实例
     * <p>如果是本地服务，则优先使用本地实例；否则，使用默认的负载均衡策略</p>
     *
     * @param serviceId 服务ID
     * @return 服务实例
     */
    @Override
    public ServiceInstance choose(String serviceId) {
        // Returning the local instance skips the parent's load balancer entirely, so registry
        // state and any balancer configured for this service are not consulted.
        ServiceInstance local = chooseLocal(serviceId);
        if (local != null) {
            return local;
        }
        return super.choose(serviceId);
    }

    /**
     * 根据serviceId和选择请求选择服务实例
     * <p>如果是本地服务，则优先使用本地实例；否则，使用默认的负载均衡策略</p>
     *
     * @param serviceId 服务ID
     * @param request 负载均衡请求数据
     * @param <T> Hint类型
     * @return 服务实例
     */
    @Override
    public <T> ServiceInstance choose(String serviceId, Request<T> request) {
        ServiceInstance local = chooseLocal(serviceId);
        if (local != null) {
            return local;
        }
        return super.choose(serviceId, request);
    }
    
    /**
     * 构造方法
     *
     * @param localServiceName 本地服务名称，通常是spring.application.name的值
     * @param port 本地服务端口
     * @param loadBalancerClientFactory 负载均衡客户端工厂，用于创建负载均衡器
     */
    public CloudtBlockingLoadBalancerClient(String localServiceName, Integer port,
                                            ReactiveLoadBalancer.Factory<ServiceInstance> loadBalancerClientFactory) {
        super(loadBalancerClientFactory);
        this.localServiceName = localServiceName;
        this.port = port;
        // Must follow the two assignments above, since createLocalInstance reads localServiceName
        // and port.
        this.localInstance = createLocalInstance();
    }

    /**
     * 尝试选择本地服务实例
     * <p>如果请求的是本地服务，则返回本地服务实例；否则返回null</p>
     *
     * @param serviceId 服务ID
     * @return 本地服务实例或null
     */
    private ServiceInstance chooseLocal(String serviceId) {
        // A null local name never matches; otherwise the match is exact and case-sensitive, so
        // user-service does not match USER-SERVICE.
        if (localServiceName != null) {
            if (localServiceName.equals(serviceId)) {
                return localInstance;
            }
        }

        return null;
    }

    /**
     * 创建本地服务实例
     * <p>使用本地服务名称和端口创建一个DefaultServiceInstance实例</p>
     *
     * @return 本地服务实例
     */
    private ServiceInstance createLocalInstance() {
        // The name serves as both instance id and service id; false marks the instance non-secure,
        // so calls use plain HTTP.
        return new DefaultServiceInstance(localServiceName, localServiceName, "127.0.0.1", port, false);
    }

}
