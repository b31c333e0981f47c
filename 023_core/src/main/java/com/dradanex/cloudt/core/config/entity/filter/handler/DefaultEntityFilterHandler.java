/*
 * Turns on the Hibernate filter "filterByTenantOrgId" for a session, which limits its queries to
 * one tenant organisation. The id comes from TenantOrgContext, with the logged-in user's id as a
 * fallback. The session stays unfiltered when the context switches filtering off or no id is
 * found.
 */
package com.dradanex.cloudt.core.config.entity.filter.handler;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.config.entity.filter.EntityFilterHandler;
import com.dradanex.cloudt.core.tenant.support.context.TenantOrgContext;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.hibernate.Session;
import org.hibernate.internal.SessionImpl;

/**
 * 默认过虑器处理类
 *
 */
public class DefaultEntityFilterHandler implements EntityFilterHandler {

    @Override
    public void enableFilter(SessionImpl hibernateSession) {
        // An unset flag counts as true, so filtering is on by default and only an explicit false
        // skips it.
        Boolean useTenantOrg = ObjectUtil.defaultIfNull(TenantOrgContext.isUseTenantOrg(), true);
        if (!useTenantOrg) {
            // 不使用过虑，直接跳过
            return;
        }

        // 获取租户组织ID
        Long tenantOrgId = TenantOrgContext.getTenantOrg();
        if (tenantOrgId == null) {
            GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
            if (currentUser != null) {
                tenantOrgId = currentUser.getTenantOrgId();
            }
        }

        // Reached when neither the context nor a logged-in user supplies an id, so queries are not
        // limited.
        if (tenantOrgId == null) {
            return;
        }

        Session session = hibernateSession.unwrap(Session.class);
        // The filter and parameter names must match a filter definition on the entities; Hibernate
        // rejects a filter name with no such definition.
        session.enableFilter("filterByTenantOrgId")
                .setParameter("tenant_org_id", tenantOrgId);
    }
}
