/*
 * Stores a user's favorite menu entries in sys_menu_favor, one row per favorite. Each row holds
 * the owning user, the menu code it points at, an optional display name, an order and an enabled
 * flag. Only userId is indexed, so reads of one user's favorites use the index. Identity rests on
 * the id alone.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 收藏的菜单
 */
@Entity
@Table(name = "sys_menu_favor", indexes = {
        @Index(name = "idx_menu_favor_user", columnList = "userId"),
})
@Comment("收藏菜单")
public class SysMenuFavorDO extends BaseModel {

    private static final long serialVersionUID = 3330354497544200172L;

    @Column(nullable = false)
    @Comment("用户ID")
    private Long userId;

    // Required code of the favored menu; the table declares no unique constraint on userId plus
    // menuCode, so the schema allows the same user to favor one code twice.
    @Column(nullable = false)
    @Comment("原菜单编码")
    private String menuCode;

    // Optional display name kept on the favorite itself, separate from the menu it points at.
    @Column
    @Comment("显示名称")
    private String menuName;

    // Integer wrapper: the 0 in @Comment is not assigned on new instances, so it is null until
    // set.
    @Column
    @Comment(value = "排序号", defaultValue = "0")
    private Integer sortNo;

    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    private Boolean enabled;

    // Identity is the id alone: an unsaved favorite equals only itself and hashes to 0, and the hash
    // changes after save.
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getId());
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object obj) {
        // An unsaved favorite equals only itself, and a saved one equals any SysMenuFavorDO,
        // subclass included, that has the same id.
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysMenuFavorDO) {
            SysMenuFavorDO the = (SysMenuFavorDO) obj;
            if (this.getId() == null) {
                return false;
            }

            return this.getId().equals(the.getId());
        }

        return false;
    }


    // Plain accessors with no validation or defaults.
    public Long getUserId() {
        return userId;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(final String menuName) {
        this.menuName = menuName;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
