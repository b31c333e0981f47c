/*
 * Finds the implementations of a service interface, caches them by interface name and returns them
 * either as a full list or as a single default. collectProviders gathers ServiceLoader instances
 * first, then Spring beans of the type once the context is ready. It wraps each one in a
 * ProviderEntry, flags a default named by @Spi and sorts by descending order. findProvider chooses
 * between a fresh scan and the cached list held in the shared static maps, and both public loaders
 * and SpiServiceProxy go through it.
 */
package com.dradanex.cloudt.context.spi.support;

import cn.hutool.core.util.ArrayUtil;

import com.dradanex.cloudt.common.annotation.context.spi.Spi;
import com.dradanex.cloudt.common.base.inter.BaseSpiService;
import com.dradanex.cloudt.context.SpringContextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.lang.NonNull;
import org.springframework.util.Assert;

/**
 * 服务实例小助手<br/>
 * 扫描并记录对应的服务实例
 */
public final class ProviderInstanceHolder {
    private static final Logger logger = LogManager.getLogger(ProviderInstanceHolder.class);
    /**
     * Scan results keyed by service interface name; every rescan replaces the stored list.
     */
    private static final Map<String, List<ProviderEntry<?>>> providers = new ConcurrentHashMap<>();
    /**
     * A flag per interface, read by findProvider: the cache is used only while this map holds true
     * for that name.
     */
    private static final Map<String, Boolean> primaryFlags = new ConcurrentHashMap<>();

    private ProviderInstanceHolder() {
    }

    /**
     * 获取服务接口实例
     * <br/>实例来源：
     * <ul>
     * <li>通过 {@link ServiceLoader} 加载</li>
     * <li>扫描 Spring {@code ApplicationContext} 中的构件</li>
     * </ul>
     *
     * @param serviceType 服务接口类型
     * @param refresh     是否需要重新扫描
     * @return 服务接口实例
     */
    public static <T> List<T> loadProviderInstances(@NonNull Class<T> serviceType, Boolean refresh) {
        Assert.notNull(serviceType, "serviceType为空");
        List<ProviderEntry<?>> implementations = findProvider(serviceType, refresh);
        if (implementations.isEmpty()) {
            return Collections.emptyList();
        }
        return implementations.stream()
                .map(i -> {
                    @SuppressWarnings("unchecked") ProviderEntry<T> e = (ProviderEntry<T>) i;
                    return (T) e.getInstance();
                })
                .collect(Collectors.toList());
    }

    /**
     * 获取服务接口实例
     * <br/>实例来源：
     * <ul>
     * <li>通过 {@link ServiceLoader} 加载</li>
     * <li>扫描 Spring {@code ApplicationContext} 中的构件</li>
     * <li>如果注册了多个，则优先挑选默认的实例</li>
     * </ul>
     *
     * @param serviceType 服务接口类型
     * @param refresh     是否需要重新扫描
     * @return 服务接口实例
     */
    public static <T> Optional<T> loadProviderInstance(@NonNull Class<T> serviceType, Boolean refresh) {
        Assert.notNull(serviceType, "serviceType为空");
        List<ProviderEntry<?>> implementations = findProvider(serviceType, refresh);
        if (implementations.isEmpty()) {
            return Optional.empty();
        }
        // 找出默认的
        for (ProviderEntry<?> e : implementations) {
            if (e.isPrimary()) {
                @SuppressWarnings("unchecked") ProviderEntry<T> ee = (ProviderEntry<T>) e;
                return Optional.of((T) ee.getInstance());
            }
        }
        // 否则取第一个
        @SuppressWarnings("unchecked") ProviderEntry<T> e = (ProviderEntry<T>) implementations.get(0);
        return Optional.of((T) e.getInstance());
    }

    /**
     * 根据服务接口查找实现，有缓存策略
     *
     * @param serviceType 服务接口类型
     * @param refresh     是否需要重新扫描
     * @return 服务
     */
    @SuppressWarnings("unchecked")
    static <T> List<ProviderEntry<?>> findProvider(Class<T> serviceType, Boolean refresh) {
        // A null refresh counts as false.
        boolean useCache = refresh == null || !refresh;
        String typeName = serviceType.getName();
        Boolean uniqueProvider = primaryFlags.get(typeName);
        // Example: with refresh false but no flag stored for the name, useCache becomes false, so
        // each call rescans and overwrites the cache.
        useCache = useCache && uniqueProvider != null && uniqueProvider;

        if (useCache && providers.containsKey(typeName)) {
            return providers.get(typeName);

        } else {
            List<ProviderEntry<?>> implementations = collectProviders(serviceType);
            providers.put(typeName, implementations);
            return implementations;
        }
    }

    /**
     * 根据服务接口查找实现，强制搜索
     *
     * @param serviceType 服务接口类型
     * @return 服务
     */
    private static <T> List<ProviderEntry<?>> collectProviders(Class<T> serviceType) {
        List<ProviderEntry<?>> implementations = new ArrayList<>();
        // This may be null when the interface lacks @Spi; it is passed to every entry and to
        // markPrimary.
        Spi spi = SpiAnnotations.findAnnotation(serviceType, Spi.class);
        Set<String> scanedTypes = new HashSet<>();

        // 使用ServiceLoader加载的实例
        ServiceLoader<T> loader = ServiceLoader.load(serviceType);
        for (T instance : loader) {
            // ServiceLoader instances are not container beans, so they are autowired; a wiring
            // failure throws and aborts the whole scan.
            implementations.add(new ProviderEntry<>(instance, spi, false));
            scanedTypes.add(instance.getClass().getName());
        }

        // 使用spring容器中的实例
        if (SpringContextHolder.initialized()) {
            ObjectProvider<T> springProvider = SpringContextHolder.getObjectProvider(serviceType);
            // A bean whose runtime class name already came from ServiceLoader is skipped, so the
            // ServiceLoader object is kept instead.
            for (T instance : springProvider) {
                // 防止重复组装重复构件
                if (scanedTypes.contains(instance.getClass().getName())) continue;
                if (instance instanceof BaseSpiService) {
                    // 跳过BaseSpiService实例
                    continue;
                }
                // skipAutowire is true because the container has already wired these beans.
                implementations.add(new ProviderEntry<>(instance, spi, true));
            }
        }

        // 标记出默认构件
        markPrimary(implementations, spi);

        // 按顺序排序
        implementations.sort(Comparator.comparing(ProviderEntry::getOrder2, Comparator.reverseOrder()));
        // The list was sorted on getOrder2 in reverse, so orders 0, 5, 1 come out as 5, 1, 0. A
        // classes-directory entry with the default order 1 therefore comes before library entries
        // at 0.
        return implementations;
    }

    /**
     * 标记出默认构件
     *
     * @param implementations 实现类列表
     * @param spi             服务注解
     */
    private static void markPrimary(List<ProviderEntry<?>> implementations, Spi spi) {
        // Nothing is flagged when there is no @Spi, when it names no primary by name or class, or
        // when no entries were found.
        if (spi == null || (ArrayUtil.isEmpty(spi.primary()) && ArrayUtil.isEmpty(spi.primaryClass())) || implementations.isEmpty()) {
            return;
        }
        Set<String> primaryNames = new HashSet<>();
        if (ArrayUtil.isNotEmpty(spi.primary())) {
            primaryNames.addAll(Arrays.asList(spi.primary()));
        }
        for (Class<?> pc : spi.primaryClass()) {
            primaryNames.add(pc.getName());
        }
        for (ProviderEntry<?> e : implementations) {
            // This runs before sorting, so entries are checked in discovery order, ServiceLoader
            // entries before Spring beans. Only the first whose concrete class name matches is
            // flagged: with primaries A and B both found, only the earlier one is marked.
            if (primaryNames.contains(e.getType().getName())) {
                e.setPrimary(true);
                return;
            }
        }
    }
}
