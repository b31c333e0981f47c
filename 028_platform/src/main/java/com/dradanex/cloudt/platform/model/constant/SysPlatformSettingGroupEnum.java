/*
 * Lists the parameter-setting groups; each carries a domain code, a UDC code and name, a display
 * description and a sort number.
 */
package com.dradanex.cloudt.platform.model.constant;

/**
 * 参数设置 分组
 */
public enum SysPlatformSettingGroupEnum {

    /**
     * Both groups share the domain, UDC code and UDC name, and differ only in description and
     * sortNo (1 and 2).
     */
    USER_SECURITY_GROUP("SYS_PLATFORM", "SETTING_GROUP", "参数分组", "用户安全", 1),
    PLATFORM_SETTING_GROUP("SYS_PLATFORM", "SETTING_GROUP", "参数分组", "平台设置", 2),
    ;

    private final String domainCode; //域编码
    private final String udcCode; //UDC编码
    private final String udcName; //UDC名称
    private final String description; //描述
    private final int sortNo;  //排序

    SysPlatformSettingGroupEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {
        this.domainCode = domainCode;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
        this.sortNo = sortNo;
    }

    /**
     * Only the description has a getter in this enum.
     */
    public String getDescription() {
        return description;
    }
}
