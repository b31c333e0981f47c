/*
 * Carries the paging, filters and keyword of an application-log search, plus an optional pair of
 * tags to wrap keyword hits. It is plain Lombok data with Swagger descriptions and does no
 * checking or defaulting of its own.
 */
package com.dradanex.cloudt.log.model.vo.param;

import com.dradanex.cloudt.log.common.LogLevel;

import java.io.Serializable;
import java.time.LocalDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 应用日志查询参数
 */
@Data
@ApiModel(description = "应用日志查询参数")
public class LogStashQueryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The property text says page numbers start at 1, but nothing here rejects 0 or null, so the
     * query code has to handle those cases.
     */
    @ApiModelProperty(value = "页码，从1开始", position = 1)
    private Integer page;

    @ApiModelProperty(value = "每页条数", position = 2)
    private Integer pageSize;

    @ApiModelProperty(value = "应用名称", position = 3)
    private String appName;

    @ApiModelProperty(value = "日志级别", position = 4)
    private LogLevel logLevel;

    /**
     * This is documented as applying only when logLevel is null. The class does not enforce that,
     * so whatever builds the query must choose between the two fields.
     */
    @ApiModelProperty(value = "最低日志级别，未指定日志级别时使用", position = 5)
    private LogLevel logLevelMin;

    @ApiModelProperty(value = "链路ID", position = 6)
    private String traceId;

    @ApiModelProperty(value = "线程", position = 7)
    private String threadId;

    /**
     * The start and end times are independent and may be null. No check ensures that startTime is
     * not after endTime.
     */
    @ApiModelProperty(value = "开始时间", position = 8)
    private LocalDateTime startTime;

    @ApiModelProperty(value = "结束时间", position = 9)
    private LocalDateTime endTime;

    @ApiModelProperty(value = "关键字", position = 10)
    private String keyword;

    /**
     * The tags are free strings chosen by the caller and are meant to be placed before and after
     * each keyword hit.
     */
    @ApiModelProperty(value = "关键字高亮", position = 11)
    private Highlight highlight;

    /**
     * 关键字高亮的前后标签
     */
    @Data
    public static class Highlight implements Serializable {
        private static final long serialVersionUID = 1L;

        @ApiModelProperty("前标签")
        private String preTag;

        @ApiModelProperty("后标签")
        private String postTag;
    }
}
