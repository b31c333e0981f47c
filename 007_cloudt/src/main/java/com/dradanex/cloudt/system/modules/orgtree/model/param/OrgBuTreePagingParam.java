/*
 * Filters for a paged org-tree query. Paging and ordering come from AbstractOrderQueryParam, and
 * the four string fields add type, status, code and name criteria.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode also call the parent class's own equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "组织树分页查询参数")
public class OrgBuTreePagingParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 3335998267573924169L;

    @ApiModelProperty(value = "组织树类型")
    private String buTreeType;

    @ApiModelProperty(value = "组织树状态")
    private String buTreeStatus;

    @ApiModelProperty(value = "组织树编号")
    private String buTreeCode;

    @ApiModelProperty(value = "组织树名称")
    private String buTreeName;
}
