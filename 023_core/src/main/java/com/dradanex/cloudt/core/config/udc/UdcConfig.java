/*
 * Declares three beans that form a chain: UdcServiceImpl is passed into SysUdcProxyServiceImpl,
 * which is passed into SysCodeAop. Spring works out the creation order from each method's
 * parameters.
 */
package com.dradanex.cloudt.core.config.udc;

import com.dradanex.cloudt.core.aop.SysCodeAop;
import com.dradanex.cloudt.core.udc.SysUdcProxyService;
import com.dradanex.cloudt.core.udc.SysUdcProxyServiceImpl;
import com.dradanex.cloudt.core.udc.UdcService;
import com.dradanex.cloudt.core.udc.impl.UdcServiceImpl;

import org.springframework.context.annotation.Bean;

public class UdcConfig {

    @Bean
    public SysCodeAop sysCodeAop(SysUdcProxyService sysUdcProxyServic){
        return new SysCodeAop(sysUdcProxyServic);
    }

    @Bean
    public SysUdcProxyService sysUdcProxyService(UdcService udcService){
        return new SysUdcProxyServiceImpl(udcService);
    }

    @Bean
    public UdcService udcService(){
        return new UdcServiceImpl();
    }
}
