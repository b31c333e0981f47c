/*
 * Describes one cache service for the devops pages: the owning application's code and name, the
 * service's code, name, key and type, and the name of its service class. Lombok generates only
 * getters and setters. The class is Serializable with a fixed version ID.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
@ApiModel(description = "缓存服务信息")
public class CacheServiceRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("应用名称")
    private String appName;

    @ApiModelProperty("缓存服务编码")
    private String code;

    @ApiModelProperty("缓存服务名称")
    private String name;

    @ApiModelProperty("缓存服务标识")
    private String key;

    @ApiModelProperty("缓存服务类型")
    private String type;

    @ApiModelProperty("缓存服务类")
    private String serviceClassName;
}
