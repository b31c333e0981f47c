/*
 * Serializable holder for a tree node's id, parent id, root id, left and right values and depth.
 * Lombok's @Data generates accessors, equals, hashCode and toString over all six fields.
 */
package com.dradanex.cloudt.core.model.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 树节点的位置信息
 */
@Data
public class TreeNodeBO implements Serializable {
    private static final long serialVersionUID = -1372861535628396281L;

    /**
     * 节点ID
     */
    private Long id;

    /**
     * 父节点ID
     */
    private Long pid;

    /**
     * 根节点ID
     */
    private Long rootId;

    /**
     * 左值
     */
    private Integer lft;

    /**
     * 右值
     */
    private Integer rgt;

    /**
     * 深度
     */
    private Integer depth;
}
