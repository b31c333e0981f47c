/*
 * Runs after login and logout to manage a single sign-on ticket carried in a cookie. On login it
 * gets a ticket for the authenticated user and hands it to the TicketResolver to store. The ticket
 * comes from the local TicketGenerator when running as the authorization server, or from a remote
 * authorization server otherwise. On logout it reads that ticket back, clears the cookie on the
 * request thread, and then, asynchronously, deletes the stored ticket and calls every configured
 * client's revoke endpoint.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.sso;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.security.generator.ticket.TicketGenerator;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.TicketResolver;
import com.dradanex.cloudt.authorization.sdk.util.AuthorizationServerHelper;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 默认生成TICKET并写入cookie
 *
 */
public class SsoTicketAuthenticationCallable implements AuthenticationCallable {

    private static final Logger logger = LogManager.getLogger(SsoTicketAuthenticationCallable.class);

    private final AuthorizationSdkProperties properties;
    private final TicketGenerator ticketGenerator;
    private final TicketResolver ticketResolver;

    /**
     * Shared helper that makes the remote calls: ticket generation on non-server nodes and client
     * logout notifications.
     */
    private final AuthorizationServerHelper authorizationServerHelper = AuthorizationServerHelper.getInstance();

    public SsoTicketAuthenticationCallable(AuthorizationSdkProperties properties,
                                           TicketGenerator ticketGenerator,
                                           TicketResolver ticketResolver) {
        this.properties = properties;
        this.ticketGenerator = ticketGenerator;
        this.ticketResolver = ticketResolver;
    }

    /**
     * Returns early when the request carries no ticket, so nothing remote is touched for users who
     * never got one.
     */
    public void onLogout(HttpServletRequest request, HttpServletResponse response, String logoutChannel, Object principal) {
        String ticket = this.ticketResolver.obtain(request);
        if (!StringUtils.hasText(ticket)) {
            logger.info("没有单点登录ticket");
            return;
        }

        // 删除旧cookie
        this.ticketResolver.clear(request, response);

        // The remote cleanup runs off the request thread, so logout does not wait on it. A failure
        // to remove the ticket is only logged and does not stop the client notifications.
        CompletableFuture.runAsync(() -> {
            try {
                // 删除远端缓存的ticket
                this.ticketGenerator.remove(ticket);
            } catch (Exception e) {
                logger.error("ticket删除异常", e);
            }

            if(CollectionUtils.isEmpty(this.properties.getSso().getClientAddress())) {
                logger.warn("未配置单点登录客户端，无法注销客户端");
                return;
            }

            // Each client is called in its own try block, so one unreachable client does not
            // prevent the rest from being notified.
            for(String clientAddress : this.properties.getSso().getClientAddress()) {
                // 调用各个客户端注销地址
                try {
                    // The query flag is appended to the configured endpoint, e.g. "/oauth/revoke"
                    // becomes "/oauth/revoke?server=true", and the ticket being revoked is passed
                    // along.
                    this.authorizationServerHelper.clientLogout(clientAddress, this.properties.getSso().getAuthorizeRevokeEndpoint() + "?server=true", ticket);
                } catch (Exception e) {
                    logger.error("SSO调用客户端注销异常：", e);
                }
            }
        });
    }

    @Override
    public void onLogin(HttpServletRequest request, HttpServletResponse response, String loginChannel, Authentication authentication) throws IOException, ServletException {
        // Without a response there is nowhere to write a cookie. Principals that are not
        // GeneralUserDetails get no ticket either.
        if(response == null) {
            return;
        }else if(authentication.getPrincipal() instanceof GeneralUserDetails) {
            this.issueTicketCookie(request, response, (GeneralUserDetails) authentication.getPrincipal());
        }
    }

    private void issueTicketCookie(HttpServletRequest request, HttpServletResponse response, GeneralUserDetails user) {
        // Ticket issuing is skipped entirely when no cookie domains are configured.
        if(CollectionUtils.isEmpty(this.properties.getSso().getCookieDomains())) {
            logger.warn("未配置域名，无需生成单点登录ticket写入cookie");
            return;
        }

        String sessionToken = null;
        // Server mode generates the ticket locally from the user record. Otherwise the account
        // identifier chosen by the configured account type is sent to the authorization server
        // along with that type's name.
        if(properties.getServer()) {
            // 当前为授权服务
            sessionToken = this.ticketGenerator.generate(user.getUser());
        } else {
            String username = this.obtainLoginAccount(user);
            // Fails with an IllegalArgumentException when the chosen field is blank, e.g. account
            // type EMAIL for a user with no email.
            Assert.hasText(username, "账号为空");
            sessionToken = this.authorizationServerHelper.generateTicket(this.properties.getAuthServer(), username, this.properties.getSso().getAccountType().name());
        }
        // A blank result means no cookie is written; login itself still proceeds.
        if(!StringUtils.hasText(sessionToken)) {
            logger.info("未生成ticket，用户：{}", user.getUsername());
            return;
        }

        logger.info("用户{}登录，ticket将写入cookie", user.getUsername());

        this.ticketResolver.save(request, response, sessionToken);
    }

    /**
     * Picks the user field matching the configured account type. USER_ID is turned into its string
     * form, and any other type falls back to the username.
     */
    private String obtainLoginAccount(GeneralUserDetails user) {
        SysUserDTO userDto = user.getUser();

        switch (this.properties.getSso().getAccountType()) {
            case USER_ID: return userDto.getId().toString();
            case USER_NAME: return userDto.getUsername();
            case EMAIL: return userDto.getEmail();
            case MOBILE: return userDto.getMobile();
            default: return userDto.getUsername();
        }
    }
}
