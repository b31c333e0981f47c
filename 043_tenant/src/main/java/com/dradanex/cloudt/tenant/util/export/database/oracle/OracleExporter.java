/*
 * Supplies the Oracle dialect for AbstractDataBaseExporter. JDBC type codes map to Oracle column
 * types and identifiers are quoted with double quotes. Dates and byte arrays become typed DATE,
 * TIMESTAMP and HEXTORAW literals.
 */
package com.dradanex.cloudt.tenant.util.export.database.oracle;

import com.dradanex.cloudt.tenant.util.export.DataBaseExport;
import com.dradanex.cloudt.tenant.util.export.database.AbstractDataBaseExporter;

import java.sql.Types;

/**
 * 导出为Oracle的SQL
 */
public class OracleExporter extends AbstractDataBaseExporter {

    public OracleExporter(DataBaseExport config) {
        super(config);
    }

    @Override
    protected String columnType(int sqlType, int size, int precision) {
        switch (sqlType) {
            case Types.CHAR:
            case Types.NCHAR:
                return "CHAR(" + size + ")";
            case Types.VARCHAR:
            case Types.NVARCHAR:
                // Width decides the type: size 5000 gives CLOB, size 100 gives VARCHAR2(100).
                return size > 4000 ? "CLOB" : "VARCHAR2(" + size + ")";
            case Types.LONGVARCHAR:
            case Types.LONGNVARCHAR:
            case Types.CLOB:
            case Types.NCLOB:
                return "CLOB";
            case Types.BIT:
            case Types.BOOLEAN:
                return "NUMBER(1)";
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
                // All four integer codes share NUMBER with the reported size; Math.max keeps a
                // size of 0 from giving NUMBER(0), so size 0 gives NUMBER(1) and size 19 gives
                // NUMBER(19).
                return "NUMBER(" + Math.max(size, 1) + ")";
            case Types.DECIMAL:
            case Types.NUMERIC:
                return "NUMBER(" + size + "," + precision + ")";
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
                return "BINARY_DOUBLE";
            case Types.DATE:
                return "DATE";
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                // Oracle has no time-only column type, so TIME is widened to TIMESTAMP.
                return "TIMESTAMP";
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
            case Types.BLOB:
                return "BLOB";
            default:
                return "VARCHAR2(255)";
        }
    }

    @Override
    protected String quote() {
        return "\"";
    }

    @Override
    protected String dropTable(String table) {
        // There is no IF EXISTS here, so dropping a table that is not there makes Oracle raise an
        // error.
        return "DROP TABLE " + table + ";";
    }

    @Override
    protected String dateLiteral(Object value) {
        if (value instanceof java.sql.Date || value instanceof java.time.LocalDate) {
            return "DATE '" + value + "'";
        }
        // Anything that is not a plain date, such as a LocalDateTime, has its ISO T replaced by a
        // space to fit the TIMESTAMP literal form.
        return "TIMESTAMP '" + value.toString().replace('T', ' ') + "'";
    }

    @Override
    protected String binaryLiteral(byte[] value) {
        // HEXTORAW turns the hex text built by the base class's hex into RAW bytes.
        return "HEXTORAW('" + hex(value) + "')";
    }
}
