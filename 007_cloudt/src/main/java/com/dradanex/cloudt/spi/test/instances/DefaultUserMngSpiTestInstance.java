/*
 * A UserMngSpiTest implementation whose highest-precedence @Order sorts it ahead of
 * CustomUserMngSpiTestInstance; on user creation it logs the username and whether a RedisUtils was
 * injected.
 */
package com.dradanex.cloudt.spi.test.instances;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.system.spi.test.UserMngSpiTest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

@Order(Ordered.HIGHEST_PRECEDENCE)
public class DefaultUserMngSpiTestInstance implements UserMngSpiTest {
    private static final Logger log = LogManager.getLogger(DefaultUserMngSpiTestInstance.class);

    /**
     * Optional injection stays null when no RedisUtils bean is available, which the second log
     * line reports as false.
     */
    @Autowired(required = false)
    private RedisUtils redisUtils;

    @Override
    public void onUserCreate(String username) {
        log.info("默认实例：{}", username);
        log.info("redis：" + (redisUtils != null));
    }
}
