/*
 * Holds one organization row of a paged list response, with Swagger annotations describing each
 * field. Lombok's @Data generates the getters, setters, equals, hashCode and toString, and
 * Serializable lets instances be serialized.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 组织 响应实体
 *
 */
@Data
@ApiModel(description = "组织列表")
public class OrgPagedRespVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8712643087201318524L;

    @ApiModelProperty(value = "组织ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "组织编码", position = 2)
    private String code;

    /**
     * Shares position 2 with code, so position alone does not set the order between these two
     * fields.
     */
    @ApiModelProperty(value = "外部组织编码", position = 2)
    private String outerCode;

    @ApiModelProperty(value = "组织名称", position = 3)
    private String name;

    @ApiModelProperty(value = "简称", position = 4)
    private String shortName;

    @ApiModelProperty(value = "上级组织编码", position = 5)
    private String parentCode;

    @ApiModelProperty(value = "上级组织名称", position = 5)
    private String parentName;

    /**
     * The description ties this value to the orgType UDC, and typeName sits beside it at the same
     * position.
     */
    @ApiModelProperty(value = "类型[UDC]cloudt-system:orgType", position = 6)
    private String type;

    @ApiModelProperty(value = "类型名称", position = 6)
    private String typeName;

    @ApiModelProperty(value = "所属公司", position = 7)
    private String ouName;

    /**
     * Boolean wrappers here and below can be null, which is distinct from false.
     */
    @ApiModelProperty(value = "是否行政组织", position = 8)
    private Boolean executive;

    @ApiModelProperty(value = "是否实体组织", position = 9)
    private Boolean entity;

    @ApiModelProperty(value = "顺序", position = 10)
    private Integer sortNo;

    @ApiModelProperty(value = "是否启用", position = 11)
    private Boolean enabled;

    @ApiModelProperty(value = "创建时间", position = 12)
    private LocalDateTime createTime;

    /**
     * These three fields share position 21.
     */
    @ApiModelProperty(value = "特定上级ID", position = 21)
    private Long withParentId;

    @ApiModelProperty(value = "特定上级编码", position = 21)
    private String withParentCode;

    @ApiModelProperty(value = "特定上级名称", position = 21)
    private String withParentName;

    @ApiModelProperty(value = "组织名称多语言", position = 22)
    private String nameLocale;

    @ApiModelProperty(value = "组织名称多语言语种", position = 23)
    private String langCode;
}
