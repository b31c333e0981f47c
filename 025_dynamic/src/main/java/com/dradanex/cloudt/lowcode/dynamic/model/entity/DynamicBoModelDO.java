/*
 * Maps a dynamic data model to a row of dynamic_bo_model. The row holds the model's code, name,
 * business object code, backing table name, description, a flag for whether the table has been
 * created, and two converted maps describing its form and list page. As in the field-definition
 * entity, values are read through Lombok getters and written through chained setters that return
 * this.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.core.support.customfield.common.JsonStringMapConverter;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "dynamic_bo_model", indexes = {
        @Index(name = "idx_dynamicbo_code", columnList = "boModelCode"),
        @Index(name = "idx_dynamicbo_businessobj", columnList = "businessObjectCode"),
        @Index(name = "idx_dynamicbo_table", columnList = "databaseTableName"),
})
@Comment("数据模型")
@DynamicInsert
@DynamicUpdate
public class DynamicBoModelDO extends BaseModel {
    private static final long serialVersionUID = 8929903972933822205L;

    // The only column here declared non-nullable; it must be set before the entity is persisted.
    @Comment("模型编码，唯一标识")
    @Column(nullable = false)
    @Getter
    private String boModelCode;

    @Comment("模型名称")
    @Column
    @Getter
    private String boModeName;

    @Column
    @Comment("业务对象编码")
    @Getter
    private String businessObjectCode;

    @Comment("模型对应的数据库表名")
    @Column
    @Getter
    private String databaseTableName;

    @Comment("模型描述")
    @Column
    @Getter
    private String description;

    // Boolean wrapper, so it can be null as well as true or false; unboxing it without a null
    // check throws NullPointerException.
    @Comment(value = "是否已创建表", defaultValue = "0")
    @Column
    @Getter
    private Boolean creationTable;

    // Converted to and from JSON like the field definition maps, and stored as @Lob columns so the
    // size is not bound by the default @Column length.
    @Comment("业务对象模型表单展示JSON")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    @Getter
    private Map<String, Object> formJson;

    // Mapped exactly like formJson, with its own large-object column.
    @Comment("业务对象模型列表展示JSON")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    @Getter
    private Map<String, Object> listPageJson;

    // Setters assign without validation and return this, so calls can be chained; null is accepted
    // for every field.
    public DynamicBoModelDO setBoModelCode(String boModelCode) {
        this.boModelCode = boModelCode;
        return this;
    }

    public DynamicBoModelDO setBoModeName(String boModeName) {
        this.boModeName = boModeName;
        return this;
    }

    public DynamicBoModelDO setBusinessObjectCode(String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
        return this;
    }

    public DynamicBoModelDO setDatabaseTableName(String databaseTableName) {
        this.databaseTableName = databaseTableName;
        return this;
    }

    public DynamicBoModelDO setDescription(String description) {
        this.description = description;
        return this;
    }

    public DynamicBoModelDO setCreationTable(Boolean creationTable) {
        this.creationTable = creationTable;
        return this;
    }

    // Keeps the caller's map reference rather than a copy, so mutating that map afterwards also
    // changes this entity.
    public DynamicBoModelDO setFormJson(Map<String, Object> formJson) {
        this.formJson = formJson;
        return this;
    }

    public DynamicBoModelDO setListPageJson(Map<String, Object> listPageJson) {
        this.listPageJson = listPageJson;
        return this;
    }
}
