/*
 * Holds the filter values for a paged, ordered organization search, extending
 * AbstractOrderQueryParam. Lombok's @Data generates the accessors, and callSuper = true makes
 * equals and hashCode also compare the inherited fields. The flags are Boolean wrappers, so each
 * can stay null, a state distinct from true or false.
 */
package com.dradanex.cloudt.system.model.vo.query.org;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

/**
 * 组织分页查询
 *
 */
@ApiModel(description = "组织分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrgPageQueryVO extends AbstractOrderQueryParam {
    /**
     * Kept fixed so that earlier serialized instances stay compatible; changing it breaks their
     * deserialization.
     */
    private static final long serialVersionUID = 40863292711711116L;

    /**
     * 父组织编码
     */
    @ApiModelProperty(value = "上级组织编码", position = 1)
    private String parentCode;

    /**
     * 所属公司id
     */
    @ApiModelProperty(value = "所属公司ID", position = 1)
    private Long ouId;

    /**
     * 编码
     */
    @ApiModelProperty(value = "组织编码", position = 2)
    private String code;

    /**
     * 外部编码
     */
    @ApiModelProperty(value = "外部组织编码", position = 4)
    private String outerCode;

    /**
     * 名称
     */
    @ApiModelProperty(value = "组织名称", position = 3)
    private String name;

    /**
     * 是否行政组织
     */
    @ApiModelProperty(value = "是否行政组织", position = 4)
    private Boolean executive;

    /**
     * 类型
     */
    @ApiModelProperty(value = "组织类型[UDC]cloudt-system:orgType", position = 5)
    private String type;

    /**
     * 是否实体
     */
    @ApiModelProperty(value = "是否实体组织", position = 6)
    private Boolean entity;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;

    /**
     * 语言编码
     */
    @ApiModelProperty(value = "语言码", position = 9)
    private String langCode;

    /**
     * 未更多语言翻译标识
     */
    @ApiModelProperty(value = "未更多语言翻译标识", position = 9)
    private Boolean untranslatedFlag;

    /**
     * Has no Swagger annotation, so it gets no description in the API model; being a Set, repeated
     * IDs collapse into one entry.
     */
    private Set<Long> ids;
}
