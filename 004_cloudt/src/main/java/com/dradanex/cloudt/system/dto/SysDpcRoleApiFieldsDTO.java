/*
 * Carries one row of a role's field-level permission on an API, flattened together with columns of
 * the related role, application, API permission and menu records, grouped in that order under
 * divider comments. It holds data only and has no behavior of its own. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every field, including the ones declared
 * without private, which are package-private in the class itself. The three field flags are boxed
 * Booleans, so each can be null as well as true or false, and callers reading them must allow for
 * the null case. Serializable lets instances be written through Java serialization.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 角色字段权限，附带关联的角色、应用、API权限及菜单信息
 */
@Data
public class SysDpcRoleApiFieldsDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable when the class is recompiled.
     * Changing this number makes previously serialized instances fail to deserialize with
     * InvalidClassException, so leave it alone unless that break is intended.
     */
    private static final long serialVersionUID = -5228800510752566741L;

    /**
     * 角色id
     */
    @ApiModelProperty("角色id")
    Long roleId;

    /**
     * 应用id
     */
    @ApiModelProperty("应用id")
    Long appId;

    /**
     * 菜单编码
     */
    @ApiModelProperty("菜单编码-因有自定义菜单，采用编码")
    String menuCode;

    /**
     * API id
     */
    @ApiModelProperty("API"+"id")
    Long apiId;

    ////////////角色字段功能///

    /**
     * 字段名称
     */
    @ApiModelProperty(name = "字段名称", notes="")
    private String fieldName;

    /**
     * 字段描述
     */
    @ApiModelProperty(name = "字段描述", notes="")
    private String fieldRemark;


    /**
     * API可见
     */
    @ApiModelProperty(name = "api可见", notes="")
    private Boolean fieldApiVisible;

    /**
     * 表单可见
     */
    @ApiModelProperty(name = "表单可见", notes="")
    private Boolean fieldFormVisible;

    /**
     * 表单是否可编辑
     */
    @ApiModelProperty(name = "表单可编辑", notes="")
    private Boolean fieldFormUpdate;

    ////////////角色表///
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
    ///应用表///////////
    /**
     * 应用编码
     */
    @ApiModelProperty("应用编码")
    String appCode;

    /**
     * 应用名称
     */
    @ApiModelProperty("应用名称")
    String appName;

    /**
     * 应用类型
     */
    @ApiModelProperty("应用类型")
    String appType;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    String appDescribe;
    ////////////API权限表///////////
    /**
     * 权限路径
     */
    @ApiModelProperty("权限路径")
    String apiPermissionPath;

    /**
     * 权限名称
     */
    @ApiModelProperty("权限名称")
    String apiPermissionName;

    /**
     * 权限编码
     */
    @ApiModelProperty("权限编码")
    String apiPermissionCode;

    /**
     * 请求类型
     */
    @ApiModelProperty("请求类型")
    String apiPermissionRequestType;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    String apiPermissionDescribe;

    ///////////菜单表////////
    /**
     * 菜单归属应用
     */
    @ApiModelProperty("菜单归属应用")
    String menusAppCode;
    /**
     * 菜单名称
     */
    @ApiModelProperty("菜单名称")
    String menusName;

    /**
     * 菜单类型 业务,系统
     */
    @ApiModelProperty("菜单类型 业务,系统")
    String menusType;

    /**
     * 节点类型 菜单,按钮
     */
    @ApiModelProperty("节点类型 菜单,按钮")
    String menusNodeType;

    /**
     * 菜单编码
     */
    @ApiModelProperty("菜单编码")
    String menusCode;

    /**
     * 上级菜单编码
     */
    @ApiModelProperty("上级菜单编码")
    String menusParentCode;

    /**
     * 菜单路由
     */
    @ApiModelProperty("菜单路由")
    String menusRoute;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    String menusDescribe;

}
