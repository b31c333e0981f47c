/*
 * Response object for one user-to-tenant binding: the user and tenant IDs, when they were bound,
 * and the tenant's code, name, domain and custom domain. It only carries data. Lombok @Data
 * supplies getters, setters, equals, hashCode and toString, and Serializable allows Java
 * serialization.
 */
package com.dradanex.cloudt.system.service.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 用户租户
 *
 */
@ApiModel(description = "用户租户信息")
@Data
public class SysUserTenantVO implements Serializable {

    /**
     * Fixed serial version keeps serialized forms compatible while it stays unchanged.
     */
    private static final long serialVersionUID = -8131848188770026539L;

    /**
     * 用户ID
     */
    @ApiModelProperty(value = "用户ID")
    private Long sysUserId;

    /**
     * 租户的唯一标识
     */
    @ApiModelProperty(value = "租户的唯一标识")
    private Long sysTenantId;

    /**
     * 绑定时间
     */
    @ApiModelProperty(value = "绑定时间")
    private LocalDateTime bindTime;

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private String tenantCode;

    /**
     * 租户名称
     */
    @ApiModelProperty(value = "租户名称")
    private String tenantName;

    /**
     * 租户域名
     */
    @ApiModelProperty(value = "租户域名")
    private String tenantDomain;

    /**
     * 自定义域名
     */
    @ApiModelProperty(value = "自定义域名")
    private String customDomain;

}
