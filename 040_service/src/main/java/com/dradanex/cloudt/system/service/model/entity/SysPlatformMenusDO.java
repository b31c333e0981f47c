/*
 * Maps one platform menu row of table sys_platform_menus as a JPA entity on BaseStdModel. Menus
 * are grouped by menusAppCode and linked into a hierarchy through menusParentCode. Hibernate
 * annotations shape the SQL: @DynamicInsert limits INSERT to non-null columns and @DynamicUpdate
 * limits UPDATE to changed columns. @Where hides rows whose delete_flag is neither 0 nor null from
 * every load of this entity. Setters return the instance for chaining, and equals and hashCode
 * follow an id-based scheme that stays stable when an id is assigned.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Table;
import org.hibernate.annotations.Where;

@Entity
@javax.persistence.Table(name = "sys_platform_menus", indexes = {
    @Index(name = "idx_menu_code", columnList = "menusCode", unique = true),
    @Index(name = "idx_menu_app", columnList = "menusAppCode"),
    @Index(name = "idx_menu_type", columnList = "menusType"),
    @Index(name = "idx_menu_nodetype", columnList = "nodeType")
})
@Table(appliesTo = "sys_platform_menus", comment = "平台菜单表")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_menus", description = "平台菜单表")
public class SysPlatformMenusDO extends BaseStdModel {
    private static final long serialVersionUID = -4869623354882616900L;

    @Comment("菜单归属应用")
    @Column
    private String menusAppCode;
    @Comment("菜单名称")
    @Column
    private String menusName;
    @Comment("菜单类型")
    @Column
    private String menusType;
    @Comment("节点类型")
    @Column
    private String nodeType;
    @Comment("菜单编码")
    @Column
    private String menusCode;
    @Comment(value = "排序", defaultValue = "0")
    @Column
    private Integer menusOrder;
    @Comment(value = "菜单状态", defaultValue = "1")
    @Column
    private Boolean menusState;
    @Comment("上级菜单编码")
    @Column
    private String menusParentCode;
    @Comment("菜单路由")
    @Column
    private String menusRoute;
    @Comment("描述")
    @Column
    private String menusDescribe;
    @Comment("图标")
    @Column
    private String menusIcon;
    @Comment(value = "是否展示", defaultValue = "1")
    @Column
    private Boolean display;
    @Comment(value = "是否外链接", defaultValue = "0")
    @Column
    private Boolean outerLink;
    // Stored with EnumType.STRING, so the column holds the constant's name. Renaming a constant
    // leaves existing rows holding a name that Hibernate can no longer map back to the enum.
    @Comment("外链接类型")
    @Column
    @Enumerated(EnumType.STRING)
    private PlatformMenusOuterLinkTypeEnum outerLinkType;

    // Two menus are equal only when Hibernate.getClass, which unwraps proxies, gives the same
    // class on both sides and both carry the same non-null id. For example, a loaded menu with id
    // 7 and a lazy proxy for id 7 compare equal. Two new menus with null ids are unequal even when
    // every field matches, because each is equal only to itself.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformMenusDO that = (SysPlatformMenusDO) o;
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    // Returns the same hash for every instance of this exact class, so the value does not change
    // when persisting assigns an id. All such menus therefore land in the same hash bucket.
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public String getMenusAppCode() {
        return menusAppCode;
    }

    public String getMenusName() {
        return menusName;
    }

    public String getMenusType() {
        return menusType;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public Integer getMenusOrder() {
        return menusOrder;
    }

    public Boolean getMenusState() {
        return menusState;
    }

    public String getMenusParentCode() {
        return menusParentCode;
    }

    public String getMenusRoute() {
        return menusRoute;
    }

    public String getMenusDescribe() {
        return menusDescribe;
    }

    public String getMenusIcon() {
        return menusIcon;
    }

    public Boolean getDisplay() {
        return display;
    }

    public Boolean getOuterLink() {
        return outerLink;
    }

    public PlatformMenusOuterLinkTypeEnum getOuterLinkType() {
        return outerLinkType;
    }

    // Each setter returns this so that calls can be chained, e.g. new
    // SysPlatformMenusDO().setMenusCode(c).setMenusName(n).
    public SysPlatformMenusDO setMenusAppCode(String menusAppCode) {
        this.menusAppCode = menusAppCode;
        return this;
    }

    public SysPlatformMenusDO setMenusName(String menusName) {
        this.menusName = menusName;
        return this;
    }

    public SysPlatformMenusDO setMenusType(String menusType) {
        this.menusType = menusType;
        return this;
    }

    public SysPlatformMenusDO setNodeType(String nodeType) {
        this.nodeType = nodeType;
        return this;
    }

    public SysPlatformMenusDO setMenusCode(String menusCode) {
        this.menusCode = menusCode;
        return this;
    }

    public SysPlatformMenusDO setMenusOrder(Integer menusOrder) {
        this.menusOrder = menusOrder;
        return this;
    }

    public SysPlatformMenusDO setMenusState(Boolean menusState) {
        this.menusState = menusState;
        return this;
    }

    public SysPlatformMenusDO setMenusParentCode(String menusParentCode) {
        this.menusParentCode = menusParentCode;
        return this;
    }

    public SysPlatformMenusDO setMenusRoute(String menusRoute) {
        this.menusRoute = menusRoute;
        return this;
    }

    public SysPlatformMenusDO setMenusDescribe(String menusDescribe) {
        this.menusDescribe = menusDescribe;
        return this;
    }

    public SysPlatformMenusDO setMenusIcon(String menusIcon) {
        this.menusIcon = menusIcon;
        return this;
    }

    public SysPlatformMenusDO setDisplay(Boolean display) {
        this.display = display;
        return this;
    }

    public SysPlatformMenusDO setOuterLink(Boolean outerLink) {
        this.outerLink = outerLink;
        return this;
    }

    public SysPlatformMenusDO setOuterLinkType(PlatformMenusOuterLinkTypeEnum outerLinkType) {
        this.outerLinkType = outerLinkType;
        return this;
    }

    // Lists only the fields declared in this class, read through their getters. The id and other
    // BaseStdModel state are left out.
    @Override
    public String toString() {
        return "SysPlatformMenusDO(menusAppCode=" + this.getMenusAppCode() + ", menusName=" + this.getMenusName() + ", menusType=" + this.getMenusType() + ", nodeType=" + this.getNodeType() + ", menusCode=" + this.getMenusCode() + ", menusOrder=" + this.getMenusOrder() + ", menusState=" + this.getMenusState() + ", menusParentCode=" + this.getMenusParentCode() + ", menusRoute=" + this.getMenusRoute() + ", menusDescribe=" + this.getMenusDescribe() + ", menusIcon=" + this.getMenusIcon() + ", display=" + this.getDisplay() + ", outerLink=" + this.getOuterLink() + ", outerLinkType=" + this.getOuterLinkType() + ")";
    }
}
