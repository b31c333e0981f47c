/*
 * Holds the data for saving a published version of a task flow: the parent ID, the task code,
 * optional JSON parameters, the SpEL orchestration expression and a remark, with the required
 * fields marked for validation. isNew derives new-versus-existing from the id alone.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import cn.hutool.core.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 任务流程 - 发布版本表
 */
@ApiModel("任务流程 - 发布版本表")
@Data
@ToString
@EqualsAndHashCode
public class TaskVersionSaveParamVO {

    /**
     * 主键ID
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * 主表ID
     */
    @ApiModelProperty("主表ID")
    @NotNull(message = "任务ID必填")
    private Long masId;

    /**
     * 任务编码
     */
    @ApiModelProperty("任务编码")
    @NotBlank(message = "任务编码必填")
    private String taskCode;

    /**
     * 全局参数，JSON对象格式字符串
     */
    @ApiModelProperty("全局参数，JSON对象格式字符串")
    private String taskParam;

    /**
     * 流程编排SpEL表达式
     */
    @ApiModelProperty("流程编排SpEL表达式")
    @NotBlank(message = "编排表达式必填")
    private String taskSpel;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * A request counts as new only when id is null; any non-null id, including 0, makes this
     * false.
     */
    public boolean isNew() {
        return ObjectUtil.isNull(id);
    }
}
