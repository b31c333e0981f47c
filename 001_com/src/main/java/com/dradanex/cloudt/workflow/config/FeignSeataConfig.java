/*
 * Registers a header customizer that copies the current Seata global transaction ID onto each
 * outgoing Feign request, so a call made inside a distributed transaction carries it to the
 * callee. The interceptor in FeignSupportConfig runs this customizer after it has forwarded the
 * inbound headers.
 */
package com.dradanex.cloudt.workflow.config;

import cn.hutool.core.collection.ListUtil;

import com.dradanex.cloudt.workflow.config.common.FeignHeaderCustomizer;

import io.seata.core.context.RootContext;
import io.seata.spring.boot.autoconfigure.SeataAutoConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.cloud.openfeign.FeignAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.util.StringUtils;

/**
 * Seata Feign 配置类
 *
 */
@ConditionalOnClass({SeataAutoConfiguration.class, FeignAutoConfiguration.class})
public class FeignSeataConfig {

    private static final Logger log = LoggerFactory.getLogger(FeignSeataConfig.class);


    @Bean
    public FeignHeaderCustomizer feignHeaderCustomizerSeata() {
        log.info("Feign自定义请求头：Seata");
        // Runs once per outgoing Feign request. With no active transaction the ID is null or
        // blank, so no header is added, but the value is still logged.
        return (requestTemplate) -> {
            // seata 处理
            String xid = RootContext.getXID();
            if (StringUtils.hasText(xid)) {
                requestTemplate.header("TX_XID", ListUtil.toList(xid));
            }
            logger.info("seata xid:{}", xid);

        };
    }


    /**
     * 定义日志类
     */
    private static final Logger logger = LoggerFactory.getLogger(FeignSeataConfig.class);

}
