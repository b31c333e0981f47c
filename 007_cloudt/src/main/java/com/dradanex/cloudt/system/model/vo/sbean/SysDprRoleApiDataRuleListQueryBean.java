/*
 * Describes one row of a read-only search over role API data rules. Bean Searcher builds the SQL
 * from the @SearchBean annotation, joining each rule row to its role, application, menu and API
 * records, and fills one instance per joined row. Fields with @DbField read from the joined
 * tables, and the rest read from the rule table through the autoMapTo alias. Lombok supplies the
 * accessors that the library and Jackson use.
 */
package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.DbField;
import cn.zhxu.bs.bean.SearchBean;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Because these are inner joins, a rule whose role id, app code, menu code or api code has no
 * match in its table is left out of the results. The where clause keeps only rows with delete_flag
 * = 0, so soft-deleted rules are hidden. autoMapTo sends every unannotated field to a rarg column
 * by its underscore name, for example ruleOrder to rarg.rule_order.
 */
@SearchBean(
        tables = "sys_dpr_role_api_rule rarg inner join sys_role  role on rarg.role_id=role.id " +
                " inner join  sys_platform_app   app on rarg.app_code=app.app_code" +
                " inner join  sys_platform_menus   menus on rarg.menu_code=menus.menus_code" +
                " inner join  sys_platform_api_manage   api on rarg.api_code=api.api_code",
        autoMapTo = "rarg",
        where = "rarg.delete_flag = 0"
)
@Data
public class SysDprRoleApiDataRuleListQueryBean {
    /**
     * Written as a JSON string so that large 64-bit ids keep their precision in JavaScript
     * clients. tenantId below is handled the same way, while roleId, appId and apiId are written
     * as plain numbers.
     */
    @ApiModelProperty(value = "id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    @ApiModelProperty(value = "租户tenantId")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;
    @ApiModelProperty(value = "自定义值")
    private String roleRuleValue; // 自定义值
    @ApiModelProperty(value = "自定义值填写类型")
    private String roleRuleValueType; // 自定义值填写类型
    @ApiModelProperty(value = "规则排序")
    private Double ruleOrder; // 规则排序
    /**
     * 规则信息
     */
    @ApiModelProperty(value = "行规则id")
    private Long dprRuleId;// 行规则id
    @ApiModelProperty(value = "规则关系（and-or）")
    private String dprRuleRelation;// 规则关系（and-or）
    private String dprRuleRelationName;//规则关系名称 and or
    @ApiModelProperty(value = "规则名称")
    private String dprRuleName;// 规则名称
    @ApiModelProperty(value = "规则描述")
    private String dprRuleDeclare;// 规则描述
    @ApiModelProperty(value = "规则字段")
    private String dprRuleField;// 规则字段
    @ApiModelProperty(value = "规则字段类型")
    private String dprRuleFieldType;// 规则字段类型
    @ApiModelProperty(value = "规则条件类型名称")
    private String dprRuleFieldTypeName;// 规则条件类型名称
    @ApiModelProperty(value = "业务数据集")
    private String dataSet;// 业务数据集
    @ApiModelProperty(value = "规则字段描述")
    private String dprRuleFieldDeclare;// 规则字段描述
    @ApiModelProperty(value = "规则条件类型")
    private String dprRuleCondition;// 规则条件
    @ApiModelProperty(value = "规则条件类型名称")
    private String dprRuleConditionName;// 规则条件类型名称
    @ApiModelProperty(value = "规则值类型")
    private String dprRuleValueType;// 规则值类型
    @ApiModelProperty(value = "规则值类型名称")
    private String dprRuleValueTypeName;// 规则值类型名称
    @ApiModelProperty(value = "规则值")
    private String dprRuleValue;// 规则值
    @ApiModelProperty(value = "规则值说明")
    private String dprRuleValueDeclare;// 规则值说明
    @ApiModelProperty(value = "系统上下文内置类型枚举")
    private String dprSysInternally;//系统上下文内置类型枚举
    @ApiModelProperty(value = "系统上下文内置类型名称")
    private String dprSysInternallyName;//系统上下文内置类型
    private Boolean dataRange;
    private String bs1;
    private String bs2;
    private String bs3;

    /**
     * Read from rarg.role_id, which the join condition makes equal to role.id. Unlike id, it is
     * not serialized as a string.
     */
    @ApiModelProperty(value = "角色name")
    private Long roleId;
    @ApiModelProperty(value = "角色编码")
    @DbField("role.code")
    private String roleCode;
    @ApiModelProperty(value = "角色名称")
    @DbField("role.name")
    private String roleName;
    @ApiModelProperty(value = "角色类型")
    @DbField("role.type")
    private String roleType;
    @ApiModelProperty(value = "类型标识")
    @DbField("role.type_id")
    private String roleTypeId;

    @ApiModelProperty(value = "应用appId")
    @DbField(value = "app.id")
    private Long appId;
    /**
     * Taken from app.app_code. The join guarantees this equals rarg.app_code, so it also serves as
     * the rule's own application code.
     */
    @ApiModelProperty(value = "应用编码")
    @DbField(value = "app.app_code")
    private String appCode;
    @ApiModelProperty(value = "应用名称")
    @DbField(value = "app.app_name")
    private String appName;
    @ApiModelProperty(value = "应用类型")
    @DbField(value = "app.app_type")
    private String appType;
    @ApiModelProperty(value = "描述")
    @DbField(value = "app.app_describe")
    private String appDescribe;

    @ApiModelProperty(value = "apiId")
    @DbField(value = "api.id")
    private Long apiId;
    @ApiModelProperty(value = "权限路径")
    @DbField(value = "api.api_path")
    private String apiPermissionPath;
    @ApiModelProperty(value = "权限名称")
    @DbField(value = "api.api_name")
    private String apiPermissionName;
    /**
     * Equal to rarg.api_code through the join condition.
     */
    @ApiModelProperty(value = "权限编码")
    @DbField(value = "api.api_code")
    private String apiPermissionCode;
    @ApiModelProperty(value = "请求类型")
    @DbField(value = "api.request_type")
    private String apiPermissionRequestType;
    @ApiModelProperty(value = "描述")
    @DbField(value = "api.api_describe")
    private String apiPermissionDescribe;

    /**
     * This is the menu's own owning application. The join does not tie it to rarg.app_code, so it
     * can differ from appCode.
     */
    @ApiModelProperty(value = "菜单归属应用")
    @DbField(value = "menus.menus_app_code")
    private String menusAppCode;
    @ApiModelProperty(value = "菜单名称")
    @DbField(value = "menus.menus_name")
    private String menusName;
    @ApiModelProperty(value = "菜单类型 业务,系统")
    @DbField(value = "menus.menus_type")
    private String menusType;
    @ApiModelProperty(value = "节点类型 菜单,按钮")
    @DbField(value = "menus.node_type")
    private String menusNodeType;
    /**
     * Equal to rarg.menu_code through the join condition.
     */
    @ApiModelProperty(value = "菜单编码")
    @DbField(value = "menus.menus_code")
    private String menusCode;
    @ApiModelProperty(value = "上级菜单编码")
    @DbField(value = "menus.menus_parent_code")
    private String menusParentCode;
    @ApiModelProperty(value = "菜单路由")
    @DbField(value = "menus.menus_route")
    private String menusRoute;
    @ApiModelProperty(value = "描述")
    @DbField(value = "menus.menus_describe")
    private String menusDescribe;
}
