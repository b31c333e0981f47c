/*
 * Exposes the WeCom sign-in endpoints under /oauth/wecom. The verify endpoint does its own work:
 * it looks up the WeCom account configured for the current tenant and runs the query parameters
 * through WXBizMsgCrypt. The props, authorizeUrl and code2Token endpoints only return whatever
 * WecomAuthService produces. A client calls them in that order to get the login settings, then an
 * authorization URL, and finally a token for the returned code. @Validated on the class makes the
 * @NotBlank parameter checks run.
 */
package com.dradanex.cloudt.system.modules.wecom.controller;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.modules.wecom.model.login.WecomLoginPropsVO;
import com.dradanex.cloudt.system.modules.wecom.service.WecomAuthService;
import com.dradanex.cloudt.system.modules.wecom.util.crypt.WXBizMsgCrypt;
import com.dradanex.cloudt.system.service.ThirdPartAccountQueryService;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.bo.ThirdPartAccountBO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 企微控制层
 */
@Api(tags = "企微认证")
@RestController
@RequestMapping(value = "/oauth/wecom")
@Validated
public class WecomAuthController {

    private static final Logger logger = LoggerFactory.getLogger(WecomAuthController.class);

    @Autowired
    private WecomAuthService service;

    /**
     * 处理企微服务器端验证
     */
    @ApiOperation(value = "供企微验证服务", hidden = true)
    @GetMapping("/verify")
    public String validateServer(@RequestParam(name = "msg_signature", required = false) String msg_signature,
                                 @RequestParam(name = "timestamp", required = false) String timestamp,
                                 @RequestParam(name = "nonce", required = false) String nonce,
                                 @RequestParam(name = "echostr", required = false) String echostr,
                                 HttpServletRequest request) {
        logger.info("随机字符串：{}", echostr);
        logger.info("请求：{}", request.getQueryString());

        // Beans are fetched through SpringContextHolder on each call. When no tenant is bound to
        // the session, the configuration stored under TenantConstant.DEFAULT_TENANT_ID is used
        // instead.
        SysTenantDTO tenant = SpringContextHolder.getBean(TenantClientProvider.class).getSessionTenant();
        ThirdPartAccountBO accountCfg = SpringContextHolder.getBean(ThirdPartAccountQueryService.class)
                .get(tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId(),
                        ThirdPartAccountType.WECOM,
                        SysThirdPartyAccountBusinessType.DEFAULT)
                .computeData();
        // With no WeCom account configured, the literal string fail is returned as the response
        // body rather than an error status.
        if (accountCfg == null) {
            logger.error("未配置企微信息");
            return "fail";
        }
        // The values token, encodingAESKey and corpid are read by key from the account
        // configuration and passed to WXBizMsgCrypt as its three constructor arguments.
        String sToken = accountCfg.getConfigValue("token");
        String sEncodingAESKey = accountCfg.getConfigValue("encodingAESKey");

        String res = null;
        // Any exception from building the crypt helper or from VerifyURL is logged and not
        // rethrown, so res stays null and null becomes the response body. All four request
        // parameters are optional, so a missing one reaches VerifyURL as null.
        try {
            WXBizMsgCrypt wxcpt = new WXBizMsgCrypt(sToken, sEncodingAESKey, accountCfg.getConfigValue("corpid"));
            res = wxcpt.VerifyURL(msg_signature, timestamp, nonce, echostr);
        } catch (Exception e) {
            logger.error("验证失败", e);
        }
        logger.info("返回：{}", res);
        return res;
    }

    @ApiOperation("获取登录配置")
    @ApiOperationSupport(order = 1)
    @GetMapping("/props")
    public ApiResult<WecomLoginPropsVO> getLoginProps() {
        return service.getLoginProps();
    }

    @ApiOperation("获取认证地址")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "redirectUrl", value = "认证成功后返回至前端的url路径", required = true),
            @ApiImplicitParam(name = "state", value = "自定义参数")
    })
    @GetMapping("/authorizeUrl")
    public ApiResult<String> getAuthorizeUrl(
            @NotBlank(message = "认证后的回调地址") @RequestParam(name = "redirectUrl") String redirectUrl,
            @RequestParam(name = "state", required = false) String state) {

        return service.getAuthorizeUrl(redirectUrl, state);
    }

    /**
     * The code value is bound from the request parameter of the same name, and the request and
     * response objects are passed to the service unchanged.
     */
    @ApiOperation("根据授权码获取token")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "授权码", required = true)
    })
    @GetMapping("/code2Token")
    public ApiResult<OAuthToken> code2Token(HttpServletRequest request, HttpServletResponse response,
                                            @NotBlank(message = "授权码为空") String code) {

        return service.code2Token(request, response, code);
    }
}
