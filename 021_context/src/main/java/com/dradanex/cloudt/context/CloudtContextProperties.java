/*
 * Binds dortera.context.* into a server address and a server name. Reading the address removes one
 * trailing slash.
 */
package com.dradanex.cloudt.context;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 上下文服务配置
 */
@ConfigurationProperties(prefix = CloudtContextProperties.CONFIG_PREFIX)
public class CloudtContextProperties {

    public static final String CONFIG_PREFIX = "dortera.context";

    /**
     * 服务访问地址
     */
    private String serverAddr;

    /**
     * 服务名称
     */
    private String serverName;

    /**
     * 获取服务访问地址，去掉末尾的"/"
     *
     * @return 服务访问地址
     */
    public String getServerAddr() {
        if (serverAddr != null && serverAddr.endsWith("/")) {
            return serverAddr.substring(0, serverAddr.length() - 1);
        }
        return serverAddr;
    }

    /**
     * 设置服务访问地址
     */
    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
