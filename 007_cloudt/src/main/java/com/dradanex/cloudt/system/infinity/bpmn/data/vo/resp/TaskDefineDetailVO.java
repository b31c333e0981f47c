/*
 * Describes a task flow definition together with its version data for responses. A blank deletion
 * strategy is read back as the no-deletion days value. A derived strategy name is built from that
 * defaulted value. existsVersion tells whether version data is attached.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.infinity.bpmn.constant.DeletionStrategy;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 任务流程 - 定义表
 */
@ApiModel("任务流程 - 定义表")
@Data
@ToString
@EqualsAndHashCode
public class TaskDefineDetailVO {

    /**
     * 主键ID
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * 任务编码
     */
    @ApiModelProperty("任务编码")
    private String taskCode;

    /**
     * 任务名称
     */
    @ApiModelProperty("任务名称")
    private String taskName;

    /**
     * 任务类型：常规(规则)流程、接口调度流程、审批流程、业务流程
     */
    @ApiModelProperty("任务类型：常规(规则)流程、接口调度流程、审批流程、业务流程")
    private String taskType;

    /**
     * 状态
     * 0禁用；1启用；
     */
    @ApiModelProperty("状态：0禁用；1启用；")
    private Integer status;

    /**
     * 实例删除策略
     */
    @ApiModelProperty("实例删除策略")
    private String deletionStrategy;


    @ApiModelProperty("实例删除策略中文")
    @JsonProperty
    public String getDeletionStrategyName() {
        // Reads through getDeletionStrategy instead of the field, so a blank strategy is looked up
        // as the no-deletion days value rather than as null.
        return DeletionStrategy.fromDays(getDeletionStrategy());
    }
    /**
     * 版本号
     */
    @ApiModelProperty("版本号")
    private Integer version;

    /**
     * 全局参数，JSON对象格式字符串
     */
    @ApiModelProperty("全局参数，JSON对象格式字符串")
    private String taskParam;

    /**
     * 流程编排SpEL表达式
     */
    @ApiModelProperty("流程编排SpEL表达式")
    private String taskSpel;

    /**
     * True for any set version, including 0; a null version means no version data is present.
     */
    public boolean existsVersion() {
        return ObjectUtil.isNotNull(version);
    }

    /**
     * 未设置时视为不删除
     */
    public String getDeletionStrategy() {
        // Written by hand, so Lombok generates no getter of its own here. A null, empty or
        // whitespace-only value returns NO_DELETION's days string, and any other value passes
        // through unchanged.
        return StrUtil.blankToDefault(deletionStrategy, DeletionStrategy.NO_DELETION.getDays());
    }
}
