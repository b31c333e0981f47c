/*
 * Holds the filter fields for a user-defined code query, in addition to the fields inherited from
 * AbstractOrderQueryParam. Lombok generates the getters and setters, and each setter returns this,
 * so several filters can be set in one chained expression. Equals and hashCode also take the
 * parent's fields into account.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 用户定义代码 - 查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "分类码查询条件")
public class SysUdcQueryParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -3895354355224335248L;
    @ApiModelProperty("领域码")
    private String domainCode;

    @ApiModelProperty("分类码")
    private String udcCode;

    @ApiModelProperty("分类码值")
    private String udcVal;

    @ApiModelProperty("值描述")
    private String valDesc;

    @ApiModelProperty("用户定义码说明")
    private String udcName;

    @ApiModelProperty("自定义说明")
    private String udcDesc;

    @ApiModelProperty("多个分类码字符串列表")
    private List<String> codes;

    @ApiModelProperty("es2，支持模糊查询")
    private String es2;

}
