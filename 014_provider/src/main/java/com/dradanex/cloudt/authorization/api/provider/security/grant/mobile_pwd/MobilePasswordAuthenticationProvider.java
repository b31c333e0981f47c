/*
 * Authenticates logins by mobile number and password through two hooks of the base provider.
 * retrieveUser looks the user up by mobile number. additionalAuthenticationChecks compares the
 * presented password with the stored one through the base class's passwordEncoder. Every failure
 * is signalled by throwing an exception rather than by a return value.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.mobile_pwd;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.StringUtils;

/**
 * 手机密码登录
 */
public class MobilePasswordAuthenticationProvider extends AbstractCustomAuthenticationProvider<MobilePasswordAuthenticationToken> {

    private static final Logger logger = LogManager.getLogger(MobilePasswordAuthenticationProvider.class);

    @Override
    @NonNull
    protected GeneralUserDetails retrieveUser(MobilePasswordAuthenticationToken authentication) throws AuthenticationException {
        String mobile = (String)authentication.getPrincipal();
        // A blank mobile number fails with its own message before the user store is queried.
        if (!StringUtils.hasText(mobile)) {
            throw new AuthorizationException("手机号为空");
        }

        GeneralUserDetails user = userDetailManager.loadUserByMobile(mobile);
        // An unknown number gets a message naming both mobile and password, like the password
        // failures below.
        if (user == null) {
            throw new AuthorizationException("手机号或密码错误");
        }

        // 根据手机查询用户信息
        return user;
    }

    @Override
    protected void additionalAuthenticationChecks(GeneralUserDetails userDetails, MobilePasswordAuthenticationToken authentication) throws AuthenticationException {
        // The base class's checks run first, so any failure they raise comes before the password
        // comparison.
        super.additionalAuthenticationChecks(userDetails, authentication);

        // A missing password fails here before the encoder is called, since calling toString on
        // null credentials would throw a NullPointerException.
        if (authentication.getCredentials() == null) {
            logger.debug("Failed to authenticate since no credentials provided");
            throw new BadCredentialsException("手机号或密码不正确");
        } else {
            String presentedPassword = authentication.getCredentials().toString();
            // matches takes the raw presented password first and the stored encoded value second;
            // that argument order must be kept.
            if (!passwordEncoder.matches(presentedPassword, userDetails.getPassword())) {
                logger.debug("Failed to authenticate since password does not match stored value");
                throw new BadCredentialsException("手机号或密码不正确");
            }
        }
    }
}
