/*
 * Carries the input for manually deleting task instance rows: a task code, a list of instance
 * statuses and a cut-off time, each marked as required for Bean Validation. isEmpty reports
 * whether none of the three was supplied.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 任务实例 - 删除参数
 * <p>
 * 手动删除实例数据
 */

@ApiModel("任务实例 - 删除参数")
@Data
@ToString
@EqualsAndHashCode
public class TaskInstanceDeleteParamVO {

    /**
     * 任务ID
     */
    @ApiModelProperty("任务ID")
    @NotBlank(message = "任务编码必传")
    private String taskCode;

    /**
     * 实例行状态
     */
    @ApiModelProperty("实例行状态")
    @NotEmpty(message = "状态必传")
    private List<String> instanceStatus;

    /**
     * 日期 - 删除此时间之前的数据
     */
    @ApiModelProperty("日期")
    @NotNull(message = "日期必传")
    private LocalDateTime beforeTime;

    /**
     * Returns true only when all three are missing: a null or whitespace-only code, a null or
     * empty status list, and a null time. Supplying any one of them, such as only taskCode "A",
     * makes it false.
     */
    public boolean isEmpty() {
        return StrUtil.isBlank(taskCode) &&
                CollUtil.isEmpty(instanceStatus) &&
                ObjectUtil.isNull(beforeTime);
    }
}
