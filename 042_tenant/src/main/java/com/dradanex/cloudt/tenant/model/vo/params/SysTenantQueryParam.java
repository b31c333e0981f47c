/*
 * Holds the optional criteria for searching tenants, such as code, name, enabled flag, contact
 * details, schema, domains, industry and customer, on top of what AbstractOrderQueryParam
 * supplies. Lombok generates the accessors, and equals and hashCode also compare the superclass's
 * fields because callSuper is true.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 平台租户
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value="sys_tenant", description="平台租户表")
public class SysTenantQueryParam extends AbstractOrderQueryParam {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible across builds.
     */
    private static final long serialVersionUID = 457020622087328879L;

    @ApiModelProperty("租户编码")
    private String tenantCode;

    @ApiModelProperty("租户名称")
    private String tenantName;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("联系人")
    private String linkman;

    @ApiModelProperty("联系电话")
    private String contactNumber;

    @ApiModelProperty("schema名称")
    private String schemaName;

    @ApiModelProperty("域名地址")
    private String tenantDomain;

    @ApiModelProperty("租户自定义域名")
    private String customDomain;
    

    /**
     * Positions 33 and 34 only order these two entries in the Swagger docs; the other fields set
     * no position.
     */
    @ApiModelProperty(value = "所属行业，[UDC]COM:INDUSTRY", position = 33)
    private String industry;
    @ApiModelProperty(value = "所属客户，[UDC]SYS:CUSTOMER", position = 34)
    private String customer;
}
