/*
 * Serializable response object carrying one third-party interface call log entry for a paged
 * listing. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and the
 * Swagger position values order the fields in the generated API documentation.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.springframework.http.HttpMethod;

@Data
@ApiModel(description = "三方接口分页信息")
public class ThirdApiLogPageRespVO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 4278330152038430319L;

    @ApiModelProperty(value = "ID", position = 1)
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
    @ApiModelProperty(value = "请求用户", position = 8)
    private String username;
    @ApiModelProperty(value = "请求的接口地址", position = 9)
    private String uri;
    /**
     * Spring's HttpMethod enum, so only standard HTTP verbs can be held here.
     */
    @ApiModelProperty(value = "请求方式", position = 10)
    private HttpMethod reqMethod;
    @ApiModelProperty(value = "请求时间", position = 11)
    private LocalDateTime reqTime;
    @ApiModelProperty(value = "请求时间", position = 12)
    private LocalDateTime respTime;
    /**
     * Boxed Integer, so it may be null when no count was recorded.
     */
    @ApiModelProperty(value = "重试次数", position = 13)
    private Integer retryTimes;
    /**
     * Boxed Boolean, so besides success and failure the result can also be null.
     */
    @ApiModelProperty(value = "响应状态", position = 14)
    private Boolean respSuccess;
    @ApiModelProperty(value = "错误信息", position = 15)
    private String failReason;
    @ApiModelProperty(value = "是否是重试记录", position = 16)
    private Boolean retried;
    /**
     * Separate flag from retried, so a retry record can also state whether it was started
     * manually.
     */
    @ApiModelProperty(value = "是否是手动重试", position = 17)
    private Boolean manualRetry;

}
