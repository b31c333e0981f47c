/*
 * Filter for paging demo records by code, name, enabled flag and a join-time range. It inherits
 * the export and paging fields of AbstractExportQueryParam, and equals and hashCode include those
 * parent fields.
 */
package com.dradanex.cloudt.basic.model.vo.query;

import com.dradanex.cloudt.common.base.param.AbstractExportQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 示例数据分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "示例数据分页查询参数")
public class YstDemoQueryVO extends AbstractExportQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    /**
     * Lower bound of the join-time filter, paired with joinTimeEnd.
     */
    @ApiModelProperty(value = "加入时间起")
    private LocalDateTime joinTimeStart;

    @ApiModelProperty(value = "加入时间止")
    private LocalDateTime joinTimeEnd;
}
