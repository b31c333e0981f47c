/*
 * A serializable, Swagger-documented view of one platform tenant, holding its identity, admin
 * account, contact details, schema and database state, domains, assigned applications, industry
 * and customer, and audit fields; it holds data only, with no logic of its own.
 */
package com.dradanex.cloudt.tenant.model.vo;

import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

@Data
@ApiModel(description = "平台租户")
public class SysTenantVO implements Serializable {
    /**
     * Fixed so Java serialization keeps matching across recompiles; change it only when the
     * serialized form must stop being compatible.
     */
    private static final long serialVersionUID = -40112505167794113L;

    @ApiModelProperty(value = "租户ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "租户编码", position = 2)
    private String tenantCode;

    @ApiModelProperty(value = "租户名称", position = 3)
    private String tenantName;

    @ApiModelProperty(value = "是否启用", position = 4)
    private Boolean enabled;

    @ApiModelProperty(value = "管理员账号", position = 11)
    private String adminAccount;

    @ApiModelProperty(value = "管理员账号ID", position = 11)
    private Long adminUserId;

    @ApiModelProperty(value = "联系人", position = 12)
    private String linkman;

    @ApiModelProperty(value = "联系电话", position = 13)
    private String contactNumber;

    @ApiModelProperty(value = "联系地址", position = 14)
    private String address;

    /**
     * Excluded from Jackson JSON output and hidden in the API docs, so the isolation strategy
     * stays server-side.
     */
    @JsonIgnore
    @ApiModelProperty(value = "租户数据隔离策略，目前仅支持SCHEMA", position = 21, hidden = true)
    private String tenantIsolation;

    @ApiModelProperty(value = "数据库是否已初始化", position = 21)
    private Boolean dbInitialized;

    @ApiModelProperty(value = "schema名称，支持英文字母、数字和下划线", position = 24)
    private String schemaName;

    @ApiModelProperty(value = "域名地址", position = 31)
    private String tenantDomain;

    @ApiModelProperty(value = "租户自定义域名", position = 32)
    private String customDomain;

    /**
     * Plain set of application codes, kept alongside appCodeList, which carries fuller
     * per-application entries.
     */
    @ApiModelProperty(value = "分配的租户应用", position = 32)
    private Set<String> appCodes;

    @ApiModelProperty(value = "租户应用列表", position = 32)
    private List<IdCodeNameCheckParam> appCodeList;

    /**
     * Holds the stored code, while industryName carries its display text; customer and
     * customerName pair the same way.
     */
    @ApiModelProperty(value = "所属行业，[UDC]COM:INDUSTRY", position = 33)
    private String industry;

    @ApiModelProperty(value = "所属行业", position = 33)
    private String industryName;

    @ApiModelProperty(value = "所属客户，[UDC]SYS:CUSTOMER", position = 34)
    private String customer;

    @ApiModelProperty(value = "所属客户", position = 34)
    private String customerName;

    @ApiModelProperty(value = "备注", position = 41)
    private String remark;

    /**
     * Audit fields describe the record's creation and last update.
     */
    @ApiModelProperty(value = "记录创建时间", position = 42)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录创建人", position = 42)
    private String creator;

    @ApiModelProperty(value = "记录最后更新时间", position = 43)
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "记录最后更新者", position = 43)
    private String updater;

}
