package com.dradanex.cloudt.core.config.auditing;

/**
 * 审计信息自定义
 *
 */
public interface AuditCustomizer {

    /**
     * 数据创建时
     *
     * @param info 创建的信息
     */
    void onCreate(Object info);

    /**
     * 数据更新时
     *
     * @param info 更新的信息
     */
    void onUpdate(Object info);

}
