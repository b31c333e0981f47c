/*
 * Request object for modify-log operations that, unlike the paged parameters, can also carry a
 * record id and has no paging or ordering fields.
 */
package com.dradanex.cloudt.datadiff.log.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel
public class SysDataModifyLogParamVO implements Serializable {

    /**
     * Fixed serialization version, so serialized instances are read back only while the class
     * keeps this value.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "业务数据编码")
    private String dataCode;

    @ApiModelProperty(value = "业务数据ID")
    private Long dataId;

    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "业务单据ID")
    private Long masId;

    @ApiModelProperty(value = "业务单据类型(供应商变更,商品变更,客户变更)")
    private String masType;

    @ApiModelProperty(value = "变更人id")
    private Long modifyPersonId;

    @ApiModelProperty(value = "变更人")
    private String modifyPerson;

}
