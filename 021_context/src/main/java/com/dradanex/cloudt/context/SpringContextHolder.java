package com.dradanex.cloudt.context;

import com.dradanex.boot.exception.BusinessException;

import java.io.IOException;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.core.io.Resource;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Spring上下文
 */
public class SpringContextHolder {
    private static final Logger logger = LogManager.getLogger(SpringContextHolder.class);
    /**
     * This is process-wide static state, and the last setApplicationContext call wins. It stays
     * null until CloudtContextAutoConfiguration is initialised.
     */
    private static ApplicationContext applicationContext;

    private SpringContextHolder() {
    }

    /**
     * 是否已初始化
     *
     * @return true—已初始化; false—未初始化
     */
    public static boolean initialized() {
        return applicationContext != null;
    }

    /**
     * 应用上下文，未初始化时为null
     */
    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /**
     * 根据类型获取bean
     *
     * @param beanType bean类型
     * @param <T>      类型
     * @return bean对象
     * @throws IllegalStateException applicationContext未初始化
     * @throws IllegalArgumentException beanType为空
     * @throws org.springframework.beans.BeansException 错误
     */
    public static <T> T getBean(Class<T> beanType) {
        // Throws if no bean, or more than one candidate bean, matches the type.
        assertInitialized();
        Assert.notNull(beanType, "bean类型为空");
        return applicationContext.getBean(beanType);
    }

    /**
     * 根据bean名称获取bean
     *
     * @param name bean名称
     * @return bean对象
     * @throws IllegalStateException applicationContext未初始化
     * @throws IllegalArgumentException name为null或长度为0
     * @throws org.springframework.beans.BeansException 错误
     */
    public static Object getBean(String name) {
        assertInitialized();
        Assert.hasText(name, "bean名称为空");
        return applicationContext.getBean(name);
    }

    /**
     * 根据bean名称和类型get bean
     *
     * @param name     bean名称
     * @param beanType bean类型
     * @param <T>      类型
     * @return bean对象
     * @throws IllegalStateException applicationContext未初始化
     * @throws IllegalArgumentException name为null或长度为0或beanType为空
     * @throws org.springframework.beans.BeansException 错误
     */
    public static <T> T getBean(String name, Class<T> beanType) {
        assertInitialized();
        Assert.hasText(name, "bean名称为空");
        Assert.notNull(beanType, "bean类型为空");
        return applicationContext.getBean(name, beanType);
    }

    /**
     * 根据类型获取bean
     *
     * @param beanType bean类型
     * @param <T>      返回参数类型
     * @return bean列表map
     * @throws IllegalStateException applicationContext未初始化
     * @throws IllegalArgumentException beanType为空
     * @throws org.springframework.beans.BeansException 错误
     */
    public static <T> Map<String, T> getBeans(Class<T> beanType) {
        assertInitialized();
        Assert.notNull(beanType, "bean类型为空");
        // Returns an empty map, not an exception, when no bean matches.
        return applicationContext.getBeansOfType(beanType);
    }

    /**
     * 根据类型获取bean对象提供器
     *
     * @param beanType bean类型
     * @param <T>      返回参数类型
     * @return bean对象提供器
     * @throws IllegalStateException applicationContext未初始化
     * @throws IllegalArgumentException beanType为空
     * @throws org.springframework.beans.BeansException 错误
     */
    public static <T> ObjectProvider<T> getObjectProvider(Class<T> beanType) {
        assertInitialized();
        Assert.notNull(beanType, "bean类型为空");
        // The provider resolves lazily, so a missing bean only fails when the provider is used.
        return applicationContext.getBeanProvider(beanType);

    }

    /**
     * 获取配置参数值
     *
     * @param key 参数key
     * @return 参数值
     */
    public static String getProperty(String key) {
        return getProperty(key, String.class, null);
    }

    /**
     * 获取配置参数值
     *
     * @param key          参数key
     * @param defaultValue 默认值
     * @return 参数值
     */
    public static String getProperty(String key, String defaultValue) {
        return getProperty(key, String.class, defaultValue);
    }

    /**
     * 获取配置参数值
     *
     * @param key   参数key
     * @param clazz 类型
     * @param <T>   参数类型
     * @return 参数值
     * @throws IllegalStateException    spring上下文未初始化
     * @throws IllegalArgumentException key为空
     * @throws IllegalArgumentException clazz为空
     */
    public static <T> T getProperty(String key, Class<T> clazz) {
        return getProperty(key, clazz, null);
    }

    /**
     * 获取配置参数值
     *
     * @param key          参数key
     * @param clazz        类型
     * @param defaultValue 默认值
     * @param <T>          参数类型
     * @return 参数值
     * @throws IllegalStateException    spring上下文未初始化
     * @throws IllegalArgumentException key为空
     * @throws IllegalArgumentException clazz为空
     */
    public static <T> T getProperty(String key, Class<T> clazz, T defaultValue) {
        // The key and type are checked first. The Environment lookup then goes through getBean, so
        // this throws IllegalStateException before the context is set.
        Assert.hasText(key, "key为空");
        Assert.notNull(clazz, "值类型为空");
        Environment environment = getBean(Environment.class);
        T value = environment.getProperty(key, clazz);
        // With no default, the raw value is returned, including a blank string such as "  ".
        if (defaultValue == null) {
            return value;
        }
        if (value == null) {
            return defaultValue;
        }
        // With a default, both a missing value and a blank String fall back to it. Non-String
        // values are returned unchanged.
        if (value instanceof String) {
            if (!StringUtils.hasText((String) value)) {
                return defaultValue;
            }
        }
        return value;
    }

    /**
     * 返回指定location的Resource
     *
     * @param location 路径
     * @return 资源
     */
    public static Resource getResource(String location) {
        // The argument is checked before initialisation here, the reverse of getBean. A blank
        // location therefore fails with IllegalArgumentException even before startup.
        Assert.hasText(location, "location为空");
        assertInitialized();
        return applicationContext.getResource(location);
    }

    /**
     * 返回指定位置的资源
     *
     * @param locationPattern 地址模式
     * @return 资源列表
     */
    public static Resource[] getResources(String locationPattern) {
        Assert.hasText(locationPattern, "locationPattern为空");
        assertInitialized();
        try {
            return applicationContext.getResources(locationPattern);
        } catch (IOException ex) {
            // Callers never see an IOException; it arrives wrapped in BusinessException with the
            // pattern in the message.
            throw new BusinessException("获取资源文件【" + locationPattern + "】失败", ex);
        }
    }

    /**
     * 获取服务名称
     *
     * @return 服务名称
     * @throws IllegalStateException spring上下文未初始化
     */
    public static String getApplicationName() {
        // Returns null when spring.application.name is unset.
        return getProperty("spring.application.name");
    }

    /**
     * 获取本服务的访问地址
     *
     * @return 如http://localhost:9010，含上下文路径
     * @throws IllegalStateException spring上下文未初始化或web服务未启动
     */
    public static String getWebServerUrl() {
        String port = getProperty("local.server.port");
        Assert.state(StringUtils.hasText(port), "web服务未启动");
        return "http://localhost:" + port + getProperty("server.servlet.context-path", "");
    }

    /**
     * 对bean实施autowired注入
     *
     * @param bean bean
     */
    public static void autowireBean(Object bean) {
        // Injects dependencies into an object the container did not create. The object itself is
        // not registered as a bean.
        Assert.notNull(bean, "对象为空");
        assertInitialized();
        AutowireCapableBeanFactory autowireCapableBeanFactory = applicationContext.getAutowireCapableBeanFactory();
        autowireCapableBeanFactory.autowireBean(bean);
    }

    /**
     * Package-private, so only code in this package can replace the context.
     */
    static void setApplicationContext(ApplicationContext applicationContext) {
        SpringContextHolder.applicationContext = applicationContext;
    }

    private static void assertInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("请先设置applicationContext.");
        }
    }
}
