/*
 * Enforces, as an extra authentication check, which user types may log in through which client.
 * For users who are neither system nor tenant admins, it reads a JSON setting in the user's tenant
 * that maps client IDs to allowed user types. It takes the client ID from the current HTTP request
 * and throws AuthorizationException unless one of the user's types is allowed for that client. A
 * blank setting or blank client ID lets the login through unchecked. UserTypeClientCfg is the
 * shape each JSON array entry is bound to.
 */
package com.dradanex.cloudt.system.config.support;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.security.AuthenticationCheckService;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysUserType;
import com.dradanex.cloudt.system.service.repo.SysSettingRepoProc;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.Serializable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.AuthenticationException;
import org.springframework.stereotype.Component;

/**
 * 根据用户类型判断登录客户端
 */
@Component
public class UserTypeClientAuthenticationCheckService<T extends AbstractCustomAuthenticationToken<T>> implements AuthenticationCheckService<T> {

    private static final Logger logger = LoggerFactory.getLogger(UserTypeClientAuthenticationCheckService.class);

    @Autowired
    private SysSettingRepoProc settingRepoProc;
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Override
    public void additionalAuthenticationChecks(GeneralUserDetails userDetails, T authentication) throws AuthenticationException {
        // System and tenant admins skip the check entirely, whatever the setting holds.
        if(userDetails.isSystemAdmin() || userDetails.isTenantAdmin()) {
            return;
        }
        // The setting is looked up under the tenant of the user being authenticated, not whatever
        // tenant the current context holds; a blank value means no restriction and the login
        // proceeds.
        String settingValue = tenantDataIsolateProvider.byTenantDirectly(() ->
            settingRepoProc.getSettingValBySettingNo("sys_userType_loginClient"), userDetails.getTenant());
        if(CharSequenceUtil.isBlank(settingValue)) {
            return;
        }
        String clientId = obtainClientId();
        logger.debug("登录终端：{}", clientId);
        // Without an identifiable client there is nothing to match, so the check is skipped rather
        // than failed.
        if(CharSequenceUtil.isBlank(clientId)) {
            return;
        }
        // Expects a JSON array such as [{clientId: web, userTypes: [A, B]}]; a setting that parses
        // to an empty array rejects every login that reaches this point.
        List<UserTypeClientAuthenticationCheckService.UserTypeClientCfg> list = JSONUtil.json2Obj(settingValue, new TypeReference<List<UserTypeClientAuthenticationCheckService.UserTypeClientCfg>>() {});
        if(CollUtil.isEmpty(list)) {
            throw new AuthorizationException("账号类型与登录客户端的配置有误, 请联系管理员");
        }
        // Only the first entry whose clientId equals the request's decides, because every branch
        // inside returns or throws. With userTypes [A, B] and a user holding [C, B], the loop
        // reaches B and allows the login; an entry containing * admits any user type.
        for(UserTypeClientAuthenticationCheckService.UserTypeClientCfg cfg : list) {
            if(clientId.equals(cfg.getClientId())) {
                if(CollUtil.isEmpty(cfg.getUserTypes())) {
                    throw new AuthorizationException("登录失败，不支持登录该客户端");
                } else if(cfg.getUserTypes().contains("*")) {
                    return;
                }
                // A user with no types can pass only through a * entry.
                if(CollUtil.isEmpty(userDetails.getUser().getUserTypeList())) {
                    throw new AuthorizationException("登录失败，不支持登录该客户端");
                }
                for(SysUserType userType : userDetails.getUser().getUserTypeList()) {
                    if(cfg.getUserTypes().contains(userType.getUserType())) {
                        return;
                    }

                }
                throw new AuthorizationException("登录失败，不支持登录该客户端");
            }
        }

        // A client that matches no entry is denied, so once the setting is present it works as an
        // allow-list of clients.
        throw new AuthorizationException("登录失败，不支持登录该客户端");

    }

    /**
     * The client_id request parameter wins, the cloudtClientId request attribute is the fallback,
     * and null is returned when there is no current request.
     */
    private String obtainClientId() {
        HttpServletRequest request = HttpServletUtil.currentRequest();
        if(request == null) {
            return null;
        }
        String tmpVal = request.getParameter("client_id");
        if(CharSequenceUtil.isNotBlank(tmpVal)) {
            return tmpVal;
        }
        return (String) request.getAttribute("cloudtClientId");
    }

    static class UserTypeClientCfg implements Serializable {
        private static final long serialVersionUID = 8476309616466393193L;

        private String clientId;
        private List<String> userTypes;

        public String getClientId() {
            return clientId;
        }

        public List<String> getUserTypes() {
            return userTypes;
        }

        public void setClientId(final String clientId) {
            this.clientId = clientId;
        }

        public void setUserTypes(final List<String> userTypes) {
            this.userTypes = userTypes;
        }
    }

}
