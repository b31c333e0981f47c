/*
 * Holds process-wide application settings in static fields. The app code, app name and default
 * error message keep their built-in defaults until a setter replaces them, with no null check. The
 * server IP and host name are looked up through Hutool NetUtil on first read and then cached for
 * later calls.
 */
package com.dradanex.cloudt.common.common;

import cn.hutool.core.net.NetUtil;

/**
 * @DESCRIPTION 上下文全局持有者
 */
public class CloudtContextHolder {

    /**
     * 业务系统唯一标识(APP标识)
     */
    private static String appCode = "unknown";

    /**
     * 应用简称(应用名称), 如: CRM
     */
    private static String appName = "系统";

    /**
     * 全局默认错误提示信息
     */
    private static String globalDefaultErrorMsg = "系统繁忙, 请稍后再试";

    /**
     * 服务实例IP
     */
    private static volatile String serverIp;

    /**
     * 服务实例（主机名）
     */
    private static volatile String serverInstance;

    public static String getAppCode() {
        return appCode;
    }

    public static void setAppCode(String appCode) {
        CloudtContextHolder.appCode = appCode;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        CloudtContextHolder.appName = appName;
    }

    public static String getGlobalDefaultErrorMsg() {
        return globalDefaultErrorMsg;
    }

    public static void setGlobalDefaultErrorMsg(String globalDefaultErrorMsg) {
        CloudtContextHolder.globalDefaultErrorMsg = globalDefaultErrorMsg;
    }

    /**
     * 当前服务实例的IP（首个非回环IPv4地址），首次使用时解析
     */
    public static String getServerIp() {
        // Null marks "not yet resolved", so the lookup runs only until a value is stored. Volatile
        // lets a value written by one thread be seen by the others.
        if (serverIp == null) {
            serverIp = NetUtil.getLocalhostStr();
        }
        return serverIp;
    }

    /**
     * 当前服务实例（主机名），首次使用时解析
     */
    public static String getServerInstance() {
        if (serverInstance == null) {
            serverInstance = NetUtil.getLocalHostName();
        }
        return serverInstance;
    }
}
