/*
 * Filters for the template page query, with paging and ordering inherited; equals and hashCode
 * compare only these three fields.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 转换模板 - 分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel("转换模板 - 分页查询参数")
public class TemplatePagingParamVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;

    /**
     * Matched exactly, and ignored when blank.
     */
    @ApiModelProperty("模板编码")
    private String templateCode;
    /**
     * Matched as a substring.
     */
    @ApiModelProperty("模板名称")
    private String templateName;
    /**
     * Null matches any status.
     */
    @ApiModelProperty("状态")
    private Integer status;
}
