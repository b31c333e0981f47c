/*
 * Stores one reference of a business object as a row in sys_business_object_ref, described by ref
 * and refType, with plain accessors and no logic. The business object is held twice, by id and by
 * code, as plain columns with no JPA relationship. Nothing in this mapping makes those two point
 * at the same SysBusinessObjectDO row.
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
 * 业务对象的关联关系
 * <p>Title: SysBusinessObjectRefDO </p>
 * <p>Description: 业务对象的关联关系 </p>
 *
 */
@Entity
@Table(name = "sys_business_object_ref", indexes = {
        @Index(name = "idx_business_obj_ref_openapi", columnList = "openApiCode"),
        @Index(name = "idx_business_obj_ref_objid", columnList = "businessObjectId"),
        @Index(name = "idx_business_obj_ref_objc", columnList = "businessObjectCode"),
        @Index(name = "idx_business_obj_ref_ref", columnList = "ref")
})
@Comment("业务对象的关联关系")
@DynamicInsert
public class SysBusinessObjectRefDO extends BaseModel {
    private static final long serialVersionUID = 2763445819251581796L;

    /**
     * OpenApi的编码
     */
    @Comment("OpenApi的编码")
    @Column
    private String openApiCode;

    /**
     * 业务对象ID
     */
    @Comment("业务对象ID")
    @Column(nullable = false)
    private Long businessObjectId;

    /**
     * 业务对象编码
     */
    @Comment("业务对象编码")
    @Column(nullable = false)
    private String businessObjectCode;

    /**
     * 关联标识
     */
    @Comment("关联标识")
    @Column(nullable = false)
    private String ref;

    /**
     * 关联类型
     */
    @Comment("关联类型")
    @Column(nullable = false)
    private String refType;

    /**
     * 顺序
     */
    @Comment(value = "顺序", defaultValue = "0")
    @Column
    private Integer sortNo;

    /**
     * 数据来源
     */
    @Comment(value = "数据来源")
    @Column
    private String dataSource;

    public String getOpenApiCode() {
        return openApiCode;
    }

    // Declared nullable = false, like the code, ref and refType, so under a schema built from
    // these annotations the insert of a row that lacks any of them is refused.
    public Long getBusinessObjectId() {
        return businessObjectId;
    }

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public String getRef() {
        return ref;
    }

    public String getRefType() {
        return refType;
    }

    // May return null when no order was set, so code that sorts by it must place nulls itself.
    public Integer getSortNo() {
        return sortNo;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setOpenApiCode(final String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setBusinessObjectId(final Long businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    // Any string is accepted; the ref index serves lookups by this value but does not make it
    // unique.
    public void setRef(final String ref) {
        this.ref = ref;
    }

    public void setRefType(final String refType) {
        this.refType = refType;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }
}
