/*
 * Adds a row-level tenant filter to the default entity filter handling. After the inherited
 * filters are enabled, it turns on the Hibernate filter filterByTenantId with the session's tenant
 * ID as a long. Nothing is added when tenancy is disabled, when TenantSession marks the current
 * work as having no tenant, or when no tenant ID can be found.
 */
package com.dradanex.cloudt.tenant.config.datasource.hibernate;

import com.dradanex.cloudt.core.config.entity.filter.handler.DefaultEntityFilterHandler;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.TenantSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Filter;
import org.hibernate.Session;
import org.hibernate.internal.SessionImpl;

/**
 * 多租户实体过滤处理
 */
public class TenantEntityFilterHandler extends DefaultEntityFilterHandler {
    private static final Logger logger = LogManager.getLogger(TenantEntityFilterHandler.class);

    private final TenantClientProvider clientProvider;

    public TenantEntityFilterHandler(TenantClientProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public void enableFilter(SessionImpl session) {
        super.enableFilter(session);

        if (!clientProvider.enabledTenant()) {
            return;
        }

        if (TenantSession.getNoTenant()) {
            return;
        }

        // The Hibernate session's own tenant identifier is preferred; the client provider's
        // session tenant is used only when that identifier is null.
        String sessionTenantId = session.getTenantIdentifier();
        if (sessionTenantId == null) {
            SysTenantDTO currentTenant = clientProvider.getSessionTenant();
            if (currentTenant != null) {
                sessionTenantId = currentTenant.getId().toString();
            }
        }

        if (sessionTenantId == null) {
            return;
        }

        Session nativeSession = session.unwrap(Session.class);
        Filter filter = nativeSession.enableFilter("filterByTenantId");
        try {
            // The identifier must be numeric: "1001" becomes 1001L, while a value such as "abc" is
            // logged and rethrown as IllegalArgumentException.
            long tenantId = Long.parseLong(sessionTenantId);
            filter.setParameter("tenant_id", tenantId);
        } catch (NumberFormatException e) {
            logger.error("租户ID-{}应为Long类型", sessionTenantId);
            throw new IllegalArgumentException("租户ID应为Long类型", e);
        }
    }
}
