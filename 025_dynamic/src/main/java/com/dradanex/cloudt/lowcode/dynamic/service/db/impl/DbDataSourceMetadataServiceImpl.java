/*
 * Serves table and column lookups straight from JDBC metadata, using Hutool MetaUtil for full
 * table descriptions and the raw DatabaseMetaData for listing table names. Connections opened here
 * are closed by try-with-resources, and nothing is cached, so every call reads the database again.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db.impl;

import cn.hutool.db.DbRuntimeException;
import cn.hutool.db.meta.Column;
import cn.hutool.db.meta.MetaUtil;
import cn.hutool.db.meta.Table;
import cn.hutool.db.meta.TableType;

import com.dradanex.cloudt.lowcode.dynamic.service.db.DbDataSourceMetadataService;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Reads tables and columns from the JDBC metadata of the service's data source. In MySQL the
 * database is the JDBC catalog, so the schema names given here are passed as catalog.
 */
@Service
public class DbDataSourceMetadataServiceImpl implements DbDataSourceMetadataService {

    private final DataSource dataSource;

    public DbDataSourceMetadataServiceImpl(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public String getSchema() throws SQLException {
        // Opens a connection only to read its current catalog; DbTableServiceImpl uses that
        // catalog as the default schema.
        try (Connection connection = dataSource.getConnection()) {
            return connection.getCatalog();
        }
    }

    @Override
    public Table getTableMeta(String schema, String table, String tableComment) {
        Table tableMeta = MetaUtil.getTableMeta(dataSource, schema, null, table);
        // A tableComment with text replaces the comment read from metadata; null or blank keeps
        // the one from the database.
        if (StringUtils.hasText(tableComment)) {
            tableMeta.setComment(tableComment);
        }
        return tableMeta;
    }

    @Override
    public List<String> getSchemaTableNames(String schema, String tableKeyword) {
        List<String> tableNames = new ArrayList<>();
        // Only base tables are listed, not views. A null schema does not narrow the search by
        // catalog. SQLException is rethrown as Hutool's unchecked DbRuntimeException.
        try (Connection connection = dataSource.getConnection();
             ResultSet rs = connection.getMetaData().getTables(schema, null, null, new String[]{TableType.TABLE.value()})) {
            while (rs.next()) {
                tableNames.add(rs.getString("TABLE_NAME"));
            }
        } catch (SQLException e) {
            throw new DbRuntimeException("Get tables error!", e);
        }
        // A blank keyword returns the full list; otherwise the match is a case-sensitive substring
        // test.
        if (!StringUtils.hasText(tableKeyword)) {
            return tableNames;
        }
        return tableNames.stream().filter(t -> t.contains(tableKeyword)).collect(Collectors.toList());
    }

    @Override
    public List<String> getAllTableNames() {
        // Lists every table visible in the data source, with no schema and no keyword filter.
        return MetaUtil.getTables(dataSource);
    }

    @Override
    public List<String> getAllTableColumnNames(String schema, String table, String fieldKeyword) {
        // Column names in metadata order, kept when fieldKeyword is blank or is a case-sensitive
        // substring of the name. Example: the keyword "id" keeps "user_id" but not "ID".
        return getTableMeta(schema, table, null).getColumns().stream()
                .map(Column::getName)
                .filter(t -> !StringUtils.hasText(fieldKeyword) || t.contains(fieldKeyword))
                .collect(Collectors.toList());
    }
}
