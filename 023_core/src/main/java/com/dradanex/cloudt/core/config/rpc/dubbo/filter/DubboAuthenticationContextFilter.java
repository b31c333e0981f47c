/*
 * Carries the caller's identity across Dubbo calls. On the consumer side, the current user's id,
 * name, tenant id and token are copied from the security context into the call attachments. On the
 * provider side, the token attachment is decoded into a JwtAuthenticationToken and placed in the
 * thread's Spring SecurityContext. The provider clears that context in finally after each call, so
 * authentication never carries over to the next call handled on the same thread. Calls without a
 * URL skip all of this.
 */
package com.dradanex.cloudt.core.config.rpc.dubbo.filter;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.Collections;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

import static org.apache.dubbo.common.constants.CommonConstants.CONSUMER;
import static org.apache.dubbo.common.constants.CommonConstants.PROVIDER;

/**
 * LOWEST_PRECEDENCE is Integer.MAX_VALUE, so this filter sorts after the other activated filters
 * that have a smaller order.
 */
@Activate(group = {CONSUMER, PROVIDER}, order = Ordered.LOWEST_PRECEDENCE)
public class DubboAuthenticationContextFilter implements Filter {

    private static final Logger logger = LoggerFactory.getLogger(DubboAuthenticationContextFilter.class);

    // Resolved from the Spring context on the first provider call that carries a token, then
    // reused for later calls.
    private JwtDecoder jwtDecoder;

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) {
        final RpcContext context = RpcContext.getServiceContext();

        // 没有url时直接执行调用
        if (context.getUrl() == null) {
            return invoker.invoke(invocation);
        }

        try {
            if (context.isConsumerSide()) {
                attachUserContext(context);
            } else {
                applyTokenAuthentication(context);
            }

            return invoker.invoke(invocation);
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged, so the caller still sees the
            // original failure.
            logger.error("DubboAuditFilter 异常:" + e.getMessage());
            throw e;
        } finally {
            // Only the provider clears its context. On the consumer side, the security context
            // belongs to the calling code and must survive the outgoing call.
            if (context.isProviderSide()) {
                // 完成一次调用后，清除线程中的认证信息
                SecurityContextHolder.clearContext();
            }
        }
    }

    /**
     * 从安全上下文中获取当前用户信息，并填充到dubbo上下文
     *
     * @param context dubbo的RPC上下文
     */
    private void attachUserContext(final RpcContext context) {
        final GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
        if (currentUser != null && currentUser.getUser() != null) {
            if (currentUser.getUser() != null) {
                // Ids are sent as strings through toString, so the user and tenant ids must be
                // non-null.
                context.setObjectAttachment("current_user_id", currentUser.getUser().getId().toString());
                context.setObjectAttachment("current_user_name", currentUser.getUser().getUsername());
                if (currentUser.getTenant() != null) {
                    context.setObjectAttachment("X-Tenant-Id", currentUser.getTenant().getId().toString());
                }
                // 有token时才传递认证信息
                final String authToken = SecurityContextUtil.currentToken();
                if (StringUtils.hasText(authToken)) {
                    context.setAttachment("current_auth_token", authToken);
                }
            }
        } else {
            // 没有用户认证信息时，只记录警告
            logger.warn("调用dubbo时传递用户信息失败，未获取到当前用户信息");
        }
    }

    /**
     * 从令牌中解析认证信息到当前线程中
     *
     * @param context dubbo的RPC上下文
     */
    private void applyTokenAuthentication(final RpcContext context) {
        // Without a token the call still proceeds, but no authentication is set on the provider
        // thread.
        String token = context.getAttachment("current_auth_token");
        if (!StringUtils.hasText(token)) {
            return;
        }

        if (null == jwtDecoder) {
            jwtDecoder = SpringContextHolder.getBean(JwtDecoder.class);
            // Assert.notNull throws IllegalArgumentException when the lookup returns null, and
            // that exception fails this call through the catch in invoke.
            Assert.notNull(jwtDecoder, "解析token失败，jwtDecoder不存在");
        }

        final Jwt jwt = jwtDecoder.decode(token);
        // The two-argument constructor marks the token as authenticated. Its authority list is
        // empty, so checks that need granted authorities will not pass on the provider.
        final JwtAuthenticationToken authenticationToken = new JwtAuthenticationToken(jwt, Collections.emptyList());
        SecurityContextHolder.getContext().setAuthentication(authenticationToken);
    }
}
