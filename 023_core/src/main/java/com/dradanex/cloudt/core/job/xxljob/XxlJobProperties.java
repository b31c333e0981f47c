/*
 * Holds the executor settings bound from dortera.xxl-job.*, which XxlJobConfig copies onto the
 * XxlJobSpringExecutor. Unset strings stay null and are passed through as null, except appname,
 * which falls back to the application name. Port defaults to 8865 and log retention to 7 days.
 */
package com.dradanex.cloudt.core.job.xxljob;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * XXL-JOB配置
 */
@ConfigurationProperties(prefix = XxlJobProperties.CONFIG_PREFIX)
class XxlJobProperties {
    /**
     * Properties bind as dortera.xxl-job.admin-address, dortera.xxl-job.port and so on.
     */
    public static final String CONFIG_PREFIX = "dortera.xxl-job";

    /**
     * The on/off switch is read from the environment by the ConditionalOnProperty on XxlJobConfig;
     * the shown code never reads this field.
     */
    private Boolean enabled = true;

    /**
     * 调度中心地址，如 http://127.0.0.1:8080/xxl-job-admin
     */
    private String adminAddress;

    /**
     * 执行器与调用中心连接token
     */
    private String accessToken;

    /**
     * 执行器名称
     */
    private String appname;

    /**
     * 执行器地址
     */
    private String address;

    /**
     * 执行器IP
     */
    private String ip;

    /**
     * 执行器port
     */
    private int port = 8865;

    /**
     * 执行器log路径
     */
    private String logPath;

    /**
     * 执行器log保持天数
     */
    private int logRetentionDays = 7;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Must be non-blank, or executor creation fails at startup.
     */
    public String getAdminAddress() {
        return adminAddress;
    }

    public void setAdminAddress(String adminAddress) {
        this.adminAddress = adminAddress;
    }

    /**
     * Copied unchanged to the executor, including when it is null.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * A blank value is replaced by spring.application.name in XxlJobConfig.
     */
    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Defaults to 8865 when not configured.
     */
    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    /**
     * Defaults to 7 when not configured.
     */
    public int getLogRetentionDays() {
        return logRetentionDays;
    }

    public void setLogRetentionDays(int logRetentionDays) {
        this.logRetentionDays = logRetentionDays;
    }
}
