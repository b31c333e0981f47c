/*
 * Filter for listing task versions without paging, which TaskVersionServiceImpl.taskVersionByParam
 * passes unchanged to the repository helper. It has the same filter fields as the paging variant
 * but no page or sort settings.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 任务流程版本 - 查询参数
 */
@Data
@ApiModel("任务流程版本 - 查询参数")
public class TaskVersionQueryParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    @ApiModelProperty("任务ID")
    private Long masId;
    @ApiModelProperty("任务编码")
    private String taskCode;
    @ApiModelProperty("发布状态")
    private Integer status;
    @ApiModelProperty("版本号")
    private Integer version;
    @ApiModelProperty("备注")
    private String remark;
}
