/*
 * Carries the current tenant across Dubbo calls as the cloudt_tenant_id attachment. On the
 * consumer side it copies the session tenant's id into the call, unless the thread has set the
 * opt-out flag. On the provider side it reads that id, loads the tenant and binds it to
 * TenantContextHolder for the duration of the call. Calls pass through untouched when the service
 * context has no URL or tenancy is disabled.
 */
package com.dradanex.cloudt.tenant.filter;

import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.TenantClient;
import com.dradanex.cloudt.tenant.config.support.TenantContextHolder;

import org.apache.dubbo.common.constants.CommonConstants;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Dubbo 租户上下文拦截器
 *
 */
@Activate(group = {CommonConstants.PROVIDER, CommonConstants.CONSUMER})
public class DubboTenantContextFilter implements Filter {
    private static final Logger LOG = LogManager.getLogger(DubboTenantContextFilter.class);
    private static final String TENANT_ID_ATTACHMENT = "cloudt_tenant_id";
    // Per-thread opt-out flag set through setNotNeedTenant; it is read only on the consumer side.
    private static final ThreadLocal<Boolean> notNeedTenant = new ThreadLocal<>();

    /**
     * 调用dubbo方法时不需要租户信息
     */
    public static void setNotNeedTenant() {
        notNeedTenant.set(true);
    }

    public static void removeNotNeedTenant() {
        notNeedTenant.remove();
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        RpcContext rpcContext = RpcContext.getServiceContext();
        if (rpcContext.getUrl() == null || !TenantClient.enabledTenant()) {
            return invoker.invoke(invocation);
        }
        if (rpcContext.isProviderSide()) {
            // 被调用者，解析租户上下文
            SysTenantDTO tenant = null;
            String tenantId = rpcContext.getAttachment(TENANT_ID_ATTACHMENT);
            if (tenantId != null && tenantId.length() > 0) {
                // A non-numeric attachment makes parseLong throw before the call is invoked.
                tenant = TenantClient.getTenant(Long.parseLong(tenantId));
                if (tenant != null) {
                    // 必须先设置租户
                    bindTenant(tenant);
                    LOG.info("\u5f53\u524d\u79df\u6237\uff1a{}", tenant.getTenantCode());
                }
            }

            try {
                Result result = invoker.invoke(invocation);
                return result;
            } finally {
                // 无论如何，都需要清空当前的租户信息
                if (tenant != null) {
                    // Cleared only when this filter bound a tenant, so a call without the
                    // attachment leaves any existing context as it was.
                    unbindTenant();
                }
            }
        } else {
            // 调用方，设置租户上下文
            Boolean aBoolean = notNeedTenant.get();
            if (!Boolean.TRUE.equals(aBoolean)){
                SysTenantDTO tenant = TenantClient.getSessionTenant();
                if (tenant != null) {
                    // Sends the id as a string, which the provider side parses back with
                    // Long.parseLong.
                    rpcContext.setAttachment(TENANT_ID_ATTACHMENT, tenant.getId().toString());
                }
                notNeedTenant.remove();
            }
            return invoker.invoke(invocation);
        }
    }

    private void bindTenant(SysTenantDTO dto) {
        TenantContextHolder.setCurrentTenant(dto);
    }

    private void unbindTenant() {
        TenantContextHolder.clearCurrentTenant();
    }
}
