package com.dradanex.cloudt.system.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * 配置文件
 * Mybatis-Plus
 *
 **/
@Configuration
@MapperScan(basePackages = {"com.dradanex.cloudt.system.mapper"})
public class MybatisPlusConfig {
}
