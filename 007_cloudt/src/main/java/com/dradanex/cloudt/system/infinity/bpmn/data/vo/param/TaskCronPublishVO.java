/*
 * Carries the task id and cron expression for scheduling a task's publication. isNew is true while
 * id is null, and @JsonIgnore stops Jackson from writing it as a "new" property.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.vo.param;

import cn.hutool.core.util.ObjectUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 任务定时发布参数
 */
@Data
@ApiModel("任务定时发布参数")
public class TaskCronPublishVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("任务ID")
    private Long id;
    @ApiModelProperty("cron表达式")
    private String cron;

    /**
     * A record without an id is new.
     */
    @JsonIgnore
    public boolean isNew() {
        return ObjectUtil.isNull(id);
    }
}
