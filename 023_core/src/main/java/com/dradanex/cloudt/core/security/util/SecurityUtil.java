/*
 * Thin wrappers kept for callers that read the current user or token. Each method delegates
 * straight to SecurityContextUtil, and the class is marked for removal.
 */
package com.dradanex.cloudt.core.security.util;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

/**
 * 安全上下文获取当前登录用户
 */
@Deprecated(forRemoval = true, since = "3.6")
public class SecurityUtil {

    private SecurityUtil() {
    }

    /**
     * 获取当前用户Object，同 {@link com.dradanex.cloudt.authorization.core.SecurityContextUtil#currentUser()}
     *
     * @return Object
     */
    public static Object currentUser() {
        return SecurityContextUtil.currentUser();
    }

    /**
     * 获取当前登录用户
     *
     * @return GeneralUserDetails
     */
    public static GeneralUserDetails getUser() {
        Object obj = currentUser();
        // instanceof is false for null as well, so both a missing principal and a principal of
        // another type give null. No exception is thrown.
        if (obj instanceof GeneralUserDetails) {
            return (GeneralUserDetails) obj;
        }
        return null;
    }

    /**
     * 获取当前token，同 {@link com.dradanex.cloudt.authorization.core.SecurityContextUtil#currentToken()}
     *
     * @return Token
     */
    public static String currentTokenValue() {
        return SecurityContextUtil.currentToken();
    }

    /**
     * <p>通过Token反解SecurityContext的用户信息，同 {@link com.dradanex.cloudt.authorization.core.SecurityContextUtil#convertToken(String tokenValue)}</p>
     *
     * @param token 用户Token
     * @return SecurityUser
     */
    public static GeneralUserDetails convertToken2User(String token) {
        return SecurityContextUtil.convertToken(token);
    }

}
