package com.dradanex.cloudt.context.spi;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * SPI配置属性
 * <p>提供SPI（Service Provider Interface）功能的配置属性管理
 * <p>支持配置SPI服务扫描、默认实例策略等参数
 */
@ConfigurationProperties(prefix = CloudtSpiProperties.CONFIG_PREFIX)
public class CloudtSpiProperties {
	
	/**
	 * 配置前缀
	 * <p>用于Spring Boot配置属性绑定的前缀
	 */
	public static final String CONFIG_PREFIX = "dortera.spi";

	/**
	 * 是否启用SPI功能
	 * <p>控制SPI功能的开启和关闭，默认关闭
	 * <p>配置属性：{@code dortera.spi.enabled}
	 */
	private Boolean enabled = false;
	
	/**
	 * SPI服务接口扫描包路径
	 * <p>配置需要扫描SPI服务接口的包路径，支持多个包路径
	 * <p>配置属性：{@code dortera.spi.scan-spi-service-packages}
	 */
	private String scanSpiServicePackages;

	/**
	 * 默认实例策略
	 * <p>指定SPI服务实例的默认选择策略
	 * <p>配置属性：{@code dortera.spi.default-instance-strategy}
	 */
	private String defaultInstanceStrategy;

	/**
	 * 获取是否启用SPI功能
	 * 
	 * @return 是否启用SPI功能的状态
	 */
	public Boolean getEnabled() {
		// This is boxed, so the setter can make it null. The auto-configuration is switched on by
		// the raw property via @ConditionalOnProperty, not by this field.
		return enabled;
	}

	/**
	 * 设置是否启用SPI功能
	 * 
	 * @param enabled 是否启用SPI功能的状态
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * 获取SPI服务接口扫描包路径
	 * 
	 * @return SPI服务接口扫描包路径
	 */
	public String getScanSpiServicePackages() {
		// SpiServiceRegistrar reads this key from the Environment itself, splitting it on commas.
		// It does not go through this getter.
		return scanSpiServicePackages;
	}

	/**
	 * 设置SPI服务接口扫描包路径
	 * 
	 * @param scanSpiServicePackages SPI服务接口扫描包路径
	 */
	public void setScanSpiServicePackages(String scanSpiServicePackages) {
		this.scanSpiServicePackages = scanSpiServicePackages;
	}

	/**
	 * 获取默认实例策略
	 * 
	 * @return 默认实例策略
	 */
	public String getDefaultInstanceStrategy() {
		return defaultInstanceStrategy;
	}

	/**
	 * 设置默认实例策略
	 * 
	 * @param defaultInstanceStrategy 默认实例策略
	 */
	public void setDefaultInstanceStrategy(String defaultInstanceStrategy) {
		this.defaultInstanceStrategy = defaultInstanceStrategy;
	}
}
