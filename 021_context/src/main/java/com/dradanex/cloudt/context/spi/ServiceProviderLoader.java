package com.dradanex.cloudt.context.spi;

import com.dradanex.cloudt.context.spi.support.ProviderInstanceHolder;

import java.util.List;
import java.util.Optional;

import org.springframework.lang.NonNull;

/**
 * 服务提供者加载器
 * <p>用于加载实现了指定服务接口的实例
 * <p>提供静态方法来获取SPI服务提供者实例，支持单个和多个实例的加载
 * 
 * @see ProviderInstanceHolder
 */
public final class ServiceProviderLoader {
	
	/**
	 * 私有构造函数，防止实例化
	 * <p>该工具类仅提供静态方法，不允许实例化
	 */
	private ServiceProviderLoader() {
	
	}
	
	/**
     * 加载服务提供者实例列表
     * <p>加载实现了指定接口的所有实例
     *
     * @param <T>           服务类型
     * @param providerType  服务接口类型
     * @return 服务提供者实例列表
	 */
	public static <T> List<T> loadProviderInstances(@NonNull Class<T> providerType) {
		// Passes null as the enabled filter. ProviderInstanceHolder decides what null means.
		return loadProviderInstances(providerType, null);
	}

	/**
     * 加载服务提供者实例列表
     * <p>加载实现了指定接口的所有实例
     * <p>支持按启用状态过滤实例
     *
     * @param <T>           服务类型
     * @param providerType  服务接口类型
     * @param enabled       是否启用的过滤条件
     * @return 服务提供者实例列表
	 */
	public static <T> List<T> loadProviderInstances(@NonNull Class<T> providerType, Boolean enabled) {
		// enabled is a boxed Boolean, so null is a third state besides true and false. Its meaning
		// is decided by ProviderInstanceHolder.
		return ProviderInstanceHolder.loadProviderInstances(providerType, enabled);
	}

	/**
     * 获取单个服务提供者实例
     * <p>获取实现了指定接口的单个实例
     *
     * @param <T>           服务类型
     * @param providerType  服务接口类型
     * @return 服务提供者实例
	 */
	public static <T> Optional<T> loadProviderInstanceOne(@NonNull Class<T> providerType) {
		return loadProviderInstanceOne(providerType, null);
	}

	/**
     * 获取单个服务提供者实例
     * <p>获取实现了指定接口的单个实例
     * <p>支持按启用状态过滤实例
     *
     * @param <T>           服务类型
     * @param providerType  服务接口类型
     * @param enabled       是否启用的过滤条件
     * @return 服务提供者实例
	 */
	public static <T> Optional<T> loadProviderInstanceOne(@NonNull Class<T> providerType, Boolean enabled) {
		// This calls the single-instance loader rather than taking the first list element.
		// Choosing among several providers is left to ProviderInstanceHolder.
		return ProviderInstanceHolder.loadProviderInstance(providerType, enabled);
	}

}
