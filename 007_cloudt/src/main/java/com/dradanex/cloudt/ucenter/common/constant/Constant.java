package com.dradanex.cloudt.ucenter.common.constant;

/**
 * 常量池
 *
 */
public class Constant {

    /**
     * 服务名
     */
    public static final String YST_UCENTER = "yst-ucenter";

    /**
     * 广告序号key
     */
    public static final String AD_NO = "AD_NO";
    /**占位符%*/
    public static final String PERCENTAGE = "%";
    /**转译占位符?*/
    public static final String TRANSLATION_QUESTION = "\\?";
    /**占位符?*/
    public static final String QUESTION = "?";
}
