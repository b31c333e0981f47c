/*
 * Static entry point that answers "which tenant applies now" and looks tenants up by id, code or
 * as a full list. Most public methods first check whether tenant support is on and return null or
 * an empty list when it is off. The current tenant is resolved in a fixed order: the thread's
 * tenant context, then the logged-in user, then the active web request. Lookups by id, code or
 * list go through one TenantProvider bean. That bean is fetched from the Spring context on first
 * use and kept in static state, so the context must be ready before the first lookup.
 */
package com.dradanex.cloudt.tenant;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.TenantContextHolder;
import com.dradanex.cloudt.tenant.config.support.TenantSession;
import com.dradanex.cloudt.tenant.provider.TenantProvider;
import com.dradanex.cloudt.tenant.util.TenantRequestUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 租户上下文Client
 * <p>
 *      获取当前租户信息等操作
 *      <ol>获取当前‘有效’租户：<strong>getCurrentTenant</strong></ol>
 *      <ol>获取当前直接<strong>TenantContextHolder.getCurrentTenant()</strong></ol>
 * </p>
 */
public class TenantClient {
    private static final Logger log = LogManager.getLogger(TenantClient.class);

    /**
     * Filled once by obtainTenantProvider and read only through that synchronized method, so every
     * caller sees the value set there.
     */
    private static TenantProvider tenantProvider;
    /**
     * Flips to true on the first provider lookup and never resets, so the Spring lookup runs at
     * most once per class load.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Every member is static, so no instances are made.
     */
    private TenantClient() {
    }

    /**
     * <h3>是否启用租户</h3>
     *
     * @return boolean true 启用 false 未启用
     */
    public static boolean enabledTenant() {
        // getSessionTenant skips this check itself and reaches it only through getCurrentTenant.
        return TenantContextHolder.isEnabledTenant();
    }


    /**
     * <h3>获取当前‘有效’租户</h3>
     * <p>按以下顺序获取当前可以使用的租户</p>
     * <ol>TenantContextHolder.getCurrentTenant</ol>
     * <ol>当前登录用户.getTenant;</ol>
     * <ol>当前request中获取TenantRequestUtil.obtainTenant</ol>
     *
     * @return 返回租户信息
     */
    public static SysTenantDTO getCurrentTenant() {
        // When tenancy is off, this returns before any thread-local, security or request state is
        // read.
        if (!enabledTenant()) {
            return null;
        }
        return resolveTenant();
    }


    /**
     * <h3>获取会话租户</h3>
     * <p>会话使用默认或无租户时返回null，否则优先取会话中的租户，其次取当前租户</p>
     *
     * @return 返回租户信息
     */
    public static SysTenantDTO getSessionTenant() {
        // Either session flag ends the lookup, so a session forced to the default tenant or to no
        // tenant gets null even when a tenant is set in the context.
        if (TenantSession.getUseDefault() || TenantSession.getNoTenant()) {
            return null;
        }
        SysTenantDTO sesstionTenant = TenantSession.getCurrentTenant();
        // getCurrentTenant() is evaluated before defaultIfNull runs, so the full resolution
        // happens even when the session already holds a tenant.
        return ObjectUtil.defaultIfNull(sesstionTenant, getCurrentTenant());
    }

    /**
     * <h3>获取租户</h3>
     *
     * @param id 租户ID
     * @return 返回租户信息
     */
    public static SysTenantDTO getTenant(Long id) {
        if (!enabledTenant()) {
            return null;
        }
        // A null id returns here before the provider is touched, so such calls never trigger the
        // one-time provider lookup.
        if (id == null) {
            return null;
        }
        return obtainTenantProvider().getById(id).get();
    }

    /**
     * <h3>获取租户</h3>
     *
     * @param code 租户编码
     * @return 返回租户信息
     */
    public static SysTenantDTO getTenant(String code) {
        if (!enabledTenant()) {
            return null;
        }
        if (code == null) {
            return null;
        }
        return obtainTenantProvider().getByCode(code).get();
    }

    /**
     * <h3>获取所有租户信息</h3>
     *
     * @return 返回所有租户信息
     */
    public static List<SysTenantDTO> getAllTenants() {
        if (!enabledTenant()) {
            return Collections.emptyList();
        }
        // Copies the provider's map values into a new list, but the disabled branch returns the
        // immutable empty list, so callers that add to the result must expect both.
        return new ArrayList<>(obtainTenantProvider().getAllTenant().values());
    }

    /**
     * <h3>从请求中获取租户</h3>
     * <p>说明：从当前的Request对象中获取，没有Request对象时返回null。</p>
     *
     * @return 返回租户信息
     */
    public static SysTenantDTO obtainTenantFromRequest() {
        if (!enabledTenant()) {
            return null;
        }
        // Request attributes are bound to the current thread and are null outside request
        // handling, for example on background threads.
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (requestAttributes == null) {
            return null;
        }
        return TenantRequestUtil.obtainTenant(((ServletRequestAttributes) requestAttributes).getRequest());
    }

    /**
     * synchronized together with compareAndSet lets only the first caller run the lookup.
     * getIfAvailable yields null when no TenantProvider bean exists, and that result is kept for
     * all later calls.
     */
    private static synchronized TenantProvider obtainTenantProvider() {
        if (initialized.compareAndSet(false, true)) {
            tenantProvider = SpringContextHolder.getObjectProvider(TenantProvider.class).getIfAvailable();
        }
        return tenantProvider;
    }

    /*
     *  获取当前租户
     */
    private static SysTenantDTO resolveTenant() {
        // 获取当前租户上下文
        SysTenantDTO tenant = TenantContextHolder.getCurrentTenant();
        // The context tenant is checked first, so a tenant set explicitly on the thread overrides
        // the logged-in user's own tenant.
        if (tenant != null) {
            return tenant;
        }
        // 当前登录用户
        GeneralUserDetails loginUser = SecurityContextUtil.currentUser();
        // Without a logged-in user, or when the user carries no tenant, resolution falls through
        // to the request.
        if (loginUser != null) {
            tenant = loginUser.getTenant();
            if (tenant != null) {
                return tenant;
            }
        }
        // 获取当前request中
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        // The request is the last source; whatever TenantRequestUtil returns, including null, is
        // the final answer.
        if (requestAttributes != null) {
            return TenantRequestUtil.obtainTenant(((ServletRequestAttributes) requestAttributes).getRequest());
        }
        return null;
    }
}
