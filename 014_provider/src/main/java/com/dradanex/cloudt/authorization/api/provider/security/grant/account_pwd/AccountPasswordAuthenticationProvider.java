/*
 * Authenticates an account-and-password login through two hooks of the shared provider base.
 * retrieveUser rejects a blank account, runs the captcha check and loads the user by account.
 * additionalAuthenticationChecks runs the base checks, then matches the presented password against
 * the stored one with the inherited password encoder. The account and captcha fields come from an
 * AccountPasswordAuthenticationToken, and the captcha itself is verified remotely through
 * loginSupportProvider. Each failure surfaces as a thrown exception rather than a return value.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.account_pwd;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.provider.LoginSupportProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.util.StringUtils;

/**
 * 账号密码
 *
 */
public class AccountPasswordAuthenticationProvider extends AbstractCustomAuthenticationProvider<AccountPasswordAuthenticationToken> {
    private static final Logger logger = LogManager.getLogger(AccountPasswordAuthenticationProvider.class);

    /**
     * Remote helper used here only for captcha verification, filled by Spring field injection.
     */
    @Autowired
    private LoginSupportProvider loginSupportProvider;

    /**
     * 获取用户详情
     *
     * @param authentication The authentication request object.
     * @return A fully-populated user record (never <code>null</code>)
     * @throws AuthenticationException 异常
     */
    @NonNull
    @Override
    protected GeneralUserDetails retrieveUser(AccountPasswordAuthenticationToken authentication) throws AuthenticationException {
        String username = (String) authentication.getPrincipal();
        if (!StringUtils.hasText(username)) {
            throw new AuthorizationException("账号为空");
        }

        // The captcha is checked before the user lookup, so a wrong captcha fails without reaching
        // the user store.
        this.validateCaptcha(authentication);
        GeneralUserDetails loadedUser = this.userDetailManager.loadUserByAccount(username);
        if (loadedUser == null) {
            throw new UsernameNotFoundException("账号或密码错误");
        }

        return loadedUser;
    }

    @Override
    protected void additionalAuthenticationChecks(GeneralUserDetails userDetails, AccountPasswordAuthenticationToken authentication) throws AuthenticationException {
        super.additionalAuthenticationChecks(userDetails, authentication);

        // A null credential is rejected here, before toString would throw a NullPointerException
        // on it.
        if (authentication.getCredentials() == null) {
            logger.debug("Failed to authenticate since no credentials provided");
            throw new BadCredentialsException("账号或密码不正确");
        }
        String presentedPassword = authentication.getCredentials().toString();
        if (!super.passwordEncoder.matches(presentedPassword, userDetails.getPassword())) {
            logger.debug("Failed to authenticate since password does not match stored value");
            throw new BadCredentialsException("账号或密码不正确");
        }
    }

    /**
     * 判断图形验证码
     *
     * @param authentication 认证token
     */
    private void validateCaptcha(AccountPasswordAuthenticationToken authentication) {
        //判断是否启用验证码
        Boolean captchaNeeded = authentication.getCaptchaNeeded();
        // Only an explicit false skips the check; a null flag falls through to verification just
        // as true does.
        if (Objects.nonNull(captchaNeeded) && !captchaNeeded) {
            return;
        }

        ApiResult<Boolean> result = this.loginSupportProvider.verifyCaptcha(authentication.getCaptchaKey(), authentication.getCaptchaText());
        // When the remote call itself fails, its own message becomes the error text.
        if (!result.isSuccess()) {
            throw new AuthorizationException(result.getMsg());
        }

        // Only success with data true passes; success with false or null data falls through to the
        // expired-or-wrong error below.
        if (result.getData() != null && result.getData()) {
            return;
        }

        throw new AuthorizationException("验证码已过期或验证码错误");
    }

}
