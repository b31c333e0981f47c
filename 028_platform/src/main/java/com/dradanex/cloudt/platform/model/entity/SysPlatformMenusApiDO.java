/*
 * Maps one link between an application, one of its menus and an API to the sys_platform_menus_api
 * table, storing each side by both numeric id and code. Setters return the entity so a link can be
 * built in one chained call. The @Where clause hides from entity queries any row whose delete_flag
 * is neither 0 nor null. @DynamicInsert and @DynamicUpdate limit the generated SQL to non-null and
 * changed columns.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 描述 : 菜单接口实体类
 */
@Entity
@Table(name = "sys_platform_menus_api")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_menus_api", comment = "菜单接口")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_menus_api", description = "菜单接口")
@Deprecated(since = "3.3.0")
public class SysPlatformMenusApiDO extends BaseStdModel {

    private static final long serialVersionUID = 1780348361167473570L;

    /**
     * Ids and codes are both stored, and nothing here checks that they name the same record;
     * changing one without the other leaves the link inconsistent.
     */
    @Comment("应用id")
    @Column(nullable = false)
    private Long appId;

    @Comment("应用编码")
    @Column(nullable = false)
    private String appCode;

    @Comment("菜单id")
    @Column(nullable = false)
    private Long menusId;

    @Comment("菜单编码")
    @Column(nullable = false)
    private String menusCode;

    @Comment("接口id")
    @Column(nullable = false)
    private Long apiId;

    /**
     * Of the six columns here, apiCode is the only one declared without nullable = false, so a
     * link may be saved with just apiId.
     */
    @Comment("接口编码")
    @Column
    private String apiCode;

    public Long getAppId() {
        return appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public Long getMenusId() {
        return menusId;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public Long getApiId() {
        return apiId;
    }

    public String getApiCode() {
        return apiCode;
    }

    public SysPlatformMenusApiDO setAppId(Long appId) {
        this.appId = appId;
        return this;
    }

    public SysPlatformMenusApiDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformMenusApiDO setMenusId(Long menusId) {
        this.menusId = menusId;
        return this;
    }

    public SysPlatformMenusApiDO setMenusCode(String menusCode) {
        this.menusCode = menusCode;
        return this;
    }

    public SysPlatformMenusApiDO setApiId(Long apiId) {
        this.apiId = apiId;
        return this;
    }

    public SysPlatformMenusApiDO setApiCode(String apiCode) {
        this.apiCode = apiCode;
        return this;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Prints only the six link fields; the inherited BaseStdModel fields are not included.
        return "SysPlatformMenusApiDO(appId=" + this.getAppId() + ", appCode=" + this.getAppCode() + ", menusId=" + this.getMenusId() + ", menusCode=" + this.getMenusCode() + ", apiId=" + this.getApiId() + ", apiCode=" + this.getApiCode() + ")";
    }
}
