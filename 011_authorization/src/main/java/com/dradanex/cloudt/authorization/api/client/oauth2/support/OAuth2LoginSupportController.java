/*
 * Exposes two JSON GET endpoints under /oauth2/login that drive an authorization-code login
 * through an OAuth2ClientProvider. The first returns the authorization URL, and the second
 * exchanges the returned code for a token. Both delegate to the provider and wrap what it returns
 * in ApiResult. When no provider was supplied, they return a failure result without calling it.
 * Request parameters carry @NotBlank constraints, and these are checked through the class-level
 * @Validated.
 */
package com.dradanex.cloudt.authorization.api.client.oauth2.support;

import com.dradanex.cloudt.authorization.sdk.cas.provider.OAuth2ClientProvider;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.model.Result;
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

/**
 * 初始化 OAuth2 登录支持控制类
 *
 */
@ResponseBody
@RequestMapping(value = "/oauth2/login", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@Api(tags = "OAuth2认证")
public class OAuth2LoginSupportController {
    /**
     * May be null, since the bean method injects the provider as optional; every endpoint checks
     * this before use.
     */
    private final OAuth2ClientProvider oAuth2ClientProvider;

    public OAuth2LoginSupportController(OAuth2ClientProvider oAuth2ClientProvider) {
        this.oAuth2ClientProvider = oAuth2ClientProvider;
    }

    // ---------------------------< OAuth2ClientProvider 支持的接口 >---------------------------------------------------------------

    /**
     * 获取oauth2认证URL
     *
     * @param redirectUri 认证成功后返回至前端URL
     *
     * @return 认证URL
     */
    @ApiOperation("获取认证URL")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "redirectUrl", value = "认证成功后返回至前端的url路径", required = true)
    @GetMapping(value = "/authorizeUrl")
    public ApiResult<String> getAuthorizeUrl(
            @NotBlank(message = "重定向路径为空") @RequestParam("redirectUrl") String redirectUri,
            HttpServletResponse response
    ) {
        // Without a provider, the endpoint still answers normally, with a failure result instead
        // of an exception.
        if (oAuth2ClientProvider == null) {
            return ApiResult.fail("未启用统一身份认证");
        }
        // The provider gets the HTTP response together with the redirect URI, and null is passed
        // as the third argument. The string it returns becomes the result data.
        String url = oAuth2ClientProvider.getAuthorizeInfo(response, redirectUri, null);
        return ApiResult.ok(url);
    }

    /**
     * 通过code换取token
     *
     * @param code        oauth2后获取的code
     * @param redirectUri 回调时使用的redirectUrl
     * @param state 请求时传入的state，方便回调时确认
     *
     * @return com.dradanex.cloudt.authorization.sdk.model.OAuthToken
     */
    @ApiOperation("授权码换取token")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            // These documented names match the @RequestParam names, so redirectUrl here is the
            // query key, not the Java parameter name.
            @ApiImplicitParam(name = "code", value = "授权码", required = true),
            @ApiImplicitParam(name = "state", value = "state", required = true),
            @ApiImplicitParam(name = "redirectUrl", value = "获取认证URL时传递的redirectUrl", required = true)
    })
    @GetMapping("/code2Token")
    public ApiResult<OAuthToken>
    code2Token(@NotBlank(message = "授权码为空") @RequestParam("code") String code,
               @NotBlank(message = "state为空") @RequestParam("state") String state,
               @NotBlank(message = "重定向路径为空") @RequestParam("redirectUrl") String redirectUri,
               HttpServletRequest request, HttpServletResponse response) {
        // Same guard as in getAuthorizeUrl: with no provider, nothing is exchanged and a failure
        // result is returned.
        if (oAuth2ClientProvider == null) {
            return ApiResult.fail("未启用统一身份认证");
        }
        // The provider finds the authorize request (redirectUri, PKCE verifier) by the unique id
        // signed into the response of authorizeUrl.
        Result result = oAuth2ClientProvider.code2AccessToken(request, response, code);
        // On success the result data is cast to OAuthToken, so a successful provider result must
        // carry that type or a ClassCastException follows. On failure, the provider's message is
        // returned as the failure text.
        return result.getSuccess() ? ApiResult.ok((OAuthToken) result.getData()) : ApiResult.fail(result.getMsg());
    }
}
