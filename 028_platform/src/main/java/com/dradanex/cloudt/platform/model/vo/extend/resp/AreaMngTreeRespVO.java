/*
 * Area tree node: adds an enabled flag and pinyin to the inherited tree fields, which are typed to
 * this class so that children are nodes of the same kind.
 */
package com.dradanex.cloudt.platform.model.vo.extend.resp;

import com.dradanex.boot.common.param.TreeRespParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 地区树节点
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "地区树节点")
public class AreaMngTreeRespVO extends TreeRespParam<AreaMngTreeRespVO> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("拼音")
    private String pinyin;
}
