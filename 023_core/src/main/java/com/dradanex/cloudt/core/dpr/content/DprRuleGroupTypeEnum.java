/*
 * Defines the two rule group types, row data permission and field permission, as UDC entries. Each
 * constant's DprUdcVO is created once from SYSTEM, DPR_RULE_GROUP_TYPE, its description, its sort
 * number and name().
 */
package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则组类型
 */
public enum DprRuleGroupTypeEnum implements BasicUdcEnumInterface {

    DPR_RULE_GROUP_TYPE_ROW("SYSTEM", "DPR_RULE_GROUP_TYPE", "规则组类型", "行数据权限", 1),
    DPR_RULE_GROUP_TYPE_COLUMN("SYSTEM", "DPR_RULE_GROUP_TYPE", "规则组类型", "字段权限", 2);

    private final String valueDescription;
    private final DprUdcVO sysUdcVO;

    DprRuleGroupTypeEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo) {
        this.valueDescription = valueDescription;
        sysUdcVO = newUdcVo(domainCode, udcCode, udcName, valueDescription, sortNo, name());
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
     * Returns a fresh list on each call, with the row type first at sort number 1. Its elements
     * are the constants' stored VOs, so edits to them persist.
     */
    public static List<DprUdcVO> getSysUdcVOList() {
        List<DprUdcVO> list = new ArrayList<>();
        for (DprRuleGroupTypeEnum value : values()) {
            list.add(value.getUdcVO());
        }
        return list;
    }
}
