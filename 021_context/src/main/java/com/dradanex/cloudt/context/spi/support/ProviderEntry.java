/*
 * Wraps one discovered implementation of a service interface and works out its sorting and
 * selection data once, when it is built. The constructor records the instance and its runtime
 * class. It then classifies where the class was loaded from, resolves an order and reads @Primary,
 * and unless told to skip, it wires dependencies through SpringContextHolder.
 * ProviderInstanceHolder reads the resulting source, order and primary flag to sort entries and
 * pick a default, and it may set the primary flag later.
 */
package com.dradanex.cloudt.context.spi.support;

import com.dradanex.cloudt.common.annotation.context.spi.Spi;
import com.dradanex.cloudt.context.SpringContextHolder;

import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.context.annotation.Primary;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.OrderUtils;
import org.springframework.lang.NonNull;
import org.springframework.util.ClassUtils;

/**
 * Provider实例定义
 */
class ProviderEntry<T> {
    private static final Logger logger = LogManager.getLogger(ProviderEntry.class);

    /**
     * 实例
     */
    private final T instance;
    /**
     * 实例类型
     */
    private final Class<T> type;
    /**
     * 注解
     */
    private final Spi spi;
    /**
     * 来源
     */
    private Source source;
    /**
     * 顺序
     */
    private int order;
    /**
     * 默认的
     */
    private boolean primary;

    /**
     * 构造
     *
     * @param instance     实例对象
     * @param spi          SPI注解对象
     * @param skipAutowire 是否跳过依赖装配
     * @throws NullPointerException 当{@code instance}为{@code null}
     */
    @SuppressWarnings("unchecked")
    ProviderEntry(@NonNull T instance, Spi spi, boolean skipAutowire) {
        this.source = Source.LIB;
        this.order = 0;
        this.primary = false;
        this.instance = instance;
        this.spi = spi;
        // This is the runtime class of the instance, not the service interface, so name matching
        // elsewhere uses the concrete class name.
        this.type = (Class<T>) instance.getClass();
        initialize(skipAutowire);
    }

    /**
     * 初始化
     */
    private void initialize(boolean skipAutowire) {
        // detectSource must run before resolveOrder because the fallback order depends on the
        // source: a class with no order annotation that does not implement Ordered gets 1 under a
        // classes directory and keeps 0 in a jar.
        detectSource();
        resolveOrder();
        resolvePrimary();
        if (!skipAutowire) {
            // 非spring容器中的实例需要装配依赖
            autowire();
        }
    }

    /**
     * 识别来源
     */
    private void detectSource() {
        // The source stays LIB unless the URL of the type's own class file (a proxied bean's user
        // class) lies in a classes directory, in a fat jar BOOT-INF/classes!/.
        Class<?> userType = ClassUtils.getUserClass(type);
        // If the class file cannot be found as a resource, the default text matches neither
        // pattern and the source stays LIB.
        String url = Objects.toString(userType.getResource("/" + userType.getName().replace('.', '/') + ".class"), "");
        if (url.contains("/classes/") || url.contains("/classes!/")) {
            this.source = Source.CLASSES;
        }
    }

    /**
     * 解析顺序
     */
    private void resolveOrder() {
        // 解析实例的顺序
        Integer order = findOrder();
        if (order != null) {
            this.order = order;
            return;
        }
        if (this.source == Source.CLASSES) {
            // 针对classes目录下的，默认顺序最靠前
            this.order = 1;
        }
    }

    /**
     * 解析优先级
     */
    private void resolvePrimary() {
        Primary primary = SpiAnnotations.findAnnotation(type, Primary.class);
        this.primary = primary != null;
    }

    /**
     * 自动织入bean
     */
    private void autowire() {
        try {
            // Any failure is logged and rethrown as IllegalStateException, so building the entry
            // fails as well.
            SpringContextHolder.autowireBean(instance);

        } catch (Exception e) {
            logger.warn("装配bean【" + type.getName() + "】依赖失败：", e);
            throw new IllegalStateException("装配bean异常：", e);
        }
    }

    /**
     * 优先从注解中获取顺序号，如果注解没有，则再从实例接口上获取
     *
     * @return 构件顺序. maybe {@code null}
     */
    private Integer findOrder() {
        // 首先看由Spring注解定义
        Integer order = OrderUtils.getOrder(type);
        // An order annotation on the class takes precedence over an Ordered implementation, so for
        // a class with both, getOrder() is ignored.
        if (order != null) {
            return order;
        }
        // 其次从接口定义
        if (Ordered.class.isAssignableFrom(type)) {
            return ((Ordered) this.instance).getOrder();
        }
        // A null result tells resolveOrder to use the default based on the source.
        return null;
    }

    /* ================================================== getter & setter ================================================================= */

    public Object getInstance() {
        // The instance is returned as Object, and callers cast it back to the service type.
        return instance;
    }

    public Class<T> getType() {
        return type;
    }

    public Source getSource() {
        return source;
    }

    /**
     * This value is the sort key; the holder sorts entries with larger values first.
     */
    public int getOrder2() {
        return order;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }
}
