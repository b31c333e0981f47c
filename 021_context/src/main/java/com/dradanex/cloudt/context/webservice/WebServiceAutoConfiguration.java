package com.dradanex.cloudt.context.webservice;

import com.dradanex.cloudt.context.webservice.support.cxf.CxfServiceConsumerConfig;
import com.dradanex.cloudt.context.webservice.support.cxf.CxfServiceProviderConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * <p>
 * WebService AutoConfiguration
 * </p>
 *
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(WebServiceProperties.class)
@ConditionalOnProperty(prefix = "dortera.webservice", name = "enabled", havingValue = "true")
@Import({CxfServiceProviderConfig.class, CxfServiceConsumerConfig.class})
@AutoConfigureBefore(name = "org.apache.cxf.spring.boot.autoconfigure.CxfAutoConfiguration")
public class WebServiceAutoConfiguration {

    private static final Logger log = LogManager.getLogger(WebServiceAutoConfiguration.class);

    // This is only created when dortera.webservice.enabled is "true", so the log line confirms
    // the provider and consumer configs are active. It is ordered before CXF's own
    // auto-configuration.
    public WebServiceAutoConfiguration() {
        log.info("启用WebService");
    }
}
