/*
 * Holds criteria for deleting task instances: a list of trace IDs and a cut-off time, with Lombok
 * Data supplying accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.entity;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 任务实例 - 删除参数
 *
 */
@ApiModel("任务实例 - 删除参数")
@Data
public class TrackDocDeleteParamVO {

    @ApiModelProperty(value = "日志链路ID")
    private List<String> traceIds;

    @ApiModelProperty(value = "日期")
    private LocalDateTime beforeTime;

    /**
     * True only when both criteria are absent. For example, an empty traceIds list with a non-null
     * beforeTime returns false.
     */
    public boolean isEmpty() {
        return CollUtil.isEmpty(traceIds) && ObjectUtil.isNull(beforeTime);
    }
}
