/*
 * Carries one business data-permission constraint to save. It holds a metadata column record id, a
 * comparison operator given as both code and name, and the constraint values packed into one
 * comma-separated string. Each setter returns the instance, so a caller can write new
 * SysBizDataConstraintSaveParam().setMetaColumnId(1L).setConstraintValues("a,b") in one
 * expression. Equality, hashing and toString cover the same four fields through the getters.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "业务数据权限约束", description = "业务数据权限约束")
public class SysBizDataConstraintSaveParam implements Serializable {
    /**
     * A fixed serialization id. Changing it makes instances serialized under the old id fail to
     * deserialize.
     */
    private static final long serialVersionUID = -830773853843844936L;

    @ApiModelProperty("元数据列的记录ID")
    private Long metaColumnId;

    @ApiModelProperty("比较符编码")
    private String compareOpCode;

    @ApiModelProperty("比较符名称")
    private String  compareOpName;

    /**
     * The values stay one raw string in this class, with no splitting or trimming. So "a,b" and
     * "a, b" count as different values for equals and hashCode.
     */
    @ApiModelProperty("约束值, 多值采用逗号分隔")
    private String constraintValues;

    public Long getMetaColumnId() {
        return metaColumnId;
    }

    public String getCompareOpCode() {
        return compareOpCode;
    }

    public String getCompareOpName() {
        return compareOpName;
    }

    public String getConstraintValues() {
        return constraintValues;
    }

    /**
     * Each setter stores its argument as given, null included, and returns this so calls can be
     * chained.
     */
    public SysBizDataConstraintSaveParam setMetaColumnId(Long metaColumnId) {
        this.metaColumnId = metaColumnId;
        return this;
    }

    public SysBizDataConstraintSaveParam setCompareOpCode(String compareOpCode) {
        this.compareOpCode = compareOpCode;
        return this;
    }

    public SysBizDataConstraintSaveParam setCompareOpName(String compareOpName) {
        this.compareOpName = compareOpName;
        return this;
    }

    public SysBizDataConstraintSaveParam setConstraintValues(String constraintValues) {
        this.constraintValues = constraintValues;
        return this;
    }

    /**
     * Compares the four fields in order and returns false at the first mismatch. The operator's
     * code and name must both match, so equal codes paired with different names make two instances
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysBizDataConstraintSaveParam)) return false;
        final SysBizDataConstraintSaveParam other = (SysBizDataConstraintSaveParam) o;
        // Asking the other side's canEqual stops a subclass that rejects this type from being
        // equal in only one direction.
        if (!other.canEqual(this)) return false;
        final Object this$metaColumnId = this.getMetaColumnId();
        final Object other$metaColumnId = other.getMetaColumnId();
        if (this$metaColumnId == null ? other$metaColumnId != null : !this$metaColumnId.equals(other$metaColumnId))
            return false;
        final Object this$compareOpCode = this.getCompareOpCode();
        final Object other$compareOpCode = other.getCompareOpCode();
        if (this$compareOpCode == null ? other$compareOpCode != null : !this$compareOpCode.equals(other$compareOpCode))
            return false;
        final Object this$compareOpName = this.getCompareOpName();
        final Object other$compareOpName = other.getCompareOpName();
        if (this$compareOpName == null ? other$compareOpName != null : !this$compareOpName.equals(other$compareOpName))
            return false;
        final Object this$constraintValues = this.getConstraintValues();
        final Object other$constraintValues = other.getConstraintValues();
        if (this$constraintValues == null ? other$constraintValues != null : !this$constraintValues.equals(other$constraintValues))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SysBizDataConstraintSaveParam;
    }

    @Override
    public int hashCode() {
        // Each step is result*59 plus the field's hash, or 43 for null. With all four fields null
        // the result runs 1, 102, 6061, 357642, 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $metaColumnId = this.getMetaColumnId();
        result = result * PRIME + ($metaColumnId == null ? 43 : $metaColumnId.hashCode());
        final Object $compareOpCode = this.getCompareOpCode();
        result = result * PRIME + ($compareOpCode == null ? 43 : $compareOpCode.hashCode());
        final Object $compareOpName = this.getCompareOpName();
        result = result * PRIME + ($compareOpName == null ? 43 : $compareOpName.hashCode());
        final Object $constraintValues = this.getConstraintValues();
        result = result * PRIME + ($constraintValues == null ? 43 : $constraintValues.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SysBizDataConstraintSaveParam(metaColumnId=" + this.getMetaColumnId() + ", compareOpCode=" + this.getCompareOpCode() + ", compareOpName=" + this.getCompareOpName() + ", constraintValues=" + this.getConstraintValues() + ")";
    }
}
