/*
 * Wraps the password strategy setup returned to callers: a flag for whether defaults apply, and
 * the list of strategy entries.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "密码策略配置")
public class PwdStrategyConfigRespVO implements Serializable {

    private static final long serialVersionUID = -8430224583900230397L;
    /**
     * A Boolean wrapper, so null is possible and differs from false. Callers must handle all three
     * states.
     */
    @ApiModelProperty(value = "是否使用默认默认")
    private Boolean defaultCfg;

    /**
     * 策略列表
     */
    @ApiModelProperty(value = "策略列表")
    private List<PwdStrategyPlatformRespVO> strategyList;
}
