/*
 * Authenticates an email-plus-verification-code login in one retrieveUser hook. It requires a
 * non-blank email and code and refuses auto-registration when the login configuration disables it.
 * It then verifies the code through verifyCodeManager and only afterwards loads the user by email,
 * or, for auto-register requests, goes through the register-on-not-found lookup. No password
 * matching happens in this class; the verified code stands in the credential's place.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.email_code;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.core.verifycode.VerifyCodeManager;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.StringUtils;

/**
 * 邮箱验证码登录Provider
 *
 */
public class EmailCodeAuthenticationProvider extends AbstractCustomAuthenticationProvider<EmailCodeAuthenticationToken> {

    private VerifyCodeManager verifyCodeManager;

    @NonNull
    @Override
    protected GeneralUserDetails retrieveUser(EmailCodeAuthenticationToken authentication) throws AuthenticationException {
        String email = (String) authentication.getPrincipal();
        if (!StringUtils.hasText(email)) {
            throw new AuthorizationException("邮箱为空");
        }

        String emailCode = (String) authentication.getCredentials();
        if (!StringUtils.hasText(emailCode)) {
            throw new AuthorizationException("验证码为空");
        }

        // The token's auto-register flag is honoured only when the login configuration allows it;
        // otherwise the request fails before the code is checked.
        if (authentication.isAutoRegister() && !this.configProperties.getLogin().getAutoRegister()) {
            throw new AuthorizationException("不支持自动注册账号");
        }

        // A non-null result from verify is treated as failure, so any non-null value rejects the
        // login and null lets it continue.
        if (this.verifyCodeManager.verify("cloudt_auth_login", email, emailCode) != null) {
            throw new AuthorizationException("邮箱错误或验证码已过期");
        }

        //加载用户
        GeneralUserDetails loadedUser;
        if (authentication.isAutoRegister()) {
            // Reached only after the code has passed verification, so registration happens only
            // for an email whose code was accepted.
            loadedUser = this.userDetailManager.registerOnLoadUserByEmailNotFound(email);
        } else {
            loadedUser = this.userDetailManager.loadUserByEmail(email);
        }

        // A null from either lookup fails with the same message as a bad code.
        if (loadedUser == null) {
            throw new AuthorizationException("邮箱错误或验证码已过期");
        }

        return loadedUser;
    }

    @Autowired
    public void setVerifyCodeManager(VerifyCodeManager verifyCodeManager) {
        this.verifyCodeManager = verifyCodeManager;
    }
}
