/*
 * Base for alert services that injects the alert and alert-config repositories and builds a
 * registry of alert channels keyed by alert type. initAlertProviders runs as an @Autowired method
 * during injection. It creates the WeCom and DingTalk providers with the shared Redis helper, and
 * subclasses then look them up through getAlertProvider.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.system.constant.SysAlertType;
import com.dradanex.cloudt.system.service.alert.AlertProvider;
import com.dradanex.cloudt.system.service.alert.DingdingAlertProvider;
import com.dradanex.cloudt.system.service.alert.WxWorkAlertProvider;
import com.dradanex.cloudt.system.service.repo.SysAlertConfigRepoProc;
import com.dradanex.cloudt.system.service.repo.SysAlertRepoProc;

import java.util.EnumMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 预警服务的公共部分：预警配置与各预警途径
 */
public abstract class BaseAlertServiceImpl {

    @Autowired
    protected SysAlertRepoProc alertRepoProc;
    @Autowired
    protected SysAlertConfigRepoProc alertConfigRepoProc;

    /**
     * EnumMap keyed by each provider's own alertType(), so a second provider of the same type
     * would replace the first.
     */
    private final Map<SysAlertType, AlertProvider<?, ?>> alertProviders = new EnumMap<>(SysAlertType.class);

    @Autowired
    void initAlertProviders(RedisUtils redisUtils) {
        for (AlertProvider<?, ?> provider : new AlertProvider<?, ?>[]{new WxWorkAlertProvider(redisUtils), new DingdingAlertProvider(redisUtils)}) {
            alertProviders.put(provider.alertType(), provider);
        }
    }

    /**
     * 获取预警途径
     *
     * @param alertType 预警类型
     * @return 预警途径，不支持的类型为null
     */
    protected AlertProvider getAlertProvider(SysAlertType alertType) {
        // Returns null for a type with no registered provider, so callers must check for null.
        return alertProviders.get(alertType);
    }
}
