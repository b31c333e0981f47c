/*
 * Registers SystemProperties and TenantProperties as Spring configuration-properties beans bound
 * from application settings.
 */
package com.dradanex.cloudt.system.config;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties({SystemProperties.class, TenantProperties.class})
public class SystemInnerConfig {

}
