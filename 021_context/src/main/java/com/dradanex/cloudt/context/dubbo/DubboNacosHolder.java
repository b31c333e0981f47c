/*
 * Static helpers that find the Nacos registry among Dubbo's live registries, open a Nacos naming
 * service from its URL, list the instances registered under a service name and group, and build
 * Dubbo references pinned to one chosen instance. A query calls queryNacosInstance, which calls
 * getNacosNamingServiceWrapper, which calls getRegistryOfNacos, which calls getRegistries. Each
 * step reads the DubboBootstrap singleton afresh, so nothing is cached and results follow the
 * current bootstrap state. A missing registry or naming service gives a logged warning and an
 * empty result, not an exception.
 */
package com.dradanex.cloudt.context.dubbo;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.alibaba.nacos.api.exception.NacosException;
import com.alibaba.nacos.api.naming.pojo.Instance;
import com.dradanex.cloudt.context.SpringContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.apache.dubbo.config.bootstrap.builders.ReferenceBuilder;
import org.apache.dubbo.registry.Registry;
import org.apache.dubbo.registry.nacos.NacosNamingServiceWrapper;
import org.apache.dubbo.registry.nacos.NacosRegistry;
import org.apache.dubbo.registry.nacos.util.NacosNamingServiceUtils;
import org.apache.dubbo.registry.support.RegistryManager;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class DubboNacosHolder {
    private static final Logger logger = LogManager.getLogger(DubboNacosHolder.class);

    /**
     * Copies the config manager's registries into a new list, so callers may add or remove entries
     * without touching Dubbo's own collection.
     */
    public static List<RegistryConfig> getRegistryConfig() {
        return new ArrayList<>(DubboBootstrap.getInstance()
                .getConfigManager()
                .getRegistries());
    }

    public static List<Registry> getRegistries() {
        return new ArrayList<>(RegistryManager.getInstance(DubboBootstrap.getInstance().getApplicationModel())
                .getRegistries());
    }

    /**
     * Returns the first NacosRegistry in the order the RegistryManager lists them, or null when
     * there are no registries or none of them is a Nacos one.
     */
    public static NacosRegistry getRegistryOfNacos() {
        List<Registry> registries = getRegistries();
        if (registries.isEmpty()) {
            return null;
        }
        for (Registry registry : registries) {
            if (registry instanceof NacosRegistry) {
                return (NacosRegistry) registry;
            }
        }
        return null;
    }


    public static NacosNamingServiceWrapper getNacosNamingServiceWrapper() {
        //获取nacos的Registry
        NacosRegistry registry = getRegistryOfNacos();
        if (registry == null) {
            logger.warn("未获取到NacosRegistry");
            return null;
        }
        // The naming service is created from the registry's own URL, so it reuses the server
        // address and parameters Dubbo registered with.
        return NacosNamingServiceUtils.createNamingService(registry.getUrl());
    }


    /**
     * Builds "application:interfaceName:group:" with a trailing colon; e.g. "order",
     * com.x.FooService and a null group give "order:com.x.FooService::". A blank applicationName
     * makes Assert.notBlank throw IllegalArgumentException.
     */
    public static String buildServiceName(String applicationName, Class<?> serviceType, String group) {
        //应用名:服务类名:分组:
        return Assert.notBlank(applicationName) + ":" + serviceType.getName() + ":" + CharSequenceUtil.blankToDefault(group, "") + ":";
    }

    /**
     * 查询注册中心实例列表
     *
     * @param serviceName 服务名
     * @param group       分组
     * @return 实例列表
     */
    public static List<Instance> queryNacosInstance(String serviceName, String group) throws NacosException {
        //获取分组，若未传入进行配置文件的默认取
        if (CharSequenceUtil.isBlank(group)) {
            // A blank group falls back to dubbo.registry.group from the Spring environment, and to
            // DEFAULT_GROUP when that is unset.
            group = SpringContextHolder.getProperty("dubbo.registry.group", "DEFAULT_GROUP");
        }
        //获取nacos的NamingServiceWrapper
        NacosNamingServiceWrapper wrapper = getNacosNamingServiceWrapper();
        if (wrapper == null) {
            logger.warn("未获取到NacosNamingServiceWrapper");
            // Returns an empty list rather than null, so callers can test isEmpty directly.
            return Collections.emptyList();
        }
        return wrapper.getAllInstances(serviceName, group);
    }

    /**
     * Groups instances by their "application" metadata entry; e.g. three instances tagged a, a and
     * untagged give {a=[2 instances], unknown=[1 instance]}.
     */
    public static Map<String, List<Instance>> queryNacosInstanceForApplication(String serviceName, String group) throws NacosException {
        List<Instance> instances = queryNacosInstance(serviceName, group);
        if (instances.isEmpty()) {
            return Collections.emptyMap();
        }
        return instances.stream()
                .collect(Collectors.groupingBy(i ->
                        i.getMetadata().getOrDefault("application", "unknown")));
    }

    /**
     * 获取指定rpc实例
     *
     * @param type            服务类型
     * @param version         服务版本
     * @param targetInstances 目标服务实例
     * @param <T>             服务类
     * @return rpc实例
     */
    public static <T> T getInstanceOfSpecial(Class<T> type, String version, Instance targetInstances) {
        return getInstanceOfSpecial(type, version, targetInstances, null);
    }

    public static <T> T getInstanceOfSpecial(Class<T> type, String version, Instance targetInstances, Integer timeout) {
        ReferenceBuilder<T> builder = ReferenceBuilder.<T>newBuilder()
                .interfaceClass(type)
                .version(version)
                .timeout(timeout)
                .url("dubbo://" + targetInstances.getIp() + ":" + targetInstances.getPort());
        if (timeout != null) {
            builder.timeout(timeout);
        }
        return builder.build().get();
    }

}
