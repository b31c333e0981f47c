/*
 * Search criteria for UDCs: app code, code and name have no constraints, so each may be null.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * callSuper makes equals and hashCode include the inherited fields as well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryUdcParam extends AbstractOrderQueryParam implements Serializable {

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码")
    String appCode;

    /**
     * UDC 编码
     */
    @ApiModelProperty(value = "编码")
    String udcCode;

    /**
     * UDC 名称
     */
    @ApiModelProperty(value = "名称")
    String udcName;

}
