/*
 * One application-log hit returned to a caller. Unlike the stored document, it names the level
 * field logLevel and carries the time as a LocalDateTime instead of a formatted string.
 */
package com.dradanex.cloudt.log.model.vo.resp;

import java.io.Serializable;
import java.time.LocalDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 一条应用日志
 */
@Data
@ApiModel(description = "应用日志")
public class LogStashRecordRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("日志所在组")
    private String preIndex;

    @ApiModelProperty("应用名称")
    private String appName;

    @ApiModelProperty("日志级别")
    private String logLevel;

    @ApiModelProperty("日志内容")
    private String msg;

    @ApiModelProperty("日志时间")
    private LocalDateTime time;

    @ApiModelProperty("完整的日志行")
    private String message;
}
