/*
 * Runs after a user's credentials are verified and rejects a login made from another tenant's
 * site. It applies only when tenant support and login limiting are both enabled. Operators and
 * INTERNAL logins are exempt. Otherwise the tenant resolved from the request must match the user's
 * tenant. On the default domain only BACKEND terminal logins are refused, and a request with no
 * resolvable tenant outside the default domain is refused.
 */
package com.dradanex.cloudt.authorization.api.provider.security.impl;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.common.LoginType;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.config.system.TenantProperties;
import com.dradanex.cloudt.authorization.api.provider.security.AuthenticationCheckService;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.AuthenticationException;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 默认认证预检查服务实现，校验登录时，租户限制
 *
 */
public class TenantAuthenticationCheckServiceImpl<T extends AbstractCustomAuthenticationToken<T>>
        implements AuthenticationCheckService<T> {

    private static final Logger logger = LogManager.getLogger(TenantAuthenticationCheckServiceImpl.class);

    private final TenantProperties tenantProperties;
    private final TenantClientProvider tenantClientProvider;


    public TenantAuthenticationCheckServiceImpl(TenantProperties tenantProperties, TenantClientProvider tenantClientProvider) {
        this.tenantProperties = tenantProperties;
        this.tenantClientProvider = tenantClientProvider;
    }

    @Override
    public void additionalAuthenticationChecks(GeneralUserDetails userDetails, T authenticationToken) throws AuthenticationException {
        // Boolean.TRUE.equals treats an unset flag as false, i.e. no limiting.
        boolean limit = Boolean.TRUE.equals(tenantProperties.isLimitTenantLogin());
        //未启用租户 或 不限制租户登录
        if(!tenantClientProvider.enabledTenant() || !limit) {
            return;
        }
        // 操作员登录，不限定租户
        if (userDetails.isOperation()) {
            return;
        }

        // 内部账号不限制
        if (authenticationToken.loginType() == LoginType.INTERNAL) {
            return;
        }
        // The site's tenant is resolved from the current request, not from the user.
        SysTenantDTO tenant = this.tenantClientProvider.obtainTenantFromRequest();
        if(tenant != null) {
            // 当前租户不一致，拒绝登录
            if(userDetails.getTenant() == null || userDetails.getTenant().getId().longValue() != tenant.getId().longValue()) {
                throw new AuthorizationException("请转至对应租户下的站点登录");
            }
        } else if(this.tenantClientProvider.isDefaultDomainRequest()){
            logRequestPath();
            // 默认域名下，后台终端不允许登录
            if (Terminal.BACKEND.equals(authenticationToken.getTerminal())) {
                throw new AuthorizationException("请转至对应租户下的站点登录");
            }
        } else {
            throw new AuthorizationException("未知当前站点所属租户");
        }
    }

    /**
     * Logs the request URL and resolved domain. It does nothing when called outside a
     * request-bound thread, where there are no request attributes.
     */
    private void logRequestPath() {
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if(requestAttributes == null) {
            return;
        }
        HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();

        String requestUrl = request.getRequestURL().toString();
        String domain = HttpServletUtil.obtainDomain(request);
        logger.info("请求路径：{}, {}", requestUrl, domain);
    }
}
