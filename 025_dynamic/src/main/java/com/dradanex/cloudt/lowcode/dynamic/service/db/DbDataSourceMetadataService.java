/*
 * Declares lookups of live database metadata: the current schema name, one table's metadata as a
 * Hutool Table, and table or column names narrowed by a keyword.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db;

import cn.hutool.db.meta.Table;

import java.sql.SQLException;
import java.util.List;

public interface DbDataSourceMetadataService {

    String getSchema() throws SQLException;

    Table getTableMeta(String schema, String table, String tableComment);

    List<String> getSchemaTableNames(String schema, String tableKeyword);

    List<String> getAllTableNames();

    List<String> getAllTableColumnNames(String schema, String table, String fieldKeyword);

}
