/*
 * Reads and writes stored table and column metadata, and refreshes it from the live data source
 * through DbDataSourceMetadataService. The refresh checks every requested table before deleting
 * anything, then deletes the old field and table rows and saves fresh ones within one transaction,
 * so an exception rolls the whole refresh back. Field rows are linked to tables by table name, not
 * by id.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db.impl;

import cn.hutool.db.meta.Column;
import cn.hutool.db.meta.Table;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.convert.DbModelConvert;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldDo;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbTableDo;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DbTableParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DbTableVo;
import com.dradanex.cloudt.lowcode.dynamic.repo.DbFieldRepository;
import com.dradanex.cloudt.lowcode.dynamic.repo.DbTableRepository;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbDataSourceMetadataService;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbTableService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Stored table metadata (lowcode_db_table, lowcode_db_field), collected from the data source.
 */
@Service
public class DbTableServiceImpl implements DbTableService {

    private final DbTableRepository tableRepository;
    private final DbFieldRepository fieldRepository;
    private final DbDataSourceMetadataService metadataService;

    public DbTableServiceImpl(DbTableRepository tableRepository, DbFieldRepository fieldRepository,
                              DbDataSourceMetadataService metadataService) {
        this.tableRepository = tableRepository;
        this.fieldRepository = fieldRepository;
        this.metadataService = metadataService;
    }

    @Override
    public DbTableVo findByTableName(String tableName) {
        List<DbTableDo> tables = tableRepository.findByTableName(tableName);
        if (tables.isEmpty()) {
            return null;
        }
        // Only the first row with that name is used; its fields are then looked up by name in
        // dbOrder order.
        DbTableVo vo = DbModelConvert.INSTANCE.dbTableDoToVo(tables.get(0));
        vo.setDbFieldDoList(fieldRepository.findByDbTableNameOrderByDbOrder(tableName));
        return vo;
    }

    @Override
    public List<DbTableDo> findAll() {
        return tableRepository.findAll();
    }

    @Override
    public DbTableDo findById(Long id) {
        // An unknown id gives null instead of an exception.
        return tableRepository.findById(id).orElse(null);
    }

    @Override
    public DbTableDo save(DbTableDo dbTable) {
        return tableRepository.save(dbTable);
    }

    @Override
    public void delete(Long id) {
        // Removes only the table row; the field rows stored under its name are not touched here.
        tableRepository.deleteById(id);
    }

    /**
     * The stored metadata of the named tables (all tables of the schema when none are named) is
     * deleted and read again from the data source.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> storeTablesAndFieldsMetadata(DbTableParam dbTableParam) {
        String schema = dbTableParam.getSchema();
        // A blank schema falls back to the connection's current catalog; if reading it fails, a
        // fail result is returned before any data changes.
        if (!StringUtils.hasText(schema)) {
            try {
                schema = metadataService.getSchema();
            } catch (SQLException e) {
                return ApiResult.fail("获取数据库失败：" + e.getMessage());
            }
        }
        // When no tables are named, every base table of the schema is refreshed.
        List<String> tableNames = CollectionUtils.isEmpty(dbTableParam.getTableNames())
                ? metadataService.getSchemaTableNames(schema, null) : dbTableParam.getTableNames();
        // Listed to validate the requested names; when none were named, this repeats the listing
        // just made. Names must match exactly, case included, because List.contains uses equals.
        List<String> existing = metadataService.getSchemaTableNames(schema, null);
        for (String tableName : tableNames) {
            if (!existing.contains(tableName)) {
                return ApiResult.fail("表不存在：" + tableName);
            }
        }

        // Fields are deleted before tables, and both before any save, so rows for the same names
        // are replaced rather than duplicated. These derived deletes rely on the surrounding
        // transaction.
        fieldRepository.deleteByDbTableNameIn(tableNames);
        tableRepository.deleteByTableNameIn(tableNames);
        for (String tableName : tableNames) {
            Table table = metadataService.getTableMeta(schema, tableName, null);
            // The entity is built by hutoolTableToDo from the Hutool Table. Its type is then set
            // to "TABLE", which matches the base-table filter used when listing names.
            DbTableDo tableDo = new DbTableDo().hutoolTableToDo(table);
            tableDo.setTableType("TABLE");
            tableRepository.save(tableDo);

            List<DbFieldDo> fields = new ArrayList<>(table.getColumns().size());
            // dbOrder counts from 0 in the order that getColumns returns the columns. Example:
            // columns id, name and age get 0, 1 and 2.
            int order = 0;
            for (Column column : table.getColumns()) {
                DbFieldDo fieldDo = new DbFieldDo().hutoolColumnToDo(column);
                // Catalog and schema come from the Table metadata, not from the schema argument.
                fieldDo.setTableCatalog(table.getCatalog());
                fieldDo.setTableSchema(table.getSchema());
                fieldDo.setDbOrder(order++);
                fields.add(fieldDo);
            }
            // One saveAll call per table.
            fieldRepository.saveAll(fields);
        }
        // The count covers every table that was validated and stored.
        return ApiResult.ok("采集完成，共" + tableNames.size() + "张表");
    }
}
