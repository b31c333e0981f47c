/*
 * Permission metadata for one endpoint: its URI and HTTP method, the permission code guarding it,
 * and the set of role codes allowed to call it.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * 接口权限元数据
 */
@Data
@ApiModel(description = "接口权限元数据")
public class SysApiPermissionMetadataDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("接口地址")
    private String uri;

    @ApiModelProperty("请求方式")
    private String method;

    @ApiModelProperty("权限编码")
    private String permissionCode;

    @ApiModelProperty("可访问的角色编码")
    private Set<String> roleCodes;
}
