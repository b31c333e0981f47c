package com.dradanex.cloudt.log.model.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 操作日志配置查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "操作日志配置查询参数")
public class OperationConfigQueryParam extends AbstractOrderQueryParam {

    /**
     * 触发端
     */
    @ApiModelProperty(value = "触发端", position = 1)
    private String triggerTerminal;
    /**
     * 系统版块
     */
    @ApiModelProperty(value = "系统版块", position = 2)
    private String sysModel;
    /**
     * 操作类型
     */
    @ApiModelProperty(value = "操作类型",position = 3)
    private String operationType;
    /**
     * URL
     */
    @ApiModelProperty(value = "请求地址",position = 4)
    private String operationUrl;

    /**
     * 是否开启
     */
    @ApiModelProperty(value = "是否可用", position = 5)
    private Integer enabled;
}
