/*
 * Carries an organization to create or update: its parent, code and name, other names, type and
 * flags, and owning company. It also holds several UDC-coded classifications, a remark and
 * multi-language text. Bean validation rejects a blank code or name; all other fields may be null.
 */
package com.dradanex.cloudt.system.model.vo.save.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 组织保存信息
 */
@Data
@ApiModel(description = "组织保存信息")
public class OrgSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "组织ID，为空时新增", position = 1)
    private Long id;

    /**
     * The parent can come as a code or as an ID. parentId uses -1 rather than null for a top-level
     * organization.
     */
    @ApiModelProperty(value = "上级组织编码", position = 2)
    private String parentCode;

    @ApiModelProperty(value = "上级组织ID，-1为无上级", position = 2)
    private Long parentId;

    /**
     * This is a Boolean, so null reaches the service when the client omits it. The default of true
     * named in its doc is not applied in this class.
     */
    @ApiModelProperty(value = "是否行政组织，默认是", position = 3)
    private Boolean executive;

    @ApiModelProperty(value = "组织编码", required = true, position = 4)
    @NotBlank(message = "组织编码为空")
    private String code;

    @ApiModelProperty(value = "外部组织编码", position = 5)
    private String outerCode;

    @ApiModelProperty(value = "组织名称", required = true, position = 6)
    @NotBlank(message = "组织名称为空")
    private String name;

    @ApiModelProperty(value = "简称", position = 7)
    private String shortName;

    @ApiModelProperty(value = "英语名称", position = 8)
    private String englishName;

    /**
     * type, region, businessUnit, profitablyCenter and functionType each hold a code from the UDC
     * named in their docs, not display text.
     */
    @ApiModelProperty(value = "组织类型，[UDC]cloudt-system:orgType", position = 9)
    private String type;

    @ApiModelProperty(value = "是否实体组织", position = 10)
    private Boolean entity;

    @ApiModelProperty(value = "排序号", position = 11)
    private Integer sortNo;

    @ApiModelProperty(value = "是否启用", position = 12)
    private Boolean enabled;

    @ApiModelProperty(value = "是否向外同步", position = 13)
    private Boolean syncOuter;

    @ApiModelProperty(value = "所属公司ID", position = 14)
    private Long ouId;

    @ApiModelProperty(value = "区域，[UDC]cloudt-system:region", position = 15)
    private String region;

    @ApiModelProperty(value = "事业部，[UDC]cloudt-system:businessUnit", position = 16)
    private String businessUnit;

    @ApiModelProperty(value = "利润中心，[UDC]cloudt-system:profitablyCenter", position = 17)
    private String profitablyCenter;

    @ApiModelProperty(value = "职能类型，[UDC]cloudt-system:functionType", position = 18)
    private String functionType;

    @ApiModelProperty(value = "备注", position = 19)
    private String remark;

    @ApiModelProperty(value = "多语言", position = 20)
    private String langJson;
}
