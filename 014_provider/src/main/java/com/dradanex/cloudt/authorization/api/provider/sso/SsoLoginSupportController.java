/*
 * Exposes two GET endpoints under /oauth/sso. The first issues a ticket for an account found by
 * its account type, and the second exchanges a ticket for user info. Both delegate to
 * SsoLoginSupportProvider and return its ApiResult unchanged, so all failure messages come from
 * the provider.
 */
package com.dradanex.cloudt.authorization.api.provider.sso;

import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 单点登录支持控制器
 *
 */
@Validated
@ResponseBody
@RequestMapping("/oauth/sso")
@Api(tags = "SSO相关接口")
public class SsoLoginSupportController {

    /**
     * Supplied through the constructor and used by both endpoints.
     */
    private final SsoLoginSupportProvider ssoLoginSupportProvider;

    public SsoLoginSupportController(SsoLoginSupportProvider ssoLoginSupportProvider) {
        this.ssoLoginSupportProvider = ssoLoginSupportProvider;
    }

    @GetMapping("/ticket")
    @ApiOperation(value = "生成票据")
    @ApiImplicitParams({
            // With Spring method validation active on this @Validated class, a blank account_type
            // or account is rejected before the provider is called.
            @ApiImplicitParam(name = "account_type", value = "账号类型", required = true),
            @ApiImplicitParam(name = "account", value = "账号", required = true)
    })
    public ApiResult<String> generateTicket(@RequestParam(value = "account_type") @NotBlank(message = "账号类型为空") String accountType,
                                            @RequestParam(value = "account") @NotBlank(message = "账号为空") String account) {
        // Arguments go in the provider's order, account first and type second, which is the
        // reverse of this method's parameter order.
        return ssoLoginSupportProvider.generateTicket(account, accountType);
    }

    @GetMapping("/userInfo")
    public ApiResult<UserInfoDTO> userInfo(@RequestParam(value = "ticket") String ticket) {
        // Unlike the ticket endpoint, this one has no blank check; the provider answers a blank
        // ticket with a failure result.
        return ssoLoginSupportProvider.getUserInfo(ticket);
    }
}
