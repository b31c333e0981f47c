/*
 * Holds the raw content behind an OpenAPI info row as text, as bytes, or both, each in its own Lob
 * column. Several rows may belong to one info id, because the index on it is not unique. sortNo
 * gives these rows an order, and ext1 and ext2 carry extra strings that have no fixed meaning in
 * this class.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * OpenAPI资源信息
 *
 */
@Entity
@Table(name = "sys_openapi_resource", indexes = {
        @Index(name = "idx_openapi_res_openapi", columnList = "openApiInfoId")
})
@Comment("OpenAPI资源信息")
@DynamicInsert
public class SysOpenApiResourceDO extends BaseModel {

    private static final long serialVersionUID = -3971655573108280669L;

    /**
     * openApi信息ID
     */
    @Comment("openApi信息ID")
    @Column(nullable = false)
    private Long openApiInfoId;

    /**
     * 资源内容字符串
     */
    @Comment("资源内容字符串")
    @Column
    @Lob
    private String resource;

    /**
     * 资源内容byte
     */
    @Comment("资源内容byte")
    @Column
    @Lob
    private byte[] resourceByte;

    /**
     * 排序
     */
    @Comment(value = "排序", defaultValue = "0")
    @Column
    private Integer sortNo;

    /**
     * 扩展字段1
     */
    @Comment("扩展字段1")
    @Column
    private String ext1;

    /**
     * 扩展字段2
     */
    @Comment("扩展字段2")
    @Column
    private String ext2;

    // Required and indexed, and the only link back to the info row, held as a plain Long.
    public Long getOpenApiInfoId() {
        return openApiInfoId;
    }

    public String getResource() {
        return resource;
    }

    // Returns the stored array itself, not a copy, so changing its bytes changes this entity's
    // state, and the change can be written on the next flush.
    public byte[] getResourceByte() {
        return resourceByte;
    }

    // Null until it is set or the column default applies, so comparing two rows by sortNo needs a
    // null check.
    public Integer getSortNo() {
        return sortNo;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setOpenApiInfoId(final Long openApiInfoId) {
        this.openApiInfoId = openApiInfoId;
    }

    public void setResource(final String resource) {
        this.resource = resource;
    }

    // Keeps a reference to the caller's array, so later changes the caller makes to it show up in
    // this entity.
    public void setResourceByte(final byte[] resourceByte) {
        this.resourceByte = resourceByte;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }
}
