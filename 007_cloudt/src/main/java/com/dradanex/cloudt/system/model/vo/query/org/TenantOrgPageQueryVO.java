/*
 * Carries the filter values for a paged tenant organization search: code, name, language code and
 * an untranslated-only flag, on top of AbstractOrderQueryParam. Lombok's equals and hashCode
 * include inherited fields.
 */
package com.dradanex.cloudt.system.model.vo.query.org;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 租户相关的组织
 */
@ApiModel(description = "租户组织分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class TenantOrgPageQueryVO extends AbstractOrderQueryParam {
    /**
     * Fixed so that earlier serialized instances keep deserializing.
     */
    private static final long serialVersionUID = 3734944896715328692L;

    /**
     * 组织编码
     */
    @ApiModelProperty(value = "组织编码", position = 1)
    private String orgCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(value = "组织名称", position = 2)
    private String orgName;

    /**
     * 当前语种
     */
    @ApiModelProperty(value = "语种", position = 3)
    private String langCode;

    /**
     * 是否只展示未翻译
     */
    @ApiModelProperty(value = "是否只看未翻译")
    private Boolean untranslatedFlag = false;
}
