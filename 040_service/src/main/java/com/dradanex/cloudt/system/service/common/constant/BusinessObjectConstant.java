/*
 * Defines string constants, as interface fields, that tag which business object an operation acts
 * on, covering both platform-level and tenant-level system data.
 */
package com.dradanex.cloudt.system.service.common.constant;

/**
 * <p>业务对象常量</p>
 * <p>用来标识操作的业务对象
 */
public interface BusinessObjectConstant {

    /**
     * Each value is an identifier, a colon, then a Chinese display label; splitting
     * "SysPlatformUdc:平台UDC" at the colon gives SysPlatformUdc and 平台UDC.
     */
    String SYS_PLATFORM_UDC = "SysPlatformUdc:平台UDC";
    String SYS_PLATFORM_MENUS = "SysPlatformMenus:平台菜单";
    String SYS_PLATFORM_NEXT_NUMBER = "SysPlatformNextNumber:平台下一编号";
    String SYS_PLATFORM_NUMBER_RULE = "SysPlatformNumberRule:平台发号规则";
    String SYS_PLATFORM_API_MANAGE = "SysPlatformApiManage:平台API";
    String SYS_PLATFORM_CURRENCY = "SysPlatformCurrency:平台货币";
    String SYS_PLATFORM_AREA = "SysPlatformArea:平台区域";
    /**
     * Tenant-level counterpart of SYS_PLATFORM_UDC; the different identifier prefix keeps the two
     * apart.
     */
    String SYS_TENANT_UDC = "SysTenantUdc:租户UDC";
    String SYS_USER = "SysUser:账号";
    String SYS_ROLE = "SysRole:角色";
    String SYS_ORG = "SysOrg:组织";
    String SYS_EMPLOYEE = "SysEmployee:员工";
    String SYS_VERSION = "SysVersion:版本";
    String SYS_ROLE_GROUP = "SysRoleGroup:角色组";
    String SYS_ROLE_PERMISSION = "SysRolePermission:角色功能权限";
    String SYS_EMP_GROUP = "SysEmpGroup:员工组";
    String SYS_AREA = "SysArea:行政区域";
    String SYS_TMPL = "SysTmpl:导入导出模板";
    String SYS_CURRENCY = "SysCurrency:货币";
    String SYS_CURRENCY_RATE = "SysCurrencyRate:汇率";
    String SYS_TAX_RATE = "SysTaxRate:税率";
    String SYS_PAGE_FIELD_CONFIG = "SysPageFieldConfig:页面字段配置";
    String SYS_FRONT_TABLE_CFG = "SysFrontTableCfg:页面表格配置";
    /**
     * SYS_SEQ_RULE and SYS_SEQ_NUM are the tenant-level counterparts of SYS_PLATFORM_NUMBER_RULE
     * and SYS_PLATFORM_NEXT_NUMBER.
     */
    String SYS_SEQ_RULE = "SysSeqRule:租户发号器";
    String SYS_SEQ_NUM = "SysSeqNum:租户下一编号";
    String SYS_PLATFORM_APP = "SysPlatformApp:应用";

}
