/*
 * Collects the filters for a paged lookup of unified query records: the querying user, a start and
 * an end bound on query time, the app code, the business object code and a success flag. These sit
 * on top of what AbstractOrderQueryParam declares. Lombok supplies only getters and setters. The
 * Swagger positions list success (4) ahead of appCode and businessObjectCode, which both use 5, so
 * the documented order differs from the declaration order.
 */
package com.dradanex.cloudt.system.model.vo.query.sys;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

/**
 * 统一查询参数
 *
 */
@Getter
@Setter
@ApiModel(description = "统一查询参数")
public class UnifyQueryPagedQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 3307101657603856050L;

    /**
     * 查询用户ID
     */
    @ApiModelProperty(value = "查询用户ID", position = 1)
    private Long userId;
    /**
     * 查询时间
     */
    @ApiModelProperty(value = "查询时间-起始时间", position = 2)
    private LocalDateTime queryTimeStart;
    /**
     * 查询时间
     */
    @ApiModelProperty(value = "查询时间-截止时间", position = 3)
    private LocalDateTime queryTimeEnd;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码", position = 5)
    private String appCode;
    /**
     * 业务对象编码
     */
    @ApiModelProperty(value = "业务对象编码", position = 5)
    private String businessObjectCode;
    /**
     * 是否成功
     */
    @ApiModelProperty(value = "是否成功", position = 4)
    private Boolean success;


}
