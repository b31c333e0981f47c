/*
 * Request body that asks the number generator for a new number. It names the rule to apply and
 * lists runtime values, such as UDC values, to use while generating.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@Data
@ApiModel("请求发号器生成号码的结构体")
public class SysNumberReqParam implements Serializable {

    /** 序列id*/
    private static final long serialVersionUID = -3337116240783054042L;

    /**
     * Bean Validation rejects a null ruleId with this message. runtimeValue has no constraint, so
     * it may be null or empty.
     */
    @NotNull(message = "发号规则ID为空")
    @ApiModelProperty(value = "发号规则ID")
    private Long ruleId;

    @ApiModelProperty(value = "配置选择的值，包括生成号码时的UDC值，以及其他运行时设置的值")
    private List<String> runtimeValue;

}
