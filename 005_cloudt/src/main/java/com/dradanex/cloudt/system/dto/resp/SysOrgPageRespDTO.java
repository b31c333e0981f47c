/*
 * One row of an organization page listing, with mostly the same fields as the org detail response.
 * The ancestor of a chosen type is spread over three scalar fields instead of a nested object.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 组织分页信息
 */
@Data
@ApiModel(description = "组织分页信息")
public class SysOrgPageRespDTO implements Serializable {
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

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("上级组织编码")
    private String parentCode;

    @ApiModelProperty("上级组织名称")
    private String parentName;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * These three fields carry the ancestor that the detail response holds in one nested
     * IdCodeNameParam, flattened into scalar values.
     */
    @ApiModelProperty("指定类型的上级组织ID")
    private Long withParentId;

    @ApiModelProperty("指定类型的上级组织编码")
    private String withParentCode;

    @ApiModelProperty("指定类型的上级组织名称")
    private String withParentName;
}
