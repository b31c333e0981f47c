/*
 * Fixed set of comparison operators a data-permission rule condition can use, each exposed as a
 * DprUdcVO under domain SYSTEM and udc code DPR_RULE_CONDITION. Each constant builds its VO once
 * in the constructor, using the constant name as the udc value. The static helpers look up a
 * description by that name or list all VOs in declaration order.
 */
package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

public enum DprRuleConditionEnum implements BasicUdcEnumInterface  {
    Equal("SYSTEM","DPR_RULE_CONDITION","规则条件","等于",1),
    NotEqual("SYSTEM","DPR_RULE_CONDITION","规则条件","不等",2),
    GreaterEqual("SYSTEM","DPR_RULE_CONDITION","规则条件","大于等于",3),
    GreaterThan("SYSTEM","DPR_RULE_CONDITION","规则条件","大于",4),
    LessEqual("SYSTEM","DPR_RULE_CONDITION","规则条件","小于等于",5),
    LessThan("SYSTEM","DPR_RULE_CONDITION","规则条件","小于",6),
    /**
     * Sort numbers jump from 6 to 11 here; because newUdcVo also uses the sort number as the VO
     * id, these operators get ids 11 to 17.
     */
    Contain("SYSTEM","DPR_RULE_CONDITION","规则条件","包含  like '%xxx%'",11),
    StartWith("SYSTEM","DPR_RULE_CONDITION","规则条件","以 .. 开始*like 'xxx%'",12),
    EndWith("SYSTEM","DPR_RULE_CONDITION","规则条件","结束 like '%xxx'",13),
    Between("SYSTEM","DPR_RULE_CONDITION","规则条件","在 .. 和 .. 之间",14),
    NotBetween("SYSTEM","DPR_RULE_CONDITION","规则条件","不在 .. 和 .. 之间",15),
    InList("SYSTEM","DPR_RULE_CONDITION","规则条件"," 在列表中 in",16),
    NotIn("SYSTEM","DPR_RULE_CONDITION","规则条件","不在某个集合内 not in",17);

    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String valueDescription;
    private final int sortNo;

    private final DprUdcVO sysUdcVO;

    DprRuleConditionEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo) {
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
     * Linear scan that matches the constant name exactly and is case-sensitive; for example
     * "Between" returns its description, while "between", an unknown name or null returns null.
     */
    public static String getValue(String val) {
        for (DprRuleConditionEnum value : values()) {
            if (value.name().equals(val)) {
                return value.getValueDescription();
            }
        }
        return null;
    }

    public static List<DprUdcVO> getSysUdcVOList() {
        // Adds the VO objects held by the constants themselves rather than copies, so a change
        // made to an item in the returned list is seen by later calls.
        List<DprUdcVO> list = new ArrayList<>();
        DprRuleConditionEnum[] values = DprRuleConditionEnum.values();
        for (DprRuleConditionEnum value : values) {
            list.add(value.getUdcVO());
        }
        return list;
    }
}
