/*
 * Tells Hibernate which tenant the current call belongs to. It uses the session tenant's ID as a
 * string, or the default tenant ID when no session tenant is present.
 */
package com.dradanex.cloudt.tenant.config.datasource.hibernate;

import com.dradanex.cloudt.common.constant.TenantConstant;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.datasource.AbstractTenantDatasourceProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.context.spi.CurrentTenantIdentifierResolver;

/**
 * 多租户标识解析器
 */
public class HibernateTenantIdentifierResolver implements CurrentTenantIdentifierResolver {
    private static final Logger logger = LogManager.getLogger(HibernateTenantIdentifierResolver.class);

    @Override
    public String resolveCurrentTenantIdentifier() {
        SysTenantDTO currentTenant = AbstractTenantDatasourceProvider.detectedTenant();
        if (currentTenant == null) {
            return TenantConstant.DEFAULT_TENANT_ID.toString();
        }
        return currentTenant.getId().toString();
    }

    /**
     * Returning true makes Hibernate check that an existing current session's tenant identifier
     * matches the value resolved here.
     */
    @Override
    public boolean validateExistingCurrentSessions() {
        return true;
    }
}
