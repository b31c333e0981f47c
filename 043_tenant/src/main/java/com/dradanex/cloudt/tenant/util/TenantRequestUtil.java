/*
 * Works out which tenant an HTTP request belongs to. The logged-in user's tenant wins. Otherwise
 * the lookup runs inside TenantRedisWrapper.apply and tries the X-Tenant-Id header first. Only
 * when a main tenant domain is configured does it then try the request host with that domain
 * suffix removed. Spring beans are fetched on first use through SpringContextHolder and kept in
 * static fields, so the getters need a started application context.
 */
package com.dradanex.cloudt.tenant.util;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.common.CloudtOptional;
import com.dradanex.cloudt.common.constant.TenantConstant;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.context.util.ValidateUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.tenant.config.support.redis.TenantRedisWrapper;
import com.dradanex.cloudt.tenant.provider.TenantProvider;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;

/**
 * 租户Request工具类
 */
public class TenantRequestUtil {
    private static final Logger logger = LogManager.getLogger(TenantRequestUtil.class);
    private TenantRequestUtil() {}

    /**
     * Set on first use by the getters below and reused from then on.
     */
    private static TenantClientProperties clientProperties;
    private static TenantProvider tenantProvider;
    private static TenantRedisWrapper tenantRedisWrapper;

    /**
     * 获得当前请求的域名
     * <p>
     * 若当前域名为IP，则返回null
     *
     * @param request 请求
     * @return 返回当前请求的域名仅域名（整体域名减去配置的主域名）
     */
    public static String obtainTenantDomain(final HttpServletRequest request) {
        // Example: host sdf.abc.com with tenantDomain abc.com gives "sdf". A host that is an IP
        // address gives null.
        String domain = HttpServletUtil.obtainDomain(request);
        final String tenantDomain = getClientProperties().getTenantDomain();
        if (StringUtils.hasText(tenantDomain)) {
            domain = stripDomainSuffix(domain, tenantDomain);
        }

        // The IP check runs after stripping, so a bare IP host never counts as a tenant domain.
        if (ValidateUtil.isIp(domain)) {
            domain = null;
        }

        return domain;
    }

    /**
     * <pre>
     * 从请求中获取租户信息
     * 若根据各种方式均未找到，则返回null
     * 若根据域名获取不到租户信息，仅返回null
     * </pre>
     *
     * @param request 请求
     * @return 请求所属租户
     */
    public static SysTenantDTO obtainTenant(final HttpServletRequest request) {
        // An authenticated user's tenant takes precedence over the header and the domain.
        final GeneralUserDetails userDetails = SecurityContextUtil.currentUser();
        if (userDetails != null && userDetails.getTenant() != null) {
            return userDetails.getTenant();
        }

        try {
            // The lookup runs through the wrapper's apply with a null second argument. Its result
            // is cast back to SysTenantDTO.
            return (SysTenantDTO) getTenantRedisWrapper().apply(() -> {
                final String tenantId = request.getHeader("X-Tenant-Id");
                if (StringUtils.hasText(tenantId)) {
                    // A header equal to the default tenant id means no tenant, so null is
                    // returned.
                    if (TenantConstant.DEFAULT_TENANT_ID.toString().equals(tenantId)) {
                        return null;
                    } else {
                        // A non-numeric header makes parseLong throw NumberFormatException. That
                        // is an IllegalArgumentException, so the catch below rethrows it
                        // unchanged.
                        return getTenantProvider().getById(Long.parseLong(tenantId)).orElseThrow();
                    }
                }

                // Domain lookup happens only when a main domain is configured. Otherwise the
                // method falls through to null.
                if (StringUtils.hasText(getClientProperties().getTenantDomain())) {
                    // 设置了主域名时才根据域名查询租户
                    final String tenantDomain = obtainTenantDomain(request);
                    if (StringUtils.hasText(tenantDomain)) {
                        final CloudtOptional<SysTenantDTO> tenant = getTenantProvider().getByDomain(tenantDomain);
                        if (tenant.isPresent()) {
                            logger.debug("请求【{}】解析得租户：{}", request.getRequestURL().toString(), tenant.get().getTenantName());
                            return tenant.get();
                        } else {
                            logger.debug("请求【{}】解析得域名【{}】未查询到租户信息", request.getRequestURL().toString(), tenantDomain);
                        }
                    }
                }
                return null;

            }, null);
        } catch (Exception e) {
            // BusinessException and IllegalArgumentException reach the caller as they are. Any
            // other exception is wrapped in a RuntimeException.
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static TenantClientProperties getClientProperties() {
        if (clientProperties == null) {
            clientProperties = SpringContextHolder.getBean(TenantClientProperties.class);
        }
        return clientProperties;
    }

    public static TenantProvider getTenantProvider() {
        if (tenantProvider == null) {
            tenantProvider = SpringContextHolder.getBean(TenantProvider.class);
        }
        return tenantProvider;
    }

    public static TenantRedisWrapper getTenantRedisWrapper() {
        if (tenantRedisWrapper == null) {
            tenantRedisWrapper = SpringContextHolder.getBean(TenantRedisWrapper.class);
        }
        return tenantRedisWrapper;
    }

    /**
     * 剔除域名中的主域名
     *
     * @param domain       整体域名如：sdf.abc.com
     * @param tenantDomain 不想要的域名，如：abc.com
     * @return 剔除后的域名
     */
    private static String stripDomainSuffix(final String domain, final String tenantDomain) {
        // A null host passes through as null.
        if (domain == null) {
            return null;
        }

        // Example: "sdf.abc.com" (11 characters) minus "abc.com" (7) minus 1 for the dot gives 3,
        // so the result is "sdf". For "abc.com" itself, 7 - 7 - 1 = -1, so the host is returned
        // whole. endsWith does not check for a dot boundary: "xabc.com" gives 0 and is also
        // returned whole.
        if (domain.endsWith(tenantDomain)) {
            final int domainLength = domain.length() - tenantDomain.length() - 1;
            if (domainLength <= 0) {
                // 主域名和整体域名相等，则理解为，当前域名即是主域名，所以还是返回接口域名
                return domain;
            } else {
                return domain.substring(0, domainLength);
            }
        }

        return domain;
    }

}
