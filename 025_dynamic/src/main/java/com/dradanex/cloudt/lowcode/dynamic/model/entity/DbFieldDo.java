package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import cn.hutool.db.meta.Column;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode also include the fields inherited from BaseModel.
 */
@Entity
@Table(name = "lowcode_db_field", indexes = {
})
@Comment("数据库字段")
@Data
@EqualsAndHashCode(callSuper = true)
public class DbFieldDo extends BaseModel {


    /**
     * 表目录 (数据库名称)
     */
    private String tableCatalog;

    /**
     * 表模式 (数据库中的模式名称)
     */
    private String tableSchema;

    /**
     * 数据库表名
     */
    private String dbTableName;

    /**
     * 数据库字段名
     */
    private String dbFieldName;

    /**
     * Types类型
     */
    private int type;

    /**
     * 数据库字段类型 (CHAR、VARCHAR、INT、DATETIME 等)
     */
    private String dbFieldType;

    /**
     * 数据库字段长度 (例如 VARCHAR 的最大长度)
     */
    private Integer dbFieldLength;

    /**
     * 数据库字段精度 (例如 DECIMAL 的有效数字)
     */
    private Integer dbFieldPrecision;

    /**
     * 数据库字段小数位数 (适用于 DECIMAL 或 FLOAT 类型)
     */
    private Integer dbFieldScale;

    /**
     * 是否允许为空 (true 或 false)
     */
    private Boolean dbFieldNullable;

    /**
     * 数据库字段默认值 (如果没有设置，则为空)
     */
    private String dbFieldDefaultValue;

    /**
     * 是否为主键 (true 或 false)
     */
    private Boolean dbFieldPrimaryKey;

    /**
     * 是否为唯一 (true 或 false)
     */
    private Boolean dbFieldUnique;

    /**
     * 是否为索引 (true 或 false)
     */
    private Boolean dbFieldIndex;

    /**
     * 外键表名 (如果该字段是外键，则表示它所关联的表)
     */
    private String dbFieldForeignTable;

    /**
     * 外键字段名 (如果该字段是外键，则表示它所关联的字段)
     */
    private String dbFieldForeignField;

    /**
     * 检查约束 (该字段上的检查约束，如 CHECK(age > 18))
     */
    private String dbFieldCheckConstraint;

    /**
     * 字段约束信息 (字段约束，如 CONSTRAINT、NOT NULL、UNIQUE、PRIMARY KEY 等约束)
     */
    private String dbFieldConstraints;

    /**
     * 字段描述 (说明该字段的业务含义或者其他描述信息)
     */
    private String dbFieldDescription;

    /**
     * 是否为虚拟字段 (通过计算得到的字段, true 或 false)
     */
    private Boolean dbFieldVirtualField;

    /**
     * 计算字段表达式 (如果是虚拟字段，记录其计算表达式)
     */
    private String dbFieldCalculationExpression;

    /**
     * 是否自动递增 (适用于某些数据库的自增主键字段，true 或 false)
     */
    private Boolean dbFieldAutoIncrement;

    /**
     * 字段存储的字符集 (适用于字符类型字段，如 utf8、latin1 等)
     */
    private String dbFieldCollation;


    private Integer dbOrder;


    // Copies metadata from a hutool Column into this entity and returns the same instance so calls
    // can be chained. Only the fields set below change. Catalog, schema, unique, index,
    // foreign key, check, collation and order keep whatever they held before.
    public DbFieldDo hutoolColumnToDo(Column column) {
        this.setDbTableName(column.getTableName());
        this.setDbFieldName(column.getName());
        // JDBC type code, as defined in java.sql.Types.
        this.setType(column.getType());
        this.setDbFieldType(column.getTypeName());
        // getSize() returns a long, and the cast narrows it to fit the Integer field.
        this.setDbFieldLength((int) column.getSize());
        this.setDbFieldPrecision((int) column.getSize());
        this.setDbFieldScale(column.getDigit());
        // These flags are autoboxed from primitive booleans, so they are never null after this
        // call.
        this.setDbFieldNullable(column.isNullable());
        this.setDbFieldDescription(column.getComment());
        this.setDbFieldAutoIncrement(column.isAutoIncrement());
        this.setDbFieldDefaultValue(column.getColumnDef());
        this.setDbFieldPrimaryKey(column.isPk());
        return this;
    }
}
