/*
 * Runs the classpath script schema.sql over a connection taken from a data source. The caller can
 * pass that data source, or pass null to use the one Spring injected.
 */
package com.dradanex.cloudt.core.config.datasource.dynamic.schema;

import com.dradanex.cloudt.context.SpringContextHolder;

import java.sql.Connection;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

public class SchemaDataSourceHandler {
    private final String schemaLocation = "classpath:schema.sql";
    private DataSource dataSource;

    @Autowired
    public void setDatasource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void execute(DataSource dataSource) throws Exception {
        // Null falls back to the injected data source; if that was never set either, getConnection
        // fails with a NullPointerException.
        if (dataSource == null) {
            dataSource = this.dataSource;
        }
        Resource resource = SpringContextHolder.getResource(schemaLocation);
        // try-with-resources closes the connection even when a statement in the script fails and
        // ScriptUtils throws.
        try (Connection connection = dataSource.getConnection()) {
            ScriptUtils.executeSqlScript(connection, resource);
        }
    }
}
