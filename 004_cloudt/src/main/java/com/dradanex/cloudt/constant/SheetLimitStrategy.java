package com.dradanex.cloudt.constant;

/**
 * 导出excel时，对单个sheet的显示限制超出时的处理策略
 *
 */
public enum SheetLimitStrategy {

    /**
     * 忽略
     */
    IGNORE,

    /**
     * 新增sheet
     */
    NEW_SHEET,

    /**
     * 新增文件
     */
    NEW_FILE
}
