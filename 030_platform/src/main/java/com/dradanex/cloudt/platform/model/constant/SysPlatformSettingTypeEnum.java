/*
 * Names the two kinds of platform setting, system and business, as entries of the SYS_PLATFORM
 * domain's SETTING_TYPE code list; SysPlatformSettingParameterEnum stores one of them per setting.
 */
package com.dradanex.cloudt.platform.model.constant;

import com.dradanex.cloudt.system.vo.SysUdcVO;

/**
 *
 * @description：参数设置 类型
 */
public enum SysPlatformSettingTypeEnum {

    SETTING_TYPE_SYS      ("SYS_PLATFORM","SETTING_TYPE","参数类型","系统", 1),
    SETTING_TYPE_BUS       ("SYS_PLATFORM","SETTING_TYPE","参数类型","业务", 2),
    ;



    private final String domainCode; //域编码
    private final String udcCode; //UDK编码
    private final String udcName; //UDK名称
    private final String description; //描述
    private final int sortNo;  //排序

    SysPlatformSettingTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo){
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    /**
     * Returns a new SysUdcVO whose value is the constant name and whose id and sort number both
     * come from sortNo, so SETTING_TYPE_BUS gives id 2 with its business description.
     */
    public SysUdcVO getUdcVO(){
        SysUdcVO sysUdcVO=new SysUdcVO();
        sysUdcVO.setDomainCode(this.domainCode);
        sysUdcVO.setUdcCode(this.udcCode);
        sysUdcVO.setUdcName(this.udcName);
        sysUdcVO.setUdcVal(this.name());
        sysUdcVO.setValDesc(this.description);
        sysUdcVO.setValSortNo(this.sortNo);
        sysUdcVO.setId(Long.valueOf(this.sortNo));
        return sysUdcVO;
    }

    public String getDescription() {
        return description;
    }
}
