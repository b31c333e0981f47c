/*
 * One node of the area tree built by AreaRepoProc.queryList. The query fills childrenNum from the
 * row's lft/rgt bounds, and the tree's hasChildren flag is derived from it.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import com.dradanex.boot.common.param.TreeRespParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "行政区域树")
public class CommonAreaTreeRespVO extends TreeRespParam<CommonAreaTreeRespVO> {
    private static final long serialVersionUID = -1459353393960863322L;

    /**
     * A null or zero childrenNum both give false, so a node counts as a leaf unless its count is
     * known to be positive.
     */
    @Override
    public Boolean getHasChildren() {
        return this.childrenNum != null && this.childrenNum > 0;
    }

    @ApiModelProperty(value = "子节点数量", position = 21)
    private Integer childrenNum;
}
