/*
 * Copies the current security user onto each outgoing Feign request as headers. These are the user
 * id and name, the tenant id when a tenant is present, and the current token as both a raw header
 * and a Bearer Authorization header.
 */
package com.dradanex.cloudt.core.config.rpc.feign.interceptor;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;

/**
 * FeignClient请求拦截器，用于传递用户上下文
 **/
public class FeignAuthenticationContextInterceptor implements RequestInterceptor {
    private static final Logger LOGGER = LogManager.getLogger(FeignAuthenticationContextInterceptor.class);

    @Override
    public void apply(RequestTemplate template) {
        GeneralUserDetails details = SecurityContextUtil.currentUser();
        // With no current user the template is left untouched, so any headers already set on it
        // are kept.
        if (null == details) {
            LOGGER.debug("调用OpenFeign时传递用户信息失败，未获取到当前用户信息");
            return;
        }

        // 只记录是否传递了Token，不输出Token内容
        LOGGER.debug("OpenFeign调用，传递Token：{}",
                () -> StringUtils.hasText(SecurityContextUtil.currentToken()) ? "******" : "");

        if (null != details.getUser()) {
            template.header("current_user_id", details.getUser().getId().toString());
            template.header("current_user_name", details.getUser().getUsername());

            if (null != details.getTenant()) {
                template.header("X-Tenant-Id", details.getTenant().getId().toString());
            }

            String tokenValue = SecurityContextUtil.currentToken();
            // The token is read again at this point, and a blank or null token adds neither token
            // header.
            if(StringUtils.hasText(tokenValue)) {
                template.header("current_auth_token", tokenValue);
                template.header("Authorization", "Bearer " + tokenValue);
            }
        } else {
            // When details exist but carry no user, all five context headers are removed, so none
            // already on the template travel with the request.
            template.removeHeader("current_user_id");
            template.removeHeader("current_user_name");
            template.removeHeader("X-Tenant-Id");
            template.removeHeader("current_auth_token");
            template.removeHeader("Authorization");
        }
    }

}
