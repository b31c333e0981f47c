/*
 * Filters currency queries by code, name and decimal places, and inherits its ordering settings
 * from AbstractOrderQueryParam; equality and hash code include the inherited fields.
 */
package com.dradanex.cloudt.revision.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 通用币种查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ComCurrQueryParamVO extends AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = 4790723537028459046L;

    @ApiModelProperty("货币码")
    private String currCode;

    @ApiModelProperty("货币码说明")
    private String currName;

    @ApiModelProperty("小数位数")
    private Integer dispDecimal;
}
