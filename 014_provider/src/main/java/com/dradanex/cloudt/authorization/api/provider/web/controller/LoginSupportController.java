/*
 * Serves the helper endpoints a login form needs before signing in, under the same /oauth/login
 * path: a picture captcha fetched by GET and a message code sent by POST to a phone or mailbox.
 * Both handlers delegate to LoginSupportProvider and return its ApiResult as the body, so
 * generating, storing and checking codes all happen there.
 */
package com.dradanex.cloudt.authorization.api.provider.web.controller;

import com.dradanex.cloudt.authorization.api.provider.model.vo.resp.CaptchaRespVO;
import com.dradanex.cloudt.authorization.api.provider.provider.LoginSupportProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.verifycode.model.SysSendVerifyCodeVO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@ResponseBody
@RequestMapping("/oauth/login")
@Validated
@Api(tags = "登录相关支撑接口")
public class LoginSupportController {

    /**
     * Constructor-injected and final, so every request goes through the same provider instance.
     */
    private final LoginSupportProvider loginSupportProvider;

    public LoginSupportController(LoginSupportProvider loginSupportProvider) {
        this.loginSupportProvider = loginSupportProvider;
    }

    @GetMapping("/captcha")
    @ApiOperation("图形验证码")
    public ApiResult<CaptchaRespVO> getCaptcha() {
        // Takes no request data; everything in the returned captcha comes from the provider.
        return loginSupportProvider.generateCaptcha();
    }

    @ApiOperation(value = "消息验证码", notes = "手机短信或邮箱")
    @ApiOperationSupport(order = 2)
    @PostMapping("/captcha/msg")
    public ApiResult<String> getCaptchaSms(@RequestBody @Valid SysSendVerifyCodeVO vo) {
        return loginSupportProvider.sendVerifyCode(vo);
    }

}
