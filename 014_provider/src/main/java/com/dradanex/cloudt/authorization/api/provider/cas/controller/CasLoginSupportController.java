/*
 * Exposes the unified identity login as three GET endpoints under /oauth2/login/cas, each passing
 * its parameters to CasLoginSupportProvider and returning its ApiResult unchanged. The front end
 * first fetches the settings with its redirect URL to learn where to send the user, then trades
 * the authorization code it gets back for a platform token. A third endpoint trades an existing
 * token for a platform token instead.
 */
package com.dradanex.cloudt.authorization.api.provider.cas.controller;

import com.dradanex.cloudt.authorization.api.provider.cas.model.AuthorizeSettingVO;
import com.dradanex.cloudt.authorization.api.provider.cas.support.CasLoginSupportProvider;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@RequestMapping(value = "/oauth2/login/cas", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@Api(tags = "统一身份认证")
public class CasLoginSupportController {
    /**
     * All login logic lives in the provider, so the controller holds no state of its own.
     */
    private final CasLoginSupportProvider provider;

    public CasLoginSupportController(CasLoginSupportProvider provider) {
        this.provider = provider;
    }

    /**
     * 第一步，获取认证配置 （包括认证服务地址）
     *
     * @param redirectUrl   重定向uri
     * @param state         自定义参数
     * @return {@link AuthorizeSettingVO}
     */
    @ApiOperation(value = "获取认证设置")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "redirectUrl", value = "认证成功后返回至前端的url路径", required = true),
            @ApiImplicitParam(name = "state", value = "自定义参数"),
    })
    @GetMapping("/setting")
    public ApiResult<AuthorizeSettingVO> getSetting(@RequestParam("redirectUrl") @NotBlank(message = "重定向路径为空") String redirectUrl,
                                                    @RequestParam(value = "state", required = false) String state,
                                                    HttpServletRequest request, HttpServletResponse response) {
        // The request is accepted but not used; the response is handed to the provider together
        // with the redirect URL and the optional state, which may be null.
        return provider.getSetting(response, redirectUrl, state);
    }


    /**
     * 第二步，前端获得授权码后调用此接口，换取平台自己的token
     *
     * @param code      授权码
     * @param request   http请求
     * @param response  http回执对象
     * @return 授权令牌信息
     */
    @ApiOperation(value = "授权码换取token")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams(@ApiImplicitParam(name = "code", value = "授权码", required = true))
    @GetMapping("/code2Token")
    public ApiResult<OAuthToken> code2Token(@RequestParam("code") @NotBlank(message = "授权码为空") String code,
                                            HttpServletRequest request, HttpServletResponse response) {
        // Exchange and login failures that the provider detects come back as a failed ApiResult.
        return provider.code2Token(request, response, code);
    }

    /**
     * Lets a client that already holds a JWT readable by the configured decoder obtain a platform
     * token without the code step.
     */
    @ApiOperation(value = "token换取token")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams(@ApiImplicitParam(name = "token", value = "token", required = true))
    @GetMapping("/token2Token")
    public ApiResult<OAuthToken> token2Token(@RequestParam(value = "token", required = false) String token,
                                             HttpServletRequest request, HttpServletResponse response) {
        // The token parameter is optional at the binding level; when it is missing or blank, the
        // provider reads a bearer token from the request instead.
        return provider.token2Token(request, response, token);
    }
}
