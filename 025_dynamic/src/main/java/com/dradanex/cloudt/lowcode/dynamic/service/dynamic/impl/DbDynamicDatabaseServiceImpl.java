/*
 * Runs DDL through the injected jOOQ DSLContext to create and drop tables and to add, retype and
 * drop columns. Each method rejects a null or empty table name with IllegalArgumentException
 * before building a statement. The statement is then executed at once, so the change has taken
 * effect when the method returns, and a database error propagates to the caller.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DatabaseTableOperations;

import org.jooq.DSLContext;
import org.jooq.DataType;
import org.jooq.Field;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DbDynamicDatabaseServiceImpl implements DatabaseTableOperations {
    private static final Logger log = LoggerFactory.getLogger(DbDynamicDatabaseServiceImpl.class);

    /**
     * Injected by Spring; its dialect and connection decide the SQL rendered and where it runs.
     */
    @Autowired
    DSLContext dslContext;

    @Override
    public void createTable(String tableName, Field<?>... fields) {
        if (tableName == null || "".equals(tableName)) {
            throw new IllegalArgumentException("表名不能为空");
        }
        if (fields == null || fields.length == 0) {
            throw new IllegalArgumentException("字段不能为空");
        }
        // Each Field's name and DataType, including any length, precision and nullability set on
        // it, define one column of the new table.
        dslContext.createTable(tableName)
                .columns(fields)
                .execute();
    }

    @Override
    public void addField(String tableName, Field<?> field) {
        if (tableName == null || "".equals(tableName)) {
            throw new IllegalArgumentException("表名不能为空");
        }
        if (field == null) {
            throw new IllegalArgumentException("字段不能为空");
        }
        dslContext.alterTable(tableName)
                .addColumn(field)
                .execute();
    }

    @Override
    public void modifyField(String tableName, String fieldName, DataType<?> newDataType) {
        if (tableName == null || "".equals(tableName)) {
            throw new IllegalArgumentException("表名不能为空");
        }
        // 使用alterColumn方法来修改字段类型
        dslContext.alterTable(tableName)
                  .alterColumn(fieldName)
                  .set(newDataType)
                  .execute();
    }

    @Override
    public void dropTable(String tableName) {
        if (tableName == null || "".equals(tableName)) {
            throw new IllegalArgumentException("表名不能为空");
        }
        // The IF EXISTS form means that dropping an absent table does not fail.
        dslContext.dropTableIfExists(tableName).execute();
    }

    @Override
    public void dropField(String tableName, Field<?> field) {
        if (tableName == null || "".equals(tableName)) {
            throw new IllegalArgumentException("表名不能为空");
        }
        if (field == null) {
            throw new IllegalArgumentException("字段不能为空");
        }
        // Drops the column that the given Field names.
        dslContext.alterTable(tableName)
                .dropColumn(field)
                .execute();
    }
}
