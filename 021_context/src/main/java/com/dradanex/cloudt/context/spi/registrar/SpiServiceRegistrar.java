/*
 * Registers one bean per SPI service interface found on the classpath, each backed by
 * SpiServiceFactory. registerBeanDefinitions picks the packages to scan, either from the
 * comma-separated scan property or from the auto-configuration packages, and scans them for
 * interfaces that extend BaseSpiService. For each hit it loads the class and reads its SpiService
 * annotation for an optional bean name. It then registers a definition whose constructor arguments
 * are the interface, the annotation and the interface-to-implementations map read from
 * META-INF/CloudtSpi.properties. The Aware setters must run before registration, since the package
 * lookup reads both the environment and the bean factory.
 */
package com.dradanex.cloudt.context.spi.registrar;

import com.dradanex.cloudt.common.annotation.context.spi.SpiService;
import com.dradanex.cloudt.common.base.inter.BaseSpiService;
import com.dradanex.cloudt.context.util.PropertiesUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;
import org.springframework.beans.factory.support.GenericBeanDefinition;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.StringUtils;

/**
 * SPI服务注册器
 * <p>负责扫描和注册SPI服务接口，创建SPI服务的代理实例
 * <p>支持通过注解和包扫描的方式发现和注册SPI服务
 * 
 * @see SpiServiceFactory
 * @see SpiService
 */
public class SpiServiceRegistrar implements BeanFactoryAware, EnvironmentAware, ImportBeanDefinitionRegistrar {
    private static final Logger logger = LogManager.getLogger(SpiServiceRegistrar.class);
    /**
     * SPI配置文件路径
     * <p>存储SPI接口与实现类的映射关系
     */
    private static final String CONFIG_FILE = "META-INF/CloudtSpi.properties";

    /**
     * BeanFactory实例
     */
    private BeanFactory beanFactory;
    /**
     * 环境变量
     */
    private Environment environment;

    /**
     * 设置BeanFactory
     * 
     * @param beanFactory IoC容器实例
     */
    @Override
    public void setBeanFactory(@Nonnull BeanFactory beanFactory) throws BeansException {
        // Spring calls both Aware setters on an imported registrar before registerBeanDefinitions;
        // resolveScanPackages reads this field only when the scan property is empty.
        this.beanFactory = beanFactory;
    }

    /**
     * 设置环境变量
     * 
     * @param environment 环境变量
     */
    @Override
    public void setEnvironment(@Nonnull Environment environment) {
        // Source of the scan property that resolveScanPackages checks first.
        this.environment = environment;
    }

    /**
     * 注册Bean定义
     * <p>扫描指定包中的SPI服务接口，创建SPI服务的代理实例
     * 
     * @param importingClassMetadata     导入类的注释元数据
     * @param registry                   Bean定义注册表
     * @param customizedBeanNameGenerator 自定义Bean名称生成器
     */
    @Override
    public void registerBeanDefinitions(
            @Nonnull AnnotationMetadata importingClassMetadata, @Nonnull BeanDefinitionRegistry registry,
            @Nullable BeanNameGenerator customizedBeanNameGenerator
    ) {
        Set<String> scanPackages = resolveScanPackages();
        // With neither a scan property nor auto-configuration packages nothing is registered, and
        // startup goes on without SPI beans.
        if (scanPackages.isEmpty()) {
            logger.warn("未发现有效的SPI服务接口的有效包路径");
            return;
        }
        // Each returned definition only supplies the scanned interface's class name for loading
        // and naming; it is never registered itself.
        Set<BeanDefinition> candidateComponents = this.scanCandidateComponents(scanPackages);
        for (BeanDefinition beanDefinition : candidateComponents) {
            Class<?> serviceClass = null;
            try {
                // A scanned name that cannot be loaded propagates out of this method as a
                // RuntimeException wrapping the ClassNotFoundException.
                serviceClass = Class.forName(beanDefinition.getBeanClassName());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            // Null when the interface carries no SpiService annotation; resolveBeanName then falls
            // back to the class-based name, and the null is passed on to the factory unchanged.
            SpiService service = serviceClass.getAnnotation(SpiService.class);
            // A name already present in the registry is handled by the registry's own override
            // policy.
            registry.registerBeanDefinition(
                    this.resolveBeanName(beanDefinition, service),
                    this.createSpiBeanDefinition(serviceClass, service)
            );
            logger.info("注册SpiService：{}", serviceClass.getName());
        }
    }

    /**
     * 注册Bean定义
     * <p>委托给registerBeanDefinitions的详细实现
     * 
     * @param importingClassMetadata 导入类的注释元数据
     * @param registry               Bean定义注册表
     */
    @Override
    public void registerBeanDefinitions(
            @Nonnull AnnotationMetadata importingClassMetadata, @Nonnull BeanDefinitionRegistry registry
    ) {
        // Bean names come from resolveBeanName in the three-argument overload, so passing null for
        // the generator changes nothing there.
        this.registerBeanDefinitions(importingClassMetadata, registry, null);
    }

    /**
     * 创建SPI Bean定义
     * <p>创建用于生成SPI服务代理实例的Bean定义
     * 
     * @param serviceClass SPI服务接口类
     * @param service      SPI服务注解
     * @return SPI Bean定义
     */
    private BeanDefinition createSpiBeanDefinition(Class<?> serviceClass, SpiService service) {
        // The builder is seeded with the interface, then the bean class is swapped for
        // SpiServiceFactory, so the container instantiates the factory while getObjectType still
        // exposes the bean as the interface type.
        GenericBeanDefinition beanDefinition = (GenericBeanDefinition) BeanDefinitionBuilder
                .genericBeanDefinition(serviceClass)
                .getRawBeanDefinition();
        beanDefinition.setBeanClass(SpiServiceFactory.class);
        // Generic, unindexed argument values are matched to constructor parameters by type, so the
        // Class, SpiService and Map values land on serviceInterface, serviceAnnotation and
        // implementationMap in SpiServiceFactory's constructor.
        beanDefinition.getConstructorArgumentValues().addGenericArgumentValue(serviceClass);
        beanDefinition.getConstructorArgumentValues().addGenericArgumentValue(service);
        // The properties file is read and its classes loaded once per registered interface; each
        // factory receives the whole map and picks its own SPI type's entry.
        Map<Class<?>, List<Class<?>>> implementationMap = loadSpiImplementations();
        beanDefinition.getConstructorArgumentValues().addGenericArgumentValue(implementationMap);
        beanDefinition.setAutowireMode(AutowireCapableBeanFactory.AUTOWIRE_BY_TYPE);
        return beanDefinition;
    }

    /**
     * 解析Bean名称
     * <p>根据SPI服务注解或接口类名生成Bean名称
     * 
     * @param beanDefinition Bean定义
     * @param service        SPI服务注解
     * @return Bean名称
     */
    private String resolveBeanName(BeanDefinition beanDefinition, SpiService service) {
        // A blank beanName in the annotation counts as absent.
        if (service != null && StringUtils.hasText(service.beanName())) {
            return service.beanName();
        }
        // Example: an interface demo.PayService without a bean name is registered as
        // demo.PayServiceSpiService.
        return beanDefinition.getBeanClassName() + "SpiService";
    }

    /**
     * 扫描候选组件
     * <p>扫描指定包中的SPI服务接口
     * 
     * @param scanPackages 扫描包路径集合
     * @return 候选组件Bean定义集合
     */
    private Set<BeanDefinition> scanCandidateComponents(Set<String> scanPackages) {
        Set<BeanDefinition> candidateComponents = new HashSet<>();
        // The scanner starts with no default filters, so the interface filter added next is the
        // only rule that selects types.
        AllCandidateScanner scanner = new AllCandidateScanner();
        scanner.addIncludeFilter(new InterfaceTypeFilter(BaseSpiService.class));
        for(String scanPackage : scanPackages) {
            // Dots become slashes before the package is handed to the scanner, e.g. com.demo.spi
            // becomes com/demo/spi.
            String scanPath = scanPackage.replace(".", "/");
            // Results from all packages are gathered into one set.
            candidateComponents.addAll(scanner.findCandidateComponents(scanPath));
        }
        return candidateComponents;
    }

    /**
     * 解析扫描包路径
     * <p>从配置或自动配置包中获取SPI服务接口的扫描包路径
     * 
     * @return 扫描包路径集合
     */
    private Set<String> resolveScanPackages() {
        // This key is read straight from the Environment. Values are split on commas, entries are
        // trimmed and blank entries are dropped.
        String pkgStr = environment.getProperty("dortera.spi.scan-spi-service-packages", "");
        // A non-blank property wins, and the auto-configuration packages are consulted only when
        // it is empty; for "a.b, ,c.d" the packages are a.b and c.d.
        if (StringUtils.hasText(pkgStr)) {
            return Arrays.stream(pkgStr.split(",")).map(String::trim)
                    .filter(StringUtils::hasText).collect(Collectors.toSet());
        }
        // has checks whether auto-configuration packages were registered in the bean factory;
        // without them the empty set makes registerBeanDefinitions log a warning and return.
        if (!AutoConfigurationPackages.has(this.beanFactory)) {
            return Collections.emptySet();
        }
        // The packages are copied into a new HashSet, which also drops duplicates.
        return new HashSet<>(AutoConfigurationPackages.get(this.beanFactory));
    }

    /**
     * 加载SPI实现类映射
     * <p>从配置文件中加载SPI接口与实现类的映射关系
     * 
     * @return SPI接口类型与实现类列表的映射
     */
    private Map<Class<?>, List<Class<?>>> loadSpiImplementations() {
        // Keys are SPI type names and each value is a list of implementation class names.
        Map<String, List<String>> properties = PropertiesUtil.loadResourceProperties(CONFIG_FILE, null);
        if (properties.isEmpty()) {
            // No entries means every factory gets an empty implementation list.
            return Collections.emptyMap();
        }
        // Both SPI types and implementations are loaded through the loader that loaded this
        // registrar.
        ClassLoader classLoader = this.getClass().getClassLoader();
        Map<Class<?>, List<Class<?>>> implementationMap = new HashMap<>(128);
        try {
            for (var entry : properties.entrySet()) {
                Class<?> spiType = classLoader.loadClass(entry.getKey());
                // Blank names are skipped; an implementation class that cannot be loaded stops
                // startup with an IllegalStateException naming both the SPI key and the class.
                List<Class<?>> implementations = entry.getValue().stream()
                        .filter(StringUtils::hasText)
                        .map(impl -> {
                            try {
                                return classLoader.loadClass(impl);
                            } catch (ClassNotFoundException e) {
                                throw new IllegalStateException("加载SPI[" + entry.getKey() + "]实现" + impl + "异常：", e);
                            }
                        })
                        .collect(Collectors.toList());
                // An SPI type whose names were all blank is left out, which the factory's
                // getOrDefault turns into an empty list.
                if (!implementations.isEmpty()) {
                    implementationMap.put(spiType, implementations);
                }
            }
            return implementationMap;
        } catch (ClassNotFoundException e) {
            // Reached when an SPI type named as a key cannot be loaded; it too is rethrown as
            // IllegalStateException.
            throw new IllegalStateException("加载SPI实现异常：", e);
        }
    }

    /**
     * 所有候选扫描器
     * <p>扫描所有类型的候选组件，不进行接口类型过滤
     */
    static class AllCandidateScanner extends ClassPathScanningCandidateComponentProvider {
        public AllCandidateScanner() {
            // Passing false turns off the default filters that look for component annotations.
            super(false);
        }
        @Override
        protected boolean isCandidateComponent(@Nonnull AnnotatedBeanDefinition beanDefinition) {
            // The default rule rejects interfaces, which are exactly what this scanner must
            // return, so every type that passes the include filter is accepted.
            return true;
        }
    }

    /**
     * 接口类型过滤器
     * <p>过滤继承自指定接口的类型
     */
    static class InterfaceTypeFilter extends AssignableTypeFilter {
        /**
         * 构造函数
         * 
         * @param targetType 目标接口类型
         */
        public InterfaceTypeFilter(Class<?> targetType) {
            super(targetType);
        }

        /**
         * 匹配类型
         * <p>判断是否为接口且不是目标接口本身
         * 
         * @param metadataReader     元数据读取器
         * @param metadataReaderFactory 元数据读取器工厂
         * @return 是否匹配
         * @throws IOException IO异常
         */
        @Override
        public boolean match(MetadataReader metadataReader, @Nonnull MetadataReaderFactory metadataReaderFactory) throws IOException {
            // All three conditions must hold: the type is an interface, it is not BaseSpiService
            // itself, and it is assignable to it. The two cheap metadata checks run first, so the
            // assignability walk happens only for interfaces; a class implementing an SPI
            // interface is rejected by the first check.
            return metadataReader.getClassMetadata().isInterface()
                    && !metadataReader.getClassMetadata().getClassName().equals(this.getTargetType().getName())
                    && super.match(metadataReader, metadataReaderFactory);
        }
    }

}
