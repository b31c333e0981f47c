/*
 * Tree node for administrative areas, built on TreeRespParam with itself as the child type. It
 * adds a child count and derives hasChildren from it.
 */
package com.dradanex.cloudt.system.service.model.vo;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.boot.common.param.TreeRespParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(description ="行政区域树")
@Data
@EqualsAndHashCode(callSuper = true)
public class CommonAreaTreeRespVO extends TreeRespParam<CommonAreaTreeRespVO> {

    private static final long serialVersionUID = -1459353393960863322L;

    /**
     * 有子节点，或子节点数量大于0时视为有子节点
     */
    public Boolean getHasChildren() {
        // A loaded, non-empty children list wins; CollUtil.isNotEmpty treats both null and empty
        // as empty.
        if (CollUtil.isNotEmpty(this.getChildren())) {
            return true;
        }
        // Otherwise the count decides: a childrenNum of 3 gives true, while null or 0 gives false.
        return this.childrenNum != null && this.childrenNum > 0;
    }

    /**
     * 子节点数量
     */
    @ApiModelProperty(value="子节点数量", position = 21)
    private Integer childrenNum;
}
