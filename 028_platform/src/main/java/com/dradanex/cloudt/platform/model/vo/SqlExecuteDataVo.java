/*
 * Row model for an Excel sheet of SQL checks: each field is bound to a column titled sequence
 * number, category, check item or check SQL. Beyond accessors, the class only supplies equals,
 * hashCode and toString over those four columns.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.alibaba.excel.annotation.ExcelProperty;

public class SqlExecuteDataVo {
    /**
     * EasyExcel uses these titles (序号, 分类, 检查项, 检查SQL) as the column headers; the sequence number
     * is typed as String, so it is held as text rather than a number.
     */
    @ExcelProperty("序号")
    private String sqlCode;
    @ExcelProperty("分类")
    private String category;
    @ExcelProperty("检查项")
    private String sqlName;
    /**
     * Holds the SQL text exactly as given; nothing in this class checks or runs it.
     */
    @ExcelProperty("检查SQL")
    private String querySql;

    public String getSqlCode() {
        return sqlCode;
    }

    public String getCategory() {
        return category;
    }

    public String getSqlName() {
        return sqlName;
    }

    public String getQuerySql() {
        return querySql;
    }

    public void setSqlCode(final String sqlCode) {
        this.sqlCode = sqlCode;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setSqlName(final String sqlName) {
        this.sqlName = sqlName;
    }

    public void setQuerySql(final String querySql) {
        this.querySql = querySql;
    }

    /**
     * Checks identity, type and the canEqual veto, then compares sqlCode, category, sqlName and
     * querySql null-safely in turn, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SqlExecuteDataVo)) {
            return false;
        }
        final SqlExecuteDataVo other = (SqlExecuteDataVo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$sqlCode = this.getSqlCode();
        final Object other$sqlCode = other.getSqlCode();
        Label_0065:
        {
            if (this$sqlCode == null) {
                if (other$sqlCode == null) {
                    break Label_0065;
                }
            } else if (this$sqlCode.equals(other$sqlCode)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$category = this.getCategory();
        final Object other$category = other.getCategory();
        Label_0102:
        {
            if (this$category == null) {
                if (other$category == null) {
                    break Label_0102;
                }
            } else if (this$category.equals(other$category)) {
                break Label_0102;
            }
            return false;
        }
        final Object this$sqlName = this.getSqlName();
        final Object other$sqlName = other.getSqlName();
        Label_0139:
        {
            if (this$sqlName == null) {
                if (other$sqlName == null) {
                    break Label_0139;
                }
            } else if (this$sqlName.equals(other$sqlName)) {
                break Label_0139;
            }
            return false;
        }
        final Object this$querySql = this.getQuerySql();
        final Object other$querySql = other.getQuerySql();
        // querySql is compared last, and its result is returned directly.
        if (this$querySql == null) {
            if (other$querySql == null) {
                return true;
            }
        } else if (this$querySql.equals(other$querySql)) {
            return true;
        }
        return false;
    }

    /**
     * Lets a subclass refuse equality so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SqlExecuteDataVo;
    }

    /**
     * Uses the four fields from equals, multiplying by 59 at each step and adding 43 for a null
     * field, so equal rows hash alike; with all fields null the steps give 1, 102, 6061, 357642,
     * 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sqlCode = this.getSqlCode();
        result = result * 59 + (($sqlCode == null) ? 43 : $sqlCode.hashCode());
        final Object $category = this.getCategory();
        result = result * 59 + (($category == null) ? 43 : $category.hashCode());
        final Object $sqlName = this.getSqlName();
        result = result * 59 + (($sqlName == null) ? 43 : $sqlName.hashCode());
        final Object $querySql = this.getQuerySql();
        result = result * 59 + (($querySql == null) ? 43 : $querySql.hashCode());
        return result;
    }

    /**
     * Prints all four fields, the SQL text included, in declaration order.
     */
    @Override
    public String toString() {
        return "SqlExecuteDataVo(sqlCode=" + this.getSqlCode() + ", category=" + this.getCategory() + ", sqlName=" + this.getSqlName() + ", querySql=" + this.getQuerySql() + ")";
    }

}
