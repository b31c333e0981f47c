/*
 * Holds one typed condition value for a warning. The value travels as text in paramValue,
 * paramType tells which of seven kinds to read it as, and formatter is an optional extra string.
 * SysWarningValidateParam keeps these in a map, one map per document.
 */
package com.dradanex.cloudt.system.client.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SysWarningParam implements Serializable {
    private static final long serialVersionUID = 5535260663971462942L;

    /**
     * Marked required only in the API docs; no validation annotation enforces it here.
     */
    @ApiModelProperty(value = "参数类型", required = true)
    private ParamType paramType;

    @ApiModelProperty(value = "参数值", required = true)
    private String paramValue;

    @ApiModelProperty("格式")
    private String formatter;

    public ParamType getParamType() {
        return paramType;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getFormatter() {
        return formatter;
    }

    public void setParamType(final ParamType paramType) {
        this.paramType = paramType;
    }

    public void setParamValue(final String paramValue) {
        this.paramValue = paramValue;
    }

    public void setFormatter(final String formatter) {
        this.formatter = formatter;
    }

    /**
     * 参数类型
     */
    public enum ParamType {
        /** 字符串  */
        STRING("字符串"),
        /** 整数 */
        INTEGER("整数"),
        /** 长整数  */
        LONG("长整数"),
        /** 小数  */
        BIG_DECIMAL("小数"),
        /** 布尔  */
        BOOLEAN("布尔"),
        /** 日期时间  */
        LOCAL_DATETIME("日期时间"),
        /** 日期  */
        LOCAL_DATE("日期");

        /**
         * Chinese display label given per constant, for example BIG_DECIMAL carries "小数"; read it
         * through getDesc.
         */
        private final String desc;

        ParamType(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
