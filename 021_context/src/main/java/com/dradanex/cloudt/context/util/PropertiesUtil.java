/*
 * Loads .properties resources into maps from a trimmed key to the trimmed values of its
 * comma-separated list. loadResourceProperties finds every same-named resource through
 * ResourceUtil and merges them. loadProperties(List) reads each URL with the single-URL overload,
 * then either merges value lists or lets later URLs replace earlier keys.
 */
package com.dradanex.cloudt.context.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.core.io.UrlResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.util.StringUtils;

/**
 * Properties工具
 *
 */
public class PropertiesUtil {
    private PropertiesUtil() {
    }

    /**
     * 加载指定资源路径下的配置信息
     *
     * @param resourceName 类路径下的配置文件名
     * @param classLoader  指定类加载器，null表示使用默认加载器
     * @return 根据多层逗号分隔的配置
     */
    public static Map<String, List<String>> loadResourceProperties(@NotBlank String resourceName,
                                                                   @Nullable ClassLoader classLoader) {
        List<URL> resources = ResourceUtil.loadResource(resourceName, classLoader);
        // No resource of that name gives an immutable empty map.
        if (resources.isEmpty()) {
            return Collections.emptyMap();
        }
        // Merging lets same-named files from several jars add to one value list per key.
        return loadProperties(resources, true);
    }

    /**
     * 读取指定的配置信息，此处可能存在多个相同配置，根据是否合并相同属性配置进行处理
     *
     * @param urls         属性配置资源路径
     * @param mergeProperty 是否需要合并相同属性，true表示相同属性的配置值进行合并，最终所有配置值均存在
     *                     如左侧的属性datasource配置有a、b、c，而右侧的属性datasource有a、d、e，则合并
     *                     后左侧的属性datasource包含a、b、c、d、e，否则后加载的同名属性覆盖先前的配置
     * @return 最终的加载的配置内容
     */
    public static Map<String, List<String>> loadProperties(@NotEmpty List<URL> urls, boolean mergeProperty) {
        if (urls.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<String, List<String>> propertiesMap = new HashMap<>(128);
        for (URL url : urls) {
            // URLs are read in list order, which sets both the order of merged values and which
            // file wins when not merging.
            Map<String, List<String>> subProperties = loadProperties(url);
            if (mergeProperty) {
                for (Map.Entry<String, List<String>> subEntity : subProperties.entrySet()) {
                    if (!propertiesMap.containsKey(subEntity.getKey())) {
                        // The first file's list is stored as is and later files append to it;
                        // duplicates inside that first list stay, since only incoming values are
                        // checked.
                        propertiesMap.put(subEntity.getKey(), subEntity.getValue());
                        continue;
                    }
                    List<String> oriValue = propertiesMap.get(subEntity.getKey());
                    // 判断前后相同属性配置项是否存在，不存在则添加
                    for (String value : subEntity.getValue()) {
                        // Example: "x=a,b,c" followed by "x=a,d,e" merges to [a, b, c, d, e].
                        if (oriValue.contains(value)) {
                            continue;
                        }
                        oriValue.add(value);
                    }
                }
            } else {
                // Without merging, the last URL that defines a key replaces its whole list, e.g.
                // [a, d, e] in the example above.
                propertiesMap.putAll(subProperties);
            }
        }

        return propertiesMap;
    }

    public static Map<String, List<String>> loadProperties(@NotNull URL url) {
        if (null == url) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> propertiesMap = new HashMap<>(128);
        UrlResource resource = new UrlResource(url);

        Properties properties = null;
        try {
            properties = PropertiesLoaderUtils.loadProperties(resource);
        } catch (IOException e) {
            // A read failure surfaces as an IllegalArgumentException naming the URL, with the
            // IOException as its cause.
            throw new IllegalArgumentException("加载配置" + url + "异常", e);
        }

        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            String key = ((String) entry.getKey()).trim();
            // Example: "x = a, b ,c" gives x -> [a, b, c]; a key with an empty value yields no
            // values and so no entry, while "a,,b" keeps an empty string in the middle.
            for (String property : StringUtils.commaDelimitedListToStringArray((String) entry.getValue())) {
                List<String> values = propertiesMap.computeIfAbsent(key, (k) -> new ArrayList<>());
                values.add(property.trim());
            }
        }
        return propertiesMap;
    }
}
