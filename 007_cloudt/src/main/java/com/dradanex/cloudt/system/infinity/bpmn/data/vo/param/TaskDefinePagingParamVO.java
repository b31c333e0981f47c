/*
 * Filter fields for paging task definitions, with paging and sort settings inherited from
 * AbstractOrderQueryParam. Because callSuper = false, equals and hashCode compare only the fields
 * declared here, so two queries for different pages count as equal.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务流程定义 - 分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel("任务流程定义 - 分页查询参数")
public class TaskDefinePagingParamVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;

    private Long id;
    @ApiModelProperty("任务编码")
    private String taskCode;
    @ApiModelProperty("任务名称")
    private String taskName;
    @ApiModelProperty("任务类型")
    private String taskType;
    @ApiModelProperty("任务状态")
    private Integer status;
    @ApiModelProperty("备注")
    private String remark;
}
