/*
 * Describes the data permissions returned for one role of a user. The outer object names the role
 * and holds a list of DataPermission entries, each tying an app, business object, API operation
 * and menu to row-level and field-level rules. Row rules are RowPermission nodes that nest through
 * groupRuleList to form a tree, and field rules are FieldPermission entries with read and write
 * flags. All four classes are plain mutable beans with hand-written getters and setters and no
 * other logic, so each getter returns exactly what was last set, including null.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * <code>UserRoleDataPermissionRespVO</code> 返回用户的角色数据权限
 * </p>
 *
 */
public class UserRoleDataPermissionRespVO implements Serializable {

    /**
     * Fixed serial version keeps the serialized form compatible across recompiles; changing it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5767497488311818997L;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("角色名称")
    private String roleName;

    /**
     * May be null or empty; the setter stores the caller's list reference itself, so later changes
     * the caller makes to that list show through this object.
     */
    @ApiModelProperty("数据权限列表")
    private List<DataPermission> dataPermissions;

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public List<DataPermission> getDataPermissions() {
        return dataPermissions;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setDataPermissions(List<DataPermission> dataPermissions) {
        this.dataPermissions = dataPermissions;
    }

    /**
     * One permission grant for the role, scoped by app, business object, API operation and menu,
     * each carried as a code plus display-name pair, together with the row and field rules that
     * apply under that scope.
     */
    public static class DataPermission implements Serializable {

        /**
         * Static nested classes carry their own serial version, independent of the outer class.
         */
        private static final long serialVersionUID = -803731285848648379L;

        /**
         * The type is a free-text code paired with its display name in permissionTypeName; nothing
         * here limits which values it may take.
         */
        @ApiModelProperty("权限类型")
        private String permissionType;

        @ApiModelProperty("权限类型名称")
        private String permissionTypeName;

        @ApiModelProperty("关联权限")
        private String permissionRef;

        @ApiModelProperty("应用编码")
        private String appCode;

        @ApiModelProperty("应用名称")
        private String appName;

        @ApiModelProperty("业务对象编码")
        private String businessObjectCode;

        @ApiModelProperty("业务对象名称")
        private String businessObjectName;

        @ApiModelProperty("业务操作的编码")
        private String apiPermissionCode;

        @ApiModelProperty("业务操作名称")
        private String apiPermissionName;

        @ApiModelProperty("菜单编码")
        private String menusCode;

        @ApiModelProperty("菜单名称")
        private String menusName;

        /**
         * Row filtering can arrive both as these two expression strings and as the structured rule
         * tree in rowPermissions; nothing in this class derives one from the other or keeps them
         * in step.
         */
        @ApiModelProperty("行权限表达式")
        private String rowPermissionExpression;

        @ApiModelProperty("行权限值表达式")
        private String rowPermissionValueExpression;

        /**
         * Top-level rule nodes; any node may itself be a group holding further nodes, so reading
         * the full set of rules means walking it recursively.
         */
        @ApiModelProperty("行权限")
        private List<RowPermission> rowPermissions;

        /**
         * Field-level access entries, each naming a field with its readable and writeable flags.
         */
        @ApiModelProperty("字段权限")
        private List<FieldPermission> fieldPermissions;

        public String getPermissionType() {
            return permissionType;
        }

        public String getPermissionTypeName() {
            return permissionTypeName;
        }

        public String getPermissionRef() {
            return permissionRef;
        }

        public String getAppCode() {
            return appCode;
        }

        public String getAppName() {
            return appName;
        }

        public String getBusinessObjectCode() {
            return businessObjectCode;
        }

        public String getBusinessObjectName() {
            return businessObjectName;
        }

        public String getApiPermissionCode() {
            return apiPermissionCode;
        }

        public String getApiPermissionName() {
            return apiPermissionName;
        }

        public String getMenusCode() {
            return menusCode;
        }

        public String getMenusName() {
            return menusName;
        }

        public String getRowPermissionExpression() {
            return rowPermissionExpression;
        }

        public String getRowPermissionValueExpression() {
            return rowPermissionValueExpression;
        }

        public List<RowPermission> getRowPermissions() {
            return rowPermissions;
        }

        public List<FieldPermission> getFieldPermissions() {
            return fieldPermissions;
        }

        public void setPermissionType(String permissionType) {
            this.permissionType = permissionType;
        }

        public void setPermissionTypeName(String permissionTypeName) {
            this.permissionTypeName = permissionTypeName;
        }

        public void setPermissionRef(String permissionRef) {
            this.permissionRef = permissionRef;
        }

        public void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setBusinessObjectCode(String businessObjectCode) {
            this.businessObjectCode = businessObjectCode;
        }

        public void setBusinessObjectName(String businessObjectName) {
            this.businessObjectName = businessObjectName;
        }

        public void setApiPermissionCode(String apiPermissionCode) {
            this.apiPermissionCode = apiPermissionCode;
        }

        public void setApiPermissionName(String apiPermissionName) {
            this.apiPermissionName = apiPermissionName;
        }

        public void setMenusCode(String menusCode) {
            this.menusCode = menusCode;
        }

        public void setMenusName(String menusName) {
            this.menusName = menusName;
        }

        public void setRowPermissionExpression(String rowPermissionExpression) {
            this.rowPermissionExpression = rowPermissionExpression;
        }

        public void setRowPermissionValueExpression(String rowPermissionValueExpression) {
            this.rowPermissionValueExpression = rowPermissionValueExpression;
        }

        /**
         * Stores the list reference without copying, as the other list setters here do.
         */
        public void setRowPermissions(List<RowPermission> rowPermissions) {
            this.rowPermissions = rowPermissions;
        }

        public void setFieldPermissions(List<FieldPermission> fieldPermissions) {
            this.fieldPermissions = fieldPermissions;
        }
    }

    /**
     * A row-filter rule node whose fields describe either a group, through ruleGroup,
     * dprRuleRelation and groupRuleList, or a single condition, through the dprRule* field,
     * condition and value fields. The class enforces neither shape, so both sets can be filled or
     * both left empty. For example, a group node with relation AND and two leaf nodes in
     * groupRuleList forms a two-level tree.
     */
    public static class RowPermission implements Serializable {

        private static final long serialVersionUID = 2738768459747901731L;

        /**
         * Boxed, so null is possible besides true and false; unboxing a null value into a boolean
         * throws NullPointerException.
         */
        @ApiModelProperty("是否是规则组")
        private Boolean ruleGroup;

        @ApiModelProperty("组内规则关系，且、或")
        private String dprRuleRelation;

        /**
         * Self-referencing list that makes RowPermission recursive; nesting depth has no limit
         * here, and a node placed inside its own subtree would make a recursive walk loop forever.
         */
        @ApiModelProperty("组内规则")
        private List<RowPermission> groupRuleList;

        @ApiModelProperty("规则名称")
        private String dprRuleName;

        @ApiModelProperty("字段")
        private String dprRuleField;

        @ApiModelProperty("字段名称")
        private String dprRuleFieldName;

        /**
         * Goes with the four ref* fields, which name a referenced business object and one of its
         * fields by code and display name; no code here ties this flag to whether those fields are
         * set.
         */
        @ApiModelProperty("是否引用了资源")
        private Boolean refResource;

        @ApiModelProperty("引用的资源对象编码")
        private String refBusinessObject;

        @ApiModelProperty("引用的资源对象名称")
        private String refBusinessObjectName;

        @ApiModelProperty("引用的资源字段")
        private String refField;

        @ApiModelProperty("引用的资源字段名称")
        private String refFieldName;

        /**
         * Condition and value type are codes, each paired with a display-name field, and
         * dprRuleValue holds the value as text whatever its type.
         */
        @ApiModelProperty("条件类型")
        private String dprRuleCondition;

        @ApiModelProperty("条件值类型名称")
        private String dprRuleConditionName;

        @ApiModelProperty("条件值类型")
        private String dprRuleValueType;

        @ApiModelProperty("条件值类型名称")
        private String dprRuleValueTypeName;

        @ApiModelProperty("条件值")
        private String dprRuleValue;

        /**
         * Unlike its neighbours it has no ApiModelProperty annotation, so the generated API docs
         * show it without a description.
         */
        private String dprRuleValueName;

        /**
         * bs1 to bs3 are spare text fields with no fixed meaning in this class.
         */
        @ApiModelProperty("备用字段1")
        private String bs1;

        @ApiModelProperty("备用字段2")
        private String bs2;

        @ApiModelProperty("备用字段3")
        private String bs3;

        public Boolean getRuleGroup() {
            return ruleGroup;
        }

        public String getDprRuleRelation() {
            return dprRuleRelation;
        }

        /**
         * Returns the live list rather than a copy, so changes to it alter this node's children.
         */
        public List<RowPermission> getGroupRuleList() {
            return groupRuleList;
        }

        public String getDprRuleName() {
            return dprRuleName;
        }

        public String getDprRuleField() {
            return dprRuleField;
        }

        public String getDprRuleFieldName() {
            return dprRuleFieldName;
        }

        public Boolean getRefResource() {
            return refResource;
        }

        public String getRefBusinessObject() {
            return refBusinessObject;
        }

        public String getRefBusinessObjectName() {
            return refBusinessObjectName;
        }

        public String getRefField() {
            return refField;
        }

        public String getRefFieldName() {
            return refFieldName;
        }

        public String getDprRuleCondition() {
            return dprRuleCondition;
        }

        public String getDprRuleConditionName() {
            return dprRuleConditionName;
        }

        public String getDprRuleValueType() {
            return dprRuleValueType;
        }

        public String getDprRuleValueTypeName() {
            return dprRuleValueTypeName;
        }

        public String getDprRuleValue() {
            return dprRuleValue;
        }

        public String getDprRuleValueName() {
            return dprRuleValueName;
        }

        public String getBs1() {
            return bs1;
        }

        public String getBs2() {
            return bs2;
        }

        public String getBs3() {
            return bs3;
        }

        public void setRuleGroup(Boolean ruleGroup) {
            this.ruleGroup = ruleGroup;
        }

        public void setDprRuleRelation(String dprRuleRelation) {
            this.dprRuleRelation = dprRuleRelation;
        }

        public void setGroupRuleList(List<RowPermission> groupRuleList) {
            this.groupRuleList = groupRuleList;
        }

        public void setDprRuleName(String dprRuleName) {
            this.dprRuleName = dprRuleName;
        }

        public void setDprRuleField(String dprRuleField) {
            this.dprRuleField = dprRuleField;
        }

        public void setDprRuleFieldName(String dprRuleFieldName) {
            this.dprRuleFieldName = dprRuleFieldName;
        }

        public void setRefResource(Boolean refResource) {
            this.refResource = refResource;
        }

        public void setRefBusinessObject(String refBusinessObject) {
            this.refBusinessObject = refBusinessObject;
        }

        public void setRefBusinessObjectName(String refBusinessObjectName) {
            this.refBusinessObjectName = refBusinessObjectName;
        }

        public void setRefField(String refField) {
            this.refField = refField;
        }

        public void setRefFieldName(String refFieldName) {
            this.refFieldName = refFieldName;
        }

        public void setDprRuleCondition(String dprRuleCondition) {
            this.dprRuleCondition = dprRuleCondition;
        }

        public void setDprRuleConditionName(String dprRuleConditionName) {
            this.dprRuleConditionName = dprRuleConditionName;
        }

        public void setDprRuleValueType(String dprRuleValueType) {
            this.dprRuleValueType = dprRuleValueType;
        }

        public void setDprRuleValueTypeName(String dprRuleValueTypeName) {
            this.dprRuleValueTypeName = dprRuleValueTypeName;
        }

        public void setDprRuleValue(String dprRuleValue) {
            this.dprRuleValue = dprRuleValue;
        }

        public void setDprRuleValueName(String dprRuleValueName) {
            this.dprRuleValueName = dprRuleValueName;
        }

        public void setBs1(String bs1) {
            this.bs1 = bs1;
        }

        public void setBs2(String bs2) {
            this.bs2 = bs2;
        }

        public void setBs3(String bs3) {
            this.bs3 = bs3;
        }
    }

    /**
     * Read and write access for one named field, with a description for display.
     */
    public static class FieldPermission implements Serializable {

        private static final long serialVersionUID = -1843158296984290134L;

        @ApiModelProperty("字段名称")
        private String fieldName;

        @ApiModelProperty("字段描述")
        private String fieldDescription;

        /**
         * Both flags are boxed Booleans, so each has three states; null is distinct from false,
         * and a consumer has to choose how to read it.
         */
        @ApiModelProperty("是否可读")
        private Boolean readable;

        @ApiModelProperty("是否可写")
        private Boolean writeable;

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldDescription() {
            return fieldDescription;
        }

        public Boolean getReadable() {
            return readable;
        }

        public Boolean getWriteable() {
            return writeable;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setFieldDescription(String fieldDescription) {
            this.fieldDescription = fieldDescription;
        }

        public void setReadable(Boolean readable) {
            this.readable = readable;
        }

        public void setWriteable(Boolean writeable) {
            this.writeable = writeable;
        }
    }
}
