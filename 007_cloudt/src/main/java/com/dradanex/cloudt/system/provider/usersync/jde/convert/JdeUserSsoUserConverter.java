/*
 * Prepares a user for single sign-on with the JDE client by replacing the login name with the JDE
 * user code stored when the account was synced.
 */
package com.dradanex.cloudt.system.provider.usersync.jde.convert;

import com.dradanex.boot.auth.provider.sso2.common.SsoUserInfoConvert;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.provider.usersync.jde.JdeUserSyncProvider;
import com.dradanex.cloudt.system.service.repo.UserSyncRepoProc;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JdeUserSsoUserConverter implements SsoUserInfoConvert<SysUserDTO> {
    @Autowired
    private SystemProperties systemProperties;

    @Autowired
    private UserSyncRepoProc userSyncRepoProc;

    /**
     * Returns the JDE client ID from configuration, the same ID syncUser uses for Basic auth.
     */
    public String supportClientId() {
        return systemProperties.getJdeConfig().getClientId();
    }

    @Override
    public SysUserDTO convertUser(SysUserDTO userDTO) {
        // Looks up by user ID and the JDE provider code; whatever the lookup returns overwrites
        // the username on the same object that is then returned.
        String outerUserCode = userSyncRepoProc.getOuterUserCodeByUserId(userDTO.getId(), JdeUserSyncProvider.CODE);
        userDTO.setUsername(outerUserCode);
        return userDTO;
    }
}
