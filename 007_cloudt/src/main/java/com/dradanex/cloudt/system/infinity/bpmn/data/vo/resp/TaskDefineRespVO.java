/*
 * Response object for a task flow definition, with Lombok accessors for every field except the
 * deletion strategy. That getter is hand-written so a blank stored value reads as the no-deletion
 * days value, and the display name and noDeletion both go through it.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp;

import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.infinity.bpmn.constant.DeletionStrategy;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

/**
 * 任务流程 - 定义表 详情信息
 */
@Data
@ApiModel("任务流程 - 定义表")
public class TaskDefineRespVO {

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("任务编码")
    private String taskCode;

    @ApiModelProperty("任务名称")
    private String taskName;

    @ApiModelProperty("任务类型：常规(规则)流程、接口调度流程、审批流程、业务流程")
    private String taskType;

    @ApiModelProperty("状态：0禁用；1启用；")
    private Integer status;

    /**
     * The generated getter is suppressed so that all reads go through the defaulting getter below.
     */
    @Getter(AccessLevel.NONE)
    @ApiModelProperty("实例删除策略")
    private String deletionStrategy;

    @ApiModelProperty("版本号")
    private Integer version;

    @ApiModelProperty("全局参数，JSON对象格式字符串")
    private String taskParam;

    @ApiModelProperty("流程编排SpEL表达式")
    private String taskSpel;

    /**
     * A null, empty or whitespace-only value falls back to the days string of NO_DELETION.
     */
    public String getDeletionStrategy() {
        return StrUtil.blankToDefault(deletionStrategy, DeletionStrategy.NO_DELETION.getDays());
    }

    @ApiModelProperty("实例删除策略中文")
    @JsonProperty
    public String getDeletionStrategyName() {
        return DeletionStrategy.fromDays(this.getDeletionStrategy());
    }

    /**
     * This compares the defaulted value, so a blank field counts as no deletion.
     */
    public boolean noDeletion() {
        return this.getDeletionStrategy().equals(DeletionStrategy.NO_DELETION.getDays());
    }
}
