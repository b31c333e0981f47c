/*
 * Shared setup for custom login filters in a Spring Security chain. A subclass supplies the filter
 * through setAuthenticationFilter and the URL matcher through createLoginProcessingUrlMatcher, and
 * callers may set success and failure handlers. configure then wires the shared
 * AuthenticationManager, the handlers and any shared session strategy into the filter. It runs the
 * filter through postProcess and inserts it before UsernamePasswordAuthenticationFilter.
 */
package com.dradanex.cloudt.authorization.api.provider.security.configurer;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.web.HttpSecurityBuilder;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.security.web.authentication.session.SessionAuthenticationStrategy;
import org.springframework.security.web.util.matcher.RequestMatcher;

/**
 * 自定义认证过滤器的配置器基类：设置过滤器的认证管理器、成功与失败处理器，并把过滤器放在用户名密码过滤器之前
 *
 * @param <B> HttpSecurityBuilder
 * @param <T> 配置器自身类型
 * @param <F> 认证过滤器
 */
public abstract class AbstractCustomAuthenticationFilterConfigurer<B extends HttpSecurityBuilder<B>,
        T extends AbstractCustomAuthenticationFilterConfigurer<B, T, F>, F extends AbstractAuthenticationProcessingFilter>
        extends AbstractHttpConfigurer<T, B> {

    private F authFilter;

    private AuthenticationSuccessHandler successHandler;

    private AuthenticationFailureHandler failureHandler;

    /**
     * 认证请求的地址
     */
    public T loginProcessingUrl(String loginProcessingUrl) {
        // The matcher reaches the filter only if setAuthenticationFilter has already run. If this
        // is called earlier, the matcher is built and dropped, so subclasses should set the filter
        // first.
        RequestMatcher matcher = createLoginProcessingUrlMatcher(loginProcessingUrl);
        if (authFilter != null) {
            authFilter.setRequiresAuthenticationRequestMatcher(matcher);
        }
        return getSelf();
    }

    protected abstract RequestMatcher createLoginProcessingUrlMatcher(String loginProcessingUrl);

    public final T successHandler(AuthenticationSuccessHandler successHandler) {
        this.successHandler = successHandler;
        return getSelf();
    }

    public final T failureHandler(AuthenticationFailureHandler failureHandler) {
        this.failureHandler = failureHandler;
        return getSelf();
    }

    @Override
    public void configure(B http) throws Exception {
        // authFilter must be set by this point, or this line throws NullPointerException.
        authFilter.setAuthenticationManager(http.getSharedObject(AuthenticationManager.class));
        // Null handlers leave the filter's own handlers in place, so setting only one of the two
        // is allowed.
        if (successHandler != null) {
            authFilter.setAuthenticationSuccessHandler(successHandler);
        }
        if (failureHandler != null) {
            authFilter.setAuthenticationFailureHandler(failureHandler);
        }
        SessionAuthenticationStrategy sessionAuthenticationStrategy = http.getSharedObject(SessionAuthenticationStrategy.class);
        // The strategy is applied only when another configurer has shared one, so session handling
        // follows the rest of the chain.
        if (sessionAuthenticationStrategy != null) {
            authFilter.setSessionAuthenticationStrategy(sessionAuthenticationStrategy);
        }
        // postProcess lets registered ObjectPostProcessors adjust or replace the filter, so the
        // returned instance, not authFilter, is the one added.
        F filter = postProcess(authFilter);
        http.addFilterBefore(filter, UsernamePasswordAuthenticationFilter.class);
    }

    protected final void setAuthenticationFilter(F authFilter) {
        this.authFilter = authFilter;
    }

    protected final F getAuthenticationFilter() {
        return authFilter;
    }

    @SuppressWarnings("unchecked")
    private T getSelf() {
        return (T) this;
    }
}
