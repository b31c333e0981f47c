/*
 * Serializable tenant view for the open API; Lombok @Data generates accessors, equals, hashCode
 * and toString, and each ApiModelProperty position fixes the order in which Swagger lists the
 * fields.
 */
package com.dradanex.cloudt.tenant.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * A tenant as the open API shows it.
 */
@Data
@ApiModel(description = "租户")
public class ApiTenantVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "租户ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "租户编码", position = 2)
    private String tenantCode;

    @ApiModelProperty(value = "租户名称", position = 3)
    private String tenantName;

    @ApiModelProperty(value = "联系人", position = 4)
    private String linkman;

    @ApiModelProperty(value = "联系电话", position = 5)
    private String contactNumber;

    @ApiModelProperty(value = "联系地址", position = 6)
    private String address;

    /**
     * The tenant domain and the custom domain are separate fields, matching the two domain columns
     * that queryUserTenant reads from the tenant table.
     */
    @ApiModelProperty(value = "租户域名", position = 7)
    private String tenantDomain;

    @ApiModelProperty(value = "自定义域名", position = 8)
    private String customDomain;

    @ApiModelProperty(value = "行业", position = 9)
    private String industry;

    @ApiModelProperty(value = "客户", position = 10)
    private String customer;
}
