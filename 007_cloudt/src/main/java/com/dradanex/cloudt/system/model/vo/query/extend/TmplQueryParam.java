/*
 * Holds template query filters on top of the inherited AbstractOrderQueryParam fields. When Bean
 * Validation runs, appCode is rejected if it is null or whitespace only, while tmplCode and the
 * export flag are optional.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 模板查询参数
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@ApiModel(description = "模板查询参数")
public class TmplQueryParam extends AbstractOrderQueryParam {
    /**
     * Fixed serial version that keeps serialized forms compatible.
     */
    private static final long serialVersionUID = -3334213833453058874L;

    /**
     * 应用编码
     */
    @NotBlank(message = "应用编码不能为空")
    @ApiModelProperty(value = "应用编码", required = true)
    private String appCode;

    /**
     * 模板编码
     */
    @ApiModelProperty(value = "模板编码")
    private String tmplCode;

    /**
     * 是否导出模板
     */
    @ApiModelProperty(value = "是否是导出模板")
    private Boolean export;

}
