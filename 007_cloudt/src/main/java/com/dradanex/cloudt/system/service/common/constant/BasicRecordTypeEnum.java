package com.dradanex.cloudt.system.service.common.constant;

/**
 * 基础数据记录的类型
 * <p>
 * 以常量名存于记录类型字段。
 */
public enum BasicRecordTypeEnum {
    /**
     * 导出
     */
    EXPORT,
    /**
     * 导入
     */
    IMPORT
}
