/*
 * Mapped superclass for entities that carry user-defined fields: on top of the BaseModel columns
 * it adds one map of field code to value, persisted as a single large text column through
 * JsonStringMapConverter.
 */
package com.dradanex.boot.core.support.customfield.common;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 支持自定义字段的实体类基类
 * </p>
 * The custom field values are kept as one JSON text column, keyed by field code.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
@MappedSuperclass
public abstract class CustomFieldBaseModel extends BaseModel {
    private static final long serialVersionUID = -3391455410569925474L;

    /**
     * On load the map comes from the converter's JSON read, so a null or blank column leaves this
     * field null; on save a null map writes a null column.
     */
    @Comment("自定义字段扩展信息")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    @ApiModelProperty("自定义字段扩展信息")
    private Map<String, String> extensionInfo;
}
