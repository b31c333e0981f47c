/*
 * Holds the filters for a paged query of business operations, on top of the inherited ordering
 * query fields.
 */
package com.dradanex.cloudt.system.model.vo.query.businessobject;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 业务操作分页查询对象
 */
@Getter
@Setter
@ApiModel(description = "业务操作分页查询参数")
public class BusinessOperationPageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 4196131349092075936L;

    @ApiModelProperty("业务对象ID")
    private Long businessObjectId;

    @ApiModelProperty("操作编码")
    private String operationCode;

    @ApiModelProperty("操作描述")
    private String operationDescription;

    @ApiModelProperty("API的URL")
    private String apiUrl;

    /**
     * Boxed so that it can be left null, not only true or false.
     */
    @ApiModelProperty("是否数据权限")
    private Boolean permissionEnabled;
}
