/*
 * Holds the filters for a paged selector query on top of whatever AbstractOrderQueryParam
 * declares: group code, selector code, selector name and an enabled flag. The flag is a boxed
 * Boolean, so it can be left null as well as true or false. Lombok adds only getters and setters
 * here.
 */
package com.dradanex.cloudt.system.model.vo.query.sys;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 选择器分页查询参数
 *
 */
@Getter
@Setter
@ApiModel(description = "选择器分页查询参数")
public class DataSelectorPagedQueryVO extends AbstractOrderQueryParam {

    /**
     * Java serialization compares this id when it reads an instance back, so changing it breaks
     * reading older serialized forms.
     */
    private static final long serialVersionUID = 7028105323131745763L;

    /**
     * 分组编码
     */
    @ApiModelProperty(value = "分组编码", position = 1)
    private String groupCode;

    /**
     * 选择器编码
     */
    @ApiModelProperty(value = "选择器编码", position = 2)
    private String selectorCode;

    /**
     * 选择器名称
     */
    @ApiModelProperty(value = "选择器名称", position = 3)
    private String selectorName;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

}
