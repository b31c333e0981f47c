/*
 * Holds delete criteria, a list of trace ids and a cutoff time, with Lombok-generated accessors.
 */
package com.dradanex.cloudt.system.model.vo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("任务实例 - 删除参数")
public class TrackDocDeleteParamVO {

    @ApiModelProperty("日志链路ID")
    private List<String> traceIds;

    @ApiModelProperty("日期")
    private LocalDateTime beforeTime;

    /**
     * True only if traceIds is null or empty and beforeTime is null; one id alone gives false.
     */
    public boolean isEmpty(){
        return CollUtil.isEmpty(traceIds) && ObjectUtil.isNull(beforeTime);
    }
}
