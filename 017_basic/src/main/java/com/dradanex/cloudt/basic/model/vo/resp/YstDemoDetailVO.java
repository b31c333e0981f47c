/*
 * Detail view of a demo record: every field of the page row plus a description. equals and
 * hashCode also cover the inherited fields.
 */
package com.dradanex.cloudt.basic.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 示例数据详情
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "示例数据详情")
public class YstDemoDetailVO extends YstDemoPageRespVO {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "描述")
    private String description;
}
