package com.dradanex.cloudt.system.util;

/**
 * 取值格式化工具类
 * 日期工具类，其中日期类型通过字符串方式使用
 */
public class DateFormat {

    /**
     * 获取当前时间
     */
    public String now(){
        return DateUtils.nowStr();
    }

    /**
     * 根据日期表达式格式化日期值，日期表达式示例：yyyyMMddHHmmss
     * @param dateFormat 日期表达式
     * @param date 日期
     */
    public String format(String dateFormat, String date){
        // The arguments are passed in reverse order: date first, then pattern.
        return DateUtils.format(date, dateFormat);
    }

    /**
     * 获取当前日期，格式按照日期表达式定义
     *
     * @param dateFormat 日期表达式
     */
    public String now(String dateFormat){
        // The pattern is applied to the string from DateUtils.nowStr.
        return this.format(dateFormat, this.now());
    }
}
