/*
 * Holds a template cache key pattern with a {TMPL_CODE} placeholder.
 */
package com.dradanex.cloudt.constant;

public final class SysApiCacheConstant {

    private SysApiCacheConstant() {}

    /** 消息模板缓存KEY,参数TMPL_CODE：模板编码 */
    public static final String KEY_TMPL = "system:tmpl:{TMPL_CODE}";
}
