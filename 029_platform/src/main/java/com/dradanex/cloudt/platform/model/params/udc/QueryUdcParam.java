/*
 * Optional filters for searching UDC entries, extending AbstractOrderQueryParam. callSuper = true
 * makes equals and hashCode also compare the inherited fields.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * UDC基本信息查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryUdcParam extends AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = -3734433640727755729L;

    /**
     * None of these fields carry validation annotations, so any filter may be null.
     */
    @ApiModelProperty("应用编码")
    String appCode;

    @ApiModelProperty(value = "编码")
    String udcCode;

    @ApiModelProperty(value = "名称")
    String udcName;

    @ApiModelProperty(value = "udc值名称")
    String udcValueName;

    @ApiModelProperty(value = "udc值编码")
    String udcValueCode;

}
