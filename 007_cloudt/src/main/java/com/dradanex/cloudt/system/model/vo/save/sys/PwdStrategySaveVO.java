/*
 * Save request for a password security strategy. Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.save.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 密码安全策略保存对象
 *
 */
@ApiModel(description = "密码安全策略")
@Data
public class PwdStrategySaveVO implements Serializable {

    private static final long serialVersionUID = 4580344594531159507L;

    @ApiModelProperty(value = "策略编码", position = 1)
    @NotBlank(message = "策略编码为空")
    private String strategyCode;

    @ApiModelProperty(value = "策略参数", position = 2)
    private String[] params;
}
