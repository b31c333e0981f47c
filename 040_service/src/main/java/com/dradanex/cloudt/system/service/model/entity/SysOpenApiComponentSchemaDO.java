/*
 * Records one component schema found in an OpenAPI document: the info row it belongs to, its path
 * and type, and the id of a resource row holding source data. Many rows may share one
 * openApiInfoId, because that index is not unique.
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
 * OpenAPI组件Schema信息
 *
 */
@Entity
@Table(name = "sys_openapi_component_schema", indexes = {
        @Index(name = "idx_openapi_compsche_info", columnList = "openApiInfoId"),
        @Index(name = "idx_openapi_compsche_path", columnList = "schemaPath")
})
@Comment("OpenAPI操作信息参数")
@DynamicInsert
public class SysOpenApiComponentSchemaDO extends BaseModel {

    private static final long serialVersionUID = 7544042051828427552L;

    /**
     * openApi信息ID
     */
    @Comment("openApi信息ID")
    @Column(nullable = false)
    private Long openApiInfoId;

    /**
     * schema名称
     */
    @Comment("schema名称")
    @Column(nullable = false)
    private String schemaPath;

    /**
     * schema类型
     */
    @Comment("schema类型")
    @Column
    private String schemaType;

    /**
     * 原始数据的资源ID
     */
    @Comment("原始数据的资源ID")
    @Column
    private Long resourceId;

    // Required, but held as a plain Long rather than an association, so JPA never cascades a
    // delete of the info row to these rows.
    public Long getOpenApiInfoId() {
        return openApiInfoId;
    }

    // Required and indexed but not unique, so the same path can appear under several OpenAPI
    // infos, or twice under one.
    public String getSchemaPath() {
        return schemaPath;
    }

    public String getSchemaType() {
        return schemaType;
    }

    // Only the id value is stored; nothing here checks that the referenced resource row exists.
    public Long getResourceId() {
        return resourceId;
    }

    public void setOpenApiInfoId(final Long openApiInfoId) {
        this.openApiInfoId = openApiInfoId;
    }

    public void setSchemaPath(final String schemaPath) {
        this.schemaPath = schemaPath;
    }

    public void setSchemaType(final String schemaType) {
        this.schemaType = schemaType;
    }

    public void setResourceId(final Long resourceId) {
        this.resourceId = resourceId;
    }
}
