/*
 * A node for a tree of data selectors. It reuses TreeRespParam with itself as the type argument
 * and adds only a flag that tells selector nodes apart.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import com.dradanex.boot.common.param.TreeRespParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(description = "树形数据选择器")
public class CommonDataSelectorListRespVO extends TreeRespParam<CommonDataSelectorListRespVO> {
    private static final long serialVersionUID = 6024396778257445719L;

    @ApiModelProperty(value = "是否是数据选择器", position = 11)
    private Boolean dataSelector;
}
