/*
 * Builds the delegate bean from every SysWarningClient bean in the context plus the application
 * name, which becomes the app code it registers.
 */
package com.dradanex.cloudt.system.config.support;

import com.dradanex.cloudt.system.client.SysWarningClient;
import com.dradanex.cloudt.system.config.support.warning.SysWarningClientDelegate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;

public class SysWarningClientConfig {

    private static final Logger logger = LoggerFactory.getLogger(SysWarningClientConfig.class);

    /**
     * Falls back to "unknown" when spring.application.name is not set.
     */
    @Value("${spring.application.name:unknown}")
    private String applicationName;

    @Bean
    public SysWarningClientDelegate sysWarningClientDelegate(ObjectProvider<SysWarningClient> clientObjectProvider) {
        // With no client beans the list is empty, so the delegate fails every query and skips
        // registration.
        return new SysWarningClientDelegate(clientObjectProvider.stream().toList(), applicationName);
    }
}
