package com.dradanex.cloudt.authorization;

import com.dradanex.cloudt.authorization.rpc.AuthUserTransferRpcService;
import com.dradanex.cloudt.system.provider.SysApiPermissionRpcService;
import com.dradanex.cloudt.system.provider.SysUserRpcService;
import com.dradanex.cloudt.system.provider.extend.SysTmplApiRpcService;
import com.dradanex.cloudt.system.service.RoleAppApiDataPermissionRpcService;
import com.dradanex.coord.messenger.sender.provider.MsgCarrierDubboService;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Component scanning covers only this package and its subpackages.
 */
@SpringBootApplication
/*
 * The clients this server calls: users and the core's permission and template queries on the
 * system service, messages on the messenger server, user transfer on the CAS server.
 */
@EnableFeignClients(clients = {SysUserRpcService.class, SysApiPermissionRpcService.class, SysTmplApiRpcService.class,
        RoleAppApiDataPermissionRpcService.class, MsgCarrierDubboService.class, AuthUserTransferRpcService.class})
public class CloudtAuthorizationServer {
    public static void main(String[] args) {
        new SpringApplicationBuilder(CloudtAuthorizationServer.class).run(args);
    }
}
