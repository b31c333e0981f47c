package com.dradanex.cloudt.system.config;

import com.dradanex.coord.messenger.sender.provider.MsgCarrierDubboService;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * The client of the messaging server's carrier API, through which the system service sends
 * notices and verification codes; the server is reached by its service name.
 */
@Configuration(proxyBeanMethods = false)
@EnableFeignClients(clients = MsgCarrierDubboService.class)
public class MessengerRpcConfig {
}
