/*
 * Base once-per-request filter for token authentication: a subclass pulls a token out of the
 * request via obtain, and this class authenticates it. A successful authenticate puts the result
 * in a fresh SecurityContext, saves it to the repository and continues the chain. There are three
 * other outcomes: obtain throwing sends the request to the entry point and stops the chain. A null
 * token installs the anonymous authentication and continues. An authentication failure goes to the
 * failure handler. Each path that installs a context clears SecurityContextHolder in a finally
 * block, so a pooled thread carries no identity into its next request.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.configurer.filter;

import com.dradanex.cloudt.authorization.api.client.common.SecurityConstants;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DefaultAuthenticationEntryPointHandler;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.authentication.AuthenticationDetailsSource;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.WebAuthenticationDetailsSource;
import org.springframework.security.web.context.NullSecurityContextRepository;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.util.Assert;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 授权Filter
 *
 */
public abstract class AbstractAuthorizationFilter<T extends AbstractAuthenticationToken> extends OncePerRequestFilter {
    private static final Logger logger = LogManager.getLogger(AbstractAuthorizationFilter.class);

    /**
     * Required; afterPropertiesSet rejects null.
     */
    private AuthenticationManager authenticationManager;
    /**
     * The login page is null here; DefaultAuthorizationConfigurer replaces this entry point with
     * its own.
     */
    private AuthenticationEntryPoint authenticationEntryPoint = new DefaultAuthenticationEntryPointHandler(null);
    private AuthenticationDetailsSource<HttpServletRequest, ?> authenticationDetailsSource = new WebAuthenticationDetailsSource();
    /**
     * Default stores nothing, so the context lives only for the current request.
     */
    private SecurityContextRepository securityContextRepository = new NullSecurityContextRepository();
    /**
     * An AuthenticationServiceException is rethrown out of the filter; other failures go to the
     * entry point. The lambda reads the entry point field at call time, so a later
     * setAuthenticationEntryPoint also changes this default handler.
     */
    private AuthenticationFailureHandler authenticationFailureHandler = (request, response, exception) -> {
        if (exception instanceof AuthenticationServiceException) throw exception;
        this.authenticationEntryPoint.commence(request, response, exception);
    };


    public AbstractAuthorizationFilter(AuthenticationManager authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    /**
     * 获取可用的AuthenticationToken
     *
     * @return 存在返回要验证的AuthenticationToken，不存在返回null
     * @throws AuthenticationException 获取AuthenticationToken异常重新抛出，触发失败机制
     */
    protected abstract T obtain(HttpServletRequest request) throws AuthenticationException;

    @Override
    protected void doFilterInternal(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response, @NonNull FilterChain filterChain)
            throws ServletException, IOException {

        AbstractAuthenticationToken authentication = null;
        try {
            authentication = obtain(request);
        } catch (AuthenticationException e) { //获取Authentication异常
            logger.error("解析AuthenticationToken异常：", e);
            //触发exceptionHandler
            this.authenticationEntryPoint.commence(request, response, e);
            return;
        }

        //无法提取有效的认证信息，直接跳过，交由authorization判定
        if (authentication == null) {
            logger.trace("{}未解析出有效AuthenticationToken", request::getRequestURI);

            // An anonymous authentication is installed instead of leaving the context empty, so
            // later filters find an authentication and access rules decide whether anonymous
            // access is allowed.
            SecurityContext context = SecurityContextHolder.createEmptyContext();
            context.setAuthentication(SecurityConstants.AUTHENTICATION_ANONYMOUS);

            SecurityContextHolder.setContext(context);
            this.securityContextRepository.saveContext(context, request, response);

            try {
                filterChain.doFilter(request, response);
            } finally {
                // Cleared even when a downstream filter throws.
                SecurityContextHolder.clearContext();
            }
            return;
        }

        // Details are attached before authenticate so providers can read them;
        // WebAuthenticationDetailsSource records the remote address and the session id.
        authentication.setDetails(this.authenticationDetailsSource.buildDetails(request));

        try {
            //进行token认证
            Authentication authenticated = authenticationManager.authenticate(authentication);

            SecurityContext context = SecurityContextHolder.createEmptyContext();
            context.setAuthentication(authenticated);

            //设置认证信息
            SecurityContextHolder.setContext(context);
            this.securityContextRepository.saveContext(context, request, response);

            logger.debug("设置当前认证用户：{}", authenticated::getName);
            //认证成功，下一个Filter
            filterChain.doFilter(request, response);
        } catch (AuthenticationException e) {//认证失败
            if (logger.isDebugEnabled()) logger.debug("用户认证失败：{}", authentication);
            this.authenticationFailureHandler.onAuthenticationFailure(request, response, e);
        } finally {
            // Runs on success and on failure, so the context never outlives the request.
            SecurityContextHolder.clearContext();
        }
    }

    @Override
    public void afterPropertiesSet() throws ServletException {
        Assert.notNull(authenticationManager, "authenticationManager不能为空");

        super.afterPropertiesSet();
    }

    public void setAuthenticationManager(@NonNull AuthenticationManager authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    public void setAuthenticationEntryPoint(@NonNull AuthenticationEntryPoint authenticationEntryPoint) {
        this.authenticationEntryPoint = authenticationEntryPoint;
    }

    public void setAuthenticationDetailsSource(@NonNull AuthenticationDetailsSource<HttpServletRequest, ?> authenticationDetailsSource) {
        this.authenticationDetailsSource = authenticationDetailsSource;
    }

    /**
     * Replaces the default NullSecurityContextRepository; DefaultAuthorizationConfigurer passes
     * the builder's shared repository when there is one.
     */
    public void setSecurityContextRepository(SecurityContextRepository securityContextRepository) {
        this.securityContextRepository = securityContextRepository;
    }

    /**
     * Replaces the default handler, including its rethrow of AuthenticationServiceException.
     */
    public void setAuthenticationFailureHandler(AuthenticationFailureHandler authenticationFailureHandler) {
        this.authenticationFailureHandler = authenticationFailureHandler;
    }
}
