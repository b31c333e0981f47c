/*
 * Request body for creating or editing a task definition. According to its label, deletionStrategy
 * holds a number of days, stored as a string. isNew reports whether id is null, and @JsonIgnore
 * keeps that derived flag out of the serialized JSON.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import cn.hutool.core.util.ObjectUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 任务流程定义 - 保存参数
 */
@Data
@ApiModel("任务流程定义 - 保存参数")
public class TaskDefineSaveParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    @ApiModelProperty("任务编码")
    private String taskCode;
    @ApiModelProperty("任务名称")
    private String taskName;
    @ApiModelProperty("任务类型")
    private String taskType;
    @ApiModelProperty("实例删除策略(天数)")
    private String deletionStrategy;
    @ApiModelProperty("备注")
    private String remark;

    /**
     * A record without an id is new.
     */
    @JsonIgnore
    public boolean isNew() {
        return ObjectUtil.isNull(id);
    }
}
