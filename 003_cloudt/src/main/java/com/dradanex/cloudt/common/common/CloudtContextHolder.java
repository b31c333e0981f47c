package com.dradanex.cloudt.common.common;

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

    public static String getAppCode() {
        return appCode;
    }

    /**
     * Values are static and shared across the JVM; each setter replaces the default for all later
     * callers, and a null argument is stored as is.
     */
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
}
