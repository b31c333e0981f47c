/*
 * Describes one field of a JSON message by name, data type and description. children holds the
 * nested fields as the same type, so a whole message forms a tree.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * JSON报文结构定义: one field of a JSON message and the fields under it.
 */
@Data
@ApiModel("JSON报文结构定义")
public class JsonColumnDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("字段名")
    private String key;

    @ApiModelProperty("数据类型")
    private String type;

    @ApiModelProperty("说明")
    private String description;

    /**
     * Lombok's equals, hashCode and toString walk this list recursively, so their cost grows with
     * the size of the tree.
     */
    @ApiModelProperty("下级字段")
    private List<JsonColumnDefinition> children;
}
