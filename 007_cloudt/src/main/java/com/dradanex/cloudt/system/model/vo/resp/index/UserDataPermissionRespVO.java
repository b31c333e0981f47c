/*
 * Carries one user's data permissions as a serializable response: identity fields, role list,
 * row-level rules and field-level rules. Both rule lists hold subclasses of the nested Base type,
 * so each element repeats its own role, app, business object, API operation and menu context
 * instead of being nested under those. Lombok generates the accessors, equals and hashCode.
 */
package com.dradanex.cloudt.system.model.vo.resp.index;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "用户的数据权限信息")
@Data
public class UserDataPermissionRespVO implements Serializable {
    /**
     * An explicit serialVersionUID keeps the serialized form stable when fields are added, so each
     * class declares its own value.
     */
    private static final long serialVersionUID = -5524960992067013962L;
    @ApiModelProperty(value = "登录号")
    private String username;
    @ApiModelProperty(value = "姓名")
    private String fullName;
    @ApiModelProperty(value = "角色信息")
    private List<IdCodeNameParam> roles;

    /**
     * Each element also carries its Base context, so two rules for different roles or apps can sit
     * in the same list and still be told apart.
     */
    @ApiModelProperty(value = "权限行规则")
    private List<RowRule> rowRuleList;
    @ApiModelProperty(value = "列权限")
    private List<ApiField> apiFieldList;

    /**
     * Only getters, setters, equals and hashCode are generated here, with no toString. Equality
     * covers every field below, so two Base values match only when all permission, role, app,
     * object, operation and menu fields match.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    public static class Base implements Serializable {
        private static final long serialVersionUID = -5034451386798653796L;
        // 权限配置信息
        @ApiModelProperty(value = "权限类型")
        private String permissionType;
        private String permissionTypeName;
        @ApiModelProperty(value = "权限关联标识")
        private String permissionRef;
        private String permissionRefName;
        @ApiModelProperty(value = "角色编码")
        private String roleCode;
        @ApiModelProperty(value = "角色名称")
        private String roleName;

        // 应用信息
        @ApiModelProperty(value = "应用编码")
        private String appCode;
        @ApiModelProperty(value = "应用名称")
        private String appName;

        // 业务对象信息
        @ApiModelProperty(value = "业务对象编码")
        private String businessObjectCode;
        @ApiModelProperty(value = "业务对象名称")
        private String businessObjectName;

        // 业务操作信息
        @ApiModelProperty(value = "业务操作路径")
        private String apiPermissionPath;
        @ApiModelProperty(value = "业务操作方法")
        private String apiPermissionRequestType;
        @ApiModelProperty(value = "业务操作编码")
        private String apiPermissionCode;
        @ApiModelProperty(value = "业务操作名称")
        private String apiPermissionName;

        // 菜单信息
        @ApiModelProperty(value = "菜单编码")
        private String menusCode;
        @ApiModelProperty(value = "菜单名称")
        private String menusName;
        @ApiModelProperty(value = "菜单路由")
        private String menusRoute;
    }

    @ApiModel(value = "UserDataPermissionRespVO_RowRuleList", description = "行规则")
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class RowRule extends Base {
        private static final long serialVersionUID = -5738789362882714045L;
        @ApiModelProperty(value = "规则名称")
        private String dprRuleName;
        @ApiModelProperty(value = "规则关系（and-or）")
        private String dprRuleRelation;
        private String dprRuleRelationName;
        @ApiModelProperty(value = "规则字段")
        private String dprRuleField;
        @ApiModelProperty(value = "规则条件类型")
        private String dprRuleCondition;
        @ApiModelProperty(value = "规则条件类型名称")
        private String dprRuleConditionName;
        @ApiModelProperty(value = "规则值")
        private String dprRuleValue;
        @ApiModelProperty(value = "规则值类型")
        private String dprRuleValueType;
        @ApiModelProperty(value = "规则值类型名称")
        private String dprRuleValueTypeName;
        @ApiModelProperty(value = "数据集")
        private String dataSet;

        @ApiModelProperty(value = "备用字段1")
        private String bs1;
        @ApiModelProperty(value = "备用字段2")
        private String bs2;
        @ApiModelProperty(value = "备用字段3")
        private String bs3;
    }

    /**
     * As with RowRule, equality includes the inherited Base fields. The generated toString shows
     * only fieldName and the access flags.
     */
    @ApiModel(value = "UserDataPermissionRespVO_ApiField", description = "行规则")
    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class ApiField extends Base {
        private static final long serialVersionUID = -6425645931024462052L;
        @ApiModelProperty(name = "字段名称", notes = "")
        private String fieldName;
        /**
         * Boolean wrappers are used, so each flag may be null, which is distinct from false.
         * Callers that unbox it must check for null first.
         */
        @ApiModelProperty(name = "可读", notes = "")
        private Boolean readable;
        @ApiModelProperty(name = "可写", notes = "")
        private Boolean writeable;
        /**
         * This and the next two flags are marked deprecated, while readable and writeable stay as
         * the undeprecated access flags.
         */
        @ApiModelProperty(name = "api可见", notes = "")
        @Deprecated(since = "3.3.0")
        private Boolean fieldApiVisible;
        @ApiModelProperty(name = "表单可见", notes = "")
        @Deprecated(since = "3.3.0")
        private Boolean fieldFormVisible;
        @ApiModelProperty(name = "表单可编辑", notes = "")
        @Deprecated(since = "3.3.0")
        private Boolean fieldFormUpdate;
    }
}
