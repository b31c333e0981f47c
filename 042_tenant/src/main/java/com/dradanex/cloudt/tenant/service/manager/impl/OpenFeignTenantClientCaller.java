/*
 * Calls the tenant database client over OpenFeign, and is only active when the RPC condition
 * requires OpenFeign. App codes are the service names reported by the Spring Cloud
 * DiscoveryClient. A call builds a dynamic client for the given app code at a fixed path and runs
 * the caller's predicate on it once. Instances are not tried one by one, and no check is made that
 * the code was discovered.
 */
package com.dradanex.cloudt.tenant.service.manager.impl;

import com.dradanex.cloudt.common.condition.ConditionalOnRpc;
import org.springframework.stereotype.Component;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.openfeign.DynamicClientHelper;
import com.dradanex.cloudt.tenant.rpc.consumer.TenantDatabaseRpcProvider;
import com.dradanex.cloudt.tenant.service.manager.TenantClientCaller;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.context.ApplicationContext;
import org.springframework.lang.NonNull;

/**
 * OpenFeign租户服务客户端调用服务
 */
@Component
@ConditionalOnRpc(requiredOpenFeign = true)
public class OpenFeignTenantClientCaller implements TenantClientCaller {

    private static final Logger log = LogManager.getLogger(OpenFeignTenantClientCaller.class);

    private final DiscoveryClient discoveryClient;
    private final DynamicClientHelper dynamicClientHelper;

    /**
     * The helper is built once from the application context and is shared by every call on this
     * bean.
     */
    public OpenFeignTenantClientCaller(ApplicationContext applicationContext, DiscoveryClient discoveryClient) {
        this.discoveryClient = discoveryClient;
        this.dynamicClientHelper = new DynamicClientHelper(applicationContext);
    }

    @Override
    public Set<String> allAppCodes() {
        List<String> allServices = discoveryClient.getServices();
        // A null service list becomes an empty set. Copying into a HashSet folds any duplicate
        // names into one.
        if (allServices == null) {
            return Collections.emptySet();
        }

        return new HashSet<>(allServices);
    }

    @Override
    public boolean callDatabaseRpcProvider(@NonNull String appCode, Integer timeout, @NonNull Predicate<TenantDatabaseRpcProvider> rpcProviderCall) {
        // Gets a TenantDatabaseRpcProvider client for the service named by appCode, using the
        // fixed path "/rpc/tenant/client/db".
        TenantDatabaseRpcProvider tenantDatabaseRpcProvider = dynamicClientHelper.getClient(appCode, TenantDatabaseRpcProvider.class, "/rpc/tenant/client/db");
        boolean result = false;
        try {
            // A false result is returned as it is. Any exception is logged and rethrown as a
            // BusinessException that carries its message.
            result = rpcProviderCall.test(tenantDatabaseRpcProvider);
        } catch (Exception e) {
            log.error("调用租户客户端执行失败：", e);
            throw new BusinessException("调用租户客户端接口执行失败：" + e.getMessage());
        }

        return result;
    }

    @Override
    public Set<String> directLocalServices() {
        // Delegates to the interface default, so it behaves the same as not overriding the method.
        return TenantClientCaller.super.directLocalServices();
    }
}
