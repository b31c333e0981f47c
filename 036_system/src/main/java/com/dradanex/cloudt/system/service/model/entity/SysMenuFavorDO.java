/*
 * Records one menu that a user has marked as a favourite in sys_menu_favor, keyed by the user's id
 * and the menu's code, with an optional display name, sort number and enabled flag. Equality and
 * hashing use only the id inherited from BaseModel.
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
 * 收藏菜单实体
 */
@Entity
@Table(
        name = "sys_menu_favor",
        indexes = {
                @Index(name = "idx_menu_favor_user", columnList = "userId")
        }
)
@Comment("收藏菜单")
public class SysMenuFavorDO extends BaseModel {

    private static final long serialVersionUID = 3330354497544200172L;

    // Indexed by idx_menu_favor_user, so fetching one user's favourites is an index lookup; no
    // unique constraint covers userId together with menuCode, so this mapping does not stop the
    // same menu being stored twice for a user.
    @Column(nullable = false)
    @Comment(value = "用户ID")
    private Long userId;

    @Column(nullable = false)
    @Comment(value = "原菜单编码")
    private String menuCode;

    // Display name kept apart from menuCode; the column is nullable, so a favourite may have no
    // name of its own.
    @Column
    @Comment("显示名称")
    private String menuName;

    @Column
    @Comment(value = "排序号", defaultValue = "0")
    private Integer sortNo;

    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    private Boolean enabled;

    // Uses only the id; Objects.hashCode gives 0 while the id is null.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof SysMenuFavorDO the) {

            // An unsaved favourite, whose id is null, equals only itself.
            if (getId() == null) {
                return false;
            }
            return getId().equals(the.getId());

        }
        return false;
    }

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
