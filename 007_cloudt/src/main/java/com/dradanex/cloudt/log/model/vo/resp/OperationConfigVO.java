/*
 * Response object for one operation-log configuration entry: the trigger terminal, system section,
 * operation type and request URL it covers, whether it is enabled, and a remark. Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.log.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "操作日志配置信息")
@Data
public class OperationConfigVO implements Serializable {
    private static final long serialVersionUID = -256568360487668888L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "触发端", position = 2)
    private String triggerTerminal;

    @ApiModelProperty(value = "系统版块", position = 3)
    private String sysModel;

    @ApiModelProperty(value = "操作类型", position = 4)
    private String operationType;

    @ApiModelProperty(value = "请求地址", position = 5)
    private String operationUrl;

    /**
     * Boxed Integer, so it stays null when the flag is not set.
     */
    @ApiModelProperty(value = "是否可用", position = 6)
    private Integer enabled;

    @ApiModelProperty(value = "备注", position = 7)
    private String remark;
}
