/*
 * JPA entity mapped to sys_bpmn_task_version. Each row holds a master id, task code, integer
 * status and version, JSON parameter text and SpEL text, along with the BaseModel audit and tenant
 * columns. Lombok supplies chained setters and equals and hashCode that include BaseModel fields.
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
 * 任务流程 - 发布版本表
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_bpmn_task_version")
@org.hibernate.annotations.Table(appliesTo = "sys_bpmn_task_version", comment = "任务流程 - 发布版本表")
@ApiModel("任务流程 - 发布版本表")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class TaskVersionDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 9148554813862228231L;

    @ApiModelProperty("主表ID")
    @Column(name = "mas_id", length = 20)
    private Long masId;

    @ApiModelProperty("任务编码")
    @Column(name = "task_code", length = 64)
    private String taskCode;

    @ApiModelProperty("发布状态：1未发布；2发布成功；3生效中；")
    @Column(name = "status", length = 11)
    private Integer status;

    @ApiModelProperty("版本号")
    @Column(name = "version", length = 11)
    private Integer version;

    /**
     * With no length attribute, schema generation gives taskParam and taskSpel the JPA default
     * string length of 255.
     */
    @ApiModelProperty("全局参数，JSON对象格式字符串")
    @Column(name = "task_param")
    private String taskParam;

    @ApiModelProperty("流程编排SpEL表达式")
    @Column(name = "task_spel")
    private String taskSpel;
}
