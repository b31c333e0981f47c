/*
 * Maps one business object to a row of sys_business_object through JPA and inherits further
 * columns from BaseModel. Its accessors read or write fields with no checks or logic. The indexes
 * serve lookups by openApiCode, appCode and domain, and they make code unique. @DynamicInsert has
 * Hibernate build each INSERT from non-null properties only, so a column left null takes whatever
 * default the database defines instead of an explicit NULL.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 通用业务对象
 * <p>Title: SysBusinessObjectDO </p>
 * <p>Description: 通用业务对象 </p>
 *
 */
@Entity
@Table(name = "sys_business_object", indexes = {
        @Index(name = "idx_business_obj_openapi", columnList = "openApiCode"),
        @Index(name = "idx_business_obj_app", columnList = "appCode"),
        @Index(name = "idx_business_obj_code", columnList = "code", unique = true),
        @Index(name = "idx_business_obj_domain", columnList = "domain")
})
@Comment("业务对象")
@DynamicInsert
public class SysBusinessObjectDO extends BaseModel {
    // Serialization id; changing it breaks reading instances serialized earlier.
    private static final long serialVersionUID = 2879763608765956025L;

    /**
     * OpenApi的编码
     */
    @Comment("OpenApi的编码")
    @Column
    private String openApiCode;

    /**
     * 应用编码
     */
    @Comment("应用编码")
    @Column
    private String appCode;

    /**
     * 业务对象的编码
     */
    @Comment("业务对象的编码")
    @Column
    private String code;

    /**
     * 业务对象的名称
     */
    @Comment("业务对象的名称")
    @Column
    private String name;

    /**
     * 自定义名称
     */
    @Comment("自定义名称")
    @Column
    private String customName;

    /**
     * 业务对象的描述
     */
    @Comment("业务对象的描述")
    @Column
    private String description;

    /**
     * entity类的名称
     */
    @Comment("entity类的名称")
    @Column
    private String entityClassName;

    /**
     * 领域分类
     */
    @Comment("领域分类")
    @Column
    private String domain;

    /**
     * 是否启用
     */
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    /**
     * 是否是公共资源
     */
    @Comment(value = "是否是公共资源", defaultValue = "0")
    @Column
    private Boolean publicResource;

    /**
     * 是否支持租户
     */
    @Comment(value = "是否支持租户", defaultValue = "1")
    @Column
    private Boolean supportTenant;

    /**
     * 数据来源
     */
    @Comment(value = "数据来源")
    @Column
    private String dataSource;

    public String getOpenApiCode() {
        return openApiCode;
    }

    public String getAppCode() {
        return appCode;
    }

    // Unique across rows under idx_business_obj_code, so a code finds at most one business object.
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    // Returned as stored, with no fallback to name when it is unset.
    public String getCustomName() {
        return customName;
    }

    public String getDescription() {
        return description;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public String getDomain() {
        return domain;
    }

    // May be null: after a persist with no value set, the field stays null in memory until the
    // entity is reloaded, even if the database stored a default.
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getPublicResource() {
        return publicResource;
    }

    public Boolean getSupportTenant() {
        return supportTenant;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setOpenApiCode(final String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    // A code that another row already holds raises no error here; the unique index rejects it when
    // Hibernate flushes.
    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setEntityClassName(final String entityClassName) {
        this.entityClassName = entityClassName;
    }

    public void setDomain(final String domain) {
        this.domain = domain;
    }

    // Null omits the column only on insert; updates are not dynamic, so a null set on a loaded
    // entity is stored as NULL.
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setPublicResource(final Boolean publicResource) {
        this.publicResource = publicResource;
    }

    public void setSupportTenant(final Boolean supportTenant) {
        this.supportTenant = supportTenant;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }
}
