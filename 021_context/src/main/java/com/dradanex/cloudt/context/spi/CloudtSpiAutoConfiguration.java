package com.dradanex.cloudt.context.spi;

import com.dradanex.cloudt.context.spi.registrar.SpiServiceRegistrar;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * SPI自动配置类
 * <p>提供SPI（Service Provider Interface）功能的自动配置，当配置属性elitesland.spi.enabled为true时生效
 * <p>该配置类启用SPI扩展功能，支持接口实现的动态发现和加载
 * 
 * @see CloudtSpiProperties
 * @see SpiServiceRegistrar
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(CloudtSpiProperties.class)
@ConditionalOnProperty(prefix = CloudtSpiProperties.CONFIG_PREFIX, name = "enabled", havingValue = "true")
@Import(SpiServiceRegistrar.class)
public class CloudtSpiAutoConfiguration {
}
