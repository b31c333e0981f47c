/*
 * Request body for updating a platform tenant. Bean Validation rejects a null id or a blank code
 * or name. Swagger annotations order the fields in the API docs by position and hide some of them.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 租户信息
 *
 */
@ApiModel(description = "平台租户")
@Data
public class SysTenantUpdateParam implements Serializable {

    private static final long serialVersionUID = 430792020081838255L;

    @NotNull(message = "租户ID为空")
    @ApiModelProperty(value = "租户ID", position = 1)
    private Long id;

    @NotBlank(message = "租户编码不能为空")
    @ApiModelProperty(value = "租户编码", required = true, position = 2)
    private String tenantCode;

    @NotBlank(message = "租户名称不能为空")
    @ApiModelProperty(value = "租户名称", required = true, position = 3)
    private String tenantName;

    /**
     * The wrapper type lets an omitted value stay null, so it can be told apart from false.
     */
    @ApiModelProperty(value = "是否启用", position = 4)
    private Boolean enabled;

    /**
     * hidden only removes the field from the generated docs; JSON binding can still fill it.
     */
    @ApiModelProperty(value = "管理员账号，设置后不可修改", position = 5, hidden = true)
    private String adminAccount;
    @ApiModelProperty(value = "联系人", position = 11)

    private String linkman;
    @ApiModelProperty(value = "联系人手机号", position = 12)

    private String contactNumber;
    @ApiModelProperty(value = "联系地址", position = 13)

    private String address;

    @ApiModelProperty(value = "租户数据隔离，DATABASE：数据库，SCHEMA：schema, FIELD：字段", position = 21, hidden = true)
    private String tenantIsolation;

    @ApiModelProperty(value = "租户数据隔离数据源", position = 22, hidden = true)
    private Long databaseSourceId;

    @ApiModelProperty(value = "schema名称，小写字母和下划线，数据库初始化后不可修改", position = 23)
    private String schemaName;

    @ApiModelProperty(value = "域名地址，空时系统自动生成", position = 31)
    private String tenantDomain;

    @ApiModelProperty(value = "租户自定义域名，如tenant-portal.example", position = 32)
    private String customDomain;
    /**
     * As a Set, duplicate app codes in the request collapse into one entry.
     */
    @ApiModelProperty(value = "分配的租户应用", position = 32)

    private Set<String> appCodes;

    @ApiModelProperty(value = "所属行业，[UDC]COM:INDUSTRY", position = 33)
    private String industry;

    @ApiModelProperty(value = "所属客户，[UDC]SYS:CUSTOMER", position = 34)
    private String customer;

    @ApiModelProperty(value = "备注", position = 41)
    private String remark;
}
