/*
 * Filters for a general organization page query, with inherited paging and ordering; the class
 * only holds values.
 */
package com.dradanex.cloudt.system.model.vo.query.common;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组织分页查询（通用）
 */
@ApiModel(description = "组织分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class CommonOrgPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "上级组织编码", position = 1)
    private String parentCode;

    @ApiModelProperty(value = "所属公司ID", position = 2)
    private Long ouId;

    @ApiModelProperty(value = "组织编码", position = 3)
    private String code;

    @ApiModelProperty(value = "组织名称", position = 4)
    private String name;

    @ApiModelProperty(value = "外部组织编码", position = 5)
    private String outerCode;

    @ApiModelProperty(value = "是否行政组织", position = 6)
    private Boolean executive;

    @ApiModelProperty(value = "组织类型[UDC]cloudt-system:orgType", position = 7)
    private String type;

    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;

    /**
     * The organization with this id and all organizations below it are excluded.
     */
    @ApiModelProperty(value = "排除的组织ID（含其下级）", position = 9)
    private Long excludeBelongId;

    /**
     * An orgType code; parent organizations of this type are also returned with the results.
     */
    @ApiModelProperty(value = "同时返回指定类型的上级组织，[UDC]cloudt-system:orgType", position = 10)
    private String withParentType;
}
