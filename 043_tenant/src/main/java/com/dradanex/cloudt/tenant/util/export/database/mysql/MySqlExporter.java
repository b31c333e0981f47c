/*
 * Supplies the MySQL dialect by overriding the hooks of AbstractDataBaseExporter. A java.sql.Types
 * code, with its size and precision, becomes a MySQL column type. Identifiers are quoted with
 * backticks and a table is dropped only if it exists. Dates, byte arrays and strings become MySQL
 * literal text.
 */
package com.dradanex.cloudt.tenant.util.export.database.mysql;

import com.dradanex.cloudt.tenant.util.export.DataBaseExport;
import com.dradanex.cloudt.tenant.util.export.database.AbstractDataBaseExporter;

import java.sql.Types;

/**
 * 导出为MySQL的SQL
 */
public class MySqlExporter extends AbstractDataBaseExporter {

    public MySqlExporter(DataBaseExport config) {
        super(config);
    }

    @Override
    protected String columnType(int sqlType, int size, int precision) {
        switch (sqlType) {
            case Types.CHAR:
            case Types.NCHAR:
                return "char(" + size + ")";
            case Types.VARCHAR:
            case Types.NVARCHAR:
                // Width decides the type: size 20000 gives longtext, size 255 gives varchar(255).
                return size > 16383 ? "longtext" : "varchar(" + size + ")";
            case Types.LONGVARCHAR:
            case Types.LONGNVARCHAR:
            case Types.CLOB:
            case Types.NCLOB:
                return "longtext";
            case Types.BIT:
            case Types.BOOLEAN:
                return "bit(1)";
            case Types.TINYINT:
                return "tinyint";
            case Types.SMALLINT:
                return "smallint";
            case Types.INTEGER:
                return "int";
            case Types.BIGINT:
                return "bigint";
            case Types.DECIMAL:
            case Types.NUMERIC:
                // size and precision go in that order, so columnType(DECIMAL, 10, 2) gives
                // decimal(10,2).
                return "decimal(" + size + "," + precision + ")";
            case Types.REAL:
            case Types.FLOAT:
                return "float";
            case Types.DOUBLE:
                return "double";
            case Types.DATE:
                return "date";
            case Types.TIME:
                return "time";
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return "datetime";
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
            case Types.BLOB:
                return "longblob";
            default:
                // Any code not listed, such as Types.OTHER or Types.ARRAY, falls back to
                // varchar(255).
                return "varchar(255)";
        }
    }

    @Override
    protected String quote() {
        return "`";
    }

    @Override
    protected String dropTable(String table) {
        // IF EXISTS lets the drop run before a first create without an error.
        return "DROP TABLE IF EXISTS " + table + ";";
    }

    @Override
    protected String dateLiteral(Object value) {
        // Wraps the value's toString in single quotes with no escaping, so a LocalDateTime keeps
        // its ISO T separator.
        return "'" + value + "'";
    }

    @Override
    protected String binaryLiteral(byte[] value) {
        return "X'" + hex(value) + "'";
    }

    @Override
    protected String escapeString(String value) {
        // Doubles each backslash and each single quote and adds no surrounding quotes; a\b'c
        // becomes a\\b''c.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}
