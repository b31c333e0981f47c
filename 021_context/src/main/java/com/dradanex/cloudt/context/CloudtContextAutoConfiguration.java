/*
 * Puts the application context into SpringContextHolder once Spring hands it to this bean, and
 * sets CloudtContextHolder's app code from spring.application.name. It also binds
 * CloudtContextProperties and imports two nested configurations. JacksonConfig makes JSON tolerant
 * of unknown properties and empty beans, writes Long values as strings, and fixes the date
 * formats. AsyncConfig turns on @Async, runs those methods on the executor bean named
 * cloudt_taskExecutor, and logs their uncaught exceptions.
 */
package com.dradanex.cloudt.context;

import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateTimeDeserializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.Executor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.task.TaskExecutor;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * 基础配置
 */
@Configuration(proxyBeanMethods = false)
@Import({CloudtContextAutoConfiguration.JacksonConfig.class, CloudtContextAutoConfiguration.AsyncConfig.class})
@EnableConfigurationProperties(CloudtContextProperties.class)
@Order(Ordered.HIGHEST_PRECEDENCE)
public class CloudtContextAutoConfiguration implements ApplicationContextAware {
    private static final Logger logger = LogManager.getLogger(CloudtContextAutoConfiguration.class);

    @Override
    public void setApplicationContext(@NonNull ApplicationContext applicationContext) throws BeansException {
        // Spring calls this while it initializes this configuration bean. Until then,
        // SpringContextHolder lookups throw IllegalStateException.
        initContextHolder(applicationContext);
    }

    // The context is stored first, then the name is read. The fallback passed to getProperty is
    // the holder's current app code, so leaving spring.application.name unset keeps the existing
    // code.
    private void initContextHolder(ApplicationContext applicationContext) {
        SpringContextHolder.setApplicationContext(applicationContext);
        // 应用标识取spring.application.name
        CloudtContextHolder.setAppCode(applicationContext.getEnvironment()
                .getProperty("spring.application.name", CloudtContextHolder.getAppCode()));
    }

    @Configuration(proxyBeanMethods = false)
    static class JacksonConfig {
        @Bean
        public Jackson2ObjectMapperBuilderCustomizer jackson2ObjectMapperBuilderCustomizer() {
            // Long and primitive long both go through ToStringSerializer, so 42 is written as the
            // JSON string "42". simpleDateFormat covers java.util.Date. LocalDateTime and
            // LocalDate are read and written with the DatetimeUtil formatters in both directions.
            return builder -> builder.failOnUnknownProperties(false)
                    .failOnEmptyBeans(false)
                    .serializerByType(Long.class, ToStringSerializer.instance)
                    .serializerByType(long.class, ToStringSerializer.instance)
                    // 全局设置日期时间格式
                    .simpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // 全局 LocalDateTime 序列化/反序列化格式
                    .serializerByType(LocalDateTime.class, new LocalDateTimeSerializer(DatetimeUtil.FORMATTER_DATETIME))
                    .deserializerByType(LocalDateTime.class, new LocalDateTimeDeserializer(DatetimeUtil.FORMATTER_DATETIME))
                    // 全局 LocalDate 序列化/反序列化格式
                    .serializerByType(LocalDate.class, new LocalDateSerializer(DatetimeUtil.FORMATTER_DATE))
                    .deserializerByType(LocalDate.class, new LocalDateDeserializer(DatetimeUtil.FORMATTER_DATE))
                    ;
        }

        // 全局 LocalDateTime 序列化格式
        @Bean
        public LocalDateTimeSerializer localDateTimeSerializer() {
            // Standalone bean using the same formatter as the customizer, so other code can inject
            // it.
            return new LocalDateTimeSerializer(DatetimeUtil.FORMATTER_DATETIME);
        }

        // 全局 LocalDateTime 反序列化格式
        @Bean
        public LocalDateTimeDeserializer localDateTimeDeserializer() {
            return new LocalDateTimeDeserializer(DatetimeUtil.FORMATTER_DATETIME);
        }

    }

    @Configuration(proxyBeanMethods = false)
    @EnableAsync
    static class AsyncConfig implements AsyncConfigurer {
        private static final Logger logger = LogManager.getLogger(AsyncConfig.class);

        private final TaskExecutor taskExecutor;

        /**
         * Constructor injection with a qualifier, so startup fails when no TaskExecutor bean named
         * cloudt_taskExecutor exists.
         */
        public AsyncConfig(@Qualifier("cloudt_taskExecutor") TaskExecutor taskExecutor) {
            this.taskExecutor = taskExecutor;
        }

        @Override
        public Executor getAsyncExecutor() {
            // Every @Async method that names no executor of its own runs on this injected
            // executor.
            return taskExecutor;
        }

        @Override
        public AsyncUncaughtExceptionHandler getAsyncUncaughtExceptionHandler() {
            // Spring routes only exceptions from void async methods here. The log shows the
            // declaring class and method name with the stack trace, but not the arguments.
            return (ex, method, params) -> logger.error("异步线程【" + method.getDeclaringClass().getName() + "." + method.getName() + "】执行异常：", ex);
        }

    }


}
