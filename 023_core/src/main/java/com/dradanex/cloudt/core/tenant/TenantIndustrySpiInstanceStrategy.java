/*
 * Picks which SPI instances apply to the session tenant by matching each instance's tags against
 * the tenant's industry. With no candidates, no session tenant, or a blank industry, it returns an
 * empty list rather than all candidates.
 */
package com.dradanex.cloudt.core.tenant;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.annotation.context.spi.InstanceStrategy;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 租户行业实例化策略
 */
public class TenantIndustrySpiInstanceStrategy implements InstanceStrategy {

    /**
     * Looked up lazily from the Spring context on first use, then reused for later calls.
     */
    private TenantClientProvider tenantClientProvider;

    @Override
    public <T> List<T> choose(List<InstanceWrapper<T>> instanceTags) {
        if (instanceTags.isEmpty()) {
            return Collections.emptyList();
        }

        SysTenantDTO tenantDTO = getTenantClientProvider().getSessionTenant();
        if (tenantDTO == null || CharSequenceUtil.isBlank(tenantDTO.getIndustry())) {
            return Collections.emptyList();
        }

        // Example: for industry "retail", an instance tagged [retail, food] is kept, while ones
        // tagged [food] or with null tags are dropped. Input order is preserved.
        return instanceTags.stream().filter(it -> it.getTags() != null && it.getTags().contains(tenantDTO.getIndustry()))
                .map(InstanceWrapper::getInstance)
                .collect(Collectors.toList());
    }

    public TenantClientProvider getTenantClientProvider() {
        if (tenantClientProvider == null) {
            tenantClientProvider = SpringContextHolder.getBean(TenantClientProvider.class);
        }
        return tenantClientProvider;
    }
}
