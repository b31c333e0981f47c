/*
 * Full view of one task version, built in TaskVersionServiceImpl.taskVersionById by converting the
 * stored row. Besides the version number and publish status, it carries taskParam and taskSpel
 * (labelled as the flow's EL expression), plus the audit fields and deleteFlag. A missing id never
 * produces an empty detail, because find throws first.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
import lombok.Data;

/**
 * 任务流程版本 - 明细
 */
@Data
@ApiModel("任务流程版本 - 明细")
public class TaskVersionDetailVO implements Serializable {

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
    @ApiModelProperty("任务参数")
    private String taskParam;
    @ApiModelProperty("流程EL表达式")
    private String taskSpel;
    @ApiModelProperty("备注")
    private String remark;
    private Long createUserId;
    @ApiModelProperty("创建人")
    private String creator;
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;
    private Long modifyUserId;
    @ApiModelProperty("修改人")
    private String updater;
    @ApiModelProperty("修改时间")
    private LocalDateTime modifyTime;
    private Integer deleteFlag;
}
