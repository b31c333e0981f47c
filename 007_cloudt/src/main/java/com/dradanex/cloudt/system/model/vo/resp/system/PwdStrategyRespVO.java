/*
 * Response object carrying one password strategy's code, name and string parameter array; Swagger
 * annotations describe it in API docs and Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.system;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>密码策略</p>
 **/
@ApiModel(description = "密码策略")
@Data
public class PwdStrategyRespVO implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2847061797970841451L;

    /**
     * 策略编码
     */
    @ApiModelProperty(value = "策略编码", position = 1)
    private String strategyCode;

    /**
     * 策略名称
     */
    @ApiModelProperty(value = "策略名称", position = 2)
    private String strategyName;

    /**
     * 参数
     */
    @ApiModelProperty(value = "参数", position = 2)
    private String[] params;
}
