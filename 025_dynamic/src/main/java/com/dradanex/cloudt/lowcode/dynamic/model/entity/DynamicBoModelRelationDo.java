/*
 * JPA entity for table dynamic_bo_model_relation that pairs two BO model codes with a model type,
 * inheriting shared columns from BaseModel. Lombok generates chained setters and an equals that
 * includes superclass fields. Hibernate writes only non-null columns on insert and only changed
 * columns on update.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * BO模型关系表对象
 */

@Data
@Accessors(chain = true)
@Entity
@Table(name = "dynamic_bo_model_relation")
@org.hibernate.annotations.Table(appliesTo = "dynamic_bo_model_relation", comment = "BO模型关系表")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "dynamic_bo_model_relation", description = "BO模型关系表")
@EqualsAndHashCode(callSuper = true)
public class DynamicBoModelRelationDo extends BaseModel {

    @ApiModelProperty(value = "BO模型编码")
    @Comment("BO模型编码")
    @Column
    private String boModelCode;

    /**
     * Second model code of the pair; its API and column comment text is identical to
     * boModelCode's.
     */
    @ApiModelProperty(value = "BO模型编码")
    @Comment("BO模型编码")
    @Column
    private String boModelCodeRelevance;

    /**
     * Plain string with no enum or length constraint.
     */
    @ApiModelProperty(value = "BO模型类型（主表/明细表）")
    @Comment("BO模型类型（主表/明细表）")
    @Column
    private String boModelType;


}
