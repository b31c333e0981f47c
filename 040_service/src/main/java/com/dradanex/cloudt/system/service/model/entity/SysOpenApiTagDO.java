/*
 * Maps one row of sys_openapi_tag: a tag tied to an OpenAPI info record and, optionally, to one
 * operation in it, with a sort number for ordering.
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
 * <p>
 * openapi操作标签
 * </p>
 */
@Entity
@Table(name = "sys_openapi_tag", indexes = {
        @Index(name = "idx_openapi_tag_info", columnList = "openApiInfoId"),
        @Index(name = "idx_openapi_tag_opera", columnList = "operationId"),
        @Index(name = "idx_openapi_tag_tag", columnList = "tag")
})
@Comment("OpenAPI标签")
@DynamicInsert
public class SysOpenApiTagDO extends BaseModel {

    private static final long serialVersionUID = 530365880938352795L;

    // Must be set before the entity is saved, because the column is NOT NULL; operationId and tag
    // may stay null.
    @Comment("openApi信息ID")
    @Column(nullable = false)
    private Long openApiInfoId;

    @Comment("openApi操作ID")
    @Column
    private Long operationId;

    @Comment("tag内容")
    @Column
    private String tag;

    // With @DynamicInsert, a null sortNo is left out of the INSERT, so any column default the
    // database defines applies instead of an explicit null.
    @Comment(value = "序号", defaultValue = "0")
    @Column
    private Integer sortNo;

    public Long getOpenApiInfoId() {
        return openApiInfoId;
    }

    public Long getOperationId() {
        return operationId;
    }

    public String getTag() {
        return tag;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setOpenApiInfoId(Long openApiInfoId) {
        this.openApiInfoId = openApiInfoId;
    }

    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

}
