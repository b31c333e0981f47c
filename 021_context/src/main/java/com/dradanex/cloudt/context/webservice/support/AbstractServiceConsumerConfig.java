/*
 * Finds interfaces annotated with WebServiceConsumer under the configured consumer packages, asks
 * the subclass's buildConsumer for a client object for each one, and registers that object as a
 * bean. Spring supplies the Environment first, then calls postProcessBeanDefinitionRegistry, which
 * binds the properties through getProperties, scans, and registers one definition per consumer.
 * Each definition names ServiceConsumerFactory as its class and carries the interface and the
 * built object as constructor arguments. As a result, injecting the interface type yields the
 * built object. postProcessBeanFactory runs only after registration, so beanFactory is not yet
 * assigned here while consumers are being built.
 */
package com.dradanex.cloudt.context.webservice.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.annotation.webservice.WebServiceConsumer;
import com.dradanex.cloudt.context.webservice.WebServiceProperties;

import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.GenericBeanDefinition;
import org.springframework.boot.context.properties.bind.BindResult;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.env.Environment;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.lang.NonNull;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>Title: AbstractServiceConsumerConfig</p>
 * <p>Description: 服务消费者自动注册配置入口，用于将以接口调用方式实现的消费者接口注册到Bean中</p>
 *
 */
public abstract class AbstractServiceConsumerConfig implements ServiceConsumerConfig, EnvironmentAware,
        BeanDefinitionRegistryPostProcessor {
    private static final Logger log = LogManager.getLogger(AbstractServiceConsumerConfig.class);

    protected ConfigurableListableBeanFactory beanFactory;
    /**
     * Assigned through EnvironmentAware before any post-processing callback, so getProperties can
     * bind from it during registry processing.
     */
    protected Environment environment;
    /**
     * 属性
     */
    private WebServiceProperties properties;


    @Override
    public void setEnvironment(@NonNull Environment environment) {
        this.environment = environment;
    }

    /**
     * 保存BeanFactory
     *
     * @param beanFactory {@link ConfigurableListableBeanFactory}
     * @throws BeansException BeansException
     */
    @Override
    public void postProcessBeanFactory(@NonNull ConfigurableListableBeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }

    @Override
    public void postProcessBeanDefinitionRegistry(@NonNull BeanDefinitionRegistry registry) throws BeansException {
        //  提取配置包
        Set<String> consumerPackages = getProperties().getConsumerPackages();
        // With no consumer packages configured, nothing is scanned and no consumer beans are
        // registered.
        if (CollectionUtils.isEmpty(consumerPackages)) {
            return;
        }

        //  提取被@WebServiceConsumer注解注册的BeanDefinition
        Set<BeanDefinition> definitions = scanConsumer(consumerPackages);
        // 构建并注册ServiceConsumer
        for (BeanDefinition definition : definitions) {
            Class<?> serviceClass = null;
            try {
                // Loads the scanned class by its name; if the class cannot be found, startup stops
                // with an unchecked exception.
                serviceClass = Class.forName(definition.getBeanClassName());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }

            // 获取注解
            WebServiceConsumer consumer = serviceClass.getAnnotation(WebServiceConsumer.class);
            // 获取beanName
            String beanName = generateBeanName(definition, consumer);
            // 构建WebService消费者
            Object bean = buildConsumer(serviceClass, beanName, consumer);
            // 注册ServiceConsumer为Bean
            registry.registerBeanDefinition(beanName, buildBeanDefinition(serviceClass, bean));

            log.info("注册WebService客户端Bean：{}, 服务接口：{}", beanName, serviceClass.getName());
        }
    }

    /**
     * Properties are bound once and cached. If nothing is bound under dortera.webservice, the
     * result stays null and the next call tries binding again.
     */
    protected WebServiceProperties getProperties() {
        if (properties == null) {
            BindResult<WebServiceProperties> bindResult = Binder.get(environment).bind("dortera.webservice",
                    WebServiceProperties.class);
            if (bindResult.isBound()) {
                properties = bindResult.get();
            }
        }
        return properties;
    }

    protected String getConfigAddress(String addressKey) {
        // Linear search in which the first entry with a matching key wins; null is returned when
        // no entry matches.
        for (WebServiceProperties.ConsumerAddress consumerAddress : getProperties().getConsumerAddresses()) {
            if (CharSequenceUtil.equals(addressKey, consumerAddress.getAddressKey())) {
                return consumerAddress.getAddress();
            }
        }
        return null;
    }

    private BeanDefinition buildBeanDefinition(Class<?> serviceClass, Object bean) {
        // Starts from a definition for the service interface, then swaps its class to
        // ServiceConsumerFactory. The container therefore instantiates the factory, matching the
        // two generic constructor arguments (interface class, built object) to its constructor.
        GenericBeanDefinition beanDefinition = (GenericBeanDefinition) BeanDefinitionBuilder.genericBeanDefinition(serviceClass).getRawBeanDefinition();
        beanDefinition.setBeanClass(ServiceConsumerFactory.class);
        beanDefinition.getConstructorArgumentValues().addGenericArgumentValue(serviceClass);
        beanDefinition.getConstructorArgumentValues().addGenericArgumentValue(bean);
        beanDefinition.setAutowireMode(AutowireCapableBeanFactory.AUTOWIRE_BY_TYPE);
        return beanDefinition;
    }

    private String generateBeanName(BeanDefinition beanDefinition, WebServiceConsumer consumer) {
        if (StringUtils.hasText(consumer.beanName())) {
            return consumer.beanName();
        }
        // Falls back to the fully qualified class name plus a suffix, for example
        // com.acme.OrderApi becomes "com.acme.OrderApiWsProxy".
        return beanDefinition.getBeanClassName() + "WsProxy";
    }

    private Set<BeanDefinition> scanConsumer(Set<String> basePackages) {
        Set<BeanDefinition> consumers = new HashSet<>();
        CustomClassPathScanningCandidateComponentProvider componentProvider = new CustomClassPathScanningCandidateComponentProvider();
        // Only the WebServiceConsumer annotation filter is active, because the provider is created
        // without default filters.
        componentProvider.addIncludeFilter(new AnnotationTypeFilter(WebServiceConsumer.class));
        for (String basePackage : basePackages) {
            // Dots become slashes before scanning, for example "com.acme.ws" becomes
            // "com/acme/ws".
            Set<BeanDefinition> beanDefinitions = componentProvider.findCandidateComponents(basePackage.replace(".", "/"));
            consumers.addAll(beanDefinitions);
        }
        return consumers;
    }

    /**
     * Scanning with a subclass whose default filters are disabled means only the filter added in
     * scanConsumer decides what matches.
     */
    static class CustomClassPathScanningCandidateComponentProvider extends ClassPathScanningCandidateComponentProvider {
        public CustomClassPathScanningCandidateComponentProvider() {
            // 不使用默认过滤器，即Component
            super(false);
        }

        @Override
        protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
            // The default check accepts only concrete, independent classes. Returning true lets
            // annotated interfaces through, which are exactly what consumers are.
            return true;
        }
    }

    /**
     * Bean class of every registered consumer definition. It hands out the object built in
     * buildConsumer rather than creating anything itself.
     */
    static class ServiceConsumerFactory<T> implements FactoryBean<T> {
        private final Class<T> serviceType;
        private final Object proxy;

        public ServiceConsumerFactory(Class<T> serviceType, Object proxy) {
            this.serviceType = serviceType;
            this.proxy = proxy;
        }

        @Override
        public T getObject() throws Exception {
            // Returns the same stored object on every call. The cast is unchecked and relies on
            // the object having been built for serviceType.
            return (T) proxy;
        }

        @Override
        public Class<?> getObjectType() {
            // Reporting the interface here lets injection by the interface type resolve to this
            // factory's object.
            return serviceType;
        }
    }
}
