/*
 * Maps one row of sys_resource_byte, which stores a resource's bytes in a large-object column.
 * Alongside the bytes it keeps the resource type and key, MIME type, suffix, original and display
 * names, size and a temp flag. Unlike the other entities here, it extends BaseStdModel rather than
 * BaseModel. Separate single-column indexes cover type, key and temp; none is unique, so the same
 * key may occur in several rows. Setters return the entity for chaining, and Hibernate writes only
 * non-null columns on insert and changed columns on update.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 资源表
 */
@Entity
@Table(name = "sys_resource_byte",
        indexes = {
                @Index(columnList = "resourceType", name = "idx_res_byte_restype"),
                @Index(columnList = "resourceKey", name = "idx_res_byte_reskey"),
                @Index(columnList = "temp", name = "idx_res_byte_temp")})
@Comment("资源表")
@DynamicUpdate
@DynamicInsert
public class SysResourceByteDO extends BaseStdModel {

    private static final long serialVersionUID = -6250665266675808750L;

    @Comment("资源类型")
    @Column(nullable = false)
    private String resourceType;

    @Comment("资源唯一标识")
    @Column(nullable = false)
    private String resourceKey;

    // @Lob maps the array to a large-object column. With @DynamicUpdate, an update that changes
    // only other fields leaves this column out of the SQL.
    @Comment("资源")
    @Column(nullable = false)
    @Lob
    private byte[] resource;

    @Comment("文件mime-type")
    @Column
    private String mimeType;

    @Comment("扩展名")
    @Column
    private String suffix;

    @Comment("原始名称")
    @Column
    private String resourceName;

    @Comment("显示名称")
    @Column
    private String showName;

    // The size is set on its own; nothing here derives it from the length of the resource array,
    // so the two agree only if the caller sets both.
    @Comment("文件大小")
    @Column
    private Long size;

    // With @DynamicInsert, a null temp flag is left out of the INSERT, so whatever default the
    // database column holds applies.
    @Comment(value = "是否是临时文件", defaultValue = "1")
    @Column
    private Boolean temp;

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    // Returns the stored array itself, not a copy, so writing into the returned array changes this
    // entity's content.
    public byte[] getResource() {
        return resource;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getShowName() {
        return showName;
    }

    public Long getSize() {
        return size;
    }

    public Boolean getTemp() {
        return temp;
    }

    public SysResourceByteDO setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public SysResourceByteDO setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    // Keeps the caller's array by reference; later writes to that array show up in this entity.
    public SysResourceByteDO setResource(byte[] resource) {
        this.resource = resource;
        return this;
    }

    public SysResourceByteDO setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public SysResourceByteDO setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public SysResourceByteDO setResourceName(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    public SysResourceByteDO setShowName(String showName) {
        this.showName = showName;
        return this;
    }

    public SysResourceByteDO setSize(Long size) {
        this.size = size;
        return this;
    }

    public SysResourceByteDO setTemp(Boolean temp) {
        this.temp = temp;
        return this;
    }
}
