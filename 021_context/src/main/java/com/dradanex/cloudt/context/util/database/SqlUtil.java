/*
 * Builds vendor-specific SQL text that switches to, checks for, or drops a schema, quoting the
 * schema name for the target database. Unsupported databases throw IllegalStateException, and a
 * null Database throws NullPointerException at the switch.
 */
package com.dradanex.cloudt.context.util.database;

import org.springframework.orm.jpa.vendor.Database;

public class SqlUtil {

    /**
     * MySQL and SQL Server both switch with a USE statement.
     */
    public static String generateSwitchSchemaSql(Database db, String schema) {
        String sql = "";
        switch (db) {
            case MYSQL:
                sql = String.format("USE `%s`", escapeQuote(schema, "`"));
                break;
            case SQL_SERVER:
                sql = String.format("USE [%s]", escapeQuote(schema, "]"));
                break;
            // Oracle changes the current schema of the session instead of using USE.
            case ORACLE:
                sql = String.format("ALTER SESSION SET CURRENT_SCHEMA = \"%s\"", escapeQuote(schema, "\""));
                break;
            default:
                throw new IllegalStateException("暂不支持数据库：" + db.name());
        }
        return sql;
    }

    /**
     * Only MySQL and Oracle are handled here and in the drop method; SQL Server throws.
     */
    public static String generateExistsSchemaSql(Database db, String schema) {
        String sql = "";
        switch (db) {
            case MYSQL:
                sql = String.format("SELECT * FROM information_schema.schemata WHERE schema_name='%s' LIMIT 1", escapeQuote(schema, "'"));
                break;
            case ORACLE:
                sql = String.format("SELECT * FROM ALL_USERS WHERE USERNAME = '%s'", escapeQuote(schema, "'"));
                break;
            default:
                throw new IllegalStateException("暂不支持数据库：" + db.name());
        }
        return sql;
    }

    public static String generateDropSchemaSql(Database db, String schema) {
        String sql = "";
        switch (db) {
            case MYSQL:
                sql = String.format("DROP SCHEMA `%s`", escapeQuote(schema, "`"));
                break;
            case ORACLE:
                // On Oracle a schema is a user, so CASCADE drops it together with its objects.
                sql = String.format("DROP USER \"%s\" CASCADE", escapeQuote(schema, "\""));
                break;
            default:
                throw new IllegalStateException("暂不支持数据库：" + db.name());
        }
        return sql;
    }

    /**
     * 将值中的引号字符加倍，避免其结束所在的引号
     */
    private static String escapeQuote(String value, String quote) {
        // Example: schema a`b with quote ` gives a``b, so the MySQL switch becomes USE `a``b`. A
        // null schema yields null, which String.format writes as the text null.
        return value == null ? null : value.replace(quote, quote + quote);
    }
}
