/*
 * Sets up an asynchronous log pipeline when dortera.log.enabled is true or unset. It imports the
 * storage, login-log and access-log configurations and exposes a Disruptor ring buffer as the bean
 * logEventRingBuffer. Producers publish LogEvent entries into that buffer, and a single
 * LogEventHandler consumes them and passes them to the LogStorable bean. The Disruptor is started
 * while the bean is created and kept in a field, so destroy can shut it down when the context
 * closes.
 */
package com.dradanex.cloudt.core.config.log.config;

import com.dradanex.cloudt.core.config.log.config.support.AccessLogConfig;
import com.dradanex.cloudt.core.config.log.config.support.LogStorageConfig;
import com.dradanex.cloudt.core.config.log.config.support.LoginLogConfig;
import com.dradanex.cloudt.core.config.log.provider.LogStorable;
import com.dradanex.cloudt.core.config.log.queue.LogEvent;
import com.dradanex.cloudt.core.config.log.queue.LogEventFactory;
import com.dradanex.cloudt.core.config.log.queue.LogEventHandler;
import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.ExceptionHandler;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.dsl.ProducerType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.concurrent.ThreadPoolExecutorFactoryBean;

/**
 * 日志配置
 *
 */
@ConditionalOnProperty(prefix = LogProperties.CONFIG_PREFIX, name = "enabled", havingValue = "true", matchIfMissing = true)
@EnableConfigurationProperties(LogProperties.class)
@Import({
    LogStorageConfig.class,
    LoginLogConfig.class,
    AccessLogConfig.class
})
public class LogConfig implements DisposableBean {

    private static final Logger log = LogManager.getLogger(LogConfig.class);

    private final LogProperties logProperties;

    // Set only when the ring buffer bean is built, hence the null check in destroy.
    private Disruptor<LogEvent> logDisruptor;

    public LogConfig(LogProperties logProperties) {
        this.logProperties = logProperties;
    }

    // The buffer has 2^18 = 262144 slots, a power of two as the Disruptor requires. When every
    // slot is full, publishing waits until the consumer frees one.
    @Bean("logEventRingBuffer")
    public RingBuffer<LogEvent> logEventRingBuffer(LogStorable logStorable) {
        // 设置环形缓冲区大小，必须大于0，必须是2的幂次方
        int bufferSize = 1024 * 256;
        // 创建线程池工厂
        ThreadPoolExecutorFactoryBean poolExecutorFactoryBean = new ThreadPoolExecutorFactoryBean();
        // 设置线程名称前缀
        LogProperties.ThreadPool threadPool = logProperties.getThreadPool();
        // Consumer threads take the configured prefix, cloudt-log- by default, which makes them
        // easy to spot in thread dumps.
        poolExecutorFactoryBean.setThreadNamePrefix(threadPool.getThreadNamePrefix());
        poolExecutorFactoryBean.setCorePoolSize(threadPool.getCoreSize());
        poolExecutorFactoryBean.setMaxPoolSize(threadPool.getMaxSize());

        // 创建一个 Disruptor 对象，并设置相关参数
        Disruptor<LogEvent> disruptor = new Disruptor<>(
            new LogEventFactory(), // 事件工厂，用于创建事件对象
            bufferSize, // 环形缓冲区的大小
            poolExecutorFactoryBean, // 线程池，用于执行消费者任务
            ProducerType.MULTI, // 生产者类型，多生产者模式（日志由线程池中的多个线程发布）
            new BlockingWaitStrategy()
        );
        // 设置事件处理Handler
        disruptor.handleEventsWith(new LogEventHandler(logStorable));
        // 设置异常处理策略，使用自定义的异常处理程序
        disruptor.setDefaultExceptionHandler(new ExceptionHandler<>() {
            // This handler logs without rethrowing, so the consumer skips the failing event and
            // keeps processing later ones.
            @Override
            public void handleEventException(Throwable e, long sequence, LogEvent logEvent) {
                log.error("日志处理异常：", e);
            }

            @Override
            public void handleOnStartException(Throwable e) {
                log.error("日志启动处理异常：", e);
            }

            @Override
            public void handleOnShutdownException(Throwable e) {
                log.error("日志结束处理异常：", e);
            }
        });
        // 启动 Disruptor，准备处理事件
        disruptor.start();
        // Stored only after start succeeds, so destroy never shuts down a Disruptor that was not
        // started.
        this.logDisruptor = disruptor;
        // ProducerType.MULTI lets the pool threads of the access log publish concurrently.
        // BlockingWaitStrategy parks the consumer when idle instead of spinning.
        return disruptor.getRingBuffer();
    }

    @Override
    public void destroy() {
        // 关闭 Disruptor，处理完剩余事件后停止消费者线程
        if (logDisruptor != null) {
            logDisruptor.shutdown();
        }
    }

}
