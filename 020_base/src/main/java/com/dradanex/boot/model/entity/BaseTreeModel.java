package com.dradanex.boot.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 树形实体类基类（左右值编码）
 * </p>
 * A root node has pId -1 and rootId equal to its own id; descendants of a node have lft and rgt
 * between the node's lft and rgt within the same rootId.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
@MappedSuperclass
public abstract class BaseTreeModel extends BaseModel {
    private static final long serialVersionUID = 5343622427066375424L;

    @Comment("上级ID")
    @Column
    @ApiModelProperty("上级ID")
    private Long pId;

    @Comment("根节点ID")
    @Column
    @ApiModelProperty("根节点ID")
    private Long rootId;

    @Comment("左值")
    @Column
    @ApiModelProperty("左值")
    private Integer lft;

    @Comment("右值")
    @Column
    @ApiModelProperty("右值")
    private Integer rgt;

    @Comment("层级")
    @Column
    @ApiModelProperty("层级")
    private Integer depth;

    @Comment("排序号")
    @Column
    @ApiModelProperty("排序号")
    private Integer sortNo;
}
