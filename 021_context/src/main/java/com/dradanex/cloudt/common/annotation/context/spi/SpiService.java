/*
 * Configures how a service interface extending BaseSpiService is exposed as a bean: its name,
 * which implementations count as default and how strictly, what happens without instances, and
 * which InstanceStrategy picks among candidates. The nested DefaultInstanceStrategy only decides
 * when there is exactly one candidate.
 */
package com.dradanex.cloudt.common.annotation.context.spi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.List;

/**
 * SPI服务
 * <p>标注在继承了BaseSpiService的服务接口上</p>
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SpiService {

    /**
     * Bean名称，为空时为接口全类名加"SpiService"
     */
    String beanName() default "";

    /**
     * 默认实现的类名
     */
    String[] primary() default {};

    /**
     * 默认实现的类
     */
    Class<?>[] primaryClass() default {};

    /**
     * 是否必须有默认实现
     */
    boolean primaryRequired() default false;

    /**
     * 默认实现是否唯一
     */
    boolean primaryUnique() default false;

    /**
     * 无有效实例时是否抛出异常，否则返回null
     */
    boolean throwExceptionOnNoInstance() default true;

    /**
     * 实例选择策略的Bean名称，优先于{@link #instanceStrategy()}
     */
    String instanceStrategyName() default "";

    /**
     * 实例选择策略，需有无参构造方法
     */
    Class<? extends InstanceStrategy> instanceStrategy() default DefaultInstanceStrategy.class;

    /**
     * 默认策略：只有一个实例时使用它，有多个时不做选择，交由默认实例处理
     */
    class DefaultInstanceStrategy implements InstanceStrategy {
        @Override
        public <T> List<T> choose(List<InstanceWrapper<T>> instanceTags) {
            // Exactly one candidate comes back as an immutable one-element list; zero or two or
            // more yield an empty list, so three tagged instances, for example, leave the choice
            // to the default instance.
            if (instanceTags.size() == 1) {
                return Collections.singletonList(instanceTags.get(0).getInstance());
            }
            return Collections.emptyList();
        }
    }
}
