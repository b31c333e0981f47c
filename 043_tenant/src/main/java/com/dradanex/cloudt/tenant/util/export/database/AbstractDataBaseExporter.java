/*
 * Exports a database as SQL text: export connects through JDBC, lists the tables, and for each one
 * emits an optional drop, an optional create and one INSERT per row, passing each statement to the
 * caller's consumer. Subclasses supply the dialect parts (column types, identifier quotes, drop
 * syntax, date and binary literals), while this class builds the statements. Table and column
 * names are quoted only when the config marks them case sensitive.
 */
package com.dradanex.cloudt.tenant.util.export.database;

import com.dradanex.cloudt.tenant.util.export.DataBaseExport;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.springframework.util.StringUtils;

/**
 * 数据库导出：读取源库的表结构及数据，按目标数据库的语法输出SQL
 */
public abstract class AbstractDataBaseExporter {

    protected final DataBaseExport config;

    protected AbstractDataBaseExporter(DataBaseExport config) {
        this.config = config;
    }

    /**
     * 导出，每条SQL语句调用一次sqlPrint
     *
     * @param sqlPrint SQL输出
     */
    public void export(Consumer<String> sqlPrint) {
        try {
            // Only needed for drivers that do not register themselves; a blank name skips loading.
            if (StringUtils.hasText(config.getDriverClassName())) {
                Class.forName(config.getDriverClassName());
            }
            // One connection serves every table and is closed even when a table fails partway,
            // after earlier statements have already reached the consumer.
            try (Connection connection = DriverManager.getConnection(config.getJdbcUrl(), config.getUsername(), config.getPassword())) {
                for (String table : obtainTables(connection)) {
                    exportTable(connection, table, sqlPrint);
                }
            }
        } catch (SQLException | ClassNotFoundException e) {
            throw new IllegalStateException("导出数据库失败：" + e.getMessage(), e);
        }
    }

    /**
     * 字段类型
     *
     * @param sqlType   java.sql.Types中的类型
     * @param size      长度
     * @param precision 小数位数
     * @return 目标数据库的字段类型
     */
    protected abstract String columnType(int sqlType, int size, int precision);

    /**
     * 标识符的引号
     */
    protected abstract String quote();

    /**
     * 删表语句
     */
    protected abstract String dropTable(String table);

    /**
     * 日期时间值的字面量
     */
    protected abstract String dateLiteral(Object value);

    /**
     * 二进制值的字面量
     */
    protected abstract String binaryLiteral(byte[] value);

    protected String escapeString(String value) {
        // Doubles each single quote, so O'Brien becomes 'O''Brien' once literal wraps it;
        // subclasses may override it for dialects that need more.
        return value.replace("'", "''");
    }

    private List<String> obtainTables(Connection connection) throws SQLException {
        // An explicit table list in the config wins and is used as given, without checking that
        // the tables exist.
        if (config.getTables() != null && config.getTables().length > 0) {
            return Arrays.asList(config.getTables());
        }
        List<String> tables = new ArrayList<>();
        // Otherwise asks the metadata for every table in the connection's catalog and schema; the
        // TABLE type filter leaves views out.
        try (ResultSet rs = connection.getMetaData().getTables(connection.getCatalog(), connection.getSchema(), "%", new String[]{"TABLE"})) {
            while (rs.next()) {
                tables.add(rs.getString("TABLE_NAME"));
            }
        }
        return tables;
    }

    private void exportTable(Connection connection, String table, Consumer<String> sqlPrint) throws SQLException {
        String tableName = identifier(table, config.isTableNameSensitive());
        // DROP_CREATE emits the drop and then the create; any mode other than NONE emits the
        // create.
        if (config.getTableCreate() == TableCreate.DROP_CREATE) {
            sqlPrint.accept(dropTable(tableName));
        }
        if (config.getTableCreate() != TableCreate.NONE) {
            sqlPrint.accept(createTable(connection.getMetaData(), table, tableName));
        }

        // The source query quotes the raw table name with the subclass quote, whatever the
        // sensitive setting used for the output name.
        try (Statement statement = connection.createStatement();
             ResultSet rs = statement.executeQuery("SELECT * FROM " + quote() + table + quote())) {
            ResultSetMetaData metaData = rs.getMetaData();
            StringBuilder columns = new StringBuilder();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                columns.append(i > 1 ? ", " : "").append(identifier(metaData.getColumnName(i), config.isColumnNameSensitive()));
            }
            while (rs.next()) {
                StringBuilder values = new StringBuilder();
                for (int i = 1; i <= metaData.getColumnCount(); i++) {
                    values.append(i > 1 ? ", " : "").append(literal(rs.getObject(i)));
                }
                // One INSERT per row, so a table of 1000 rows yields 1000 statements and an empty
                // table yields none.
                sqlPrint.accept("INSERT INTO " + tableName + " (" + columns + ") VALUES (" + values + ");");
            }
        }
    }

    private String createTable(DatabaseMetaData metaData, String table, String tableName) throws SQLException {
        List<String> definitions = new ArrayList<>();
        // Each column is mapped through columnType and is NOT NULL only when the driver reports
        // columnNoNulls, so unknown nullability stays nullable.
        try (ResultSet rs = metaData.getColumns(metaData.getConnection().getCatalog(), metaData.getConnection().getSchema(), table, "%")) {
            while (rs.next()) {
                String column = identifier(rs.getString("COLUMN_NAME"), config.isColumnNameSensitive());
                String type = columnType(rs.getInt("DATA_TYPE"), rs.getInt("COLUMN_SIZE"), rs.getInt("DECIMAL_DIGITS"));
                boolean nullable = rs.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls;
                definitions.add("  " + column + " " + type + (nullable ? "" : " NOT NULL"));
            }
        }
        List<String> keys = new ArrayList<>();
        // The key line is added only when the driver reports at least one primary key column.
        try (ResultSet rs = metaData.getPrimaryKeys(metaData.getConnection().getCatalog(), metaData.getConnection().getSchema(), table)) {
            while (rs.next()) {
                keys.add(identifier(rs.getString("COLUMN_NAME"), config.isColumnNameSensitive()));
            }
        }
        if (!keys.isEmpty()) {
            definitions.add("  PRIMARY KEY (" + String.join(", ", keys) + ")");
        }
        // For table t with columns id and name and key id, this gives CREATE TABLE t, then the
        // three indented lines separated by commas, each on its own line, then );.
        return "CREATE TABLE " + tableName + " (\n" + String.join(",\n", definitions) + "\n);";
    }

    private String identifier(String name, boolean sensitive) {
        return sensitive ? quote() + name + quote() : name;
    }

    private String literal(Object value) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        // Checked before the string fallback, because java.sql.Timestamp extends java.util.Date
        // and would otherwise be quoted through toString.
        if (value instanceof java.util.Date || value instanceof java.time.temporal.Temporal) {
            return dateLiteral(value);
        }
        if (value instanceof byte[]) {
            return binaryLiteral((byte[]) value);
        }
        return "'" + escapeString(value.toString()) + "'";
    }

    protected static String hex(byte[] value) {
        StringBuilder hex = new StringBuilder(value.length * 2);
        for (byte b : value) {
            // Each byte becomes two uppercase hex digits, negative bytes included, so bytes 0x0A
            // and 0xFF give 0AFF.
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
