/*
 * A UserMngSpiTest implementation that only logs the created username; its lowest-precedence
 * @Order places it after DefaultUserMngSpiTestInstance wherever ordering among implementations is
 * applied.
 */
package com.dradanex.cloudt.spi.test.instances;

import com.dradanex.cloudt.system.spi.test.UserMngSpiTest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

@Order(Ordered.LOWEST_PRECEDENCE)
public class CustomUserMngSpiTestInstance implements UserMngSpiTest {
    private static final Logger log = LogManager.getLogger(CustomUserMngSpiTestInstance.class);

    @Override
    public void onUserCreate(String username) {
        log.info("custom实例：{}", username);
    }
}
