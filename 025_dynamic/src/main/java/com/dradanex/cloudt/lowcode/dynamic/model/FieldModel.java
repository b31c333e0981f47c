/*
 * Mutable description of one database column: its table, name, type and size, nullability and
 * default, key, index and foreign-key flags, constraint text, virtual or computed settings,
 * auto-increment and collation. Lombok supplies accessors, equality, toString, and no-argument and
 * all-argument constructors, while two explicit constructors add partial initialisation.
 */
package com.dradanex.cloudt.lowcode.dynamic.model;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equals and hashCode compare all twenty fields, including dbTableName, so otherwise
 * identical columns from different tables are unequal. The generated all-argument constructor
 * takes dbTableName first.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class FieldModel {
    private String dbTableName;
    private String name;
    private String type;
    private Integer length;
    private Integer precision;
    private Integer scale;
    private Boolean nullable;
    private Object defaultValue;
    private Boolean primaryKey;
    private Boolean unique;
    private Boolean index;
    private String foreignTable;
    private String foreignField;
    private String checkConstraint;
    private String constraints;
    private String description;
    private Boolean isVirtual;
    private String calculationExpression;
    private Boolean autoIncrement;  // 自增属性
    private String collation;

    /**
     * Only nullable, primaryKey, unique and index get defaults here; isVirtual and autoIncrement
     * stay null.
     */
    public FieldModel(String name, String type) {
        this.name = name;
        this.type = type;
        this.nullable = true;
        this.primaryKey = false;
        this.unique = false;
        this.index = false;
    }

    // All fields except dbTableName
    public FieldModel(String name, String type, Integer length, Integer precision, Integer scale, Boolean nullable,
            Object defaultValue, Boolean primaryKey, Boolean unique, Boolean index, String foreignTable,
            String foreignField, String checkConstraint, String constraints, String description, Boolean isVirtual,
            String calculationExpression, Boolean autoIncrement, String collation) {
        // This constructor leaves dbTableName null, so callers must set it separately afterwards.
        this.name = name;
        this.type = type;
        this.length = length;
        this.precision = precision;
        this.scale = scale;
        // Flags are stored exactly as passed, null included, with no defaults applied.
        this.nullable = nullable;
        this.defaultValue = defaultValue;
        this.primaryKey = primaryKey;
        this.unique = unique;
        this.index = index;
        this.foreignTable = foreignTable;
        this.foreignField = foreignField;
        this.checkConstraint = checkConstraint;
        this.constraints = constraints;
        this.description = description;
        this.isVirtual = isVirtual;
        this.calculationExpression = calculationExpression;
        this.autoIncrement = autoIncrement;
        this.collation = collation;
    }
}
