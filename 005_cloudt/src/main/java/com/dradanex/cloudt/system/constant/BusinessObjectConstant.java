/*
 * Declares business-object identifiers as interface string constants, which Java makes implicitly
 * public, static and final. Each value packs a code and a Chinese display label into one string,
 * separated by a colon, so "Sys_User:账号" carries the code Sys_User and the label 账号. Entries are
 * grouped under common, platform and tenant headings. Platform codes start with "SysPlatform_" and
 * the rest with "Sys_".
 */
package com.dradanex.cloudt.system.constant;

/**
 * 平台业务实体编码
 */
public interface BusinessObjectConstant {

    // ---------- 公共范围 ----------

    /**
     * 公共
     */
    String SYS_COMMON = "Sys_Common:公共";

    // ---------- 平台 ----------

    String SYS_PLATFORM_UDC = "SysPlatform_Udc:平台UDC";

    String SYS_PLATFORM_MENUS = "SysPlatform_Menus:平台菜单";

    /**
     * The label marks this as the platform-level next number, while SYS_SEQ_NUM holds the
     * tenant-level one under the code Sys_SeqNum.
     */
    String SYS_PLATFORM_NEXT_NUMBER = "SysPlatform_NextNumber:平台下一编号";

    /**
     * This is the platform-level numbering rule, and its tenant-level pair is SYS_SEQ_RULE with
     * the code Sys_SeqRule.
     */
    String SYS_PLATFORM_NUMBER_RULE = "SysPlatform_NumberRule:平台发号规则";

    String SYS_PLATFORM_API_MANAGE = "SysPlatform_ApiManage:平台API";

    /**
     * This is the platform-scope currency, and SYS_CURRENCY in the tenant section uses the
     * separate code Sys_Currency.
     */
    String SYS_PLATFORM_CURRENCY = "SysPlatform_Currency:平台货币";

    /**
     * This differs from SYS_AREA (code Sys_Area) only in its prefix and label.
     */
    String SYS_PLATFORM_AREA = "SysPlatform_Area:平台区域";

    // ---------- 租户 ----------

    /**
     * 账号
     */
    String SYS_USER = "Sys_User:账号";

    /**
     * 角色
     */
    String SYS_ROLE = "Sys_Role:角色";

    /**
     * 组织
     */
    String SYS_ORG = "Sys_Org:组织";

    /**
     * 员工
     */
    String SYS_EMPLOYEE = "Sys_Employee:员工";

    /**
     * 版本
     */
    String SYS_VERSION = "Sys_Version:版本";

    /**
     * 角色组
     */
    String SYS_ROLE_GROUP = "Sys_RoleGroup:角色组";

    /**
     * 角色功能权限
     */
    String SYS_ROLE_PERMISSION = "Sys_RolePermission:角色功能权限";

    /**
     * 员工组
     */
    String SYS_EMP_GROUP = "Sys_EmpGroup:员工组";

    // ---------- 行政区域 ----------

    /**
     * 行政区域
     */
    String SYS_AREA = "Sys_Area:行政区域";

    /**
     * 导入导出模板
     */
    String SYS_TMPL = "Sys_Tmpl:导入导出模板";

    // ---------- 货币 ----------

    /**
     * 货币
     */
    String SYS_CURRENCY = "Sys_Currency:货币";

    /**
     * 汇率
     */
    String SYS_CURRENCY_RATE = "Sys_CurrencyRate:汇率";

    // ---------- 税率 ----------

    /**
     * 税率
     */
    String SYS_TAX_RATE = "Sys_TaxRate:税率";

    // ---------- 配置 ----------

    /**
     * 页面字段配置
     */
    String SYS_PAGE_FIELD_CONFIG = "Sys_PageFieldConfig:页面字段配置";

    /**
     * 页面表格配置
     */
    String SYS_FRONT_TABLE_CFG = "Sys_FrontTableCfg:页面表格配置";

    // ---------- 其他 ----------

    /**
     * 发号器
     */
    String SYS_SEQ_RULE = "Sys_SeqRule:租户发号器";

    /**
     * 下一编号
     */
    String SYS_SEQ_NUM = "Sys_SeqNum:租户下一编号";

    /**
     * 应用
     */
    String SYS_PLATFORM_APP = "Sys_PlatformApp:应用";

    /**
     * 测试
     */
    String SYS_TEST = "Sys_Test:测试";

    /**
     * 岗位
     */
    String SYS_POSITION = "Sys_Position:岗位";
}
