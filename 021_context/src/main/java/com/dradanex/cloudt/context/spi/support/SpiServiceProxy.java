/*
 * Acts as the invocation handler behind a dynamic proxy for a service interface, forwarding each
 * call to implementations chosen at call time. The first call loads the entries found by
 * ProviderInstanceHolder.findProvider plus any extra candidate classes, once and under a lock. It
 * wraps each with its order and tags, collects the defaults and then builds the selection
 * strategy. Every call passes a fresh copy of the wrappers to the strategy, falls back to the
 * defaults when nothing is chosen, and invokes the method on each chosen instance, reusing the
 * loaded fields on later calls.
 */
package com.dradanex.cloudt.context.spi.support;

import cn.hutool.core.util.ArrayUtil;

import com.dradanex.cloudt.common.annotation.context.spi.InstanceStrategy;
import com.dradanex.cloudt.common.annotation.context.spi.SpiInstance;
import com.dradanex.cloudt.common.annotation.context.spi.SpiService;
import com.dradanex.cloudt.common.base.inter.BaseSpiService;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.context.spi.CloudtSpiProperties;
import com.dradanex.cloudt.context.spi.SpiException;
import com.dradanex.cloudt.context.spi.registrar.SpiServiceFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.core.annotation.OrderUtils;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * SPI服务代理实现<br/>
 * 由该对象来代理执行SPI服务的动作。
 */
public class SpiServiceProxy<T> implements InvocationHandler {
    /**
     * The service annotation may be null. When it is, no defaults are named by class, the required
     * and unique checks are skipped, the strategy comes from properties, and a call with no
     * instance returns null.
     */
    private final SpiService service;
    /**
     * 服务类型
     */
    private final Class<T> serviceType;
    /**
     * 候选实现类
     */
    private final List<Class<T>> candidateClasses;
    /**
     * 服务实例包装器集合
     */
    private volatile List<InstanceStrategy.InstanceWrapper<T>> wrappers;
    /**
     * 默认实例集合
     */
    private List<T> primaryInstances;
    /**
     * 实例选择策略
     */
    private InstanceStrategy strategy;

    /**
     * candidateClasses may be null, in which case only the discovered providers are used.
     */
    public SpiServiceProxy(@Nullable SpiService service, @Nonnull Class<T> serviceType, @Nullable List<Class<T>> candidateClasses) {
        this.service = service;
        this.serviceType = serviceType;
        this.candidateClasses = candidateClasses;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A failed load publishes no list, so the next call loads again instead of keeping a
        // partial set.
        if (CollectionUtils.isEmpty(wrappers)) {
            loadInstances();
        }

        // The strategy is built lazily; if reflective construction throws, the exception leaves
        // invoke and strategy stays null, so the next call tries again.
        if (strategy == null) {
            initStrategy();
        }

        // 拷贝一个，防止被strategy修改影响
        List<InstanceStrategy.InstanceWrapper<T>> copiedWrappers = wrappers.stream()
                .map(w -> new InstanceStrategy.InstanceWrapper<>(w.getInstance(), w.isConfigFile(), w.getOrder(), w.getTags()))
                .collect(Collectors.toList());

        // 使用strategy进行处理，主要对实例进行筛选
        List<T> instances = strategy.choose(copiedWrappers);
        // A null choice and an empty choice both fall back to the defaults collected during
        // loading.
        if (CollectionUtils.isEmpty(instances)) {
            // 未选出实例，使用默认实例
            instances = this.primaryInstances;
        }

        if (instances.isEmpty()) {
            // 无效实例
            if (service == null || !service.throwExceptionOnNoInstance()) {
                return null;
            }
            throw new SpiException("执行失败，" + serviceType.getName() + "无有效实例");
        }
        Object result = null;
        // Every chosen instance runs in list order and only the last result is returned; an
        // exception from a target is rethrown unwrapped and stops the
        // remaining calls.
        for (T instance : instances) {
            try {
                result = method.invoke(instance, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
        return result;
    }

    /**
     * 加载实例
     */
    @SuppressWarnings("unchecked")
    private void loadInstances() {
        // The lock is the factory class, which every proxy shares, so loads for different services
        // run one at a time. The re-check below handles a thread that waited while another thread
        // finished loading.
        synchronized (SpiServiceFactory.class) {
            if (!CollectionUtils.isEmpty(wrappers)) {
                // 可能由于并发导致重复加载
                return;
            }
            // The lists are built in local variables and published only after all checks pass.
            List<InstanceStrategy.InstanceWrapper<T>> wrappers = new ArrayList<>(8);
            List<T> primaryInstances = new ArrayList<>(8);

            // 记录已加入的类名
            Set<String> classNames = new HashSet<>(8);
            Set<String> primaryClassNames = primaryNames();

            // 先加入已发现的服务实例
            List<ProviderEntry<?>> providers = ProviderInstanceHolder.findProvider(serviceType, false);
            // Cached entries may be reused here because refresh is false.
            for (ProviderEntry<?> providerWrapper : providers) {
                @SuppressWarnings("unchecked")
                ProviderEntry<T> wrapper = (ProviderEntry<T>) providerWrapper;
                // 跳过BaseSpiService实例
                if (wrapper.getInstance() instanceof BaseSpiService) {
                    continue;
                }
                // configFile false marks an instance discovered by the holder; its order is the
                // entry's order.
                InstanceStrategy.InstanceWrapper<T> instanceWrapper = wrapInstance((T) wrapper.getInstance(), false, wrapper.getOrder2());
                wrappers.add(instanceWrapper);
                classNames.add(wrapper.getType().getName());
                // An instance is added to the defaults at most once, either for its own primary
                // flag or because the service annotation names its class.
                if (wrapper.isPrimary()) {
                    // 本身有标识
                    primaryInstances.add(instanceWrapper.getInstance());
                } else if (primaryClassNames.contains(wrapper.getType().getName())) {
                    // 被服务注解指定
                    primaryInstances.add(instanceWrapper.getInstance());
                }
            }

            // 遍历候选实现类，补充尚未加入的实例
            if (candidateClasses != null) {
                for (Class<T> clazz : candidateClasses) {
                    String className = clazz.getName();
                    // Candidates whose class name already came from the providers are not
                    // instantiated again.
                    if (classNames.contains(className)) {
                        continue;
                    }
                    // Candidate instances carry configFile true and take their order from the
                    // class's order annotation, defaulting to 0.
                    InstanceStrategy.InstanceWrapper<T> wrapper = wrapInstance(createInstance(clazz), true, OrderUtils.getOrder(clazz, 0));
                    wrappers.add(wrapper);
                    classNames.add(className);
                    if (primaryClassNames.contains(className)) {
                        primaryInstances.add(wrapper.getInstance());
                    }
                }
            }
            // These checks throw IllegalStateException, which leaves the list unpublished
            // so the next call retries.
            Assert.state(!wrappers.isEmpty(), "未找到" + serviceType.getName() + "存在有效实例");
            // Example: with primaryUnique set and two discovered classes both named as primary,
            // there are two defaults and this check fails.
            if (service != null) {
                if (service.primaryRequired()) {
                    Assert.state(!primaryInstances.isEmpty(), serviceType.getName() + "未发现默认实例");
                }
                if (service.primaryUnique()) {
                    Assert.state(primaryInstances.size() <= 1, serviceType.getName() + "发现多个默认实例");
                }
            }
            // primaryInstances is written before the volatile wrappers field, so a thread that
            // reads a non-empty wrappers list also sees the defaults.
            this.primaryInstances = primaryInstances;
            this.wrappers = wrappers;
        }
    }

    /**
     * 获取服务实例，spring容器中没有时才创建。
     *
     * @param implClass 实例类型
     * @return 服务实例
     */
    @SuppressWarnings("unchecked")
    private T createInstance(Class<T> implClass) {
        // A bean of the implementation class is reused when one is available; otherwise a new
        // object is built.
        T ins = SpringContextHolder.getObjectProvider(implClass).getIfAvailable();
        if (ins != null) {
            // spring容器中的
            return ins;

        }
        // 不在spring容器中的，必须具有无参构造函数
        try {
            // getConstructor finds only a public no-argument constructor.
            ins = implClass.getConstructor().newInstance();

        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(implClass.getName() + "缺少一个无参构造方法", e);
        } catch (Exception e) {
            throw new IllegalStateException(implClass.getName() + "实例创建失败", e);
        }
        // A new object is wired like a bean before use; a wiring failure propagates to the load.
        SpringContextHolder.autowireBean(ins);
        return ins;
    }

    /**
     * 实例包装
     *
     * @param instance   实例对象
     * @param configFile 是否来自候选实现类
     * @param order      实例顺序
     * @return 实例包装器
     */
    @SuppressWarnings("unchecked")
    private InstanceStrategy.InstanceWrapper<T> wrapInstance(T instance, boolean configFile, int order) {
        Set<String> tags = new HashSet<>();
        // Tags are read from the runtime class of the instance; without @SpiInstance or its tags,
        // the set is empty.
        SpiInstance spiInstance = SpiAnnotations.findAnnotation(instance.getClass(), SpiInstance.class);
        if (spiInstance != null && ArrayUtil.isNotEmpty(spiInstance.tags())) {
            tags.addAll(Arrays.asList(spiInstance.tags()));
        }
        // 标签集合不可修改
        return new InstanceStrategy.InstanceWrapper<>(instance, configFile, order, Collections.unmodifiableSet(tags));
    }

    /**
     * 初始化实例选择策略
     */
    private void initStrategy() throws NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Order of precedence: without a service annotation, use a class named in
        // CloudtSpiProperties, or else the built-in default. With an annotation, use a named
        // Spring bean, or else a new instance of the annotation's strategy class.
        if (service == null) {
            // 无服务注解
            CloudtSpiProperties properties = SpringContextHolder.getBean(CloudtSpiProperties.class);
            String strategyName = properties.getDefaultInstanceStrategy();

            if (StringUtils.hasText(strategyName)) {
                // 使用配置文件指定策略实例
                @SuppressWarnings("unchecked") Class<? extends InstanceStrategy> strategyClass = (Class<? extends InstanceStrategy>) (Class.forName(strategyName));
                strategy = strategyClass.getDeclaredConstructor().newInstance();

            } else {
                // 最终使用内置的默认策略
                strategy = new SpiService.DefaultInstanceStrategy();
            }
        } else {
            // 注解服务
            if (StringUtils.hasText(service.instanceStrategyName())) {
                strategy = SpringContextHolder.getBean(service.instanceStrategyName(), InstanceStrategy.class);

            } else {
                strategy = service.instanceStrategy().getDeclaredConstructor().newInstance();
            }
        }
    }

    /**
     * @return 默认实例类名集合
     */
    private Set<String> primaryNames() {
        if (service == null) {
            return Collections.emptySet();
        }

        // Names from primary and primaryClass are merged, and duplicates collapse in the set.
        Set<String> primaryClassNames = new HashSet<>(8);
        // 合并primary中的类名与primaryClass中的类
        if (ArrayUtil.isNotEmpty(service.primary())) {
            primaryClassNames.addAll(Arrays.asList(service.primary()));
        }
        if (ArrayUtil.isNotEmpty(service.primaryClass())) {
            for (Class<?> pc : service.primaryClass()) {
                primaryClassNames.add(pc.getName());
            }
        }
        return primaryClassNames;
    }

}
