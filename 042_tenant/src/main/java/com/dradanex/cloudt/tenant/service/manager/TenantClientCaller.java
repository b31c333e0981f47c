/*
 * Lets the tenant manager list client application codes and run a predicate against one app's
 * database RPC provider within a timeout.
 */
package com.dradanex.cloudt.tenant.service.manager;

import com.dradanex.cloudt.tenant.rpc.consumer.TenantDatabaseRpcProvider;

import java.util.Collections;
import java.util.Set;
import java.util.function.Predicate;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

/**
 * <p>Description: 租户客户端调用者</p>
 *
 */
public interface TenantClientCaller {

    /**
     * May return null; obtainApps then treats it as an empty set.
     */
    @Nullable
    Set<String> allAppCodes();

    boolean callDatabaseRpcProvider(@NonNull String appCode, Integer timeOut,
                                    @NonNull Predicate<TenantDatabaseRpcProvider> predicate);

    default Set<String> directLocalServices() {
        return Collections.emptySet();
    }

}
