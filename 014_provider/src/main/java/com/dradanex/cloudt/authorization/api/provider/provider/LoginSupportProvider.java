/*
 * Serves the login page's captcha and verification-code requests and wraps each result in
 * ApiResult. generateCaptcha reads the expiry and the captcha instance from the login properties
 * and always uses the LOGIN captcha type. verifyCaptcha turns blank input into failure results and
 * otherwise delegates. The CaptchaProvider is optional and getCaptchaManager throws when it is
 * absent, so both captcha operations fail with BusinessException in that case. sendVerifyCode
 * delegates to VerifyCodeManager.
 */
package com.dradanex.cloudt.authorization.api.provider.provider;

import cn.hutool.captcha.AbstractCaptcha;

import com.dradanex.cloudt.authorization.api.provider.config.system.CaptchaEnum;
import com.dradanex.cloudt.authorization.api.provider.config.system.CaptchaInfo;
import com.dradanex.cloudt.authorization.api.provider.config.system.ConfigProperties;
import com.dradanex.cloudt.authorization.api.provider.config.system.LoginProperties;
import com.dradanex.cloudt.authorization.api.provider.model.vo.resp.CaptchaRespVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.verifycode.VerifyCodeManager;
import com.dradanex.cloudt.core.verifycode.model.SysSendVerifyCodeVO;

import java.time.Duration;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 登录支持服务
 * </p>
 *
 */
public class LoginSupportProvider {

    private static final Logger logger = LogManager.getLogger(LoginSupportProvider.class);

    private final ConfigProperties configProperties;

    /**
     * Optional: stays null when no CaptchaProvider bean exists, because its setter is injected
     * with required=false.
     */
    private CaptchaProvider captchaProvider;

    /**
     * Required collaborator, injected through its setter rather than the constructor.
     */
    private VerifyCodeManager verifyCodeManager;

    public LoginSupportProvider(ConfigProperties configProperties) {
        this.configProperties = configProperties;
    }

    /**
     * 获取校验码信息
     *
     * @return 校验码信息
     */
    public ApiResult<CaptchaRespVO> generateCaptcha() {
        LoginProperties loginProperties = configProperties.getLogin();
        CaptchaInfo captchaInfo = loginProperties.getCaptchaInfo();

        // The configured expiration is read as minutes; 5 becomes a 300-second TTL in Redis.
        Duration duration = Duration.ofMinutes(captchaInfo.getExpiration());

        CaptchaRespVO res;
        AbstractCaptcha captchaHu = loginProperties.getCaptchaHu();
        // A configured Hutool captcha takes precedence; otherwise the other captcha instance is
        // used, and if that is also null CaptchaProvider's assertion throws.
        if (captchaHu != null) {
            res = getCaptchaManager().generateCaptchaHu(CaptchaEnum.LOGIN, captchaHu, duration);
        } else {
            res = getCaptchaManager().generateCaptcha(CaptchaEnum.LOGIN, loginProperties.getCaptcha(), duration);
        }
        // Only the UUID is logged, not the captcha text.
        logger.info("验证码标识：{}", res.getUuid());
        return ApiResult.ok(res);
    }

    /**
     * 校验验证码
     *
     * @param uuid 校验编码标识
     * @param code 校验码
     * @return boolean
     */
    public ApiResult<Boolean> verifyCaptcha(String uuid, String code) {
        // Blank input is answered with a failure result here instead of reaching CaptchaProvider,
        // whose assertions would throw.
        if (!StringUtils.hasText(uuid)) {
            return ApiResult.fail("未设置验证码");
        }

        if (!StringUtils.hasText(code)) {
            return ApiResult.fail("验证码为空");
        }

        // A wrong or expired code still yields a successful ApiResult carrying false, so callers
        // must check the payload.
        return ApiResult.ok(getCaptchaManager().verifyCaptcha(CaptchaEnum.LOGIN, uuid, code));
    }

    public ApiResult<String> sendVerifyCode(SysSendVerifyCodeVO sysSendVerifyCodeVO) {
        String code = verifyCodeManager.send("cloudt_auth_login", sysSendVerifyCodeVO);
        // When send returns a code, the message includes it; a null return gives a plain success
        // message.
        return ApiResult.ok(Optional.ofNullable(code)
                .map(c -> "模拟发送验证码，验证码是" + c).orElse("发送成功"));
    }

    /**
     * Throws rather than returning null, so callers never need their own null check.
     */
    public CaptchaProvider getCaptchaManager() {
        if (captchaProvider == null) {
            throw new BusinessException("验证码服务未初始化");
        }
        return captchaProvider;
    }

    /**
     * 若未设置缓存服务，则无法使用验证码服务
     *
     * @param captchaProvider {@link CaptchaProvider}
     */
    @Autowired(required = false)
    public void setCaptchaManager(CaptchaProvider captchaProvider) {
        this.captchaProvider = captchaProvider;
    }

    @Autowired
    public void setVerifyCodeManager(VerifyCodeManager verifyCodeManager) {
        this.verifyCodeManager = verifyCodeManager;
    }
}
