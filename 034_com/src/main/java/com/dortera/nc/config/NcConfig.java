package com.dortera.nc.config;

import com.dradanex.cloudt.sys.outlog.rpc.OutsidePushRecordRepository;
import com.dtflys.forest.springboot.annotation.ForestScan;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * NC接口配置类
 * <p>
 * 由本模块的spring.factories注册：扫描NC的组件与Forest客户端，推送记录经Feign客户端发往系统服务。
 */
@Configuration
@ComponentScan("com.dortera.nc")
@ForestScan("com.dortera.nc.client")
@EnableFeignClients(clients = OutsidePushRecordRepository.class)
@EnableConfigurationProperties({NcProperties.class})
@RefreshScope
public class NcConfig {
}
