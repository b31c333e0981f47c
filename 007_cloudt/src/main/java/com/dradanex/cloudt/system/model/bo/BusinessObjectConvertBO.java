/*
 * Carries a business object's definition together with its parameters and operations as plain
 * mutable fields, for converting interface parameter data. The outer object holds object-level
 * attributes plus two maps, one of BusinessParam and one of Operation, and each Operation holds a
 * list of OperationParam that can nest further through its own itemList, forming a tree of
 * parameters. No method computes or validates anything: every accessor reads or writes a field
 * directly, collections and arrays are stored and returned by reference, and every flag is a
 * Boolean wrapper that may be null.
 */
package com.dradanex.cloudt.system.model.bo;

import java.util.List;
import java.util.Map;

/**
 * 业务对象接口参数数据转换用模型
 *
 */
public class BusinessObjectConvertBO {
    /**
     * openApiCode also appears on BusinessParam, Operation and OperationParam; each copy is set
     * independently and nothing here keeps them equal to this value.
     */
    private String openApiCode;
    private String appCode;
    /**
     * BusinessParam, Operation and OperationParam carry their own businessObjectCode instead of
     * pointing back to this object, so changing code here leaves those copies as they were.
     */
    private String code;
    private String name;
    private String description;
    private String entityClassName;
    private String domain;
    /**
     * Like every Boolean field here, enabled has three states; null is neither true nor false, and
     * unboxing it straight into a boolean throws NullPointerException.
     */
    private Boolean enabled;
    /**
     * Array held without copying; the format of its entries is not interpreted anywhere in this
     * class.
     */
    private String[] refBusinessObjectOperations;
    /**
     * Unlike BusinessObjectBO.getPublicResource, this is a plain stored value with no
     * configuration lookup, so the two can disagree for the same code.
     */
    private Boolean publicResource;
    private Boolean supportTenant;

    /**
     * 业务对象参数映射
     */
    private Map<String, BusinessParam> businessParamMap;

    /**
     * 业务操作映射
     */
    private Map<String, Operation> operationMap;

    public String getOpenApiCode() {
        return this.openApiCode;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEntityClassName() {
        return this.entityClassName;
    }

    public String getDomain() {
        return this.domain;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Returns the stored array itself, so writing into its elements changes this object's state.
     */
    public String[] getRefBusinessObjectOperations() {
        return this.refBusinessObjectOperations;
    }

    public Boolean getPublicResource() {
        return this.publicResource;
    }

    public Boolean getSupportTenant() {
        return this.supportTenant;
    }

    /**
     * Returns the stored map itself, so changes made through it show in this object; it is null
     * until setBusinessParamMap is called.
     */
    public Map<String, BusinessParam> getBusinessParamMap() {
        return this.businessParamMap;
    }

    /**
     * Returns the live operation map, null until setOperationMap is called.
     */
    public Map<String, Operation> getOperationMap() {
        return this.operationMap;
    }

    public void setOpenApiCode(final String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setEntityClassName(final String entityClassName) {
        this.entityClassName = entityClassName;
    }

    public void setDomain(final String domain) {
        this.domain = domain;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Keeps the caller's array reference; later changes the caller makes to that array show up
     * here.
     */
    public void setRefBusinessObjectOperations(final String[] refBusinessObjectOperations) {
        this.refBusinessObjectOperations = refBusinessObjectOperations;
    }

    public void setPublicResource(final Boolean publicResource) {
        this.publicResource = publicResource;
    }

    public void setSupportTenant(final Boolean supportTenant) {
        this.supportTenant = supportTenant;
    }

    /**
     * Kept by reference and may be null or empty; keys are not checked against any field of the
     * values, such as fieldName.
     */
    public void setBusinessParamMap(final Map<String, BusinessParam> businessParamMap) {
        this.businessParamMap = businessParamMap;
    }

    /**
     * Kept by reference; keys are not checked against each Operation's operationCode, so a key and
     * the code inside its value may differ.
     */
    public void setOperationMap(final Map<String, Operation> operationMap) {
        this.operationMap = operationMap;
    }

    /**
     * Describes one field of the business object: its field, table and column names, its types,
     * enum and relation details, allowed values and permission flags. It is a plain holder with no
     * logic, and its businessObjectCode and entityClassName are separate copies of the outer
     * object's values, not links to them.
     */
    public static class BusinessParam {
        private String openApiCode;
        private String businessObjectCode;
        private String entityClassName;
        private String tableName;
        private String fieldName;
        private String columnName;
        private String fieldDescription;
        private String fieldJavaType;
        /**
         * single is a nullable Boolean like every flag in this class; callers decide what null
         * means.
         */
        private Boolean single;
        /**
         * enumeration and enumType are independent fields; nothing here requires enumType when
         * enumeration is true or clears it when false.
         */
        private Boolean enumeration;
        private String enumType;
        /**
         * relatedBusinessObject and relatedField are stored separately and are not checked as a
         * pair, so one can be set without the other.
         */
        private String relatedBusinessObject;
        private String relatedField;
        /**
         * values is an array kept by reference through setValues and getValues, with no copying in
         * either direction.
         */
        private String[] values;
        private String userType;
        private Boolean dataPermissionEnabled;
        private Boolean fieldPermissionEnabled;
        /**
         * baseField, like the permission flags above it, is only stored here; no code in this
         * class reads it.
         */
        private Boolean baseField;
        /**
         * 是否已弃用
         */
        private Boolean deprecated;

        public String getOpenApiCode() {
            return this.openApiCode;
        }

        public String getBusinessObjectCode() {
            return this.businessObjectCode;
        }

        public String getEntityClassName() {
            return this.entityClassName;
        }

        public String getTableName() {
            return this.tableName;
        }

        public String getFieldName() {
            return this.fieldName;
        }

        public String getColumnName() {
            return this.columnName;
        }

        public String getFieldDescription() {
            return this.fieldDescription;
        }

        public String getFieldJavaType() {
            return this.fieldJavaType;
        }

        public Boolean getSingle() {
            return this.single;
        }

        public Boolean getEnumeration() {
            return this.enumeration;
        }

        public String getEnumType() {
            return this.enumType;
        }

        public String getRelatedBusinessObject() {
            return this.relatedBusinessObject;
        }

        public String getRelatedField() {
            return this.relatedField;
        }

        public String[] getValues() {
            return this.values;
        }

        public String getUserType() {
            return this.userType;
        }

        public Boolean getDataPermissionEnabled() {
            return this.dataPermissionEnabled;
        }

        public Boolean getFieldPermissionEnabled() {
            return this.fieldPermissionEnabled;
        }

        public Boolean getBaseField() {
            return this.baseField;
        }

        public Boolean getDeprecated() {
            return this.deprecated;
        }

        public void setOpenApiCode(final String openApiCode) {
            this.openApiCode = openApiCode;
        }

        public void setBusinessObjectCode(final String businessObjectCode) {
            this.businessObjectCode = businessObjectCode;
        }

        public void setEntityClassName(final String entityClassName) {
            this.entityClassName = entityClassName;
        }

        public void setTableName(final String tableName) {
            this.tableName = tableName;
        }

        public void setFieldName(final String fieldName) {
            this.fieldName = fieldName;
        }

        public void setColumnName(final String columnName) {
            this.columnName = columnName;
        }

        public void setFieldDescription(final String fieldDescription) {
            this.fieldDescription = fieldDescription;
        }

        public void setFieldJavaType(final String fieldJavaType) {
            this.fieldJavaType = fieldJavaType;
        }

        public void setSingle(final Boolean single) {
            this.single = single;
        }

        public void setEnumeration(final Boolean enumeration) {
            this.enumeration = enumeration;
        }

        public void setEnumType(final String enumType) {
            this.enumType = enumType;
        }

        public void setRelatedBusinessObject(final String relatedBusinessObject) {
            this.relatedBusinessObject = relatedBusinessObject;
        }

        public void setRelatedField(final String relatedField) {
            this.relatedField = relatedField;
        }

        public void setValues(final String[] values) {
            this.values = values;
        }

        public void setUserType(final String userType) {
            this.userType = userType;
        }

        public void setDataPermissionEnabled(final Boolean dataPermissionEnabled) {
            this.dataPermissionEnabled = dataPermissionEnabled;
        }

        public void setFieldPermissionEnabled(final Boolean fieldPermissionEnabled) {
            this.fieldPermissionEnabled = fieldPermissionEnabled;
        }

        public void setBaseField(final Boolean baseField) {
            this.baseField = baseField;
        }

        public void setDeprecated(final Boolean deprecated) {
            this.deprecated = deprecated;
        }
    }

    /**
     * Describes one operation of the business object: its codes, type, permission settings,
     * display settings, API name, URL and method, and its parameter list. All values are stored as
     * set; nothing derives the display or API fields from one another.
     */
    public static class Operation {
        private String openApiCode;
        private String businessObjectCode;
        private String appCode;
        private String operationCode;
        private String operationDescription;
        private String detail;
        private String operationType;
        /**
         * permissionEnabled and permissionRef are independent; a reference can be present while
         * the flag is false or null.
         */
        private Boolean permissionEnabled;
        /**
         * Has the same three states as the other flags; its getter reads the field directly like
         * the rest.
         */
        private Boolean fieldPermissionAutoFilter;
        private String permissionRef;
        private String scope;
        private String state;
        private String displayType;
        private String displayStyle;
        private String displayCondition;
        private String displayIcon;
        /**
         * displayOrder is an Integer, so null is possible, and sorting operations by it needs a
         * null-aware comparator.
         */
        private Integer displayOrder;
        private String apiName;
        private String apiDescription;
        private String apiUrl;
        private String apiMethod;
        private Boolean enabled;
        /**
         * paramList holds only the top-level parameters; deeper ones hang off each
         * OperationParam's itemList.
         */
        private List<OperationParam> paramList;

        public String getOpenApiCode() {
            return this.openApiCode;
        }

        public String getBusinessObjectCode() {
            return this.businessObjectCode;
        }

        public String getAppCode() {
            return this.appCode;
        }

        public String getOperationCode() {
            return this.operationCode;
        }

        public String getOperationDescription() {
            return this.operationDescription;
        }

        public String getDetail() {
            return this.detail;
        }

        public String getOperationType() {
            return this.operationType;
        }

        public Boolean getPermissionEnabled() {
            return this.permissionEnabled;
        }

        public Boolean getFieldPermissionAutoFilter() {
            return fieldPermissionAutoFilter;
        }

        public String getPermissionRef() {
            return this.permissionRef;
        }

        public String getScope() {
            return this.scope;
        }

        public String getState() {
            return this.state;
        }

        public String getDisplayType() {
            return this.displayType;
        }

        public String getDisplayStyle() {
            return this.displayStyle;
        }

        public String getDisplayCondition() {
            return this.displayCondition;
        }

        public String getDisplayIcon() {
            return this.displayIcon;
        }

        public Integer getDisplayOrder() {
            return this.displayOrder;
        }

        public String getApiName() {
            return this.apiName;
        }

        public String getApiDescription() {
            return this.apiDescription;
        }

        public String getApiUrl() {
            return this.apiUrl;
        }

        public String getApiMethod() {
            return this.apiMethod;
        }

        public Boolean getEnabled() {
            return this.enabled;
        }

        /**
         * Returns the live list, null until setParamList is called.
         */
        public List<OperationParam> getParamList() {
            return this.paramList;
        }

        public void setOpenApiCode(final String openApiCode) {
            this.openApiCode = openApiCode;
        }

        public void setBusinessObjectCode(final String businessObjectCode) {
            this.businessObjectCode = businessObjectCode;
        }

        public void setAppCode(final String appCode) {
            this.appCode = appCode;
        }

        public void setOperationCode(final String operationCode) {
            this.operationCode = operationCode;
        }

        public void setOperationDescription(final String operationDescription) {
            this.operationDescription = operationDescription;
        }

        public void setDetail(final String detail) {
            this.detail = detail;
        }

        public void setOperationType(final String operationType) {
            this.operationType = operationType;
        }

        public void setPermissionEnabled(final Boolean permissionEnabled) {
            this.permissionEnabled = permissionEnabled;
        }

        public void setFieldPermissionAutoFilter(final Boolean fieldPermissionAutoFilter) {
            this.fieldPermissionAutoFilter = fieldPermissionAutoFilter;
        }

        public void setPermissionRef(final String permissionRef) {
            this.permissionRef = permissionRef;
        }

        public void setScope(final String scope) {
            this.scope = scope;
        }

        public void setState(final String state) {
            this.state = state;
        }

        public void setDisplayType(final String displayType) {
            this.displayType = displayType;
        }

        public void setDisplayStyle(final String displayStyle) {
            this.displayStyle = displayStyle;
        }

        public void setDisplayCondition(final String displayCondition) {
            this.displayCondition = displayCondition;
        }

        public void setDisplayIcon(final String displayIcon) {
            this.displayIcon = displayIcon;
        }

        public void setDisplayOrder(final Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setApiName(final String apiName) {
            this.apiName = apiName;
        }

        public void setApiDescription(final String apiDescription) {
            this.apiDescription = apiDescription;
        }

        public void setApiUrl(final String apiUrl) {
            this.apiUrl = apiUrl;
        }

        public void setApiMethod(final String apiMethod) {
            this.apiMethod = apiMethod;
        }

        public void setEnabled(final Boolean enabled) {
            this.enabled = enabled;
        }

        public void setParamList(final List<OperationParam> paramList) {
            this.paramList = paramList;
        }
    }

    /**
     * One parameter of an operation, possibly nested: itemList holds child parameters of the same
     * type, so a parameter tree can go to any depth. depth and paramPath are plain stored values;
     * this class does not compute them from a parameter's position in the tree, so whoever builds
     * the tree must set them consistently. For example, a child added to a parent's itemList keeps
     * whatever depth it was given, even one equal to the parent's.
     */
    public static class OperationParam {
        private String openApiCode;
        /**
         * openApiOperationCode and businessOperationCode tie this parameter to an operation by
         * code only; it holds no reference to the Operation object.
         */
        private String openApiOperationCode;
        private String businessObjectCode;
        private String businessOperationCode;
        private String fieldName;
        private String fieldDescription;
        /**
         * request, ref, apiResult, pagingResult, required, deprecated, single and enabled are all
         * nullable Booleans; testing them with Boolean.TRUE.equals treats null as false, as
         * BusinessOperationParamBO.isApiResultData does.
         */
        private Boolean request;
        private String fieldType;
        private String fieldJavaType;
        /**
         * refValue is a separate string; setting ref neither requires nor clears it.
         */
        private Boolean ref;
        private String refValue;
        /**
         * depth is an Integer and may be null; no range is enforced.
         */
        private Integer depth;
        private String paramPath;
        /**
         * apiResult together with fieldName is the pair that
         * BusinessOperationParamBO.isApiResultData tests on its own fields; this class has no such
         * helper.
         */
        private Boolean apiResult;
        private Boolean pagingResult;
        private Boolean required;
        /**
         * 是否已弃用
         */
        private Boolean deprecated;
        private String paramIn;
        /**
         * single and collectionType are not tied together; collectionType may be set while single
         * is true.
         */
        private Boolean single;
        private String collectionType;
        private Boolean enabled;
        /**
         * 嵌套参数
         */
        private List<OperationParam> itemList;

        public String getOpenApiCode() {
            return this.openApiCode;
        }

        public String getOpenApiOperationCode() {
            return this.openApiOperationCode;
        }

        public String getBusinessObjectCode() {
            return this.businessObjectCode;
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

        public Boolean getRequest() {
            return this.request;
        }

        public String getFieldType() {
            return this.fieldType;
        }

        public String getFieldJavaType() {
            return this.fieldJavaType;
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

        public Boolean getRequired() {
            return this.required;
        }

        public Boolean getDeprecated() {
            return this.deprecated;
        }

        public String getParamIn() {
            return this.paramIn;
        }

        public Boolean getSingle() {
            return this.single;
        }

        public String getCollectionType() {
            return this.collectionType;
        }

        public Boolean getEnabled() {
            return this.enabled;
        }

        /**
         * Returns the live child list, or null when none was set. A recursive walk must check for
         * null at each level, since a missing list and an empty one both mean no children but only
         * the empty list can be iterated.
         */
        public List<OperationParam> getItemList() {
            return this.itemList;
        }

        public void setOpenApiCode(final String openApiCode) {
            this.openApiCode = openApiCode;
        }

        public void setOpenApiOperationCode(final String openApiOperationCode) {
            this.openApiOperationCode = openApiOperationCode;
        }

        public void setBusinessObjectCode(final String businessObjectCode) {
            this.businessObjectCode = businessObjectCode;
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

        public void setRequest(final Boolean request) {
            this.request = request;
        }

        public void setFieldType(final String fieldType) {
            this.fieldType = fieldType;
        }

        public void setFieldJavaType(final String fieldJavaType) {
            this.fieldJavaType = fieldJavaType;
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

        public void setRequired(final Boolean required) {
            this.required = required;
        }

        public void setDeprecated(final Boolean deprecated) {
            this.deprecated = deprecated;
        }

        public void setParamIn(final String paramIn) {
            this.paramIn = paramIn;
        }

        public void setSingle(final Boolean single) {
            this.single = single;
        }

        public void setCollectionType(final String collectionType) {
            this.collectionType = collectionType;
        }

        public void setEnabled(final Boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Stores the list by reference. Callers must keep the tree acyclic: nothing here stops a
         * parameter from appearing in its own itemList, and a recursive walk would then never end.
         */
        public void setItemList(final List<OperationParam> itemList) {
            this.itemList = itemList;
        }
    }
}
