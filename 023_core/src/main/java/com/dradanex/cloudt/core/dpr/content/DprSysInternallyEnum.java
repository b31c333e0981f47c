/*
 * Built-in context types that data-permission rules can refer to, each published as a DprUdcVO
 * with udc code DPR_SYS_INTERNALLY. Their sort numbers run from 1 to 9 and also serve as the VO
 * ids. Unlike the other rule enums, each VO also carries the context field name in es1, so a
 * consumer of the udc list can tell which context value a type reads. Lookup by constant name and
 * the full list work as in the sibling enums.
 */
package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Built-in context types. fieldValue names a context field: secUserId for the employee entries,
 * secBuId for the organisation entries and createUserId for the account entry; the dynamic entry
 * has none.
 */
public enum DprSysInternallyEnum implements BasicUdcEnumInterface {

    //系统上下文内置类型_员工
    DPR_SYS_INTERNALLY_EMPLOYEE("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前员工",1,"secUserId"),

    //系统上下文内置类型_员工直接下级
    DPR_SYS_INTERNALLY_EMPLOYEE_SUB("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前员工直接下级",2,"secUserId"),

    //系统上下文内置类型_当前员工本级和下级
    DPR_SYS_INTERNALLY_EMPLOYEE_LOCAL_SUB("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前员工本级和下级",3,"secUserId"),

    //系统上下文内置类型_当前用户组织
    DPR_SYS_INTERNALLY_ORG("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前用户组织",4,"secBuId"),

    //系统上下文内置类型_当前用户组织下级
    DPR_SYS_INTERNALLY_ORGSUB("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前用户下一级组织",5,"secBuId"),

    //系统上下文内置类型_当前用户本组织和下一级组织
    DPR_SYS_INTERNALLY_ORG_LOCAL_SUB("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前用户本组织与下一级组织",6,"secBuId"),

    //系统上下文内置类型_当前用户下级组织
    DPR_SYS_INTERNALLY_ORG_SUB("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前用户下级组织",7,"secBuId"),

    //系统上下文内置类型_当前账号本级和下级
    DPR_SYS_INTERNALLY_USER_LOCAL_SUB("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","当前账号本级和下级",8,"createUserId"),

    //系统上下文内置类型_根据账号的其它身份动态获取
    DPR_SYS_INTERNALLY_DYNAMIC("SYSTEM","DPR_SYS_INTERNALLY","系统上下文内置类型枚举","动态获取",9,null);
    ;

    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String valueDescription;
    private final int sortNo;
    /**
     * May be null; only the dynamic entry passes null here.
     */
    private final String fieldValue;
    private final DprUdcVO sysUdcVO;

    DprSysInternallyEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo,String fieldValue) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.valueDescription = valueDescription;
        this.fieldValue = fieldValue;

        sysUdcVO  = newUdcVo(domainCode ,
                udcCode,
                udcName,
                valueDescription,
                sortNo ,
                name());
        // Set after newUdcVo because that helper has no parameter for es1; the dynamic entry ends
        // up with a null es1.
        sysUdcVO.setEs1(fieldValue);
    }

    @Override
    public DprUdcVO getUdcVO() {
        return sysUdcVO;
    }

    @Override
    public String getValueDescription() {
        return valueDescription;
    }

    /**
     * Exact, case-sensitive match on the constant name; returns null when no constant matches or
     * when val is null.
     */
    public static String getValue(String val) {
        for (DprSysInternallyEnum value : values()) {
            if (value.name().equals(val)) {
                return value.getValueDescription();
            }
        }
        return null;
    }

    public static List<DprUdcVO> getSysUdcVOList() {
        // Returns the constants' own VO instances in declaration order, so all nine items carry
        // their es1 field name.
        List<DprUdcVO> list = new ArrayList<>();
        DprSysInternallyEnum[] values = DprSysInternallyEnum.values();
        for (DprSysInternallyEnum value : values) {
            list.add(value.getUdcVO());
        }
        return list;
    }
}
