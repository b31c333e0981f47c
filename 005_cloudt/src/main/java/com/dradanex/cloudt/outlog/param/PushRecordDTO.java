/*
 * Serializable log entry for one external interface call: which interface and document, whether
 * this side acted as server, query parameters, request and response bodies, outcome, time and
 * error message.
 */
package com.dradanex.cloudt.outlog.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

/**
 * 外部推送记录
 */
@Data
@ApiModel(description = "外部推送记录")
public class PushRecordDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("推送接口")
    private String interType;

    @ApiModelProperty("单据ID")
    private Long docId;

    @ApiModelProperty("单据编号")
    private String docNo;

    @ApiModelProperty("是否为服务端")
    private Boolean serverFlag;

    /**
     * Each query parameter maps to an array of values, allowing repeated names.
     */
    @ApiModelProperty("请求参数")
    private Map<String, String[]> queryParams;

    @ApiModelProperty("请求体")
    private Object reqBody;

    /**
     * Primitive boolean, so it defaults to false rather than null when unset.
     */
    @ApiModelProperty("请求是否成功")
    private boolean reqSuccess;

    @ApiModelProperty("请求时间")
    private LocalDateTime reqTime;

    @ApiModelProperty("响应体")
    private Object respBody;

    @ApiModelProperty("失败信息")
    private String errorMsg;
}
