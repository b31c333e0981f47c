/*
 * Supplies local users to CAS sync: queryUser fetches a batch of users pending sync from the
 * repository, sized by the caller's size argument, and converts each to an AuthUserDTO. The caller
 * then reports the created CAS ids back through successCallback, and the user service stores them.
 */
package com.dradanex.cloudt.system.cas;

import com.dradanex.cloudt.authorization.sdk.cas.UserSourceProvider;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.system.service.IUserService;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

class SystemUserSyncProvider extends BaseCasClientService implements UserSourceProvider {

    private static final Logger log = LogManager.getLogger(SystemUserSyncProvider.class);

    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private IUserService userService;
    @Autowired
    private AuthorizationSdkProperties sdkProperties;

    @Override
    public List<AuthUserDTO> queryUser(int size) {
        return userRepoProc.queryToSyncCas(size).stream()
                .map(t -> {
                    // The one-argument do2Dto sets the plaintext password to null, so at most the
                    // stored encoded password is sent.
                    AuthUserDTO dto = super.do2Dto(t);
                    //设置加密后的密码
                    if (Boolean.TRUE.equals(sdkProperties.getCasClient().getSupportEncodedPassword())) {
                        dto.setPasswordEncoded(t.getPassword());
                    }
                    return dto;
                })
                .collect(Collectors.toList());
    }

    @Override
    public void successCallback(Map<String, Long> userMap) {
        userService.updateCasSyncResult(userMap);
    }


}
