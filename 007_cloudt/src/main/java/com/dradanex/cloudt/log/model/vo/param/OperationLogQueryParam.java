/*
 * Carries the filters for searching operation log records, extending the ordering fields inherited
 * from AbstractOrderQueryParam with terminal, module, type, user, status, URL, a start/end time
 * window and a list of chosen IDs. Lombok's @Data generates the accessors, and equality also
 * compares the inherited fields. The Swagger position values only order the fields in the API docs
 * and leave gaps.
 */
package com.dradanex.cloudt.log.model.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * 操作日志查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "操作日志查询参数")
public class OperationLogQueryParam extends AbstractOrderQueryParam {

    /**
     * Fixing the serialization version keeps this class's stream identifier stable when its fields
     * change.
     */
    private static final long serialVersionUID = -1064636097450925629L;
    /**
     * 触发端
     */
    @ApiModelProperty(value = "触发端",position = 2)
    private String triggerTerminal;
    /**
     * 系统版块
     */
    @ApiModelProperty(value = "系统版块",position = 3)
    private String sysModel;
    /**
     * 操作类型
     */
    @ApiModelProperty(value = "操作类型",position = 4)
    private String operationType;
    /**
     * 操作用户
     */
    @ApiModelProperty(value = "操作用户",position = 5)
    private String operationUser;

    /**
     * 操作状态
     */
    @ApiModelProperty(value = "操作状态",position = 9)
    private String operationStatus;
    /**
     * URL
     */
    @ApiModelProperty(value = "请求地址",position = 6)
    private String operationUrl;
    /**
     * 操作开始时间，如2021-07-31 10:00:00
     */
    @ApiModelProperty(value = "操作开始时间，如2021-07-31 10:00:00",position = 13)
    private LocalDateTime startTime;
    /**
     * 操作结束时间，如2021-07-31 10:00:00
     */
    @ApiModelProperty(value = "操作截止时间，如2021-07-31 10:00:00", position = 14)
    private LocalDateTime endTime;

    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check
     * unless a setter or deserializer replaces it.
     */
    @ApiModelProperty("选择的ID列表")
    private List<String> idList = new ArrayList<>();

}
