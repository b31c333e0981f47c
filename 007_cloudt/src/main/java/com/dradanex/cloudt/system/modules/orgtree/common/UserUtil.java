/*
 * Reads the signed-in user from the security context.
 */
package com.dradanex.cloudt.system.modules.orgtree.common;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.vo.SysUserDTO;

public class UserUtil {
    private UserUtil() {

    }
    /**
     * 描述: 获取当前登录用户信息
     *
     */
    public static SysUserDTO getNowUser() {
        GeneralUserDetails generalUserDetails = SecurityContextUtil.currentUser();
        if (generalUserDetails != null && generalUserDetails.getUser() != null) {
            return generalUserDetails.getUser();
        }
        // Reached when there are no current user details or they hold no user, so callers get an
        // empty DTO instead of null.
        return new SysUserDTO();
    }
}
