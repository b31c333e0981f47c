/*
 * Sends tenant database calls to Dubbo clients that it finds through Nacos, and is only active
 * when the RPC condition requires Dubbo. Both public methods start from queryClientInstance, which
 * looks up the providers service of TenantDatabaseRpcProvider and keeps only enabled, healthy
 * instances for each application. allAppCodes returns the keys of that map.
 * callDatabaseRpcProvider takes the list for one app code and tries its instances in order until
 * the caller's predicate returns true. Nothing is cached, so discovery runs again on every call.
 */
package com.dradanex.cloudt.tenant.service.manager.impl;

import com.dradanex.cloudt.common.condition.ConditionalOnRpc;
import org.springframework.stereotype.Component;
import com.alibaba.nacos.api.exception.NacosException;
import com.alibaba.nacos.api.naming.pojo.Instance;
import com.dradanex.cloudt.context.dubbo.DubboNacosHolder;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.tenant.rpc.consumer.TenantDatabaseRpcProvider;
import com.dradanex.cloudt.tenant.service.manager.TenantClientCaller;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;

/**
 * DUBBO租户服务客户端调用服务
 */
@Component
@ConditionalOnRpc(requiredDubbo = true)
public class DubboTenantClientCaller implements TenantClientCaller {

    private static final Logger log = LogManager.getLogger(DubboTenantClientCaller.class);

    @Override
    public Set<String> allAppCodes() {
        Class<TenantDatabaseRpcProvider> clientInterface = TenantDatabaseRpcProvider.class;
        // An application whose instances are all disabled or unhealthy is dropped by
        // queryClientInstance, so its code never appears in this set.
        return queryClientInstance(clientInterface).keySet();
    }

    @Override
    public boolean callDatabaseRpcProvider(@NonNull String appCode,
                                           Integer timeout,
                                           @NonNull Predicate<TenantDatabaseRpcProvider> rpcProviderFunction) {
        Class<TenantDatabaseRpcProvider> clientInterface = TenantDatabaseRpcProvider.class;
        Map<String, List<Instance>> clientInstanceMap = queryClientInstance(clientInterface);
        // The map is keyed by the same codes that allAppCodes returns, so an unknown code, or one
        // with no healthy instance, gives null here.
        List<Instance> instances = clientInstanceMap.get(appCode);

        // Throwing before the loop keeps "no client at all" apart from "clients answered false",
        // which returns false below.
        if (instances == null || instances.isEmpty()) {
            throw new BusinessException("调用租户客户端时未查询到有效客户端");
        }

        TenantDatabaseRpcProvider provider = null;
        String lastError = null;
        // A failure to build the proxy or an exception from the predicate records lastError and
        // moves on, so one bad instance does not stop the remaining ones.
        for (Instance instance : instances) {
            try {
                provider = DubboNacosHolder.getInstanceOfSpecial(clientInterface,
                        null, instance, timeout);
            } catch (Exception e) {
                log.error("获取租户客户端异常：", e);
                lastError = "获取租户客户端失败：" + e.getMessage();
                continue;
            }

            boolean result;
            try {
                result = rpcProviderFunction.test(provider);
            } catch (Exception e) {
                lastError = "租户客户端执行失败：" + e.getMessage();
                continue;
            }

            // The first instance that returns true ends the loop. False moves on to the next
            // instance without touching lastError.
            if (result) {
                log.info("调用租户客户端接口成功：{}", appCode);
                return true;
            }
        }

        // lastError is never reset, so any earlier failure wins. For example, three instances that
        // all return false give false, but if the second one threw and the third returned false,
        // the call throws with the second one's message.
        if (lastError == null) {
            return false;
        }

        throw new BusinessException(lastError);
    }

    private Map<String, List<Instance>> queryClientInstance(Class<?> clientInterface) {
        // Builds the Nacos service name under which providers of the given interface register.
        String serviceName = DubboNacosHolder.buildServiceName("providers", clientInterface, null);

        Map<String, List<Instance>> instanceMap = null;
        try {
            // Nacos lookup errors are wrapped in BusinessException, so callers only see that one
            // exception type.
            instanceMap = DubboNacosHolder.queryNacosInstanceForApplication(serviceName, null);
        } catch (NacosException e) {
            throw new BusinessException("查询租户的业务客户端失败", e);
        }

        if (instanceMap.isEmpty()) {
            return instanceMap;
        }

        Map<String, List<Instance>> resultMap = new HashMap<>(instanceMap.size());
        List<Instance> instances = null;
        // Each application's list is filtered to enabled and healthy instances. For example,
        // [enabled+healthy, disabled] keeps one instance, and a list holding only an unhealthy
        // instance leaves that application out of the result.
        for (Map.Entry<String, List<Instance>> entry : instanceMap.entrySet()) {
            instances = entry.getValue().stream()
                    .filter(instance -> instance.isEnabled() && instance.isHealthy())
                    .collect(Collectors.toList());
            if (instances.isEmpty()) {
                continue;
            }
            resultMap.put(entry.getKey(), instances);
        }

        return resultMap;
    }

}
