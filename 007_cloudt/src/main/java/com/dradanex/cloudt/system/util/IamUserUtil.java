/*
 * Static access to the signed-in user held by SecurityContextUtil; isLogin is true exactly when
 * currentUser returns a non-null user.
 */
package com.dradanex.cloudt.system.util;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

/**
 * 当前登录用户
 */
public class IamUserUtil {

    private IamUserUtil() {
    }

    public static boolean isLogin() {
        return SecurityContextUtil.currentUser() != null;
    }

    public static GeneralUserDetails currentUser() {
        return SecurityContextUtil.currentUser();
    }
}
