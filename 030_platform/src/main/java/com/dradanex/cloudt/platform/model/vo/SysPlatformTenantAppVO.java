/*
 * Links a tenant to an application by pairing their two codes. Lombok adds accessors, chained
 * setters and equality that also covers the inherited base fields.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 租户应用表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "sys_platform_tenant_app", description = "租户应用表")
public class SysPlatformTenantAppVO extends BaseModel implements Serializable {
    @ApiModelProperty("租户编码")
    String tenantCode;

    @ApiModelProperty("应用编码")
    String appCode;
}
