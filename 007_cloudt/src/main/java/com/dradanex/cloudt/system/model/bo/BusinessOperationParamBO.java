/*
 * Holds one parameter of a business operation as a serializable record, with type, reference, path
 * and flag fields and a childrenParams list of the same type that forms a parameter tree. The one
 * computed method, isApiResultData, combines apiResult and fieldName; everything else reads or
 * writes a field directly. Most field names match those of OperationParam in
 * BusinessObjectConvertBO, with id and fieldPermissionFilter added here and childrenParams playing
 * the role of itemList.
 */
package com.dradanex.cloudt.system.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 业务操作参数模型BO
 *
 */
public class BusinessOperationParamBO implements Serializable {
    private static final long serialVersionUID = 7730449743560480202L;
    private Long id;
    private String businessOperationCode;
    private String fieldName;
    private String fieldDescription;
    private String fieldType;
    private String fieldJavaType;
    private Boolean request;
    private Boolean ref;
    private String refValue;
    /**
     * depth and paramPath are stored as given and are not computed from a parameter's position in
     * childrenParams.
     */
    private Integer depth;
    private String paramPath;
    private Boolean apiResult;
    private Boolean pagingResult;
    /**
     * The Swagger annotation only documents this property in generated API models; the value
     * itself is a plain nullable Boolean with no logic attached.
     */
    @ApiModelProperty("是否过滤权限字段")
    private Boolean fieldPermissionFilter;
    private String paramIn;
    private Boolean required;
    private Boolean deprecated;
    private Boolean single;
    private Boolean enabled;
    /**
     * Nested parameters, possibly null or empty. Serializing an instance also serializes every
     * child in the tree, so the List implementation given to setChildrenParams must itself be
     * serializable, or writing the object fails.
     */
    private List<BusinessOperationParamBO> childrenParams;

    /**
     * 是否返回值是一个字段，且为data字段
     */
    public boolean isApiResultData() {
        // Both equals calls are null-safe, so a null apiResult or null fieldName gives false. The
        // name match is exact and case-sensitive: apiResult TRUE with fieldName "data" gives true,
        // but "Data" or apiResult FALSE gives false.
        return Boolean.TRUE.equals(apiResult) && "data".equals(fieldName);
    }

    public Long getId() {
        return this.id;
    }

    public String getBusinessOperationCode() {
        return this.businessOperationCode;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public String getFieldDescription() {
        return this.fieldDescription;
    }

    public String getFieldType() {
        return this.fieldType;
    }

    public String getFieldJavaType() {
        return this.fieldJavaType;
    }

    public Boolean getRequest() {
        return this.request;
    }

    public Boolean getRef() {
        return this.ref;
    }

    public String getRefValue() {
        return this.refValue;
    }

    public Integer getDepth() {
        return this.depth;
    }

    public String getParamPath() {
        return this.paramPath;
    }

    public Boolean getApiResult() {
        return this.apiResult;
    }

    public Boolean getPagingResult() {
        return this.pagingResult;
    }

    public Boolean getFieldPermissionFilter() {
        return fieldPermissionFilter;
    }

    public String getParamIn() {
        return this.paramIn;
    }

    public Boolean getRequired() {
        return this.required;
    }

    public Boolean getDeprecated() {
        return this.deprecated;
    }

    public Boolean getSingle() {
        return this.single;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public List<BusinessOperationParamBO> getChildrenParams() {
        return this.childrenParams;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBusinessOperationCode(final String businessOperationCode) {
        this.businessOperationCode = businessOperationCode;
    }

    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldDescription(final String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setFieldType(final String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldJavaType(final String fieldJavaType) {
        this.fieldJavaType = fieldJavaType;
    }

    public void setRequest(final Boolean request) {
        this.request = request;
    }

    public void setRef(final Boolean ref) {
        this.ref = ref;
    }

    public void setRefValue(final String refValue) {
        this.refValue = refValue;
    }

    public void setDepth(final Integer depth) {
        this.depth = depth;
    }

    public void setParamPath(final String paramPath) {
        this.paramPath = paramPath;
    }

    public void setApiResult(final Boolean apiResult) {
        this.apiResult = apiResult;
    }

    public void setPagingResult(final Boolean pagingResult) {
        this.pagingResult = pagingResult;
    }

    public void setFieldPermissionFilter(final Boolean fieldPermissionFilter) {
        this.fieldPermissionFilter = fieldPermissionFilter;
    }

    public void setParamIn(final String paramIn) {
        this.paramIn = paramIn;
    }

    public void setRequired(final Boolean required) {
        this.required = required;
    }

    public void setDeprecated(final Boolean deprecated) {
        this.deprecated = deprecated;
    }

    public void setSingle(final Boolean single) {
        this.single = single;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Kept by reference; changes the caller later makes to the list show up in this object.
     */
    public void setChildrenParams(final List<BusinessOperationParamBO> childrenParams) {
        this.childrenParams = childrenParams;
    }
}
