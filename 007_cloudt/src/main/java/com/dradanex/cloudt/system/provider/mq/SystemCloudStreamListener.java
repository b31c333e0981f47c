/*
 * Logs each text message arriving on the SystemMqBinding input channel, together with the session
 * tenant that TenantClientProvider reports while handling it.
 */
package com.dradanex.cloudt.system.provider.mq;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.stream.annotation.StreamListener;

public class SystemCloudStreamListener {

    private static final Logger log = LogManager.getLogger(SystemCloudStreamListener.class);


    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * Bound by name to SystemMqBinding.INPUT_SYSTEM, so renaming that constant changes which
     * destination feeds this method.
     */
    @StreamListener(SystemMqBinding.INPUT_SYSTEM)
    public void test(String msg) {
        log.info("接收到消息：{}", msg);
        log.info("租户：{}", tenantClientProvider.getSessionTenant());
    }

}
