/*
 * Collects connection settings and export options for dumping a database as SQL. It is configured
 * through a chain of setters that starts at builder(). exportToMysql and exportToOracle pass this
 * object to the matching exporter together with the consumer that receives the SQL text. Unless
 * changed, tableCreate is CREATE and both name-sensitivity flags are false.
 */
package com.dradanex.cloudt.tenant.util.export;

import com.dradanex.cloudt.tenant.util.export.database.TableCreate;
import com.dradanex.cloudt.tenant.util.export.database.mysql.MySqlExporter;
import com.dradanex.cloudt.tenant.util.export.database.oracle.OracleExporter;

import java.util.function.Consumer;

import org.springframework.util.Assert;

/**
 * 数据库导出
 *
 */
public class DataBaseExport {

    private String jdbcUrl;

    private String driverClassName;

    private String username;

    private String password;

    /**
     * The varargs array is stored as given. A null value or an empty call leaves no tables listed.
     */
    private String[] tables;

    /**
     * setTableCreate rejects null, so this field keeps a value once the object is built.
     */
    private TableCreate tableCreate = TableCreate.CREATE;

    private boolean tableNameSensitive = false;

    private boolean columnNameSensitive = false;

    /**
     * The private constructor makes builder() the only way to get an instance.
     */
    private DataBaseExport() {
    }

    public static DataBaseExport builder() {
        return new DataBaseExport();
    }

    /**
     * Each call builds a new exporter, which reads this object's current settings. Setters called
     * between exports therefore take effect on the next export.
     */
    public void exportToMysql(Consumer<String> sqlPrint) {
        MySqlExporter exporter = new MySqlExporter(this);
        exporter.export(sqlPrint);
    }

    public void exportToOracle(Consumer<String> sqlPrint) {
        OracleExporter exporter = new OracleExporter(this);
        exporter.export(sqlPrint);
    }

    /******************************************************************
     *
     * Getter / Setter
     *
     ******************************************************************/
    public DataBaseExport setJdbcUrl(final String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
        return this;
    }

    public DataBaseExport setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
        return this;
    }

    public DataBaseExport setUsername(String username) {
        this.username = username;
        return this;
    }

    public DataBaseExport setPassword(String password) {
        this.password = password;
        return this;
    }

    public DataBaseExport setTables(String... tables) {
        this.tables = tables;
        return this;
    }

    public DataBaseExport setTableCreate(TableCreate tableCreate) {
        // Fails fast with an IllegalArgumentException from Spring's Assert if null is passed.
        Assert.notNull(tableCreate, "tableCreate不能为空");
        this.tableCreate = tableCreate;
        return this;
    }

    public DataBaseExport setTableNameSensitive(boolean tableNameSensitive) {
        this.tableNameSensitive = tableNameSensitive;
        return this;
    }

    public DataBaseExport setColumnNameSensitive(boolean columnNameSensitive) {
        this.columnNameSensitive = columnNameSensitive;
        return this;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public String getDriverClassName() {
        return driverClassName;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String[] getTables() {
        return tables;
    }

    public TableCreate getTableCreate() {
        return tableCreate;
    }

    public boolean isTableNameSensitive() {
        return tableNameSensitive;
    }

    public boolean isColumnNameSensitive() {
        return columnNameSensitive;
    }

}
