/*
 * Request bean that assigns a set of allowed terminals to one user. Because it is a Set, each
 * terminal appears at most once.
 */
package com.dradanex.cloudt.system.dto;

import com.dradanex.cloudt.common.constant.Terminal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * 用户终端保存信息
 */
@Data
@ApiModel(description = "用户终端保存信息")
public class SysUserTerminalSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("可用终端")
    private Set<Terminal> terminals;
}
