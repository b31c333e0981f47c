/*
 * Runs WeCom web login for the tenant of the current session. That tenant's WeCom account supplies
 * corpid, agentid and the corp secret. getLoginProps exposes corpid and agentid, and
 * getAuthorizeUrl builds the browser redirect. code2Token takes the returned code through an
 * access token, the member lookup, the user mapping and the internal granter to reach a platform
 * token. Each method reads the account afresh, and every failure it checks comes back as a failed
 * ApiResult.
 */
package com.dradanex.cloudt.system.modules.wecom.service;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.modules.wecom.common.WecomUserConverter;
import com.dradanex.cloudt.system.modules.wecom.model.AccessToken;
import com.dradanex.cloudt.system.modules.wecom.model.login.Code2UserInfoResult;
import com.dradanex.cloudt.system.modules.wecom.model.login.WecomLoginPropsVO;
import com.dradanex.cloudt.system.modules.wecom.util.WeComTool;
import com.dradanex.cloudt.system.service.ThirdPartAccountQueryService;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartyConstant;
import com.dradanex.cloudt.system.service.model.bo.ThirdPartAccountBO;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 企微登录：读取当前租户的企微账号配置，生成网页授权地址，并用授权码换取平台token
 */
@Service
public class WecomAuthService {

    private static final Logger logger = LoggerFactory.getLogger(WecomAuthService.class);

    @Autowired
    private ThirdPartAccountQueryService thirdPartAccountQueryService;
    @Autowired
    private TenantClientProvider tenantClientProvider;
    /**
     * Converter and granter are optional beans, and code2Token refuses to log in when either one
     * is absent.
     */
    @Autowired
    private ObjectProvider<WecomUserConverter> userConverter;
    @Autowired
    private ObjectProvider<InternalAuthenticationGranter> authenticationGranter;

    /**
     * 企微网页授权地址
     */
    @Value("${dortera.system.wecom.authorize-url:https://open.weixin.qq.com/connect/oauth2/authorize}")
    private String authorizeUrl;

    /**
     * Spring calls this setter when it creates the bean, and it hands the API base address to
     * WeComTool's static setter, so the address applies to every WeComTool call in the process.
     */
    @Autowired
    public void setApiUrl(@Value("${dortera.system.wecom.api-url:https://qyapi.weixin.qq.com}") String apiUrl) {
        WeComTool.setApiUrl(apiUrl);
    }

    public ApiResult<WecomLoginPropsVO> getLoginProps() {
        ThirdPartAccountBO account = getAccount();
        WecomLoginPropsVO vo = new WecomLoginPropsVO();
        // enabled mirrors whether an account was found; without one, corpid and agentid stay null.
        vo.setEnabled(account != null);
        if (account != null) {
            vo.setCorpid(account.getConfigValue(ThirdPartyConstant.CFG_WECOM_CORPID));
            vo.setAgentid(account.getConfigValue(ThirdPartyConstant.CFG_WECOM_AGENTID));
        }
        return ApiResult.ok(vo);
    }

    public ApiResult<String> getAuthorizeUrl(String redirectUrl, String state) {
        ThirdPartAccountBO account = getAccount();
        if (account == null) {
            return ApiResult.fail("未配置企微信息");
        }
        // Every value is URL-encoded and a missing one becomes empty, and state is added only when
        // given; for example a redirect of a/b?x=1 is sent as a%2Fb%3Fx%3D1.
        String url = authorizeUrl + "?appid=" + encode(account.getConfigValue(ThirdPartyConstant.CFG_WECOM_CORPID))
                + "&redirect_uri=" + encode(redirectUrl)
                + "&response_type=code&scope=snsapi_base"
                + (state == null ? "" : "&state=" + encode(state))
                + "&agentid=" + encode(account.getConfigValue(ThirdPartyConstant.CFG_WECOM_AGENTID))
                + "#wechat_redirect";
        return ApiResult.ok(url);
    }

    public ApiResult<OAuthToken> code2Token(HttpServletRequest request, HttpServletResponse response, String code) {
        InternalAuthenticationGranter granter = authenticationGranter.getIfAvailable();
        WecomUserConverter converter = userConverter.getIfAvailable();
        // This check runs first, so a missing login setup fails before any tenant lookup or WeCom
        // call.
        if (granter == null || converter == null) {
            return ApiResult.fail("未启用企微登录");
        }
        ThirdPartAccountBO account = getAccount();
        if (account == null) {
            return ApiResult.fail("未配置企微信息");
        }
        String corpid = account.getConfigValue(ThirdPartyConstant.CFG_WECOM_CORPID);
        // A new access token is fetched on every login from corpid and the corp secret; its error
        // message is logged but not returned to the caller.
        AccessToken accessToken = WeComTool.getToken(corpid, account.getConfigValue(ThirdPartyConstant.CFG_WECOM_CORPSECRET));
        if (accessToken == null || !accessToken.isSuccess()) {
            logger.error("获取企微token失败：{}", accessToken == null ? null : accessToken.getErrmsg());
            return ApiResult.fail("获取企微token失败");
        }
        // The one-time code from the redirect is exchanged for the member identity.
        Code2UserInfoResult userInfo = WeComTool.code2UserInfo(accessToken.getAccess_token(), code);
        if (userInfo == null || !userInfo.isSuccess()) {
            return ApiResult.fail("授权码无效：" + (userInfo == null ? null : userInfo.getErrmsg()));
        }
        // A successful answer without a userid means the visitor is not a member of this corp.
        if (!StringUtils.hasText(userInfo.getUserid())) {
            return ApiResult.fail("非企业成员");
        }
        // state is read from the request parameters rather than passed in, and the corp id goes
        // along with it.
        InternalAuthenticationGranter.InternalAuthenticationToken token = converter.convert(userInfo.getUserid(), corpid, request.getParameter("state"));
        if (token == null) {
            return ApiResult.fail("企微用户未关联账号");
        }
        // The granter authenticates the mapped user and issues the platform token, and a null
        // token counts as failure.
        OAuthToken oAuthToken = granter.authenticate(request, response, token);
        return oAuthToken == null ? ApiResult.fail("认证失败") : ApiResult.ok(oAuthToken);
    }

    private ThirdPartAccountBO getAccount() {
        SysTenantDTO tenant = tenantClientProvider.getSessionTenant();
        // Without a session tenant the default tenant's account is used; a null result here is
        // treated by the callers as no WeCom account.
        return thirdPartAccountQueryService.get(tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId(),
                ThirdPartAccountType.WECOM, SysThirdPartyAccountBusinessType.DEFAULT).computeData();
    }

    private static String encode(String value) {
        // A null value becomes an empty parameter, not the text null, and URLEncoder uses form
        // encoding, so a space becomes +.
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
