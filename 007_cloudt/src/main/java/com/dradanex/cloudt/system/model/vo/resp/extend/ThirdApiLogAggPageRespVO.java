/*
 * Carries one aggregated third-party API log record for paged query responses, with request
 * origin, target, business keys, request details and outcome. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations describe each field in the
 * generated API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.springframework.http.HttpMethod;

/**
 * <p>
 * 三方接口聚合分页返回模型
 * </p>
 *
 */
@ApiModel(description = "三方接口聚合分页信息")
@Data
public class ThirdApiLogAggPageRespVO implements Serializable {
    /**
     * Fixed so that Java-serialized instances stay readable while the fields are compatible;
     * changing it rejects previously serialized data.
     */
    private static final long serialVersionUID = 4278330152038430319L;

    @ApiModelProperty(value = "记录标识", position = 1)
    private Long id;

    @ApiModelProperty(value = "应用编码", position = 2)
    private String appCode;

    @ApiModelProperty(value = "源系统", position = 3)
    private String sourceSystem;

    @ApiModelProperty(value = "目标系统", position = 4)
    private String targetSystem;

    @ApiModelProperty(value = "服务端地址", position = 5)
    private String serverAddr;

    @ApiModelProperty(value = "业务类型", position = 6)
    private String businessType;

    @ApiModelProperty(value = "业务数据标识", position = 7)
    private String businessKey;

    @ApiModelProperty(value = "请求的接口地址", position = 9)
    private String uri;

    @ApiModelProperty(value = "请求方式", position = 10)
    private HttpMethod reqMethod;

    @ApiModelProperty(value = "请求时间", position = 11)
    private LocalDateTime reqTime;

    /**
     * Holds a count of requests, since the record is aggregated.
     */
    @ApiModelProperty(value = "请求次数", position = 13)
    private Long reqTimes;

    @ApiModelProperty(value = "响应状态", position = 14)
    private Boolean respSuccess;

    /**
     * Hidden only hides the field in the Swagger docs; it stays on the object and in its generated
     * accessors.
     */
    @ApiModelProperty(value = "是否是服务端", position = 81, hidden = true)
    private Boolean server;

    @ApiModelProperty(value = "外部应用", position = 82, hidden = true)
    private String thirdApp;
}
