package com.dradanex.boot.common.annotation.businessobject;

/**
 * <p>
 * 业务操作类型
 * </p>
 */
public enum OperationTypeEnum {
    /**
     * 新增
     */
    ADD,
    /**
     * 删除
     */
    DELETE,
    /**
     * 修改
     */
    UPDATE,
    /**
     * 保存（新增或修改）
     */
    SAVE,
    /**
     * 查询
     */
    SELECT,
    /**
     * 分页查询
     */
    SELECT_PAGE,
    /**
     * 导出
     */
    EXPORT,
    /**
     * 上传
     */
    UPLOAD,
    /**
     * 下载
     */
    DOWNLOAD,
    /**
     * 其它
     */
    ELSE
}
