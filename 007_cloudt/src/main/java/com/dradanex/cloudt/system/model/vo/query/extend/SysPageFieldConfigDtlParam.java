/*
 * Defines the filter object for page field configuration details, matched by application,
 * configuration name or code, field name, code or alias, and the required flag. With
 * @Accessors(chain = true), each setter returns the instance, so filters can be set in one
 * expression such as new SysPageFieldConfigDtlParam().setAppCode(a).setFieldCode(f).
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 页面字段配置明细表 查询对象
 * </p>
 *
 */
@Getter
@Setter
@Accessors(chain = true)
@ApiModel(value = "页面字段配置明细Param", description = "SysPageFieldConfigDtlParam")
public class SysPageFieldConfigDtlParam extends AbstractOrderQueryParam implements Cloneable {

    /**
     * Fixed serialization id keeps serialized instances compatible across builds while the fields
     * stay unchanged.
     */
    private static final long serialVersionUID = 4166022063279529977L;

//  单表模式查询内容
    /**
     *  所属应用
     */
    @ApiModelProperty(name = "所属应用", notes = "")
    private String appCode;
    /**
     *  配置名称
     */
    @ApiModelProperty(name = "配置名称", notes = "")
    private String configName;
    /**
     *  配置编码
     */
    @ApiModelProperty(name = "配置编码", notes = "")
    private String configCode;
    /**
     *  字段名称
     */
    @ApiModelProperty(name = "字段名称", notes = "")
    private String fieldName;
    /**
     *  字段编码
     */
    @ApiModelProperty(name = "字段编码", notes = "")
    private String fieldCode;
    /**
     *  是否必填
     */
    @ApiModelProperty(name = "是否必填", notes = "")
    private Boolean fieldRequired;
    /**
     *  字段别名
     */
    @ApiModelProperty(name = "字段别名", notes = "")
    private String fieldAlias;


}
