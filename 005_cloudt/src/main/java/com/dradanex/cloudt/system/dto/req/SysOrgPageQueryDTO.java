/*
 * Paged organization query filters that extend AbstractOrderQueryParam. With callSuper = true,
 * equals and hashCode also include the inherited state. Several criteria come in both a single and
 * a set form, such as code and codes or type and types.
 */
package com.dradanex.cloudt.system.dto.req;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

/**
 * 组织分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "组织分页查询参数")
public class SysOrgPageQueryDTO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("关键字")
    private String keyword;

    /**
     * The set filters are nullable collections, so null and an empty set are distinct states for
     * whoever builds the query.
     */
    @ApiModelProperty("组织ID")
    private Set<Long> ids;

    @ApiModelProperty("组织编码")
    private String code;

    @ApiModelProperty("组织编码")
    private Set<String> codes;

    @ApiModelProperty("外部编码")
    private String outerCode;

    @ApiModelProperty("外部编码")
    private Set<String> outerCodes;

    @ApiModelProperty("组织名称")
    private String name;

    @ApiModelProperty("组织简称")
    private String shortName;

    @ApiModelProperty("组织类型")
    private String type;

    @ApiModelProperty("组织类型")
    private Set<String> types;

    @ApiModelProperty("是否行政组织")
    private Boolean executive;

    @ApiModelProperty("是否实体组织")
    private Boolean entity;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("上级组织ID")
    private Long parentId;

    @ApiModelProperty("上级组织编码")
    private String parentCode;

    @ApiModelProperty("是否仅查询根组织")
    private Boolean root;

    @ApiModelProperty("所属组织ID")
    private Long orgIdBelong;

    @ApiModelProperty("所属组织编码")
    private String orgCodeBelong;

    @ApiModelProperty("岗位ID")
    private Long positionId;

    @ApiModelProperty("返回的上级组织类型")
    private String withParentType;
}
