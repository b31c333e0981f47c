/*
 * Carries a request to generate a number. It holds the ID of the numbering rule to apply, plus
 * optional runtime values, such as UDC values, used while the number is built.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @description: 请求生成号码请求的结构
 */
@ApiModel("请求发号器生成号码的结构体")
@Data
public class SysPlatformNumberReqParam implements Serializable {
    private static final long serialVersionUID = -3337116240783054042L;
    @ApiModelProperty("发号规则ID")
    @NotNull(message = "发号规则ID为空")
    private Long ruleId;

    /**
     * Not validated, so it may be null or empty.
     */
    @ApiModelProperty("配置选择的值，包括生成号码时的UDC值，以及其他运行时设置的值")
    private List<String> runtimeValue;


}
