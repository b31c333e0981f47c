/*
 * Full detail of one organization. Each coded attribute (type, region, business unit, profit
 * center, function type) comes paired with its display name, and the parent is described by id,
 * code and name. Lombok generates the accessors and value equality over all fields.
 */
package com.dradanex.cloudt.system.dto.resp;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 组织详细信息
 */
@Data
@ApiModel(description = "组织详细信息")
public class SysOrgDetailRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织ID")
    private Long id;

    @ApiModelProperty("组织编码")
    private String code;

    @ApiModelProperty("外部编码")
    private String outerCode;

    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("组织简称")
    private String shortName;

    @ApiModelProperty("组织类型")
    private String type;

    @ApiModelProperty("组织类型名称")
    private String typeName;

    /**
     * These flags and the ones below are Boolean wrappers, so null is a third state beside true
     * and false.
     */
    @ApiModelProperty("是否行政组织")
    private Boolean executive;

    @ApiModelProperty("是否实体组织")
    private Boolean entity;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("上级组织ID")
    private Long parentId;

    @ApiModelProperty("上级组织编码")
    private String parentCode;

    @ApiModelProperty("上级组织名称")
    private String parentName;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("区域")
    private String region;

    @ApiModelProperty("区域名称")
    private String regionName;

    @ApiModelProperty("事业部")
    private String businessUnit;

    @ApiModelProperty("事业部名称")
    private String businessUnitName;

    @ApiModelProperty("利润中心")
    private String profitablyCenter;

    @ApiModelProperty("利润中心名称")
    private String profitablyCenterName;

    @ApiModelProperty("职能类型")
    private String functionType;

    @ApiModelProperty("职能类型名称")
    private String functionTypeName;

    /**
     * Level as a nullable Integer.
     */
    @ApiModelProperty("层级")
    private Integer depth;

    @ApiModelProperty("排序号")
    private Integer sortNo;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * An ancestor selected by org type, held apart from parentId, parentCode and parentName so
     * that both can be returned together.
     */
    @ApiModelProperty("指定类型的上级组织")
    private IdCodeNameParam withParent;
}
