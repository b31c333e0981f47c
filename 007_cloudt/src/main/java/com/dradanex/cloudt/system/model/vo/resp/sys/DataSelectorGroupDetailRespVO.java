/*
 * Returns one data selector group's code, name, enabled state, sort order and description to API
 * callers. Only Lombok accessors are generated, so instances compare by identity.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(description = "数据选择器分组信息")
public class DataSelectorGroupDetailRespVO implements Serializable {

    private static final long serialVersionUID = 56883445297470954L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "分组编码", position = 2)
    private String groupCode;

    @ApiModelProperty(value = "分组名称", position = 3)
    private String groupName;

    @ApiModelProperty(value = "启用状态", position = 4)
    private Boolean enabled;

    /**
     * Sort key for ordering groups, per its API label. As an Integer it may be null.
     */
    @ApiModelProperty(value = "排序", position = 5)
    private Integer sortNo;

    @ApiModelProperty(value = "描述", position = 11)
    private String description;

}
