package com.dradanex.cloudt.lowcode.dynamic.service.db;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldDo;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbTableDo;

import java.util.List;

/**
 * Reads table and field metadata. Both lookups return lists, so callers should expect none, one or
 * several matches for a name.
 */
public interface DbMetadataService {

    /**
     * 根据数据库表名和字段名称，获取指表字段元数据信息
     * @param tableName 表名
     * @param fieldName 字段名
     * @return 表字段元数据信息
     */
    List<DbFieldDo> getDbTableFieldDo(String tableName, String fieldName);

    /**
     * 根据数据库表名和描述，获取表元数据信息
     * @param tableName 表名
     * @param description 表描述
     * @return 表元数据信息
     */
    List<DbTableDo> getDbTableDo(String tableName, String description);

    /**
     * 获取当前schema
     * @return schema名称
     */
    String getCurrentSchema();

    /**
     * 获取所有schema
     * @return schemas
     */
    List<String> getAllSchemas();

}
