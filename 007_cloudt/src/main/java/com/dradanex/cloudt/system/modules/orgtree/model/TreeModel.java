package com.dradanex.cloudt.system.modules.orgtree.model;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 树形实体类基类（上级ID + 编码路径）
 * <p>
 * A node points at its parent row through pid (null or 0 for a root); codePath holds the codes
 * from the root down to the node.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
@MappedSuperclass
public abstract class TreeModel extends BaseModel {
    private static final long serialVersionUID = 1L;

    @Comment("上级ID")
    @Column
    @ApiModelProperty("上级ID")
    private Long pid;

    @Comment("层级")
    @Column
    @ApiModelProperty("层级")
    private Integer level;

    @Comment("排序号")
    @Column
    @ApiModelProperty("排序号")
    private Integer sortNo;

    @Comment("编码路径")
    @Column
    @ApiModelProperty("编码路径")
    private String codePath;
}
