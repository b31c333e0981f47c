/*
 * Issues SSO tickets and resolves them back to user info. generateTicket parses the account type
 * name, looks the user up through the system-user RPC service by the matching field, and hands the
 * user it finds to TicketGenerator. getUserInfo checks that the ticket is not blank and asks the
 * same generator to validate it. Each failure along the ticket path becomes an ApiResult.fail
 * message instead of an exception.
 */
package com.dradanex.cloudt.authorization.api.provider.sso.impl;

import com.dradanex.cloudt.authorization.api.provider.provider.rmi.system.RmiSysUserRpcService;
import com.dradanex.cloudt.authorization.api.provider.security.generator.ticket.TicketGenerator;
import com.dradanex.cloudt.authorization.api.provider.sso.SsoLoginSupportProvider;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.common.SsoAccountType;
import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.cloudt.authorization.sdk.util.AuthorizationServerHelper;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;

/**
 * 单点登录相关服务接口实现
 *
 */
public class CloudtSsoLoginSupportProviderImpl implements SsoLoginSupportProvider {

    private static final Logger log = LogManager.getLogger(CloudtSsoLoginSupportProviderImpl.class);

    private final AuthorizationSdkProperties sdkProperties;

    private final TicketGenerator ticketGenerator;

    private final RmiSysUserRpcService rmiSysUserRpcService;

    private AuthorizationServerHelper authorizationServerHelper = AuthorizationServerHelper.getInstance();

    public CloudtSsoLoginSupportProviderImpl(AuthorizationSdkProperties sdkProperties,
                                             TicketGenerator ticketGenerator,
                                             RmiSysUserRpcService rmiSysUserRpcService) {
        this.sdkProperties = sdkProperties;
        this.ticketGenerator = ticketGenerator;
        this.rmiSysUserRpcService = rmiSysUserRpcService;
    }

    @Override
    public ApiResult<String> generateTicket(String account, String accountType) {
        SsoAccountType ssoAccountType = null;
        try {
            // valueOf needs the exact constant name, for example "MOBILE"; any other spelling,
            // such as "mobile", lands in the catch below.
            ssoAccountType = SsoAccountType.valueOf(accountType);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("不支持的账号类型：" + accountType);
        }

        SysUserDTO user = null;
        // Any exception from the RPC lookup is logged with the type and account and turned into a
        // failure result. This includes a NullPointerException from a null response wrapper.
        try {
            user = this.queryUser(account, ssoAccountType);
        } catch (Exception e) {
            log.error("查询用户异常：{}，{}", accountType, account, e);
            return ApiResult.fail("查询用户失败：" + account);
        }

        String ticket = null;
        // A null payload from the RPC service means the account was not found, and then no ticket
        // is generated.
        if (user != null) {
            ticket = ticketGenerator.generate(user);
        } else {
            return ApiResult.fail("未查询到用户：" + account);
        }
        return ApiResult.ok(ticket);
    }

    @Override
    public ApiResult<UserInfoDTO> getUserInfo(String ticket) {
        if (!StringUtils.hasText(ticket)) {
            return ApiResult.fail("ticket为空");
        }
        // The value returned by validate is wrapped as success as it stands; this method adds no
        // check of its own on it.
        UserInfoDTO user = ticketGenerator.validate(ticket);
        return ApiResult.ok(user);
    }

    /**
     * Maps each account type to the RPC lookup on the same field. The default branch handles any
     * other constant by falling back to the username lookup.
     */
    private SysUserDTO queryUser(String account, SsoAccountType accountType) {
        switch (accountType) {
            case USER_ID:
                return rmiSysUserRpcService.getUserById(account).getData();
            case USER_NAME:
                return rmiSysUserRpcService.getUserByUsername(account).getData();
            case MOBILE:
                return rmiSysUserRpcService.getUserByMobile(account).getData();
            case EMAIL:
                return rmiSysUserRpcService.getUserByEmail(account).getData();
            default:
                return rmiSysUserRpcService.getUserByUsername(account).getData();
        }
    }
}
