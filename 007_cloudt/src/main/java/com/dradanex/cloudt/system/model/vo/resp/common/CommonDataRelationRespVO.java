/*
 * Models one link between a main data record and a related record. Each side has a key, a
 * searchable attribute and a string-to-string map for extra details, and the relation code and
 * category code say which relation it is.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

@Getter
@Setter
@ApiModel(description = "数据关系结果")
public class CommonDataRelationRespVO implements Serializable {
    private static final long serialVersionUID = -6336651206357429123L;

    @ApiModelProperty(value = "数据关系编码", position = 1)
    private String drCode;

    @ApiModelProperty(value = "分类编码", position = 2)
    private String catCode;

    @ApiModelProperty(value = "主数据的标识", position = 3)
    private String dataKey;

    @ApiModelProperty(value = "主数据的检索属性", position = 4)
    private String dataAttribute;

    /**
     * String values only, so structured extension data has to be flattened before it goes in here.
     */
    @ApiModelProperty(value = "主数据的扩展信息", position = 5)
    private Map<String, String> dataExt;

    @ApiModelProperty(value = "关联数据的标识", position = 6)
    private String refDataKey;

    @ApiModelProperty(value = "关联数据的检索属性", position = 7)
    private String refDataAttribute;

    @ApiModelProperty(value = "关联数据的扩展信息", position = 8)
    private Map<String, String> refDataExt;
}
