/*
 * Describes one password strategy: its code, name, expression and parameter values.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "密码策略")
public class PwdStrategyRespVO implements Serializable {

    private static final long serialVersionUID = 2847061797970841451L;

    @ApiModelProperty(value = "策略编码", position = 1)
    private String strategyCode;

    @ApiModelProperty(value = "策略名称", position = 2)
    private String strategyName;

    @ApiModelProperty(value = "表达式", position = 3)
    private String expression;

    /**
     * The Lombok getter and setter pass this array reference through as is. Any caller that
     * modifies the returned array also changes this object.
     */
    @ApiModelProperty(value = "参数", position = 4)
    private String[] params;
}
