/*
 * Carries the fields for saving one menu entry: app code, name, menu code, parent code, menu kind,
 * node type, route, icon, an outer-link flag and an outer-link type. The menu kind, node type and
 * link type are held as enums rather than strings. Three string fields carry @NotBlank, so a Bean
 * Validation pass rejects the object when the app code, name or menu code is null, empty or
 * whitespace only. Every other field may be null. Getters and setters read and write the fields
 * directly with no checks or conversion.
 */
package com.dradanex.cloudt.system.provider.dto.save;

import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusNodeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 系统菜单数据保存传输对象
 */
public class SysMenuSaveDTO implements Serializable {
    /**
     * A fixed serialization id keeps serialized instances readable after compatible field changes;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6851707910075214099L;

    @NotBlank(message = "应用编码为空")
    private String menusAppCode;

    @NotBlank(message = "菜单名称为空")
    private String menusName;

    private PlatformAppMenusTypeEnum menusTypeEnum;

    @NotBlank(message = "菜单编码为空")
    private String menusCode;

    private String menusParentCode;

    private PlatformMenusNodeEnum nodeTypeEnum;

    private String menusRoute;

    private String menusIcon;

    /**
     * This is a Boolean wrapper that may be null; unboxing it to boolean while it is null throws
     * NullPointerException.
     */
    private Boolean outerLink;

    private PlatformMenusOuterLinkTypeEnum outerLinkTypeEnum;

    public String getMenusAppCode() {
        return menusAppCode;
    }

    public String getMenusName() {
        return menusName;
    }

    public PlatformAppMenusTypeEnum getMenusTypeEnum() {
        return menusTypeEnum;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public String getMenusParentCode() {
        return menusParentCode;
    }

    public PlatformMenusNodeEnum getNodeTypeEnum() {
        return nodeTypeEnum;
    }

    public String getMenusRoute() {
        return menusRoute;
    }

    public String getMenusIcon() {
        return menusIcon;
    }

    public Boolean getOuterLink() {
        return outerLink;
    }

    public PlatformMenusOuterLinkTypeEnum getOuterLinkTypeEnum() {
        return outerLinkTypeEnum;
    }

    public void setMenusAppCode(final String menusAppCode) {
        this.menusAppCode = menusAppCode;
    }

    public void setMenusName(final String menusName) {
        this.menusName = menusName;
    }

    public void setMenusTypeEnum(final PlatformAppMenusTypeEnum menusTypeEnum) {
        this.menusTypeEnum = menusTypeEnum;
    }

    public void setMenusCode(final String menusCode) {
        this.menusCode = menusCode;
    }

    public void setMenusParentCode(final String menusParentCode) {
        this.menusParentCode = menusParentCode;
    }

    public void setNodeTypeEnum(final PlatformMenusNodeEnum nodeTypeEnum) {
        this.nodeTypeEnum = nodeTypeEnum;
    }

    public void setMenusRoute(final String menusRoute) {
        this.menusRoute = menusRoute;
    }

    public void setMenusIcon(final String menusIcon) {
        this.menusIcon = menusIcon;
    }

    public void setOuterLink(final Boolean outerLink) {
        this.outerLink = outerLink;
    }

    public void setOuterLinkTypeEnum(final PlatformMenusOuterLinkTypeEnum outerLinkTypeEnum) {
        this.outerLinkTypeEnum = outerLinkTypeEnum;
    }
}
