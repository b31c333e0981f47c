/*
 * Carries the filters for paging through the operations of one OpenApi record. openApiId is marked
 * as the required key. Summary, description, URL, group, API type and the business-operation flag
 * narrow the result further. Lombok generates only getters and setters, so equals, hashCode and
 * toString come from the parent class.
 */
package com.dradanex.cloudt.system.model.vo.query.sys;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@ApiModel(description = "OpenApi操作查询参数")
@Getter
@Setter
public class OpenApiOperationPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 2418835523671930421L;

    @ApiModelProperty(value = "OpenApi的ID", required = true)
    private Long openApiId;

    @ApiModelProperty("摘要")
    private String summary;

    @ApiModelProperty("描述")
    private String description;

    @ApiModelProperty("URL")
    private String url;

    @ApiModelProperty("接口分组")
    private String operationGroup;

    @ApiModelProperty("接口类型")
    private Integer apiType;

    @ApiModelProperty("是否是业务操作")
    private Boolean businessOperation;
}
