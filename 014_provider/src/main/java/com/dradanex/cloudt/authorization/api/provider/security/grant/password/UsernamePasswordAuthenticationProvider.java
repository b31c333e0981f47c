/*
 * Authenticates username and password logins by overriding two hooks of the shared custom
 * provider. retrieveUser rejects a blank username and checks the captcha through
 * LoginSupportProvider unless the token opts out. It then loads the account by username through
 * the inherited user detail manager. additionalAuthenticationChecks runs the parent checks and
 * then compares the presented password with the stored one using the inherited password encoder. A
 * missing account and a wrong password both end with a wrong-account-or-password message.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.password;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.provider.LoginSupportProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.util.StringUtils;

/**
 * 认证授权/密码授权
 *
 */
public class UsernamePasswordAuthenticationProvider extends AbstractCustomAuthenticationProvider<UsernamePasswordAuthenticationToken> {

    private static final Logger logger = LogManager.getLogger(UsernamePasswordAuthenticationProvider.class);

    @Autowired
    private LoginSupportProvider loginSupportProvider;

    @NonNull
    @Override
    protected GeneralUserDetails retrieveUser(UsernamePasswordAuthenticationToken authentication) throws AuthenticationException {
        String username = (String) authentication.getPrincipal();
        if (!StringUtils.hasText(username)) {
            throw new AuthorizationException("用户名为空");
        }
        // The captcha is checked before the user lookup, so a bad captcha ends the attempt without
        // a query to the user store.
        this.verifyCaptcha(authentication);
        GeneralUserDetails loadedUser = userDetailManager.loadUserByUsername(username);
        if (loadedUser == null) {
            // This message matches the wrong-password case, so the response does not show whether
            // the username exists.
            throw new UsernameNotFoundException("账号或密码错误");
        }
        return loadedUser;
    }

    @Override
    protected void additionalAuthenticationChecks(GeneralUserDetails userDetails, UsernamePasswordAuthenticationToken authentication) throws AuthenticationException {
        // The parent checks run first, and the password is compared only after they pass.
        super.additionalAuthenticationChecks(userDetails, authentication);

        if (authentication.getCredentials() == null) {
            logger.debug("Failed to authenticate since no credentials provided");
            throw new BadCredentialsException("用户名或密码不正确");
        }
        // Credentials are read through toString, so any credential object works if its string form
        // is the raw password.
        String presentedPassword = authentication.getCredentials().toString();

        // matches takes the raw presented password first and the stored encoded value second;
        // swapping the arguments breaks the comparison.
        if (!passwordEncoder.matches(presentedPassword, userDetails.getPassword())) {
            logger.debug("Failed to authenticate since password does not match stored value");
            throw new BadCredentialsException("用户名或密码不正确");
        }
    }

    /**
     * 验证验证码
     *
     * @param authentication 验证信息
     */
    private void verifyCaptcha(UsernamePasswordAuthenticationToken authentication) {
        // The captcha is skipped only when the flag is explicitly FALSE; both null (flag absent)
        // and TRUE go on to verification.
        Boolean captchaNeeded = authentication.getCaptchaNeeded();
        // 如果不需要验证直接返回，否则继续验证
        if (captchaNeeded != null && !captchaNeeded) {
            return;
        }
        // 验证码验证
        ApiResult<Boolean> result = loginSupportProvider.verifyCaptcha(authentication.getCaptchaKey(), authentication.getCaptchaText());
        // There are two failure cases: a failed call passes on the provider's own message, and a
        // successful call whose data is null or false counts as an expired or wrong captcha.
        if (!result.isSuccess()) {
            throw new AuthorizationException(result.getMsg());
        }
        if (result.getData() == null || !result.getData()) {
            throw new AuthorizationException("验证码已过期或验证码错误");
        }
    }
}
