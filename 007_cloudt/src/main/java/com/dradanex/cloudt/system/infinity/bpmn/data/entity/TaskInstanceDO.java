/*
 * JPA entity for the sys_bpmn_task_instance table, holding one run of a task flow identified by
 * task code and version. Each run records a trace ID, a state, its current node, start and end
 * times and the last error. Dynamic insert and update make Hibernate write only non-null columns
 * on insert and changed columns on update. Setters return this for chaining, and the common
 * columns come from BaseModel.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.entity;

import com.dradanex.boot.model.entity.BaseModel;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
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
 * 任务流程 - 执行实例表
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_bpmn_task_instance")
@org.hibernate.annotations.Table(appliesTo = "sys_bpmn_task_instance", comment = "任务流程 - 执行实例表")
@ApiModel("任务流程 - 执行实例表")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class TaskInstanceDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 3307152209165092101L;

    @ApiModelProperty("任务编码")
    @Column(name = "task_code", length = 64)
    private String taskCode;

    @ApiModelProperty("版本号")
    @Column(name = "version")
    private Integer version;

    @ApiModelProperty("链路ID")
    @Column(name = "trace_id", length = 128)
    private String traceId;

    /**
     * This is a free string of up to 32 characters; the entity does not tie it to any enum.
     */
    @ApiModelProperty("实例状态")
    @Column(name = "instance_status", length = 32)
    private String instanceStatus;

    @ApiModelProperty("当前节点ID")
    @Column(name = "curr_node_id", length = 64)
    private String currNodeId;

    @ApiModelProperty("当前节点名称")
    @Column(name = "curr_node_name", length = 128)
    private String currNodeName;

    @ApiModelProperty("开始时间")
    @Column(name = "start_time")
    private LocalDateTime startTime;

    @ApiModelProperty("结束时间")
    @Column(name = "end_time")
    private LocalDateTime endTime;

    /**
     * No length is set, so the JPA default of 255 characters applies to this column.
     */
    @ApiModelProperty("错误信息")
    @Column(name = "error_message")
    private String errorMessage;
}
