/*
 * Carries the app code, UDC code and UDC name filters for a paged UDC query and extends
 * AbstractOrderQueryParam. With callSuper = true, equals and hashCode also use the superclass
 * result, so two queries that differ only in inherited fields are not equal.
 */
package com.dradanex.cloudt.system.model.vo.query.udc;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * UDC分页查询参数
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(description = "UDC分页查询参数")
public class UdcPageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 57082475230580905L;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码", position = 11)
    private String appCode;

    /**
     * UDC编码
     */
    @ApiModelProperty(value = "UDC编码", position = 12)
    private String udcCode;

    /**
     * UDC名称
     */
    @ApiModelProperty(value = "UDC名称", position = 13)
    private String udcName;
}
