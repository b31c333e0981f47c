/*
 * Lists the ways a segment of a custom numbering rule is generated, ties each to a short stored
 * code, and maps such a code back to its constant.
 */
package com.dradanex.cloudt.core.enums;

import cn.hutool.core.text.CharSequenceUtil;

import org.springframework.util.StringUtils;

/** 自定义编码规则配置-参数段生成方式 */
public enum SysNumTypeEnum {

    /** 固定值 */
    FIXED("FS","固定值"),
    /** 日期格式 */
    DATE("DP","日期格式"),
    /** 自增 */
    AUTO_INCREMENT("NN","自增");

    private final String type;
    private final String description;

    SysNumTypeEnum(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns null for null, empty or whitespace-only input and for any code that matches no
     * constant. Matching is exact and case-sensitive, so "dp" yields null while "DP" yields DATE.
     */
    public static SysNumTypeEnum parse(String type){

        if(!StringUtils.hasText(type)){
            return null;
        }

        for(SysNumTypeEnum value : SysNumTypeEnum.values()){
            if(CharSequenceUtil.equals(type,value.getType())){
                return value;
            }
        }

        return null;
    }
}
