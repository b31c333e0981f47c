/*
 * Lists the five HTTP methods a platform API permission can use and turns each into a SysUdcVO row
 * for the SYS_PLATFORM domain's PlatformRequestType code list. Each constant holds its domain,
 * list code, list name, description and sort number, and getUdcVO copies them into a new value
 * object.
 */
package com.dradanex.cloudt.platform.model.constant;

import com.dradanex.cloudt.system.vo.SysUdcVO;

/**
 *
 * @description：接口请求类型描述
 */
public enum PlatformRequestTypeEnum {


    POST      ("SYS_PLATFORM","PlatformRequestType","请求类型","POST", 1),
    GET       ("SYS_PLATFORM","PlatformRequestType","请求类型","GET", 2),
    PUT       ("SYS_PLATFORM","PlatformRequestType","请求类型","PUT", 3),
    PATCH     ("SYS_PLATFORM","PlatformRequestType","请求类型","PATCH", 4),
    DELETE        ("SYS_PLATFORM","PlatformRequestType","请求类型","DELETE", 5);



    private final String domainCode; //域编码
    private final String udcCode; //UDK编码
    private final String udcName; //UDK名称
    private final String description; //描述
    private final int sortNo;  //排序

    PlatformRequestTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo){
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    /**
     * Builds a fresh SysUdcVO on each call. The value is the constant name and the id reuses
     * sortNo, so PUT yields udcVal PUT, valSortNo 3 and id 3. Ids stay distinct only while the
     * sort numbers differ.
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
