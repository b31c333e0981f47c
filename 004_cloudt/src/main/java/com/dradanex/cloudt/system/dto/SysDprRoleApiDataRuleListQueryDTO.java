/*
 * Holds, in one flat serializable object, a role's row-level data rule together with the rule's
 * definition, the role, the application, the API permission and the menu it relates to. It has no
 * behaviour of its own. Lombok supplies the accessors, and the Swagger annotations describe most
 * fields in generated API documentation. Every field is a wrapper type or a String, so any value
 * may be null, and nothing here is validated or derived.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field, so
 * adding or removing a field changes equality and the printed form. With no final fields, the
 * generated constructor takes no arguments.
 */
@Data
public class SysDprRoleApiDataRuleListQueryDTO implements Serializable {
    /**
     * Fixed version number for Java serialization. Changing it makes instances serialized with the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 7141376063059273586L;

    /**
     * Distinct from dprRuleId, roleId, appId and apiId, which each carry their own identifier. It
     * is null until set.
     */
    @ApiModelProperty("id")
    private Long id;
    /**
     * 租户tenantId
     */
    @ApiModelProperty("租户tenantId")
    private Long tenantId;
    /**
     * 行规则id
     */
    @ApiModelProperty("行规则id")
    private Long dprRuleId;
    /**
     * 自定义值
     */
    @ApiModelProperty("自定义值")
    private String roleRuleValue;
    /**
     * 自定义值填写类型
     */
    @ApiModelProperty("自定义值填写类型")
    private String roleRuleValueType;
    /**
     * 规则排序
     */
    @ApiModelProperty("规则排序")
    private Double ruleOrder;
    /**
     * 数据集
     */
    @ApiModelProperty("数据集")
    private String dataSet;
    /**
     * 规则关系（and-or）
     */
    @ApiModelProperty("规则关系（and-or）")
    private String dprRuleRelation;

    private String dprRuleRelationName;
    /**
     * 规则名称
     */
    @ApiModelProperty("规则名称")
    private String dprRuleName;
    /**
     * 规则描述
     */
    @ApiModelProperty("规则描述")
    private String dprRuleDeclare;
    /**
     * 规则字段
     */
    @ApiModelProperty("规则字段")
    private String dprRuleField;
    /**
     * 规则字段类型
     */
    @ApiModelProperty("规则字段类型")
    private String dprRuleFieldType;
    /**
     * 规则条件类型名称
     */
    @ApiModelProperty("规则条件类型名称")
    private String dprRuleFieldTypeName;
    /**
     * 规则字段描述
     */
    @ApiModelProperty("规则字段描述")
    private String dprRuleFieldDeclare;
    /**
     * 规则条件类型
     */
    @ApiModelProperty("规则条件类型")
    private String dprRuleCondition;
    /**
     * 规则条件类型名称
     */
    @ApiModelProperty("规则条件类型名称")
    private String dprRuleConditionName;
    /**
     * 规则值类型
     */
    @ApiModelProperty("规则值类型")
    private String dprRuleValueType;
    /**
     * 规则值类型名称
     */
    @ApiModelProperty("规则值类型名称")
    private String dprRuleValueTypeName;
    /**
     * 规则值
     */
    @ApiModelProperty("规则值")
    private String dprRuleValue;
    /**
     * 规则值说明
     */
    @ApiModelProperty("规则值说明")
    private String dprRuleValueDeclare;
    /**
     * 系统上下文内置类型枚举
     */
    @ApiModelProperty("系统上下文内置类型枚举")
    private String dprSysInternally;
    /**
     * 系统上下文内置类型名称
     */
    @ApiModelProperty("系统上下文内置类型名称")
    private String dprSysInternallyName;

    /**
     * A Boolean wrapper rather than a primitive, so it has three states: true, false, and null
     * when never set. Any code that unboxes it must first handle null.
     */
    private Boolean dataRange;
    /**
     * This field and the two after it are plain Strings with no description and no rule on their
     * content in this class. They are carried through exactly as set.
     */
    private String bs1;
    private String bs2;
    private String bs3;
    /**
     * 角色name
     */
    @ApiModelProperty("角色name")
    private Long roleId;
    /**
     * 角色编码
     */
    @ApiModelProperty("角色编码")
    private String roleCode;
    /**
     * 角色名称
     */
    @ApiModelProperty("角色名称")
    private String roleName;
    /**
     * 角色类型
     */
    @ApiModelProperty("角色类型")
    private String roleType;
    /**
     * 类型标识
     */
    @ApiModelProperty("类型标识")
    private String roleTypeId;

    /**
     * 应用appId
     */
    @ApiModelProperty("应用appId")
    private Long appId;
    /**
     * 应用编码
     */
    @ApiModelProperty("应用编码")
    private String appCode;
    /**
     * 应用名称
     */
    @ApiModelProperty("应用名称")
    private String appName;
    /**
     * 应用类型
     */
    @ApiModelProperty("应用类型")
    private String appType;
    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String appDescribe;
    /**
     * apiId
     */
    @ApiModelProperty("apiId")
    private Long apiId;
    /**
     * 权限路径
     */
    @ApiModelProperty("权限路径")
    private String apiPermissionPath;
    /**
     * 权限名称
     */
    @ApiModelProperty("权限名称")
    private String apiPermissionName;
    /**
     * 权限编码
     */
    @ApiModelProperty("权限编码")
    private String apiPermissionCode;
    /**
     * 请求类型
     */
    @ApiModelProperty("请求类型")
    private String apiPermissionRequestType;
    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String apiPermissionDescribe;
    /**
     * 菜单归属应用
     */
    @ApiModelProperty("菜单归属应用")
    private String menusAppCode;
    /**
     * 菜单名称
     */
    @ApiModelProperty("菜单名称")
    private String menusName;
    /**
     * 菜单类型 业务,系统
     */
    @ApiModelProperty("菜单类型 业务,系统")
    private String menusType;
    /**
     * 节点类型 菜单,按钮
     */
    @ApiModelProperty("节点类型 菜单,按钮")
    private String menusNodeType;
    /**
     * 菜单编码
     */
    @ApiModelProperty("菜单编码")
    private String menusCode;
    /**
     * 上级菜单编码
     */
    @ApiModelProperty("上级菜单编码")
    private String menusParentCode;
    /**
     * 菜单路由
     */
    @ApiModelProperty("菜单路由")
    private String menusRoute;
    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String menusDescribe;


}
