/*
 * Carries the filters for querying third-party interface call logs, on top of the fields inherited
 * from AbstractOrderQueryParam. Lombok generates getters, setters and toString, and because
 * callSuper is true, equals and hashCode also compare the inherited fields. The Swagger
 * annotations describe each field for the API docs, with position setting display order. The two
 * LocalDateTime fields give the start and end of a request-time window.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * <p>Title: ThirdApiLogQueryVO </p>
 */
@ApiModel(description = "三方接口日志查询参数")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ThirdApiLogQueryVO extends AbstractOrderQueryParam {
    /**
     * The serial version is fixed so that previously serialized instances still deserialize;
     * changing it makes those earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 2211006530909929149L;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码", position = 1)
    private String appCode;

    /**
     * 源系统
     */
    @ApiModelProperty(value = "源系统", position = 2)
    private String sourceSystem;

    /**
     * 目标系统
     */
    @ApiModelProperty(value = "目标系统", position = 3)
    private String targetSystem;

    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型", position = 3)
    private String businessType;

    /**
     * 业务数据标识
     */
    @ApiModelProperty(value = "业务数据标识", position = 4)
    private String businessKey;

    /**
     * 请求的接口地址
     */
    @ApiModelProperty(value = "请求的接口地址", position = 5)
    private String uri;

    /**
     * 是否响应成功
     */
    @ApiModelProperty(value = "是否响应成功", position = 7)
    private Boolean respSuccess;

    /**
     * 请求时间-起始
     */
    @ApiModelProperty(value = "请求时间-起始", position = 8)
    private LocalDateTime reqTimeStart;

    /**
     * 请求时间-截止
     */
    @ApiModelProperty(value = "请求时间-截止", position = 9)
    private LocalDateTime reqTimeEnd;
}
