/*
 * Holds one log entry of a call to an outside API as plain strings: trace ID, log type, business
 * key, request URL, method, headers, parameters and body, the response, client IP, message and
 * error. Lombok @Data supplies accessors and value equality. Unlike most classes here, it is not
 * Serializable.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 接口日志: what one call of an outside API sent and got back.
 */
@Data
@ApiModel("接口日志")
public class InfinityLogVO {

    @ApiModelProperty("链路ID")
    private String traceId;

    @ApiModelProperty("日志类型")
    private String trackType;

    @ApiModelProperty("业务主键")
    private String bizKey;

    @ApiModelProperty("请求地址")
    private String requestUrl;

    @ApiModelProperty("请求方式")
    private String requestMethod;

    @ApiModelProperty("请求头信息")
    private String requestHeader;

    @ApiModelProperty("请求参数：包含查询参数和表单参数")
    private String requestParams;

    @ApiModelProperty("请求体信息")
    private String requestBody;

    @ApiModelProperty("请求返回信息")
    private String responseData;

    @ApiModelProperty("客户端IP")
    private String addressIp;

    @ApiModelProperty("日志内容")
    private String eventMessage;

    @ApiModelProperty("错误信息")
    private String errorMessage;
}
