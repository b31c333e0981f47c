/*
 * Holds one log entry for display. Its traceId has the same name and type as the trace id on task
 * instances, which TaskInstanceRepoProc.delete returns for the rows it removes.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
import lombok.Data;

/**
 * 任务实例执行明细: one log line of a run.
 */
@Data
@ApiModel("任务实例执行明细")
public class InstanceDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    @ApiModelProperty("链路ID")
    private String traceId;
    @ApiModelProperty("日志内容")
    private String eventMessage;
    @ApiModelProperty("日志参数")
    private String eventParam;
    @ApiModelProperty("错误信息")
    private String errorMessage;
    @ApiModelProperty("记录时间")
    private LocalDateTime createTime;
    @ApiModelProperty("客户端IP")
    private String addressIp;
}
