/*
 * Query parameters for a paged search of modify logs, combining these optional filter fields with
 * the ordering and paging settings inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.datadiff.log.request;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode include the inherited paging and ordering fields, not only
 * the filters below.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel
public class SysDataModifyLogPageParamVO extends AbstractOrderQueryParam {

    @ApiModelProperty(value = "业务数据编码")
    private String dataCode;

    @ApiModelProperty(value = "业务数据ID")
    private Long dataId;

    @ApiModelProperty(value = "业务单据ID")
    private Long masId;

    @ApiModelProperty(value = "变更人id")
    private Long modifyPersonId;

    @ApiModelProperty(value = "变更人")
    private String modifyPerson;

    @ApiModelProperty(value = "业务单据类型(供应商变更,商品变更,客户变更)")
    private String masType;

}
