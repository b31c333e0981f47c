/*
 * Base for user sources: it stores AuthorizationProperties for subclasses and turns a SysUserDTO
 * into the GeneralUserDetails used for authentication.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.user;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.vo.SysUserDTO;

/**
 * 用户信息加载的基类：把账号来源返回的用户包装成认证用的用户信息
 */
public abstract class AbstractUserDetailManager implements UserDetailManager {

    protected final AuthorizationProperties authorizationProperties;

    protected AbstractUserDetailManager(AuthorizationProperties authorizationProperties) {
        this.authorizationProperties = authorizationProperties;
    }

    /**
     * Subclasses can override this to change how a loaded user is wrapped; by default the DTO is
     * passed straight to GeneralUserDetails.
     */
    protected GeneralUserDetails wrapUserDetails(SysUserDTO user) {
        return new GeneralUserDetails(user);
    }
}
