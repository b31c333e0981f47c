/*
 * Response value object describing one organization node: its identity and codes, parent
 * references, classification flags, UDC-coded attributes paired with display names, tree depth, a
 * designated parent and multilingual text. Lombok @Data generates getters, setters, equals,
 * hashCode and toString from every field, and Serializable lets instances cross Java
 * serialization.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "组织节点信息")
public class OrgDetailRespVO implements Serializable {
    /**
     * A fixed serialVersionUID keeps deserialization from rejecting instances after recompiles
     * that leave the field layout compatible.
     */
    private static final long serialVersionUID = -5384670956277405003L;

    @ApiModelProperty(value = "组织ID", position = 1)
    private Long id;

    /**
     * The parent is exposed three ways (code, ID, name), and each field is set independently.
     */
    @ApiModelProperty(value = "上级组织编码", position = 2)
    private String parentCode;

    @ApiModelProperty(value = "上级ID", position = 2)
    private Long parentId;

    @ApiModelProperty(value = "上级名称", position = 2)
    private String parentName;

    @ApiModelProperty(value = "是否行政组织", position = 3)
    private Boolean executive;

    @ApiModelProperty(value = "组织编码", position = 2)
    private String code;

    @ApiModelProperty(value = "外部组织编码", position = 2)
    private String outerCode;

    @ApiModelProperty(value = "组织名称", position = 4)
    private String name;

    @ApiModelProperty(value = "简称", position = 5)
    private String shortName;

    @ApiModelProperty(value = "英文名称", position = 6)
    private String englishName;

    @ApiModelProperty(value = "组织类型", position = 7)
    private String type;

    @ApiModelProperty(value = "组织类型名称", position = 8)
    private String typeName;
    @ApiModelProperty(value = "是否实体组织", position = 9)
    private Boolean entity;

    @ApiModelProperty(value = "顺序", position = 10)
    private Integer sortNo;

    @ApiModelProperty(value = "是否启用", position = 11)
    private Boolean enabled;

    @ApiModelProperty(value = "是否外部同步", position = 11)
    private Boolean syncOuter;

    @ApiModelProperty(value = "所属公司ID", position = 12)
    private Long ouId;

    @ApiModelProperty(value = "所属公司名称", position = 13)
    private String ouName;

    @ApiModelProperty(value = "区域,[UDC]cloudt-system:region", position = 14)
    private String region;
    private String regionName;

    @ApiModelProperty(value = "事业部，[UDC]cloudt-system:businessUnit", position = 15)
    private String businessUnit;
    private String businessUnitName;
    @ApiModelProperty(value = "利润中心，[UDC]cloudt-system:profitablyCenter", position = 16)
    private String profitablyCenter;
    private String profitablyCenterName;
    @ApiModelProperty(value = "职能类型，[UDC]cloudt-system:functionType", position = 17)
    private String functionType;
    private String functionTypeName;

    @ApiModelProperty(value = "深度", position = 18)
    private Integer depth;

    /**
     * The designated superior is held as one IdCodeNameParam object, separate from the flat
     * parentId, parentCode and parentName fields.
     */
    @ApiModelProperty(value = "指定上级" , position = 19)
    private IdCodeNameParam withParent;

    @ApiModelProperty(value = "备注", position = 21)
    private String remark;

    /**
     * Multilingual content is held as a plain String, so this class does not parse or validate it
     * as JSON.
     */
    @ApiModelProperty(value = "多语言" , position = 22)
    private String langJson;
}
