/*
 * Exposes JSON GET endpoints under /oauth2/login that delegate to the injected
 * OAuth2ClientProvider: one returns its OAuth2 settings, the other trades an authorization code
 * for a token. Because the class is @Validated, request parameters pass bean validation before the
 * provider is reached, and the controller keeps no state beyond that provider.
 */
package com.dradanex.cloudt.authorization.api.provider.web.controller;

import com.dradanex.cloudt.authorization.api.client.model.OAuthToken;
import com.dradanex.cloudt.authorization.api.provider.model.vo.resp.OAuth2SettingRespVO;
import com.dradanex.cloudt.authorization.api.provider.provider.oauth2.client.OAuth2ClientProvider;
import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotBlank;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = "OAuth2认证相关接口")
@RequestMapping(value = "/oauth2/login", produces = MediaType.APPLICATION_JSON_VALUE)
@ResponseBody
@Validated
@ApiIgnore
public class OAuth2LoginSupportController {
    private final OAuth2ClientProvider oAuth2ClientProvider;

    public OAuth2LoginSupportController(OAuth2ClientProvider oAuth2ClientProvider) {
        this.oAuth2ClientProvider = oAuth2ClientProvider;
    }

    @ApiOperation("获取配置")
    @GetMapping("/setting")
    public ApiResult<OAuth2SettingRespVO> getSetting() {
        // Wraps the provider's settings in a success result.
        return ApiResult.ok(oAuth2ClientProvider.getSettings());
    }

    @ApiOperation("授权码换取token")
    @GetMapping("/code2token")
    public ApiResult<OAuthToken> code2Token(
            @RequestParam("clientId")
            @NotBlank(message = "客户端ID不能为空")
                    String clientId,
            @RequestParam("code")
            @NotBlank(message = "授权码不能为空")
                    String code,
            @RequestParam("redirectUri")
            @NotBlank(message = "重定向地址不能为空")
                    String redirectUri,
            @RequestParam(value = "codeVerifier", required = false)
                    String codeVerifier
    ) {
        // The provider already returns an ApiResult, so it is passed through as is; codeVerifier
        // is optional and may be null, while the other three parameters must be non-blank or
        // validation rejects the call before the provider is invoked.
        return oAuth2ClientProvider.code2AccessToken(clientId, code, redirectUri, codeVerifier);
    }


}
