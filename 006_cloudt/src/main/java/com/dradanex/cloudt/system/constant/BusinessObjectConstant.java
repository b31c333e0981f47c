/*
 * Business-object identifiers kept as string constants, each a code and a display label joined by
 * a single colon, such as "Sys_Role:角色". Above the tenant-level banner, every code except
 * SYS_COMMON's Sys_Common uses the SysPlatform_ prefix. Every code below the banner uses Sys_,
 * including SYS_PLATFORM_APP, whose code is Sys_PlatformApp. As interface fields, all of them are
 * implicitly public, static and final.
 */
package com.dradanex.cloudt.system.constant;

/**
 * 业务对象Code常量
 *
 */
public interface BusinessObjectConstant {

    /**
     * 平台通用
     */
    String SYS_COMMON ="Sys_Common:公共";
    /**
     * 平台UDC
     */
    String SYS_PLATFORM_UDC ="SysPlatform_Udc:平台UDC";
    /**
     * 平台菜单
     */
    String SYS_PLATFORM_MENUS ="SysPlatform_Menus:平台菜单";
    /**
     * 平台下一编号
     */
    String SYS_PLATFORM_NEXT_NUMBER ="SysPlatform_NextNumber:平台下一编号";
    /**
     * 平台发号规则
     */
    String SYS_PLATFORM_NUMBER_RULE ="SysPlatform_NumberRule:平台发号规则";

    /**
     * 平台API
     */
    String SYS_PLATFORM_API_MANAGE ="SysPlatform_ApiManage:平台API";

    /**
     * 平台货币
     */
    String SYS_PLATFORM_CURRENCY ="SysPlatform_Currency:平台货币";

    /**
     * 平台区域
     */
    String SYS_PLATFORM_AREA ="SysPlatform_Area:平台区域";

    //////////////////////////////////
    /////////////// 以下为租户级
    //////////////////////////////////

    String SYS_USER = "Sys_User:账号";

    String SYS_ROLE = "Sys_Role:角色";

    String SYS_ORG = "Sys_Org:组织";

    String SYS_EMPLOYEE = "Sys_Employee:员工";

    String SYS_VERSION = "Sys_Version:版本";
    String SYS_ROLE_GROUP = "Sys_RoleGroup:角色组";

    String SYS_ROLE_PERMISSION = "Sys_RolePermission:角色功能权限";

    String SYS_EMP_GROUP = "Sys_EmpGroup:员工组";
    /**
     * Tenant-level area code Sys_Area is separate from the platform-level SysPlatform_Area.
     * Currency is split the same way between SYS_CURRENCY and SYS_PLATFORM_CURRENCY.
     */
    String SYS_AREA = "Sys_Area:行政区域";
    String SYS_TMPL = "Sys_Tmpl:导入导出模板";

    String SYS_CURRENCY = "Sys_Currency:货币";
    String SYS_CURRENCY_RATE = "Sys_CurrencyRate:汇率";
    String SYS_TAX_RATE = "Sys_TaxRate:税率";

    /** 页面字段配置 */
    String SYS_PAGE_FIELD_CONFIG = "Sys_PageFieldConfig:页面字段配置";

    /** 页面表格配置 */
    String SYS_FRONT_TABLE_CFG = "Sys_FrontTableCfg:页面表格配置";

    /** 租户发号器 */
    String SYS_SEQ_RULE = "Sys_SeqRule:租户发号器";

    /** 租户下一编号 */
    String SYS_SEQ_NUM = "Sys_SeqNum:租户下一编号";

    /** 平台app */
    String SYS_PLATFORM_APP = "Sys_PlatformApp:应用";

    /** 测试 */
    String SYS_TEST = "Sys_Test:测试";

    /** 岗位 */
    String SYS_POSITION = "Sys_Position:岗位";

    /** 待办任务 */
    String SYS_TODO = "Sys_Todo:待办任务";
}
