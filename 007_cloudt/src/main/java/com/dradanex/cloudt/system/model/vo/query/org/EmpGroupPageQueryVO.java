/*
 * Page query for employee groups by code, name, type and enabled flag.
 */
package com.dradanex.cloudt.system.model.vo.query.org;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 员工组分页查询
 */
@ApiModel(description = "员工组分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class EmpGroupPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "编码", position = 1)
    private String code;

    @ApiModelProperty(value = "名称", position = 2)
    private String name;

    @ApiModelProperty(value = "类型", position = 3)
    private String type;

    /**
     * Boxed, so null means no filter on enabled.
     */
    @ApiModelProperty(value = "是否启用", position = 4)
    private Boolean enabled;
}
