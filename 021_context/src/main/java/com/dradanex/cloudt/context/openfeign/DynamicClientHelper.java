/*
 * Builds Feign clients at runtime for a service name and interface, using the application context
 * held by SpringContextHolder. getClient caches one client per service name and interface in a
 * static map shared across the JVM. buildClient creates an uncached client bound to a fixed URL.
 * lookupService filters service names down to those the DiscoveryClient reports instances for.
 */
package com.dradanex.cloudt.context.openfeign;

import com.dradanex.cloudt.context.SpringContextHolder;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.lang.NonNull;
import org.springframework.util.StringUtils;

/**
 * 动态Feign客户端助手类
 * <p>该类用于提供动态创建和管理Feign客户端实例的功能。它允许在运行时根据服务名称和接口类动态创建客户端，
 * 而不必在应用启动时就注册所有的Feign客户端接口。</p>
 * 
 * <p>主要功能：</p>
 * <ul>
 *   <li>根据服务名称和接口类动态创建Feign客户端实例</li>
 *   <li>支持自定义服务路径(path)</li>
 *   <li>缓存已创建的客户端实例</li>
 * </ul>
 * 
 * <p>使用示例：</p>
 * <pre>
 *     // 动态创建用户服务客户端
 *     UserClient userClient = dynamicClientHelper.getClient("user-service", UserClient.class, null);
 * </pre>
 */
public class DynamicClientHelper {
    /**
     * Feign客户端构建器
     */
    private final FeignClientBuilder feignClientBuilder;

    /**
     * 客户端实例缓存
     * <p>以服务名称和接口类名的组合作为键，存储已创建的客户端实例</p>
     */
    private static final Map<String, Object> CLIENTS = new ConcurrentHashMap<>();

    /**
     * 构造函数
     * <p>初始化Feign客户端构建器</p>
     *
     * @param applicationContext Spring应用上下文，用于构建FeignClientBuilder
     */
    public DynamicClientHelper(ApplicationContext applicationContext) {
        this.feignClientBuilder = new FeignClientBuilder(applicationContext);
    }

    /**
     * 获取动态创建的Feign客户端实例
     * <p>该方法会先检查缓存中是否已存在相同的客户端实例，如果存在则直接返回；
     * 如果不存在，则创建新的客户端实例并加入缓存。</p>
     *
     * @param serviceName 服务名称
     * @param clientType 客户端接口类
     * @param contextPath 服务上下文路径，可选参数
     * @param <T> 客户端类型泛型
     * @return 创建的客户端实例
     */
    public static <T> T getClient(@NonNull String serviceName, @NonNull Class<T> clientType, String contextPath) {
        // The key is the service name plus the interface name, for example
        // user-service:com.example.UserClient; contextPath is not part of it, so a later call with
        // another path gets the client built first.
        String key = serviceName + ":" + clientType.getName();
        // Lock-free fast path for clients already built.
        Object client = CLIENTS.get(key);
        if (client != null) {
            return (T) client;
        }

        synchronized (CLIENTS) {
            // Re-checked under the lock so two threads that both missed above build only one
            // client for the key.
            client = CLIENTS.get(key);
            if (client != null) {
                return (T) client;
            }

            FeignClientBuilder.Builder<T> builder = new FeignClientBuilder(SpringContextHolder.getApplicationContext()).forType(clientType, serviceName);

            if (StringUtils.hasText(contextPath)) {
                builder.path(contextPath);
            }

            client = builder.build();
            CLIENTS.put(key, client);
        }

        return (T) client;
    }

    /**
     * 构建指向服务某一实例地址的Feign客户端（不缓存）
     *
     * @param serviceName 服务名称
     * @param clientType 客户端接口类
     * @param contextPath 服务上下文路径，可选参数
     * @param url 实例地址
     * @param <T> 客户端类型泛型
     * @return 创建的客户端实例
     */
    public static <T> T buildClient(@NonNull String serviceName, @NonNull Class<T> clientType, String contextPath, @NonNull String url) {
        // Setting url targets that address instead of resolving the service name through the load
        // balancer; each call builds a new client.
        FeignClientBuilder.Builder<T> builder = new FeignClientBuilder(SpringContextHolder.getApplicationContext())
                .forType(clientType, serviceName).url(url);
        if (StringUtils.hasText(contextPath)) {
            builder.path(contextPath);
        }
        return builder.build();
    }

    /**
     * 查找在线的服务
     *
     * @param serviceNames 服务名称
     * @return 有在线实例的服务，服务名称为键，调用时用的服务ID为值
     */
    public static Map<String, String> lookupService(Collection<String> serviceNames) {
        DiscoveryClient discoveryClient = SpringContextHolder.getBean(DiscoveryClient.class);
        Map<String, String> services = new LinkedHashMap<>();
        for (String serviceName : serviceNames) {
            // Skips blank names and names with no registered instances; duplicate names collapse
            // to one entry, and the LinkedHashMap keeps the input order.
            if (StringUtils.hasText(serviceName) && !discoveryClient.getInstances(serviceName).isEmpty()) {
                services.put(serviceName, serviceName);
            }
        }
        // An empty input or no live services gives an empty map, never null.
        return services;
    }
}
