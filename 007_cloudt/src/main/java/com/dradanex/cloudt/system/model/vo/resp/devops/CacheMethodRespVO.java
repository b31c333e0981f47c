/*
 * Response object for one cached method: its names, a key identifying it and its arguments as
 * strings. Only getters and setters are generated, so equality is by identity.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Setter
@Getter
@ApiModel(description = "缓存方法信息")
public class CacheMethodRespVO implements Serializable {
    private static final long serialVersionUID = 8490991042771341946L;

    @ApiModelProperty("方法名称")
    private String method;

    @ApiModelProperty("缓存方法名称")
    private String methodName;

    @ApiModelProperty("方法标识")
    private String methodKey;

    @ApiModelProperty("入参")
    private String[] args;
}
