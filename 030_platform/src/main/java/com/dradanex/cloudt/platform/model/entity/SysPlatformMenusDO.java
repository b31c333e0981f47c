/*
 * Maps one menu or button node: its owning application, name, type, code, order, state, parent
 * code, route, description, icon and display flag. Nodes form a tree through menusParentCode,
 * which refers to another row's menusCode, and a unique index keeps that code distinct. Rows with
 * a nonzero delete_flag are excluded from entity queries, and inserts and updates write only
 * non-null or changed columns.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Table;
import org.hibernate.annotations.Where;

@Entity
@Table(appliesTo = "sys_platform_menus", comment = "平台菜单表")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_menus", description = "平台菜单表")
@javax.persistence.Table(name = "sys_platform_menus", indexes = @Index(name = "idx_menu_code", columnList = "menusCode", unique = true))
@Data
@Accessors(chain = true)
@ToString(callSuper = false)
public class SysPlatformMenusDO extends BaseModel {

    @ApiModelProperty(value = "菜单归属应用")
    @Comment(value = "菜单归属应用")
    @Column
    String menusAppCode;

    @ApiModelProperty(value = "菜单名称")
    @Comment(value = "菜单名称")
    @Column
    String menusName;

    /**
     * Free text; the API descriptions list business or system for this field and menu or button
     * for nodeType.
     */
    @ApiModelProperty(value = "菜单类型 业务,系统")
    @Comment(value = "菜单类型")
    @Column
    String menusType;

    @ApiModelProperty(value = "节点类型 菜单,按钮")
    @Comment(value = "节点类型")
    @Column
    String nodeType;

    /**
     * Unique across the whole table, soft-deleted rows included, so a deleted menu's code cannot
     * be reused.
     */
    @ApiModelProperty(value = "菜单编码")
    @Comment(value = "菜单编码")
    @Column
    String menusCode;

    @ApiModelProperty(value = "排序")
    @Comment(value = "排序")
    @Column
    Integer menusOrder;

    @ApiModelProperty(value = "菜单状态")
    @Comment(value = "菜单状态")
    @Column
    Boolean menusState;

    /**
     * Holds a menusCode; no foreign key is declared, so a dangling parent code is accepted.
     */
    @ApiModelProperty(value = "上级菜单编码")
    @Comment(value = "上级菜单编码")
    @Column
    String menusParentCode;

    @ApiModelProperty(value = "菜单路由")
    @Comment(value = "菜单路由")
    @Column
    String menusRoute;

    @ApiModelProperty(value = "描述")
    @Comment(value = "描述")
    @Column
    String menusDescribe;

    @ApiModelProperty(value = "图标")
    @Comment(value = "图标")
    @Column
    String menusIcon;

    @ApiModelProperty(value = "是否展示")
    @Comment(value = "是否展示")
    @Column
    Boolean display;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformMenusDO that = (SysPlatformMenusDO) o;
        // Equal only when both ids are set and match after proxy unwrapping.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // The hash depends only on the class, so it stays stable across a save.
        return getClass().hashCode();
    }
}
