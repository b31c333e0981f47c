/*
 * Carries a to-do task to create or edit, with its business document, parameters, creator and the
 * users who should handle it. Bean validation rejects a blank title, type or business key; the
 * other fields may be null.
 */
package com.dradanex.cloudt.system.model.vo.save.todo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * 待办任务保存信息
 */
@Getter
@Setter
@ApiModel(description = "待办任务保存信息")
public class SysTodoSaveVO implements Serializable {
    private static final long serialVersionUID = 3308128472960385114L;

    @ApiModelProperty(value = "ID，编辑时不可为空", position = 1)
    private Long id;

    @ApiModelProperty(value = "任务编码，为空时自动生成", position = 2)
    private String taskCode;

    @NotBlank(message = "任务标题为空")
    @ApiModelProperty(value = "任务标题", required = true, position = 3)
    private String taskTitle;

    @ApiModelProperty(value = "任务描述", position = 4)
    private String taskContent;

    @NotBlank(message = "任务类型为空")
    @ApiModelProperty(value = "任务类型, [UDC]cloudt-system:todoType", required = true, position = 5)
    private String taskType;

    @ApiModelProperty(value = "优先级", position = 6)
    private Integer priorityLevel;

    @ApiModelProperty(value = "截止时间", position = 7)
    private LocalDateTime dueTime;

    @ApiModelProperty(value = "所属应用", position = 9)
    private String appCode;

    @ApiModelProperty(value = "业务类型", position = 10)
    private String businessType;

    @NotBlank(message = "业务单据标识为空")
    @ApiModelProperty(value = "业务主键", required = true, position = 11)
    private String businessKey;

    @ApiModelProperty(value = "业务单据名称", position = 12)
    private String businessName;

    /**
     * Parameters arrive as a map here, whereas the response view also carries them as a JSON
     * string.
     */
    @ApiModelProperty(value = "业务参数", position = 13)
    private Map<String, Object> businessParams;

    @ApiModelProperty(value = "任务创建人ID", position = 14)
    private Long taskCreatorId;

    /**
     * This is a list of user IDs, so one task can name several handlers. It has no constraint and
     * may be null or empty.
     */
    @ApiModelProperty(value = "任务处理人ID", position = 15)
    private List<Long> handlerUserIdList;
}
