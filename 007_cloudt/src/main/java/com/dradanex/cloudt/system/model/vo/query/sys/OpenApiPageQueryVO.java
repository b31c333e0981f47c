/*
 * Carries the filters of a paged OpenApi query by application code, title and state. Lombok
 * generates only getters and setters, so equality is left to the inherited implementation.
 */
package com.dradanex.cloudt.system.model.vo.query.sys;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@ApiModel(description = "OpenApi查询参数")
@Getter
@Setter
public class OpenApiPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = -2069717416322519474L;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("状态")
    private String state;
}
