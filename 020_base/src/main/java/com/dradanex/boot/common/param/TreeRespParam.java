/*
 * Node of a tree response. Each node carries its id, code and name, its parent's id and code, a
 * sort number, a hasChildren flag and its list of children. The type parameter lets a subclass
 * type its children as itself, so a whole tree serializes as nested lists.
 */
package com.dradanex.boot.common.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 树形节点
 *
 * @param <T> 子节点类型，一般为子类本身
 */
@Data
public abstract class TreeRespParam<T> implements Serializable {

    private static final long serialVersionUID = 3529416209017731465L;

    @ApiModelProperty(value = "ID", position = 1)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "编码", position = 2)
    private String code;

    @ApiModelProperty(value = "名称", position = 3)
    private String name;

    /**
     * Like id, the parent id is written as a JSON string, so large values keep every digit.
     */
    @ApiModelProperty(value = "上级ID", position = 4)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;

    @ApiModelProperty(value = "上级编码", position = 5)
    private String parentCode;

    @ApiModelProperty(value = "排序号", position = 6)
    private Integer sortNo;

    @ApiModelProperty(value = "是否有子节点", position = 7)
    private Boolean hasChildren;

    @ApiModelProperty(value = "子节点", position = 20)
    private List<T> children;
}
