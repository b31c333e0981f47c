/*
 * Binds the keys under the prefix below. They cover an on/off switch, the path that published
 * services sit under, the packages scanned for consumer interfaces, and a list of key-to-address
 * pairs that consumers refer to by key.
 */
package com.dradanex.cloudt.context.webservice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * WebService配置
 */
@Data
@ConfigurationProperties(prefix = WebServiceProperties.CONFIG_PREFIX)
public class WebServiceProperties {

    /**
     * Every field is read under this prefix, with relaxed names, e.g.
     * dortera.webservice.service-path for servicePath.
     */
    public static final String CONFIG_PREFIX = "dortera.webservice";

    /**
     * 是否启用WebService
     */
    private Boolean enabled = false;

    /**
     * WebService服务的访问路径，发布的服务在该路径下
     */
    private String servicePath = "/services";

    /**
     * 扫描{@code @WebServiceConsumer}接口的包
     */
    private Set<String> consumerPackages = new HashSet<>();

    /**
     * 服务地址，供{@code @WebServiceConsumer}的addressKey引用
     */
    private List<ConsumerAddress> consumerAddresses = new ArrayList<>();

    /**
     * One named endpoint, bound from list items such as consumer-addresses[0].address-key and
     * consumer-addresses[0].address.
     */
    @Data
    public static class ConsumerAddress {
        /**
         * 地址标识
         */
        private String addressKey;

        /**
         * 服务地址
         */
        private String address;
    }
}
