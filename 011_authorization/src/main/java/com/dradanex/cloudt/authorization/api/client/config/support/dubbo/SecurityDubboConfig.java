/*
 * Registers an AuthenticationContext when Dubbo is enabled and on the classpath. Its getters read
 * the current user id, user name, tenant id and auth token from attachments of the active Dubbo
 * call. Nothing is cached: each getter reads RpcContext.getServiceContext() at the moment it is
 * called, so the values belong to whichever call is being served on that thread. Numeric
 * attachments are parsed to Long, and blank ones become null.
 */
package com.dradanex.cloudt.authorization.api.client.config.support.dubbo;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationContext;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.util.StringUtils;

/**
 * @description dubbo支持
 **/
@Import({
        // The dubbo.enabled property gates both nested configurations, and matchIfMissing makes an
        // absent property count as true. Each nested class then applies its own class-presence
        // condition.
        SecurityDubboConfig.DubboAuthenticationConfig.class,
        SecurityDubboConfig.DubboBootstrapMissingConfig.class})
@ConditionalOnProperty(prefix = "dubbo", value = "enabled", havingValue = "true", matchIfMissing = true)
public class SecurityDubboConfig {

    /**
     * Dubbo 存在
     */
    @ConditionalOnClass(DubboBootstrap.class)
    static class DubboAuthenticationConfig {

        private static final Logger logger = LogManager.getLogger(DubboAuthenticationConfig.class);

        /**
         * Only the DubboBootstrap-present branch defines a bean; the other nested class declares
         * none.
         */
        @Bean
        public AuthenticationContext dubboAuthenticationContext() {
            return new AuthenticationContext() {
                @Override
                public Long getUserId() {
                    String s = getServiceAttachment("current_user_id");
                    if (StringUtils.hasText(s)) {
                        // Long.parseLong throws NumberFormatException for a non-numeric value such
                        // as "abc", and that exception reaches the caller unhandled.
                        return Long.parseLong(s);
                    }
                    return null;
                }

                @Override
                public String getUsername() {
                    String s = getServiceAttachment("current_user_name");
                    if (StringUtils.hasText(s)) {
                        return s;
                    }
                    return null;
                }

                @Override
                public Long getTenantId() {
                    String s = getServiceAttachment("X-Tenant-Id");
                    if (StringUtils.hasText(s)) {
                        return Long.parseLong(s);
                    }
                    return null;
                }

                @Override
                public GeneralUserDetails getUser() {
                    String s = getServiceAttachment("current_auth_token");
                    // A blank token is logged at info level and yields null rather than an
                    // exception; a present token is handed to SecurityContextUtil.convertToken.
                    if (!StringUtils.hasText(s)) {
                        logger.info("dubbo未传递用户token");
                        return null;
                    }
                    return SecurityContextUtil.convertToken(s);
                }

                /**
                 * 获取通过dubbo传递的信息
                 * @param name 键
                 * @return 值
                 */
                private String getServiceAttachment(String name) {
                    return RpcContext.getServiceContext().getAttachment(name);
                }
            };
        }
    }

    /**
     * Dubbo 不存在
     */
    @ConditionalOnMissingClass("org.apache.dubbo.config.bootstrap.DubboBootstrap")
    static class DubboBootstrapMissingConfig {
    }
}
