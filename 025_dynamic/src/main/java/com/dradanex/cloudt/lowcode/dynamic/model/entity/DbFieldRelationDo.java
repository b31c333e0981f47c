/*
 * JPA entity for table lowcode_db_field_relation that links a source table and field to a target
 * table and field, with a name, a free-form type string and a cascade flag. Lombok generates the
 * accessors, and equals and hashCode also include the state inherited from BaseModel.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据库字段之间的关系（外键一类的关联）
 */
@Entity
@Table(name = "lowcode_db_field_relation")
@Comment("数据库字段关系")
@Data
@EqualsAndHashCode(callSuper = true)
public class DbFieldRelationDo extends BaseModel {

    private static final long serialVersionUID = 4512398765412398761L;

    @Comment("关系名称")
    private String name;

    @Comment("关系类型")
    private String type;

    @Comment("源表")
    private String sourceTable;

    @Comment("目标表")
    private String targetTable;

    @Comment("源字段")
    private String sourceField;

    @Comment("目标字段")
    private String targetField;

    @Comment("是否级联删除")
    private Boolean cascadeDelete;
}
