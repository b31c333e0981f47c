/*
 * Returns one to-do task to the caller. It carries the task's code, title, type and status with
 * their display names, its priority and due time, and the business document it points at. It also
 * records who created and completed the task, and the create, read and complete times. Only
 * getters and setters are generated, so equals and hashCode stay identity-based and toString is
 * Object's.
 */
package com.dradanex.cloudt.system.model.vo.resp.todo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

/**
 * 待办任务信息
 */
@Getter
@Setter
@ApiModel(description = "待办任务信息")
public class SysTodoRespVO implements Serializable {
    private static final long serialVersionUID = -2117960435785372215L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "任务编码", position = 2)
    private String taskCode;

    @ApiModelProperty(value = "任务标题", position = 3)
    private String taskTitle;

    @ApiModelProperty(value = "任务描述", position = 4)
    private String taskContent;

    @ApiModelProperty(value = "任务类型, [UDC]cloudt-system:todoType", position = 5)
    private String taskType;

    @ApiModelProperty(value = "任务类型名称", position = 6)
    private String taskTypeName;

    @ApiModelProperty(value = "优先级", position = 7)
    private Integer priorityLevel;

    @ApiModelProperty(value = "任务状态", position = 8)
    private String taskStatus;

    @ApiModelProperty(value = "任务状态名称", position = 9)
    private String taskStatusName;

    @ApiModelProperty(value = "截止时间", position = 10)
    private LocalDateTime dueTime;

    @ApiModelProperty(value = "所属应用", position = 11)
    private String appCode;

    @ApiModelProperty(value = "业务类型", position = 12)
    private String businessType;

    @ApiModelProperty(value = "业务主键", position = 13)
    private String businessKey;

    @ApiModelProperty(value = "业务单据名称", position = 14)
    private String businessName;

    /**
     * The business parameters appear twice, as a JSON string here and as a map below. Each is set
     * on its own, and nothing in this class derives one from the other.
     */
    @ApiModelProperty(value = "业务参数JSON", position = 15)
    private String businessParamJson;

    @ApiModelProperty(value = "业务参数", position = 16)
    private Map<String, Object> businessParams;

    @ApiModelProperty(value = "任务创建人ID", position = 17)
    private Long taskCreatorId;

    @ApiModelProperty(value = "任务创建人", position = 18)
    private String taskCreatorName;

    @ApiModelProperty(value = "创建时间", position = 19)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "阅读时间", position = 20)
    private LocalDateTime readTime;

    @ApiModelProperty(value = "完成时间", position = 21)
    private LocalDateTime completeTime;

    @ApiModelProperty(value = "完成人ID", position = 22)
    private Long completorUserId;

    @ApiModelProperty(value = "完成人", position = 23)
    private String completorUserName;
}
