/*
 * Base for view objects. It carries the id, remark, creator and last modifier with their ids and
 * times, tenant id, delete flag and data version.
 */
package com.dradanex.boot.common.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 视图对象基类：ID、租户与审计字段
 */
@Data
public abstract class BaseViewModel implements Serializable {

    private static final long serialVersionUID = -4382915507341205664L;

    /**
     * ToStringSerializer writes the Long id as a JSON string. JavaScript numbers are exact only up
     * to 2^53, so a large id sent as a number would be rounded.
     */
    @ApiModelProperty(value = "ID", position = 1)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "备注", position = 200)
    private String remark;

    @ApiModelProperty(value = "创建人ID", position = 201)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long createUserId;

    @ApiModelProperty(value = "创建人", position = 202)
    private String creator;

    @ApiModelProperty(value = "创建时间", position = 203)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "最后修改人ID", position = 204)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long modifyUserId;

    @ApiModelProperty(value = "最后修改人", position = 205)
    private String updater;

    @ApiModelProperty(value = "最后修改时间", position = 206)
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "租户ID", position = 207)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;

    @ApiModelProperty(value = "删除标记", position = 208)
    private Integer deleteFlag;

    /**
     * The data version is a plain field here; nothing in this class checks or increments it.
     */
    @ApiModelProperty(value = "数据版本", position = 209)
    private Integer auditDataVersion;
}
