/*
 * Query request that extends AbstractOrderQueryParam with a list of DynamicFieldCondition filters
 * and serves as the parent of the export parameter. equals and hashCode call the parent's versions
 * first, then add the condition list, so both layers must agree for two queries to be equal.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.DynamicFieldCondition;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 动态字段查询参数
 *
 */
@ApiModel(value = "CustomFieldQueryParam", description = "CustomFieldQueryParam")
public class DynamicFieldQueryParam extends AbstractOrderQueryParam implements Serializable {
    /**导出查询条件*/
    @ApiModelProperty(value = "导出查询条件")
    List<DynamicFieldCondition> dynamicFieldConditionList;

    public List<DynamicFieldCondition> getDynamicFieldConditionList() {
        return dynamicFieldConditionList;
    }

    public void setDynamicFieldConditionList(final List<DynamicFieldCondition> dynamicFieldConditionList) {
        this.dynamicFieldConditionList = dynamicFieldConditionList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DynamicFieldQueryParam other)) {
            return false;
        }
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$dynamicFieldConditionList = this.getDynamicFieldConditionList();
        final Object other$dynamicFieldConditionList = other.getDynamicFieldConditionList();
        // Null and an empty list are unequal here, and List.equals compares element by element in
        // order, so the same conditions in a different order make two queries unequal.
        if (this$dynamicFieldConditionList == null) {
            if (other$dynamicFieldConditionList != null) {
                return false;
            }
        }
        else if (!this$dynamicFieldConditionList.equals(other$dynamicFieldConditionList)) {
            return false;
        }
        return true;
    }

    /**
     * DynamicExportParam overrides this, so query.equals(export) fails at export.canEqual(query),
     * and export.equals(query) fails its type test, keeping the relation symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DynamicFieldQueryParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $dynamicFieldConditionList = this.getDynamicFieldConditionList();
        // A null list adds 43, while an empty list adds 1, the hash of any empty List, matching
        // the distinction equals makes between them.
        result = result * 59 + (($dynamicFieldConditionList == null) ? 43 : $dynamicFieldConditionList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DynamicFieldQueryParam(dynamicFieldConditionList=" + this.getDynamicFieldConditionList() + ")";
    }
}
