/*
 * Request bean for creating or changing an organization. It carries the parent id, codes and
 * names, type, executive and enabled flags, the owning company and business classifications.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 组织新增或修改信息
 */
@Data
@ApiModel(description = "组织新增或修改信息")
public class OrgUpsertDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组织ID")
    private Long id;

    @ApiModelProperty("上级组织ID")
    private Long parentId;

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

    @ApiModelProperty("是否行政组织")
    private Boolean executive;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("公司ID")
    private Long ouId;

    /**
     * region, businessUnit, profitablyCenter and functionType are free strings, and nothing in
     * this bean restricts their values.
     */
    @ApiModelProperty("区域")
    private String region;

    @ApiModelProperty("事业部")
    private String businessUnit;

    @ApiModelProperty("利润中心")
    private String profitablyCenter;

    @ApiModelProperty("职能类型")
    private String functionType;
}
