/*
 * Response for a class looked up on a service instance: whether it exists, the version of the jar
 * that holds it, and related Spring bean names.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ApiModel(description = "服务实例的类信息")
public class ServiceInstanceClassInfoRespVO implements Serializable {
    private static final long serialVersionUID = -4351944225430069841L;

    /**
     * A Boolean wrapper, so it may be null as well as true or false.
     */
    @ApiModelProperty("是否存在")
    private Boolean exists;

    @ApiModelProperty("所在jar包的版本")
    private String jarVersion;

    @ApiModelProperty("SpringBean信息")
    private List<String> beanList;
}
