/*
 * Spring bean implementing the UserMngSpiTest user-creation callback; its only action is writing
 * the created username to the info log, prefixed with the tenant label.
 */
package com.dradanex.cloudt.tenant.provider.test;

import org.springframework.stereotype.Component;
import com.dradanex.cloudt.system.spi.test.UserMngSpiTest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Component
public class TenantUserMngSpiInstance implements UserMngSpiTest {
    private static final Logger log = LogManager.getLogger(TenantUserMngSpiInstance.class);
    @Override
    public void onUserCreate(String username) {
        log.info("tenant："+username);
    }
}
