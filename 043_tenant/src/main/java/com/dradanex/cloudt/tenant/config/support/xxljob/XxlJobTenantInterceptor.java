/*
 * Binds the tenant named in an xxl-job parameter string to the current thread before a job handler
 * runs, and clears it once the handler completes. preExecute looks up the tenant by code through
 * the provider and stores it in TenantContextHolder, while afterCompletion always clears that
 * holder. Every path of preExecute returns true, so a blank parameter, disabled tenancy or an
 * unknown code never stops the job; the job then runs without a bound tenant.
 */
package com.dradanex.cloudt.tenant.config.support.xxljob;

import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.TenantContextHolder;
import com.xxl.job.core.CloudtJobInterceptor;
import com.xxl.job.core.biz.model.ReturnT;

import java.util.Arrays;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.util.StringUtils;

/**
 * xxl-job 多租户拦截器
 *
 */
@Order(Ordered.HIGHEST_PRECEDENCE + 1)
public class XxlJobTenantInterceptor implements CloudtJobInterceptor {
    private static final Logger LOG = LogManager.getLogger(XxlJobTenantInterceptor.class);
    /**
     *  job参数中的租户code key
     */
    private static final String TENANT_CODE_PARAM = "tenantCode";
    private final TenantClientProvider clientProvider;

    public XxlJobTenantInterceptor(TenantClientProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public boolean preExecute(@NotBlank String handlerName,
                              @Nullable String param, int executorLogId) {
        if (StrUtil.isBlank(param)) {
            return true;
        }
        if (!clientProvider.enabledTenant()) {
            LOG.info("\u79df\u6237\u5df2\u7981\u7528");
            return true;
        }
        // Parses query-style parameters: "a=1&TenantCode=t01" yields "t01", because the key match
        // ignores case. "tenantCode=" has no value part and is dropped, and the first non-blank
        // match wins.
        String tenantCode = Arrays.stream(param.split("&"))
                .map(item -> item.split("="))
                .filter(item -> TENANT_CODE_PARAM.equalsIgnoreCase(item[0]))
                .map(item -> item.length > 1 ? item[1] : null)
                .filter(StringUtils::hasText)
                .findFirst()
                .orElse(null);
        if (StrUtil.isBlank(tenantCode)) {
            return true;
        }

        // 绑定租户
        SysTenantDTO tenantByCode = clientProvider.getTenantByCode(tenantCode);
        if (tenantByCode == null) {
            LOG.error("\u79df\u6237{}\u4e0d\u5b58\u5728", tenantCode);
        } else {
            TenantContextHolder.setCurrentTenant(tenantByCode);
        }
        return true;
    }

    @Override
    public void afterCompletion(@NotBlank String handlerName,
                                @Nullable String param, ReturnT<String> returnT, @Nullable Throwable throwable) {
        // Runs even when preExecute bound nothing, so the thread carries no tenant into its next
        // job.
        TenantContextHolder.clearCurrentTenant();
    }
}
