/*
 * Optional filters for searching UDC values by application, UDC and value fields and by the two
 * flags, extending AbstractExportQueryParam. callSuper = true makes equals and hashCode also
 * compare the inherited fields.
 */
package com.dradanex.cloudt.platform.model.params.udc;

import com.dradanex.cloudt.common.base.param.AbstractExportQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * udcValue查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryUdcValueParam extends AbstractExportQueryParam implements Serializable {

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty(value = "udc编码")
    private String udcCode;

    @ApiModelProperty(value = "udc名称")
    private String udcName;

    @ApiModelProperty(value = "值编码")
    private String udcValueCode;

    @ApiModelProperty(value = "值名称")
    private String udcValueName;

    /**
     * Boolean wrappers, so null can stand for leaving the flag unfiltered.
     */
    @ApiModelProperty(value = "是否启用")
    private Boolean allowStart;

    @ApiModelProperty(value = "是否内置")
    private Boolean allowDefault;
}
