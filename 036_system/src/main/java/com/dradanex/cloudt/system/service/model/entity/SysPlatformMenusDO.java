/*
 * Maps the sys_platform_menus table, one row per menu node, holding the owning application's code,
 * the menu's own code and its parent's code, plus order, state, route, icon, display and
 * outer-link settings and free-form extension JSON. The tree is kept through code strings rather
 * than JPA associations, so loading a menu doesn't pull in its parent or application through these
 * fields. Rows whose delete_flag is other than 0 or null are hidden from Hibernate reads, setters
 * chain by returning this, and equality is by the inherited id with proxies unwrapped.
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
import javax.persistence.Lob;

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
@javax.persistence.Table(name = "sys_platform_menus", indexes = {
        @Index(name = "idx_menu_code", columnList = "menusCode", unique = true),
        @Index(name = "idx_menu_app", columnList = "menusAppCode"),
        @Index(name = "idx_menu_type", columnList = "menusType"),
        @Index(name = "idx_menu_nodetype", columnList = "nodeType")
})
public class SysPlatformMenusDO extends BaseStdModel {
    private static final long serialVersionUID = -4869623354882616900L;

    // Holds an application code as a plain string; nothing in this mapping ties it to
    // sys_platform_app, so no link to an existing application is enforced.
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

    // Kept as a code string, so walking up the tree takes a separate lookup by menusCode, which
    // the unique index supports.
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

    // EnumType.STRING stores the constant's name, so reordering the enum leaves stored rows valid,
    // but renaming a constant makes loading rows with the old name fail.
    @Comment("外链接类型")
    @Column
    @Enumerated(EnumType.STRING)
    private PlatformMenusOuterLinkTypeEnum outerLinkType;

    // @Lob maps this to a large-object column, so the JSON text is not bound by the default
    // 255-character string column length.
    @Comment("扩展信息")
    @Column
    @Lob
    private String extJson;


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

    public String getExtJson() {
        return extJson;
    }

    public SysPlatformMenusDO setMenusAppCode(final String menusAppCode) {
        this.menusAppCode = menusAppCode;
        return this;
    }

    public SysPlatformMenusDO setMenusName(final String menusName) {
        this.menusName = menusName;
        return this;
    }

    public SysPlatformMenusDO setMenusType(final String menusType) {
        this.menusType = menusType;
        return this;
    }

    public SysPlatformMenusDO setNodeType(final String nodeType) {
        this.nodeType = nodeType;
        return this;
    }

    public SysPlatformMenusDO setMenusCode(final String menusCode) {
        this.menusCode = menusCode;
        return this;
    }

    public SysPlatformMenusDO setMenusOrder(final Integer menusOrder) {
        this.menusOrder = menusOrder;
        return this;
    }

    public SysPlatformMenusDO setMenusState(final Boolean menusState) {
        this.menusState = menusState;
        return this;
    }

    public SysPlatformMenusDO setMenusParentCode(final String menusParentCode) {
        this.menusParentCode = menusParentCode;
        return this;
    }

    public SysPlatformMenusDO setMenusRoute(final String menusRoute) {
        this.menusRoute = menusRoute;
        return this;
    }

    public SysPlatformMenusDO setMenusDescribe(final String menusDescribe) {
        this.menusDescribe = menusDescribe;
        return this;
    }

    public SysPlatformMenusDO setMenusIcon(final String menusIcon) {
        this.menusIcon = menusIcon;
        return this;
    }

    public SysPlatformMenusDO setDisplay(final Boolean display) {
        this.display = display;
        return this;
    }

    public SysPlatformMenusDO setOuterLink(final Boolean outerLink) {
        this.outerLink = outerLink;
        return this;
    }

    public SysPlatformMenusDO setOuterLinkType(final PlatformMenusOuterLinkTypeEnum outerLinkType) {
        this.outerLinkType = outerLinkType;
        return this;
    }

    public SysPlatformMenusDO setExtJson(final String extJson) {
        this.extJson = extJson;
        return this;
    }

    @Override
    public String toString() {
        // Prints extJson in full, so a large extension payload makes the output long; inherited
        // fields such as the id are left out.
        return "SysPlatformMenusDO(menusAppCode=" + this.getMenusAppCode() + ", menusName=" + this.getMenusName() + ", menusType=" + this.getMenusType()
                + ", nodeType=" + this.getNodeType()
                + ", menusCode=" + this.getMenusCode()
                + ", menusOrder=" + this.getMenusOrder() + ", menusState=" + this.getMenusState() + ", menusParentCode=" + this.getMenusParentCode() + ", menusRoute=" + this.getMenusRoute() + ", menusDescribe=" + this.getMenusDescribe() + ", menusIcon=" + this.getMenusIcon() + ", display=" + this.getDisplay() + ", outerLink=" + this.getOuterLink() + ", outerLinkType=" + this.getOuterLinkType() + ", extJson=" + this.getExtJson() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Hibernate.getClass unwraps lazy proxies before the classes are compared, so a proxy and
        // a loaded instance of the same row can be equal.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) {
            return false;
        }
        final SysPlatformMenusDO that = (SysPlatformMenusDO) o;
        // A null id means an unsaved row, which equals only itself.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Constant for all instances, so the hash doesn't move when the id is assigned on save and
        // hash sets keep finding the entity.
        return getClass().hashCode();
    }

}
