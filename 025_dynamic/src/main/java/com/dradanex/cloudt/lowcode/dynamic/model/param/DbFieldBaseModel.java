/*
 * Holds the definition of one database column as a mutable bean: owning table, column name and
 * type, size (length, precision, scale), yes/no flags such as nullable, primary key, unique,
 * index, virtual and auto-increment, default value, foreign table and field, constraint text,
 * description, calculation expression, collation and an order number. Setters store values without
 * checks, and every property is boxed, so null stands for "not given" and is kept apart from false
 * or zero. equals and hashCode both read all twenty-one properties through the getters. canEqual
 * lets a subclass refuse equality with a plain instance, so the comparison stays symmetric.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

/**
 * 字段基础属性
 *
 */
public class DbFieldBaseModel {

    /**
     * Name of the table the column belongs to; it takes part in equality, so the same column name
     * under two tables gives two unequal models.
     */
    private String dbTableName;

    private String dbFieldName;

    /**
     * Type is free text; nothing here checks it against length, precision or scale.
     */
    private String dbFieldType;

    /**
     * Length, precision and scale are boxed Integers, so null and 0 are distinct: equals treats
     * them as unequal, and hashCode adds 43 for null but 0 for zero.
     */
    private Integer dbFieldLength;

    private Integer dbFieldPrecision;

    private Integer dbFieldScale;

    /**
     * Boolean flags have three states; null and FALSE are unequal in equals, and hashCode
     * contributes 43 for null, 1231 for TRUE and 1237 for FALSE.
     */
    private Boolean dbFieldNullable;

    /**
     * The default is held as text whatever dbFieldType says, so a numeric column's default of zero
     * is stored as the string "0".
     */
    private String dbFieldDefaultValue;

    /**
     * Primary key, unique and index flags are set and compared independently; the class never
     * derives one flag from another.
     */
    private Boolean dbFieldPrimaryKey;

    private Boolean dbFieldUnique;

    private Boolean dbFieldIndex;

    /**
     * Foreign table and foreign field are stored and compared separately, and setting one without
     * the other is accepted.
     */
    private String dbFieldForeignTable;

    private String dbFieldForeignField;

    private String dbFieldCheckConstraint;

    /**
     * Check constraint and the general constraints text are two separate strings, each compared on
     * its own in equals.
     */
    private String dbFieldConstraints;

    private String dbFieldDescription;

    private Boolean dbFieldVirtualField;

    /**
     * The expression is kept as plain text next to dbFieldVirtualField; no code here evaluates it
     * or ties it to that flag.
     */
    private String dbFieldCalculationExpression;

    private Boolean dbFieldAutoIncrement;

    private String dbFieldCollation;

    /**
     * The order number is compared in equals and hashCode like any other property, so two models
     * differing only in dbOrder are unequal; nothing in this class sorts by it.
     */
    private Integer dbOrder;

    /**
     * equals, hashCode and toString read properties through these getters rather than the fields,
     * so a subclass that overrides a getter changes those results too.
     */
    public String getDbTableName() {
        return dbTableName;
    }

    public String getDbFieldName() {
        return dbFieldName;
    }

    public String getDbFieldType() {
        return dbFieldType;
    }

    public Integer getDbFieldLength() {
        return dbFieldLength;
    }

    public Integer getDbFieldPrecision() {
        return dbFieldPrecision;
    }

    public Integer getDbFieldScale() {
        return dbFieldScale;
    }

    public Boolean getDbFieldNullable() {
        return dbFieldNullable;
    }

    public String getDbFieldDefaultValue() {
        return dbFieldDefaultValue;
    }

    public Boolean getDbFieldPrimaryKey() {
        return dbFieldPrimaryKey;
    }

    public Boolean getDbFieldUnique() {
        return dbFieldUnique;
    }

    public Boolean getDbFieldIndex() {
        return dbFieldIndex;
    }

    public String getDbFieldForeignTable() {
        return dbFieldForeignTable;
    }

    public String getDbFieldForeignField() {
        return dbFieldForeignField;
    }

    public String getDbFieldCheckConstraint() {
        return dbFieldCheckConstraint;
    }

    public String getDbFieldConstraints() {
        return dbFieldConstraints;
    }

    public String getDbFieldDescription() {
        return dbFieldDescription;
    }

    public Boolean getDbFieldVirtualField() {
        return dbFieldVirtualField;
    }

    public String getDbFieldCalculationExpression() {
        return dbFieldCalculationExpression;
    }

    public Boolean getDbFieldAutoIncrement() {
        return dbFieldAutoIncrement;
    }

    public String getDbFieldCollation() {
        return dbFieldCollation;
    }

    public Integer getDbOrder() {
        return dbOrder;
    }

    /**
     * Setters replace the stored value exactly as given, including null or a negative length, so
     * any validation has to happen in the caller.
     */
    public void setDbTableName(final String dbTableName) {
        this.dbTableName = dbTableName;
    }

    public void setDbFieldName(final String dbFieldName) {
        this.dbFieldName = dbFieldName;
    }

    public void setDbFieldType(final String dbFieldType) {
        this.dbFieldType = dbFieldType;
    }

    public void setDbFieldLength(final Integer dbFieldLength) {
        this.dbFieldLength = dbFieldLength;
    }

    public void setDbFieldPrecision(final Integer dbFieldPrecision) {
        this.dbFieldPrecision = dbFieldPrecision;
    }

    public void setDbFieldScale(final Integer dbFieldScale) {
        this.dbFieldScale = dbFieldScale;
    }

    public void setDbFieldNullable(final Boolean dbFieldNullable) {
        this.dbFieldNullable = dbFieldNullable;
    }

    public void setDbFieldDefaultValue(final String dbFieldDefaultValue) {
        this.dbFieldDefaultValue = dbFieldDefaultValue;
    }

    public void setDbFieldPrimaryKey(final Boolean dbFieldPrimaryKey) {
        this.dbFieldPrimaryKey = dbFieldPrimaryKey;
    }

    public void setDbFieldUnique(final Boolean dbFieldUnique) {
        this.dbFieldUnique = dbFieldUnique;
    }

    public void setDbFieldIndex(final Boolean dbFieldIndex) {
        this.dbFieldIndex = dbFieldIndex;
    }

    public void setDbFieldForeignTable(final String dbFieldForeignTable) {
        this.dbFieldForeignTable = dbFieldForeignTable;
    }

    public void setDbFieldForeignField(final String dbFieldForeignField) {
        this.dbFieldForeignField = dbFieldForeignField;
    }

    public void setDbFieldCheckConstraint(final String dbFieldCheckConstraint) {
        this.dbFieldCheckConstraint = dbFieldCheckConstraint;
    }

    public void setDbFieldConstraints(final String dbFieldConstraints) {
        this.dbFieldConstraints = dbFieldConstraints;
    }

    public void setDbFieldDescription(final String dbFieldDescription) {
        this.dbFieldDescription = dbFieldDescription;
    }

    public void setDbFieldVirtualField(final Boolean dbFieldVirtualField) {
        this.dbFieldVirtualField = dbFieldVirtualField;
    }

    public void setDbFieldCalculationExpression(final String dbFieldCalculationExpression) {
        this.dbFieldCalculationExpression = dbFieldCalculationExpression;
    }

    public void setDbFieldAutoIncrement(final Boolean dbFieldAutoIncrement) {
        this.dbFieldAutoIncrement = dbFieldAutoIncrement;
    }

    public void setDbFieldCollation(final String dbFieldCollation) {
        this.dbFieldCollation = dbFieldCollation;
    }

    public void setDbOrder(final Integer dbOrder) {
        this.dbOrder = dbOrder;
    }

    /**
     * Checks run in a fixed sequence: identity shortcut, type test with pattern binding, then
     * other.canEqual(this), then each property, returning false at the first mismatch. Numeric and
     * flag properties are compared before the strings; that order only affects how early a
     * mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Pattern-matching instanceof is false for null and binds other in one step, so
        // equals(null) returns false without a separate null check.
        if (!(o instanceof DbFieldBaseModel other)) {
            return false;
        }
        // Asking the other object, not this one, matters when other is a subclass that overrides
        // canEqual: base.equals(sub) then returns false just as sub.equals(base) does, keeping
        // equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$dbFieldLength = this.getDbFieldLength();
        final Object other$dbFieldLength = other.getDbFieldLength();
        // The same null-safe test repeats for every property: two nulls match, null against a
        // value fails, otherwise the value's own equals decides, so Integer 255 matches another
        // Integer 255 even when they are different instances.
        if (this$dbFieldLength == null ? other$dbFieldLength != null : !this$dbFieldLength.equals(other$dbFieldLength)) {
            return false;
        }
        final Object this$dbFieldPrecision = this.getDbFieldPrecision();
        final Object other$dbFieldPrecision = other.getDbFieldPrecision();
        if (this$dbFieldPrecision == null ? other$dbFieldPrecision != null
                : !this$dbFieldPrecision.equals(other$dbFieldPrecision)) {
            return false;
        }
        final Object this$dbFieldScale = this.getDbFieldScale();
        final Object other$dbFieldScale = other.getDbFieldScale();
        if (this$dbFieldScale == null ? other$dbFieldScale != null : !this$dbFieldScale.equals(other$dbFieldScale)) {
            return false;
        }
        final Object this$dbFieldNullable = this.getDbFieldNullable();
        final Object other$dbFieldNullable = other.getDbFieldNullable();
        if (this$dbFieldNullable == null ? other$dbFieldNullable != null
                : !this$dbFieldNullable.equals(other$dbFieldNullable)) {
            return false;
        }
        final Object this$dbFieldPrimaryKey = this.getDbFieldPrimaryKey();
        final Object other$dbFieldPrimaryKey = other.getDbFieldPrimaryKey();
        if (this$dbFieldPrimaryKey == null ? other$dbFieldPrimaryKey != null
                : !this$dbFieldPrimaryKey.equals(other$dbFieldPrimaryKey)) {
            return false;
        }
        final Object this$dbFieldUnique = this.getDbFieldUnique();
        final Object other$dbFieldUnique = other.getDbFieldUnique();
        if (this$dbFieldUnique == null ? other$dbFieldUnique != null : !this$dbFieldUnique.equals(other$dbFieldUnique)) {
            return false;
        }
        final Object this$dbFieldIndex = this.getDbFieldIndex();
        final Object other$dbFieldIndex = other.getDbFieldIndex();
        if (this$dbFieldIndex == null ? other$dbFieldIndex != null : !this$dbFieldIndex.equals(other$dbFieldIndex)) {
            return false;
        }
        final Object this$dbFieldVirtualField = this.getDbFieldVirtualField();
        final Object other$dbFieldVirtualField = other.getDbFieldVirtualField();
        if (this$dbFieldVirtualField == null ? other$dbFieldVirtualField != null
                : !this$dbFieldVirtualField.equals(other$dbFieldVirtualField)) {
            return false;
        }
        final Object this$dbFieldAutoIncrement = this.getDbFieldAutoIncrement();
        final Object other$dbFieldAutoIncrement = other.getDbFieldAutoIncrement();
        if (this$dbFieldAutoIncrement == null ? other$dbFieldAutoIncrement != null
                : !this$dbFieldAutoIncrement.equals(other$dbFieldAutoIncrement)) {
            return false;
        }
        final Object this$dbOrder = this.getDbOrder();
        final Object other$dbOrder = other.getDbOrder();
        if (this$dbOrder == null ? other$dbOrder != null : !this$dbOrder.equals(other$dbOrder)) {
            return false;
        }
        // String properties compare case-sensitively through String.equals, so table names "User"
        // and "user" make the models unequal.
        final Object this$dbTableName = this.getDbTableName();
        final Object other$dbTableName = other.getDbTableName();
        if (this$dbTableName == null ? other$dbTableName != null : !this$dbTableName.equals(other$dbTableName)) {
            return false;
        }
        final Object this$dbFieldName = this.getDbFieldName();
        final Object other$dbFieldName = other.getDbFieldName();
        if (this$dbFieldName == null ? other$dbFieldName != null : !this$dbFieldName.equals(other$dbFieldName)) {
            return false;
        }
        final Object this$dbFieldType = this.getDbFieldType();
        final Object other$dbFieldType = other.getDbFieldType();
        if (this$dbFieldType == null ? other$dbFieldType != null : !this$dbFieldType.equals(other$dbFieldType)) {
            return false;
        }
        final Object this$dbFieldDefaultValue = this.getDbFieldDefaultValue();
        final Object other$dbFieldDefaultValue = other.getDbFieldDefaultValue();
        if (this$dbFieldDefaultValue == null ? other$dbFieldDefaultValue != null
                : !this$dbFieldDefaultValue.equals(other$dbFieldDefaultValue)) {
            return false;
        }
        final Object this$dbFieldForeignTable = this.getDbFieldForeignTable();
        final Object other$dbFieldForeignTable = other.getDbFieldForeignTable();
        if (this$dbFieldForeignTable == null ? other$dbFieldForeignTable != null
                : !this$dbFieldForeignTable.equals(other$dbFieldForeignTable)) {
            return false;
        }
        final Object this$dbFieldForeignField = this.getDbFieldForeignField();
        final Object other$dbFieldForeignField = other.getDbFieldForeignField();
        if (this$dbFieldForeignField == null ? other$dbFieldForeignField != null
                : !this$dbFieldForeignField.equals(other$dbFieldForeignField)) {
            return false;
        }
        final Object this$dbFieldCheckConstraint = this.getDbFieldCheckConstraint();
        final Object other$dbFieldCheckConstraint = other.getDbFieldCheckConstraint();
        if (this$dbFieldCheckConstraint == null ? other$dbFieldCheckConstraint != null
                : !this$dbFieldCheckConstraint.equals(other$dbFieldCheckConstraint)) {
            return false;
        }
        final Object this$dbFieldConstraints = this.getDbFieldConstraints();
        final Object other$dbFieldConstraints = other.getDbFieldConstraints();
        if (this$dbFieldConstraints == null ? other$dbFieldConstraints != null
                : !this$dbFieldConstraints.equals(other$dbFieldConstraints)) {
            return false;
        }
        final Object this$dbFieldDescription = this.getDbFieldDescription();
        final Object other$dbFieldDescription = other.getDbFieldDescription();
        if (this$dbFieldDescription == null ? other$dbFieldDescription != null
                : !this$dbFieldDescription.equals(other$dbFieldDescription)) {
            return false;
        }
        final Object this$dbFieldCalculationExpression = this.getDbFieldCalculationExpression();
        final Object other$dbFieldCalculationExpression = other.getDbFieldCalculationExpression();
        if (this$dbFieldCalculationExpression == null ? other$dbFieldCalculationExpression != null
                : !this$dbFieldCalculationExpression.equals(other$dbFieldCalculationExpression)) {
            return false;
        }
        final Object this$dbFieldCollation = this.getDbFieldCollation();
        final Object other$dbFieldCollation = other.getDbFieldCollation();
        if (this$dbFieldCollation == null ? other$dbFieldCollation != null
                : !this$dbFieldCollation.equals(other$dbFieldCollation)) {
            return false;
        }
        // Reaching this point means all twenty-one properties matched.
        return true;
    }

    /**
     * The base test accepts any instance of this class or a subclass; a subclass that adds
     * properties needs to override it to test for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DbFieldBaseModel;
    }

    /**
     * Folds every property into an int in the same order as equals: start at 1, and for each value
     * compute result * 59 plus 43 for null or the value's hashCode otherwise. With all properties
     * null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061. Overflow wraps silently,
     * which does no harm for hashing. Because it uses the same properties as equals, equal models
     * hash alike; changing a property after the model is put in a HashSet or used as a HashMap key
     * moves its bucket, so lookups miss it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $dbFieldLength = this.getDbFieldLength();
        // Worked case: a dbFieldLength of 255 gives 1*59+255 = 314 as the running value before
        // precision is folded in.
        result = result * 59 + (($dbFieldLength == null) ? 43 : $dbFieldLength.hashCode());
        final Object $dbFieldPrecision = this.getDbFieldPrecision();
        result = result * 59 + (($dbFieldPrecision == null) ? 43 : $dbFieldPrecision.hashCode());
        final Object $dbFieldScale = this.getDbFieldScale();
        result = result * 59 + (($dbFieldScale == null) ? 43 : $dbFieldScale.hashCode());
        final Object $dbFieldNullable = this.getDbFieldNullable();
        result = result * 59 + (($dbFieldNullable == null) ? 43 : $dbFieldNullable.hashCode());
        final Object $dbFieldPrimaryKey = this.getDbFieldPrimaryKey();
        result = result * 59 + (($dbFieldPrimaryKey == null) ? 43 : $dbFieldPrimaryKey.hashCode());
        final Object $dbFieldUnique = this.getDbFieldUnique();
        result = result * 59 + (($dbFieldUnique == null) ? 43 : $dbFieldUnique.hashCode());
        final Object $dbFieldIndex = this.getDbFieldIndex();
        result = result * 59 + (($dbFieldIndex == null) ? 43 : $dbFieldIndex.hashCode());
        final Object $dbFieldVirtualField = this.getDbFieldVirtualField();
        result = result * 59 + (($dbFieldVirtualField == null) ? 43 : $dbFieldVirtualField.hashCode());
        final Object $dbFieldAutoIncrement = this.getDbFieldAutoIncrement();
        result = result * 59 + (($dbFieldAutoIncrement == null) ? 43 : $dbFieldAutoIncrement.hashCode());
        final Object $dbOrder = this.getDbOrder();
        result = result * 59 + (($dbOrder == null) ? 43 : $dbOrder.hashCode());
        final Object $dbTableName = this.getDbTableName();
        result = result * 59 + (($dbTableName == null) ? 43 : $dbTableName.hashCode());
        final Object $dbFieldName = this.getDbFieldName();
        result = result * 59 + (($dbFieldName == null) ? 43 : $dbFieldName.hashCode());
        final Object $dbFieldType = this.getDbFieldType();
        result = result * 59 + (($dbFieldType == null) ? 43 : $dbFieldType.hashCode());
        final Object $dbFieldDefaultValue = this.getDbFieldDefaultValue();
        result = result * 59 + (($dbFieldDefaultValue == null) ? 43 : $dbFieldDefaultValue.hashCode());
        final Object $dbFieldForeignTable = this.getDbFieldForeignTable();
        result = result * 59 + (($dbFieldForeignTable == null) ? 43 : $dbFieldForeignTable.hashCode());
        final Object $dbFieldForeignField = this.getDbFieldForeignField();
        result = result * 59 + (($dbFieldForeignField == null) ? 43 : $dbFieldForeignField.hashCode());
        final Object $dbFieldCheckConstraint = this.getDbFieldCheckConstraint();
        result = result * 59 + (($dbFieldCheckConstraint == null) ? 43 : $dbFieldCheckConstraint.hashCode());
        final Object $dbFieldConstraints = this.getDbFieldConstraints();
        result = result * 59 + (($dbFieldConstraints == null) ? 43 : $dbFieldConstraints.hashCode());
        final Object $dbFieldDescription = this.getDbFieldDescription();
        result = result * 59 + (($dbFieldDescription == null) ? 43 : $dbFieldDescription.hashCode());
        final Object $dbFieldCalculationExpression = this.getDbFieldCalculationExpression();
        result = result * 59 + (($dbFieldCalculationExpression == null) ? 43 : $dbFieldCalculationExpression.hashCode());
        final Object $dbFieldCollation = this.getDbFieldCollation();
        result = result * 59 + (($dbFieldCollation == null) ? 43 : $dbFieldCollation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all twenty-one properties in declaration order, which differs from the comparison
        // order in equals; null values print as the word null.
        return "DbFieldBaseModel(dbTableName=" + this.getDbTableName() + ", dbFieldName=" + this.getDbFieldName() + ", dbFieldType=" + this.getDbFieldType() + ", dbFieldLength=" + this.getDbFieldLength() + ", dbFieldPrecision=" + this.getDbFieldPrecision() + ", dbFieldScale=" + this.getDbFieldScale() + ", dbFieldNullable=" + this.getDbFieldNullable() + ", dbFieldDefaultValue=" + this.getDbFieldDefaultValue() + ", dbFieldPrimaryKey=" + this.getDbFieldPrimaryKey() + ", dbFieldUnique=" + this.getDbFieldUnique() + ", dbFieldIndex=" + this.getDbFieldIndex() + ", dbFieldForeignTable=" + this.getDbFieldForeignTable() + ", dbFieldForeignField=" + this.getDbFieldForeignField() + ", dbFieldCheckConstraint=" + this.getDbFieldCheckConstraint() + ", dbFieldConstraints=" + this.getDbFieldConstraints() + ", dbFieldDescription=" + this.getDbFieldDescription() + ", dbFieldVirtualField=" + this.getDbFieldVirtualField() + ", dbFieldCalculationExpression=" + this.getDbFieldCalculationExpression() + ", dbFieldAutoIncrement=" + this.getDbFieldAutoIncrement() + ", dbFieldCollation=" + this.getDbFieldCollation() + ", dbOrder=" + this.getDbOrder() + ")";
    }

}
