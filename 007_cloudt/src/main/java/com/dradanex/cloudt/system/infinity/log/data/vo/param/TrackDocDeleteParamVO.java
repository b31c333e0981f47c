package com.dradanex.cloudt.system.infinity.log.data.vo.param;

import cn.hutool.core.collection.CollUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import lombok.Data;

/**
 * 统一日志删除参数
 */
@Data
@ApiModel("统一日志删除参数")
public class TrackDocDeleteParamVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("链路ID")
    private List<String> traceIds;

    @ApiModelProperty("删除此时间之前的日志")
    private LocalDateTime beforeTime;

    /**
     * Empty when it names neither trace ids nor a time, so that nothing is deleted.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return CollUtil.isEmpty(traceIds) && beforeTime == null;
    }
}
