/*
 * Holds the filters for a paged currency search (code, name and enabled state) together with the
 * fields inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.platform.model.vo.extend.query;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes the inherited fields, so two queries with equal filters but different
 * inherited settings are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "货币分页查询参数")
public class CurrencyPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 7265276445577838340L;

    @ApiModelProperty(value = "货币码")
    private String currCode;

    @ApiModelProperty(value = "货币名称")
    private String currName;

    @ApiModelProperty(value = "启用状态")
    private Boolean enabled;
}
