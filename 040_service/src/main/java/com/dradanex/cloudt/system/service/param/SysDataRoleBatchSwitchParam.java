/*
 * Request to switch the status of several data roles at once, pairing a list of role IDs with one
 * target enabled value.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok supplies accessors; both fields stay null until set.
 */
@Data
@ApiModel("批量切换状态")
public class SysDataRoleBatchSwitchParam implements Serializable {

    private static final long serialVersionUID = -6500283101178975177L;
    /**
     * 角色ID列表
     */
    @ApiModelProperty("角色ID列表")
    private List<Long> ids;

    /**
     * 需要切换的状态
     */
    @ApiModelProperty("需要切换的状态")
    private Boolean enabled;
}
