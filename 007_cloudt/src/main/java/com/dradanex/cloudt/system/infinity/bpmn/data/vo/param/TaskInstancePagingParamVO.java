/*
 * Filter for paging task instances, read by TaskInstanceRepoProc.pagingWhere. Each blank string
 * and a null version are skipped, and every field that is set must match exactly. Paging and sort
 * settings come from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务实例 - 分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel("任务实例 - 分页查询参数")
public class TaskInstancePagingParamVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("任务编码")
    private String taskCode;
    @ApiModelProperty("版本号")
    private Integer version;
    @ApiModelProperty("链路ID")
    private String traceId;
    @ApiModelProperty("实例状态")
    private String instanceStatus;
}
