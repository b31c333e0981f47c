/*
 * Carries an export request: the inherited list of field conditions plus fieldMap, which per its
 * annotation maps each exported field key to its Chinese column title. equals and hashCode defer
 * to the parent's versions first and then add fieldMap, and overriding canEqual keeps a plain
 * query parameter from ever equaling an export parameter.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * @desc : 导出通用入参
 *
 */
@ApiModel(value = "动态导出入参",description = "动态导出入参")
public class DynamicExportParam extends DynamicFieldQueryParam implements Serializable {
    /**导出字段*/
    @ApiModelProperty(value = "导出key字段，value字段中文名称")
    Map<String,String> fieldMap;

    public Map<String, String> getFieldMap() {
        return fieldMap;
    }

    public void setFieldMap(final Map<String, String> fieldMap) {
        this.fieldMap = fieldMap;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DynamicExportParam other)) {
            return false;
        }
        if (!other.canEqual(this)) {
            return false;
        }
        // Parent equality runs after canEqual, so the inherited condition list must match too
        // before fieldMap is compared.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fieldMap = this.getFieldMap();
        final Object other$fieldMap = other.getFieldMap();
        // Map equality ignores entry order but requires the same keys with the same titles.
        if (this$fieldMap == null) {
            if (other$fieldMap != null) {
                return false;
            }
        }
        else if (!this$fieldMap.equals(other$fieldMap)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof DynamicExportParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fieldMap = this.getFieldMap();
        result = result * 59 + (($fieldMap == null) ? 43 : $fieldMap.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DynamicExportParam(fieldMap=" + this.getFieldMap() + ")";
    }
}
