/*
 * Adapts the static TenantClient lookups and the configured TenantClientProperties to the
 * TenantClientProvider interface. It adds one method that works out whether the current HTTP
 * request targets the configured default tenant domain.
 */
package com.dradanex.cloudt.tenant.config.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.TenantClient;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.tenant.util.TenantRequestUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class DefaultTenantClientProvider implements TenantClientProvider {
    private final TenantClientProperties properties;


    public DefaultTenantClientProvider(TenantClientProperties properties){
        this.properties = properties;
    }

    @Override
    public boolean enabledTenant() {
        return properties.isEnabled();
    }

    @Override
    public SysTenantDTO getCurrentTenant() {
        return TenantClient.getCurrentTenant();
    }

    @Override
    public SysTenantDTO getSessionTenant() {
        return TenantClient.getSessionTenant();
    }

    public SysTenantDTO getTenant(Long id) {
        return TenantClient.getTenant(id);
    }

    @Override
    public SysTenantDTO getTenantByCode(String code) {
        return TenantClient.getTenant(code);
    }

    public List<SysTenantDTO> getAllTenants() {
        return TenantClient.getAllTenants();
    }

    public SysTenantDTO obtainTenantFromRequest() {
        return TenantClient.obtainTenantFromRequest();
    }

    public boolean isDefaultDomainRequest() {
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (requestAttributes == null) {
            // On a thread with no bound request the answer is false, not an exception.
            return false;
        }
        // The cast assumes servlet request attributes; any other RequestAttributes type fails with
        // ClassCastException.
        HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
        String tenantDomain = TenantRequestUtil.obtainTenantDomain(request);
        String defaultTenantDomain = properties.getTenantDomain();
        // The comparison is null-safe: a request with no domain matches only when no default
        // domain is configured either, since two nulls compare equal.
        return CharSequenceUtil.equals(tenantDomain, defaultTenantDomain);
    }
}
