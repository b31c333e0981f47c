/*
 * Collects every DelayTaskHandler bean once the Spring context has been injected, groups the
 * handlers by each type string returned from supportType, and passes that single map to every
 * DelayTaskListener bean. Spring calls setApplicationContext before afterPropertiesSet, so the
 * context is available when registration runs. If there are no handlers or no listeners, nothing
 * is registered, and listeners such as the Redis one never start polling.
 */
package com.dradanex.cloudt.core.task.delay.support;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.core.task.delay.DelayTaskHandler;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.lang.NonNull;

/**
 * 延迟任务的处理工厂
 */
public class DelayTaskHandlerFactory implements InitializingBean, ApplicationContextAware {

    private static final Logger logger = LoggerFactory.getLogger(DelayTaskHandlerFactory.class);

    /**
     * Set by Spring through ApplicationContextAware and read only by registerHandlers.
     */
    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(@NonNull ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // 注册处理器
        registerHandlers();
    }

    /**
     * 注册处理器
     */
    private void registerHandlers() {
        // 获取所有延迟任务的处理器
        Collection<DelayTaskHandler> handlers = applicationContext.getBeansOfType(DelayTaskHandler.class).values();
        // Returning here means no listener receives a map, so no polling job is ever scheduled.
        if (CollUtil.isEmpty(handlers)) {
            logger.debug("未获取到延时任务的处理器");
            return;
        }

        // 获取当所有配置的延时任务的处理服务
        Collection<DelayTaskListener> delayTaskListeners = applicationContext.getBeansOfType(DelayTaskListener.class).values();
        if (CollectionUtils.isEmpty(delayTaskListeners)) {
            logger.debug("未获取到有效的延时处理服务");
            return;
        }

        // A handler that declares two types appears in both sets. Because the values are HashSets,
        // a type listed twice by the same handler still holds that handler only once.
        Map<String, Set<DelayTaskHandler>> handlerMap = new HashMap<>(64);
        handlers.forEach(h -> {
            String[] supportTypes = h.supportType();
            // A null or empty supportType throws here, which fails the bean's initialisation.
            Assert.notEmpty(supportTypes, "延时任务处理器【{}】未配置supportType", h.getClass().getName());

            for (String supportType : supportTypes) {
                handlerMap.computeIfAbsent(supportType, type -> new HashSet<>(8)).add(h);
            }
        });

        // Every listener receives the same map instance, not a copy.
        delayTaskListeners.forEach(listener -> listener.registerHandler(handlerMap));
    }

}
