/*
 * Authenticates a mobile-number-plus-SMS-code login in the same order of steps as the email-code
 * provider. It first checks that the number and code are non-blank, then applies the
 * auto-registration policy, then verifies the code through verifyCodeManager. Only after that does
 * it load the user by mobile number, or register one for auto-register requests.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_sms;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.core.verifycode.VerifyCodeManager;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.StringUtils;

/**
 * 手机号验证码
 *
 */
public class MobileSmsAuthenticationProvider extends AbstractCustomAuthenticationProvider<MobileSmsAuthenticationToken> {

    /**
     * Set through the autowired setter below rather than by field injection.
     */
    private VerifyCodeManager verifyCodeManager;

    @NonNull
    @Override
    protected GeneralUserDetails retrieveUser(MobileSmsAuthenticationToken authentication) throws AuthenticationException {
        String mobile = (String) authentication.getPrincipal();
        if (!StringUtils.hasText(mobile)) {
            throw new AuthorizationException("手机号为空");
        }

        String smsCode = (String) authentication.getCredentials();
        if (!StringUtils.hasText(smsCode)) {
            throw new AuthorizationException("验证码为空");
        }

        // Only an explicit FALSE in the login configuration blocks auto-registration; a null
        // setting lets the request through.
        if (authentication.isAutoRegister() && Boolean.FALSE.equals(this.configProperties.getLogin().getAutoRegister())) {
            throw new AuthorizationException("不支持自动注册账号");
        }

        // A non-null result from verify means the code was rejected.
        if (this.verifyCodeManager.verify("cloudt_auth_login", mobile, smsCode) != null) {
            throw new AuthorizationException("手机号错误或验证码已过期");
        }

        //加载用户
        GeneralUserDetails loadedUser;
        if (authentication.isAutoRegister()) {
            // Auto-register requests use registerOnLoadUserByMobileNotFound instead of the plain
            // lookup, and only once the SMS code has been verified.
            loadedUser = this.userDetailManager.registerOnLoadUserByMobileNotFound(mobile);
        } else {
            loadedUser = this.userDetailManager.loadUserByMobile(mobile);
        }

        // A null from either lookup fails with the same message as a bad code, so the caller
        // cannot tell the two apart.
        if (loadedUser == null) {
            throw new AuthorizationException("手机号错误或验证码已过期");
        }

        return loadedUser;
    }

    @Autowired
    public void setVerifyCodeManager(VerifyCodeManager verifyCodeManager) {
        this.verifyCodeManager = verifyCodeManager;
    }
}
