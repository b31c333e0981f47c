/*
 * Listens for ApplicationStartingEvent and sets CloudtBeanNameGenerator on the SpringApplication.
 * Beans registered after that point are therefore named by fully qualified class name.
 */
package com.dradanex.cloudt.context.configuration;

import org.springframework.boot.context.event.ApplicationStartingEvent;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.SmartApplicationListener;

/**
 * 应用程序运行监听器
 */
@Configuration(proxyBeanMethods = false)
public class CloudtContextApplicationRunListener implements SmartApplicationListener {

    @Override
    public boolean supportsEventType(Class<? extends ApplicationEvent> eventType) {
        // 支持ApplicationStartingEvent及其父类型
        return eventType.isAssignableFrom(ApplicationStartingEvent.class);
    }

    @Override
    public void onApplicationEvent(ApplicationEvent event) {
        if (event instanceof ApplicationStartingEvent) {
            configureBeanNameGenerator((ApplicationStartingEvent) event);
        }
    }

    private void configureBeanNameGenerator(ApplicationStartingEvent event) {
        // Runs at the starting event, before the application context exists, so the generator
        // applies to all later bean registration.
        event.getSpringApplication().setBeanNameGenerator(CloudtBeanNameGenerator.INSTANCE);
    }

}
