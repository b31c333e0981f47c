/*
 * Two-value enum for how data-permission rule conditions are joined, AND or OR, published as
 * DprUdcVO items with udc code DPR_RULE_RELATION. Each constant creates its VO once at class load,
 * with its own name as the udc value and its sort number, 1 or 2, as both the sort order and the
 * id.
 */
package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

public enum DprRuleRelationEnum implements BasicUdcEnumInterface {

    DPR_RULE_RELATION_AND("SYSTEM","DPR_RULE_RELATION","规则关系","且AND",1),
    DPR_RULE_RELATION_OR("SYSTEM","DPR_RULE_RELATION","规则关系","或OR",2);

    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String valueDescription;
    private final int sortNo;

    private final DprUdcVO sysUdcVO;

    DprRuleRelationEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.valueDescription = valueDescription;

        sysUdcVO  = newUdcVo(domainCode ,
                udcCode,
                udcName,
                valueDescription,
                sortNo ,
                name());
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
     * Returns the AND or OR description for an exact constant name such as DPR_RULE_RELATION_AND,
     * and null for any other string or for null.
     */
    public static String getValue(String val) {
        for (DprRuleRelationEnum value : values()) {
            if (value.name().equals(val)) {
                return value.getValueDescription();
            }
        }
        return null;
    }


    public static List<DprUdcVO> getSysUdcVOList() {
        // Builds a new list on each call, in declaration order with AND before OR, holding the
        // constants' shared VO instances.
        List<DprUdcVO> list = new ArrayList<>();
        DprRuleRelationEnum[] values = DprRuleRelationEnum.values();
        for (DprRuleRelationEnum value : values) {
            list.add(value.getUdcVO());
        }
        return list;
    }
}
