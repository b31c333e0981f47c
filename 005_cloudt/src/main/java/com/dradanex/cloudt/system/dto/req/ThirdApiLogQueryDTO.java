/*
 * Filters for searching third-party API call logs, extending AbstractOrderQueryParam. With
 * callSuper = true, the inherited fields count in equals and hashCode.
 */
package com.dradanex.cloudt.system.dto.req;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 第三方接口日志查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "第三方接口日志查询参数")
public class ThirdApiLogQueryDTO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("应用编码")
    private String appCode;

    /**
     * restful, server, reqSuccess and respSuccess are boxed, so each of these filters has a null
     * state beside true and false.
     */
    @ApiModelProperty("是否restful接口")
    private Boolean restful;

    @ApiModelProperty("是否为服务端")
    private Boolean server;

    @ApiModelProperty("客户端ID")
    private String clientId;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("接口地址")
    private String uri;

    @ApiModelProperty("请求是否成功")
    private Boolean reqSuccess;

    @ApiModelProperty("响应是否成功")
    private Boolean respSuccess;

    /**
     * reqTimeStart and reqTimeEnd bound the request time as zoneless LocalDateTime values, and
     * either end may be null.
     */
    @ApiModelProperty("请求时间起")
    private LocalDateTime reqTimeStart;

    @ApiModelProperty("请求时间止")
    private LocalDateTime reqTimeEnd;
}
