/*
 * Holds the filters for a paged query of business objects, combined with the paging and ordering
 * fields inherited from AbstractOrderQueryParam. Lombok generates getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.query.businessobject;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@ApiModel(description = "业务对象信息")
@Getter
@Setter
public class BusinessObjectPageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 8555231278147215773L;

    @ApiModelProperty("OpenApi编码")
    private String openApiCode;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("业务对象的编码")
    private String code;

    @ApiModelProperty("业务对象的名称")
    private String name;

    @ApiModelProperty("业务对象的描述")
    private String description;

    @ApiModelProperty(value = "领域分类")
    private String domain;

    /**
     * Boxed Boolean, so unlike a primitive it can be left null as well as true or false.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
