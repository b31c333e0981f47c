/*
 * Defines the four rule value types as UDC entries and lets callers turn a constant name back into
 * the enum or into its description. Lookup goes through parse, and getValue builds on parse.
 */
package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则值类型：固定值、自定义、系统内置、业务数据
 */
public enum DprRuleValueTypeEnum implements BasicUdcEnumInterface {

    DPR_RULE_VALUE_TYPE_FIXED("SYSTEM", "DPR_RULE_VALUE_TYPE", "规则值类型", "固定值", 1),
    DPR_RULE_VALUE_TYPE_CUSTOM("SYSTEM", "DPR_RULE_VALUE_TYPE", "规则值类型", "自定义值", 2),
    DPR_RULE_VALUE_TYPE_SYS("SYSTEM", "DPR_RULE_VALUE_TYPE", "规则值类型", "系统内置值", 3),
    DPR_RULE_VALUE_TYPE_BUSINESS("SYSTEM", "DPR_RULE_VALUE_TYPE", "规则值类型", "业务数据", 4);

    private final String valueDescription;
    private final DprUdcVO sysUdcVO;

    /**
     * newUdcVo receives name(), so the value code stored in each VO equals the constant name that
     * parse later matches.
     */
    DprRuleValueTypeEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo) {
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
     * Exact constant-name match. Returns null for null or unknown input.
     */
    public static String getValue(String val) {
        // For example, DPR_RULE_VALUE_TYPE_SYS gives 系统内置值, while dpr_rule_value_type_sys or a
        // code with a trailing space gives null, because the match is case- and
        // whitespace-sensitive.
        DprRuleValueTypeEnum type = parse(val);
        return type == null ? null : type.getValueDescription();
    }

    /**
     * Exact constant-name match. Returns null for null or unknown input.
     */
    public static DprRuleValueTypeEnum parse(String val) {
        // A linear scan over the four constants; unlike Enum.valueOf, it never throws.
        for (DprRuleValueTypeEnum value : values()) {
            if (value.name().equals(val)) {
                return value;
            }
        }
        return null;
    }

    public static List<DprUdcVO> getSysUdcVOList() {
        List<DprUdcVO> list = new ArrayList<>();
        for (DprRuleValueTypeEnum value : values()) {
            list.add(value.getUdcVO());
        }
        return list;
    }
}
