/*
 * Lists the four HTTP request methods as values of one UDC group, and each constant can describe
 * itself as a SysUdcVO. All constants share the same domain code, UDC code and UDC name, and
 * differ only in their description and sort number.
 */
package com.dradanex.cloudt.platform.model.constant;

import com.dradanex.cloudt.system.vo.SysUdcVO;

public enum PlatformApiRequestTypeEnum {
    POST("SYS_PLATFORM", "ApiRequestType", "请求类型", "POST", 1),
    GET("SYS_PLATFORM", "ApiRequestType", "请求类型", "GET", 2),
    PUT("SYS_PLATFORM", "ApiRequestType", "请求类型", "PUT", 3),
    DELETE("SYS_PLATFORM", "ApiRequestType", "请求类型", "DELETE", 4);

    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String description;
    private final int sortNo;

    /**
     * Creates a new VO on every call. The value is the constant's name, and the sort number serves
     * as both the sort order and the id. For example, PUT gives udcVal "PUT", valSortNo 3 and id
     * 3L, so the sort numbers must stay distinct for the ids to differ.
     */
    public SysUdcVO getUdcVO() {
        SysUdcVO sysUdcVO = new SysUdcVO();
        sysUdcVO.setDomainCode(domainCode);
        sysUdcVO.setUdcCode(udcCode);
        sysUdcVO.setUdcName(udcName);
        sysUdcVO.setUdcVal(name());
        sysUdcVO.setValDesc(description);
        sysUdcVO.setValSortNo(sortNo);
        sysUdcVO.setId((long)sortNo);
        return sysUdcVO;
    }

    PlatformApiRequestTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
