/*
 * Registers, when CloudtContextAutoConfiguration is on the classpath, a ContextTransfer that
 * reads, sets and clears Spring Security's SecurityContext through SecurityContextHolder. This
 * exposes the current authentication through the context module's transfer contract.
 */
package com.dradanex.cloudt.authorization.api.client.config;

import com.dradanex.cloudt.context.CloudtContextAutoConfiguration;
import com.dradanex.cloudt.context.threadpool.support.ContextTransfer;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Cloudt Authorization 自动配置
 */
@ConditionalOnClass({CloudtContextAutoConfiguration.class})
public class CloudtAuthorizationAutoConfiguration {
    /**
     * 上下文传递 SecurityContext
     */
    @Bean
    ContextTransfer<SecurityContext> contextTransferSecurityContext() {
        // Each call goes straight to SecurityContextHolder, so it acts on whatever holder strategy
        // is in effect for the calling thread, thread-local by default.
        return new ContextTransfer<SecurityContext>() {
            public SecurityContext securityContext() {
                return SecurityContextHolder.getContext();
            }

            public void setSecurityContext(SecurityContext context) {
                SecurityContextHolder.setContext(context);
            }

            @Override
            public void clearContext() {
                // Under the default strategy this clears only the current thread's context, and a
                // later getContext creates a new empty one.
                SecurityContextHolder.clearContext();
            }

            @Override
            public void setContext(SecurityContext context) {
                // The interface methods delegate to the two helper methods above, which nothing
                // else in this file calls.
                setSecurityContext(context);
            }

            @Override
            public SecurityContext getContext() {
                return securityContext();
            }
        };
    }

}
