/*
 * Issues and checks SSO tickets. generateTicket turns the account type name into an
 * SsoAccountType, looks the user up over the system user RPC service by the matching field, and
 * has the ticket generator issue a ticket for the found user. getUserInfo hands a non-blank ticket
 * to the same generator and returns the user info it yields. In generateTicket, an unknown type, a
 * lookup error and a missing user each come back as a failed ApiResult rather than an exception.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.sso.impl;

import com.dradanex.cloudt.authorization.api.provider.provider.rmi.system.RmiSysUserRpcService;
import com.dradanex.cloudt.authorization.api.provider.provider.sso.SsoLoginSupportProvider;
import com.dradanex.cloudt.authorization.api.provider.security.generator.ticket.TicketGenerator;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.common.SsoAccountType;
import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.cloudt.authorization.sdk.util.AuthorizationServerHelper;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;

public class CloudtSsoLoginSupportProviderImpl implements SsoLoginSupportProvider {
    private static final Logger logger = LogManager.getLogger(CloudtSsoLoginSupportProviderImpl.class);
    private final AuthorizationSdkProperties sdkProperties;
    private final TicketGenerator ticketGenerator;
    private final RmiSysUserRpcService sysUserRpcService;

    private AuthorizationServerHelper serverHelper = AuthorizationServerHelper.getInstance();

    public CloudtSsoLoginSupportProviderImpl(AuthorizationSdkProperties sdkProperties, TicketGenerator ticketGenerator, RmiSysUserRpcService sysUserRpcService) {
        this.sdkProperties = sdkProperties;
        this.ticketGenerator = ticketGenerator;
        this.sysUserRpcService = sysUserRpcService;
    }

    @Override
    public ApiResult<String> generateTicket(String account, String accountType) {
        SsoAccountType type;
        SysUserDTO user = null;
        try {
            // valueOf needs the exact constant name, so "USER_ID" matches while "user_id" falls
            // into the unsupported-type failure.
            type = SsoAccountType.valueOf(accountType);
        } catch (IllegalArgumentException e){
            return ApiResult.fail("不支持的账号类型：" + accountType);
        }
        // A lookup error is logged and returned as a failed result.
        try {
            user = findUser(account, type);
        } catch (Exception e){
            logger.error("查询用户失败：{}，{}", accountType, account, e);
            return ApiResult.fail("查询用户失败");
        }
        String ticket = null;
        // A null user means the RPC result carried no data for that account.
        if (user != null){
            ticket = ticketGenerator.generate(user);
        } else {
            return ApiResult.fail("未查询到用户：" + account);
        }
        return ApiResult.ok(ticket);
    }

    @Override
    public ApiResult<UserInfoDTO> getUserInfo(String ticket) {
        // Blank input such as "" or "  " is rejected before the generator is called.
        if (!StringUtils.hasText(ticket)){
            return ApiResult.fail("ticket为空");
        }
        // The generator's result is wrapped as success unchanged; nothing here checks it.
        UserInfoDTO userInfoDTO = ticketGenerator.validate(ticket);
        return ApiResult.ok(userInfoDTO);
    }

    /**
     * Picks the RPC call whose field matches the type and returns that result's data, which is
     * null when nothing matched.
     */
    private SysUserDTO findUser(String account, SsoAccountType type){
        switch (type){
            case USER_ID:
                return sysUserRpcService.getUserById(account).getData();
            case USER_NAME:
                return sysUserRpcService.getUserByUsername(account).getData();
            case MOBILE:
                return sysUserRpcService.getUserByMobile(account).getData();
            case EMAIL:
                return sysUserRpcService.getUserByEmail(account).getData();
            // Any account type without its own case is looked up as a user name.
            default:
                return sysUserRpcService.getUserByUsername(account).getData();
        }
    }
}
