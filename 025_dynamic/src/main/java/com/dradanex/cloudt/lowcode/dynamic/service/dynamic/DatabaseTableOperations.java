package com.dradanex.cloudt.lowcode.dynamic.service.dynamic;

import org.jooq.DataType;
import org.jooq.Field;

/**
 * 数据库表数据操作
 */
public interface DatabaseTableOperations {

    /**
     * 物理表的创建
     *
     * @param tableName 表名
     * @param fields    字段
     */
    void createTable(String tableName, Field<?>... fields);

    /**
     * 添加字段
     *
     * @param tableName 表名
     * @param field     字段
     */
    void addField(String tableName, Field<?> field);

    /**
     * 修改字段类型
     *
     * @param tableName 表名
     * @param fieldName 字段名
     * @param dataType  新的数据类型
     */
    void modifyField(String tableName, String fieldName, DataType<?> dataType);


    /**
     * 删除表
     *
     * @param tableName 表名
     */
    void dropTable(String tableName);

    /**
     * 删除字段
     *
     * @param tableName 表名
     * @param field     字段名
     */
    void dropField(String tableName, Field<?> field);
}
