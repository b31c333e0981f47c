/*
 * Maps one row of dynamic_configurator_bo_relation, which links a configurator code to a BO model
 * code and may carry a relation type. The two codes have separate indexes, so rows can be found
 * from either side. @DynamicInsert and @DynamicUpdate make Hibernate write only non-null columns
 * on insert and only changed columns on update. Setters return this, so calls can be chained.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 配置能力与数据模型关系数据
 */
@Entity
@Table(name = "dynamic_configurator_bo_relation",
        indexes = {@Index(name = "idx_dynamic_cfg2bo_cfg",
                          columnList = "dynamicConfiguratorCode"),
                @Index(name = "idx_dynamic_cfg2bo_bo",
                        columnList = "boModelCode")
                })
@Comment("配置能力与数据模型关系")
@DynamicInsert
@DynamicUpdate
public class DynamicConfiguratorBoModelRelationDO extends BaseModel {
    private static final long serialVersionUID = 7052575756756553229L;

    // Required by the column mapping and covered by idx_dynamic_cfg2bo_cfg; no unique constraint
    // exists, so this mapping does not stop the same pair from being stored twice.
    @Comment("配置能力编码")
    @Column(nullable = false)
    private String dynamicConfiguratorCode;

    @Comment("BO模型编码")
    @Column(nullable = false)
    private String boModelCode;

    // Nullable and kept as a plain string; nothing here checks it against the code set named in
    // its column comment.
    @Comment("关系类型[udc]cloudt-system:modelRelationType")
    @Column
    private String boModelType;

    public String getDynamicConfiguratorCode() {
        return dynamicConfiguratorCode;
    }

    public String getBoModelCode() {
        return boModelCode;
    }

    public String getBoModelType() {
        return boModelType;
    }

    public DynamicConfiguratorBoModelRelationDO setDynamicConfiguratorCode(final String dynamicConfiguratorCode) {
        this.dynamicConfiguratorCode = dynamicConfiguratorCode;
        return this;
    }

    public DynamicConfiguratorBoModelRelationDO setBoModelCode(final String boModelCode) {
        this.boModelCode = boModelCode;
        return this;
    }

    public DynamicConfiguratorBoModelRelationDO setBoModelType(final String boModelType) {
        this.boModelType = boModelType;
        return this;
    }
}
