/*
 * JPA entity mapped to sys_bpmn_task_define, taking its audit and tenant columns from BaseModel.
 * Lombok supplies getters, setters that return this for chaining, equals and hashCode that include
 * BaseModel fields, and toString. The Hibernate dynamic annotations limit inserts to non-null
 * columns and updates to changed columns.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.entity;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 任务流程 - 定义表
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_bpmn_task_define")
@org.hibernate.annotations.Table(appliesTo = "sys_bpmn_task_define", comment = "任务流程 - 定义表")
@ApiModel("任务流程 - 定义表")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class TaskDefineDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 7984388223275764083L;

    @ApiModelProperty("任务编码")
    @Column(name = "task_code", length = 64)
    private String taskCode;

    @ApiModelProperty("任务名称")
    @Column(name = "task_name", length = 64)
    private String taskName;

    @ApiModelProperty("任务类型：常规(规则)流程、接口调度流程、审批流程、业务流程")
    @Column(name = "task_type", length = 64)
    private String taskType;

    @ApiModelProperty("状态：0禁用；1启用；")
    @Column(name = "status", length = 11)
    private Integer status;

    @ApiModelProperty("实例删除策略")
    @Column(name = "deletion_strategy", length = 2)
    private String deletionStrategy;
}
