/*
 * Defines the text and number rule field types. Each constant builds its DprUdcVO once, in its
 * constructor, and passes its own name as the value code together with its sort number.
 */
package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则字段类型
 */
public enum DprRuleFieldTypeEnum implements BasicUdcEnumInterface {

    DPR_RULE_FIELD_TYPE_TEXT("SYSTEM", "DPR_RULE_FIELD_TYPE", "规则字段类型", "文本", 1),
    DPR_RULE_FIELD_TYPE_NUMBER("SYSTEM", "DPR_RULE_FIELD_TYPE", "规则字段类型", "数字", 2);

    private final String valueDescription;
    private final DprUdcVO sysUdcVO;

    DprRuleFieldTypeEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo) {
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
     * Rebuilt on each call in declaration order, text first and then number. The VO objects inside
     * are the ones the constants hold, not copies.
     */
    public static List<DprUdcVO> getSysUdcVOList() {
        List<DprUdcVO> list = new ArrayList<>();
        for (DprRuleFieldTypeEnum value : values()) {
            list.add(value.getUdcVO());
        }
        return list;
    }
}
