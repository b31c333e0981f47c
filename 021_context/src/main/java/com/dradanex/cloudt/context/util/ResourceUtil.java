/*
 * Lists the URLs of every classpath resource with a given name, as found by a class loader;
 * several jars can each contribute one.
 */
package com.dradanex.cloudt.context.util;

import cn.hutool.core.util.ObjectUtil;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;

import org.springframework.util.ClassUtils;

/**
 * 资源读取工具
 *
 */
public class ResourceUtil {
    private ResourceUtil() {
    }

    /**
     * 加载指定资源路径下的配置信息
     *
     * @param resourceName 资源路径
     * @param classLoader  指定类加载器，null表示使用默认加载器
     * @return 资源配置
     */
    public static List<URL> loadResource(@NotBlank String resourceName, @Nullable ClassLoader classLoader) {
        if (null == classLoader) {
            // With no loader given, uses Spring's default loader, usually the thread context
            // loader, or this class's own loader if that is null.
            classLoader = ObjectUtil.defaultIfNull(ClassUtils.getDefaultClassLoader(),
                    ResourceUtil.class.getClassLoader());
        }
        List<URL> resources = new ArrayList<>(128);
        try {
            // An unknown name gives an empty list, and an IOException is rethrown as
            // IllegalArgumentException naming the resource.
            Enumeration<URL> tmpResources = classLoader.getResources(resourceName);
            while (tmpResources.hasMoreElements()) {
                resources.add(tmpResources.nextElement());
            }
            return resources;
        } catch (IOException e) {
            throw new IllegalArgumentException("加载资源" + resourceName + "异常", e);
        }

    }
}
