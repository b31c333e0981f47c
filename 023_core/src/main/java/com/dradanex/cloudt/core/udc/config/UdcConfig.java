/*
 * Registers the UDC beans: a UDC provider (the default one only when the context has no other
 * UdcProvider bean), a translation proxy service built from that provider and the tenant client
 * provider, an aspect that receives the proxy service, and a REST controller that works directly
 * on the provider.
 */
package com.dradanex.cloudt.core.udc.config;

import com.dradanex.cloudt.core.aop.SysCodeAop;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.core.udc.impl.DefaultUdcProvider;
import com.dradanex.cloudt.core.udc.support.SysUdcController;
import com.dradanex.cloudt.core.udc.support.SysUdcProxyService;
import com.dradanex.cloudt.core.udc.support.SysUdcProxyServiceImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * UDC相关配置
 *
 */
public class UdcConfig {
    @Bean
    public SysCodeAop sysCodeAop(SysUdcProxyService sysUdcProxyService) {
        return new SysCodeAop(sysUdcProxyService);
    }

    @Bean
    public SysUdcProxyService sysUdcProxyService(UdcProvider udcProvider,
                                                 TenantClientProvider tenantClientProvider) {
        return new SysUdcProxyServiceImpl(udcProvider, tenantClientProvider);
    }

    @Bean
    @ConditionalOnMissingBean
    public UdcProvider udcProvider() {
        return new DefaultUdcProvider();
    }

    @Bean
    public SysUdcController udcController(UdcProvider udcProvider) {
        return new SysUdcController(udcProvider);
    }
}
