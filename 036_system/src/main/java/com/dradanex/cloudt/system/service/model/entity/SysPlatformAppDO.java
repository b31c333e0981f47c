/*
 * Maps the sys_platform_app table, one row per platform application, holding its code, name, type,
 * icon, state, order, terminal and auth settings and, for outer applications, their access and
 * token URLs. Hibernate reads see only rows whose delete_flag is 0 or null. Setters return the
 * entity itself so calls can be chained, and equality is by the inherited id with proxy classes
 * unwrapped.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.UniqueConstraint;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Table;
import org.hibernate.annotations.Where;

@Entity
@Table(appliesTo = "sys_platform_app", comment = "平台应用管理")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_app", description = "平台应用管理")
@javax.persistence.Table(name = "sys_platform_app", uniqueConstraints = @UniqueConstraint(columnNames = "appCode"))
public class SysPlatformAppDO extends BaseStdModel {
    private static final long serialVersionUID = -3796227163209095818L;

    @Comment("应用编码")
    @Column
    private String appCode;

    @Comment("应用名称")
    @Column
    private String appName;

    @Comment("应用类型")
    @Column
    private String appType;

    @Comment("应用图标")
    @Column
    private String icon;

    @Comment("描述")
    @Column
    private String appDescribe;

    @Comment(value = "状态", defaultValue = "1")
    @Column
    private Boolean appState;

    @Comment(value = "排序", defaultValue = "1")
    @Column
    private Integer appOrder;

    @Comment(value = "是否外部应用", defaultValue = "0")
    @Column
    private Boolean outerApp;

    @Comment(value = "适应的终端，[UDC]cloudt-system:terminalType", defaultValue = "0")
    @Column
    private String adaptedTerminal;

    @Comment(value = "授权类型", defaultValue = "'AUTHED'")
    @Column
    private String authType;

    @Comment("外部应用访问地址")
    @Column
    private String url;

    @Comment("外部应用生成token地址")
    @Column
    private String tokenUrl;


    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppType() {
        return appType;
    }

    public String getIcon() {
        return icon;
    }

    public String getAppDescribe() {
        return appDescribe;
    }

    public Boolean getAppState() {
        return appState;
    }

    public Integer getAppOrder() {
        return appOrder;
    }

    public Boolean getOuterApp() {
        return outerApp;
    }

    public String getAdaptedTerminal() {
        return adaptedTerminal;
    }

    public String getAuthType() {
        return authType;
    }

    public String getUrl() {
        return url;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    /**
     * Returns this, so a chain such as new SysPlatformAppDO().setAppCode(c).setAppName(n) fills
     * several fields in one expression; the other setters follow the same pattern.
     */
    public SysPlatformAppDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformAppDO setAppName(final String appName) {
        this.appName = appName;
        return this;
    }

    public SysPlatformAppDO setAppType(final String appType) {
        this.appType = appType;
        return this;
    }

    public SysPlatformAppDO setIcon(final String icon) {
        this.icon = icon;
        return this;
    }

    public SysPlatformAppDO setAppDescribe(final String appDescribe) {
        this.appDescribe = appDescribe;
        return this;
    }

    public SysPlatformAppDO setAppState(final Boolean appState) {
        this.appState = appState;
        return this;
    }

    public SysPlatformAppDO setAppOrder(final Integer appOrder) {
        this.appOrder = appOrder;
        return this;
    }

    public SysPlatformAppDO setOuterApp(final Boolean outerApp) {
        this.outerApp = outerApp;
        return this;
    }

    public SysPlatformAppDO setAdaptedTerminal(final String adaptedTerminal) {
        this.adaptedTerminal = adaptedTerminal;
        return this;
    }

    public SysPlatformAppDO setAuthType(final String authType) {
        this.authType = authType;
        return this;
    }

    public SysPlatformAppDO setUrl(final String url) {
        this.url = url;
        return this;
    }

    public SysPlatformAppDO setTokenUrl(final String tokenUrl) {
        this.tokenUrl = tokenUrl;
        return this;
    }

    @Override
    public String toString() {
        // Lists only the fields declared here; the inherited id and base columns are not printed.
        return "SysPlatformAppDO(appCode=" + this.getAppCode()
                + ", appName=" + this.getAppName()
                + ", appType=" + this.getAppType()
                + ", icon=" + this.getIcon()
                + ", appDescribe=" + this.getAppDescribe()
                + ", appState=" + this.getAppState()
                + ", appOrder=" + this.getAppOrder()
                + ", outerApp=" + this.getOuterApp()
                + ", adaptedTerminal=" + this.getAdaptedTerminal()
                + ", authType=" + this.getAuthType()
                + ", url=" + this.getUrl()
                + ", tokenUrl=" + this.getTokenUrl() + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Hibernate.getClass resolves a lazy proxy to the entity class behind it, so a proxy and a
        // loaded instance of the same row can be equal.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) {
            return false;
        }
        final SysPlatformAppDO that = (SysPlatformAppDO) o;
        // An unsaved instance, whose id is null, equals only itself.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Same value for every instance, so the hash stays stable when the id is assigned on save,
        // at the cost of all instances sharing one hash bucket.
        return getClass().hashCode();
    }
}
