/*
 * Save request for a data role's authorization settings: whether the authorization is basic,
 * whether all data is permitted, and which advanced permission it targets. For employees,
 * organizations and companies it holds an enable flag, a custom-authorization flag and a list of
 * SysDataRoleAuthCustomizeSaveParam entries; employees and organizations also carry a scope
 * string.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString. The field initializers set
 * isPermitAll and the employee and organization flags to false unless a caller sets them, while
 * the company flags start as null.
 */
@Data
public class SysDataRoleAuthSaveParam implements Serializable {

    private static final long serialVersionUID = -3952891778060551481L;

    /**
     * Identifier of the authorization record being saved.
     */
    @ApiModelProperty("id")
    private Long id;
    /**
     * 是否基础数据授权
     * true 是，false 否
     */
    @ApiModelProperty("是否基础数据授权：true 是，false 否")
    private Boolean isBasic;

    /**
     * 是否全部授权全部数据
     */
    @ApiModelProperty("是否全部授权全部数据")
    private Boolean isPermitAll = Boolean.FALSE;

    /**
     * 高级授权应用ID
     */
    @ApiModelProperty("高级授权应用ID")
    private Long permissionId;

    /**
     * 高级授权应用编号
     */
    @ApiModelProperty("高级授权应用编号")
    private String permissionCode;

    /**
     * 是否启用员工授权
     */
    @ApiModelProperty("是否启用员工授权")
    private Boolean empAuthEnable = Boolean.FALSE;

    /**
     * 员工数据权限授权范围
     */
    @ApiModelProperty("员工数据权限授权范围")
    private String empAuthScope;

    /**
     * 员工是否启用自定义授权
     */
    @ApiModelProperty("员工是否启用自定义授权")
    private Boolean empCustomizeEnable = Boolean.FALSE;

    /**
     * 自定义员工列表
     */
    @ApiModelProperty("自定义员工列表")
    private List<SysDataRoleAuthCustomizeSaveParam> empCustomize;

    /**
     * 是否启用组织授权
     */
    @ApiModelProperty("是否启用组织授权")
    private Boolean buAuthEnable = Boolean.FALSE;

    /**
     * 组织数据权限授权范围
     */
    @ApiModelProperty("组织数据权限授权范围")
    private String buAuthScope;

    /**
     * 组织是否启用自定义授权
     */
    @ApiModelProperty("组织是否启用自定义授权")
    private Boolean buCustomizeEnable = Boolean.FALSE;

    /**
     * 自定义组织列表
     */
    @ApiModelProperty("自定义组织列表")
    private List<SysDataRoleAuthCustomizeSaveParam> buCustomize;

    /**
     * 是否启用公司授权
     */
    @ApiModelProperty("是否启用公司授权")
    private Boolean ouAuthEnable;

    /**
     * 公司是否启用自定义授权
     */
    @ApiModelProperty("公司是否启用自定义授权")
    private Boolean ouCustomizeEnable;

    /**
     * 自定义公司列表
     */
    @ApiModelProperty("自定义公司列表")
    private List<SysDataRoleAuthCustomizeSaveParam> ouCustomize;
}
