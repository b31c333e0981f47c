/*
 * Request body for creating a platform tenant. Bean Validation rejects blank values for the code,
 * name and admin account, and Swagger annotations document the fields. The other fields are
 * optional here, and Lombok generates their accessors, equality and toString.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotBlank;

/**
 * SysTenant info.
 */
@Data
@ApiModel(description = "平台租户")
public class SysTenantCreateParam implements Serializable {

    private static final long serialVersionUID = -20798209511044625L;

    @ApiModelProperty(value = "租户编码", required = true, position = 1)
    @NotBlank(message = "租户编码不能为空")
    private String tenantCode;

    @ApiModelProperty(value = "租户名称", required = true, position = 2)
    @NotBlank(message = "租户名称不能为空")
    private String tenantName;

    /**
     * Boxed Boolean, so an omitted value stays null rather than false.
     */
    @ApiModelProperty(value = "是否启用", position = 3)
    private Boolean enabled;

    /**
     * Documented as fixed after creation, so updates should not carry it over.
     */
    @ApiModelProperty(value = "管理员账号，设置后不可修改", required = true, position = 4)
    @NotBlank(message = "管理员账号不能为空")
    private String adminAccount;

    @ApiModelProperty(value = "联系人", position = 11)
    private String linkman;

    @ApiModelProperty(value = "联系人手机号", position = 12)
    private String contactNumber;

    @ApiModelProperty(value = "联系地址", position = 13)
    private String address;

    /**
     * Hidden from the generated API docs, though it can still be bound from the request.
     */
    @ApiModelProperty(value = "租户数据隔离，DATABASE：数据库，SCHEMA：schema, FIELD：字段", position = 21,
        hidden = true)
    private String tenantIsolation;

    /**
     * Documented as lowercase letters and underscores and needed for SCHEMA isolation; no
     * annotation on this field checks either rule.
     */
    @ApiModelProperty(value = "schema名称，小写字母和下划线，设置后不可修改，数据分离策略是SCHEMA时必填", position = 23)
    private String schemaName;

    @ApiModelProperty(value = "域名地址，空时系统自动生成", position = 31)
    private String tenantDomain;

    @ApiModelProperty(value = "租户自定义域名，如tenant-portal.example", position = 32)
    private String customDomain;

    /**
     * Being a Set, duplicate app codes in the request collapse to one entry.
     */
    @ApiModelProperty(value = "分配的租户应用", position = 32)
    private Set<String> appCodes;

    @ApiModelProperty(value = "所属行业，[UDC]cloudt-system:INDUSTRY", position = 33)
    private String industry;

    @ApiModelProperty(value = "所属客户，[UDC]cloudt-system:CUSTOMER", position = 34)
    private String customer;

    @ApiModelProperty(value = "备注", position = 41)
    private String remark;
}
