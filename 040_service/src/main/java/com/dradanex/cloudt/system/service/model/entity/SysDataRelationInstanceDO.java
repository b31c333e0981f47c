/*
 * Stores instances of a data relation in sys_data_relation_inst. Each row pairs a main data item
 * with a related one under a relation code, with an optional category, search attributes, JSON
 * extension text and a sort order. Five single-column indexes support lookups by relation code,
 * category, main key, main attribute and related key. The related attribute has no index, so
 * filtering on it cannot use one. The class itself only carries values through getters and
 * setters.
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
 * 业务对象与数据关联的配置
 */
@Entity
@Table(name = "sys_data_relation_inst", indexes = {
        @Index(name = "idx_datarelation_inst_dr", columnList = "drCode"),
        @Index(name = "idx_datarelation_inst_datak", columnList = "dataKey"),
        @Index(name = "idx_datarelation_inst_cat", columnList = "catCode"),
        @Index(name = "idx_datarelation_inst_attr", columnList = "dataAttribute"),
        @Index(name = "idx_datarelation_inst_datakr", columnList = "refDataKey")
})
@Comment("业务对象与数据关联的配置")
@DynamicInsert
public class SysDataRelationInstanceDO extends BaseModel {
    private static final long serialVersionUID = -8447270504712842655L;

    // Not unique, so many instance rows may share one relation code. The mapping does not tie it
    // to a SysDataRelationDO row.
    @Comment("数据关系编码")
    @Column(nullable = false)
    private String drCode;

    @Comment("分类编码")
    @Column
    private String catCode;

    @Comment("主数据的标识")
    @Column
    private String dataKey;

    @Comment("主数据的检索属性")
    @Column
    private String dataAttribute;

    // Stored as a large object and kept as raw text. Nothing here parses or validates the JSON, so
    // malformed content is persisted as it is.
    @Comment("主数据的扩展信息")
    @Lob
    @Column
    private String dataExtJson;

    // Indexed by idx_datarelation_inst_datakr, so lookups from a related key back to its main data
    // are supported.
    @Comment("关联数据的标识")
    @Column
    private String refDataKey;

    @Comment("关联数据的检索属性")
    @Column
    private String refDataAttribute;

    @Comment("关联数据的扩展信息")
    @Lob
    @Column
    private String refDataExtJson;

    // Under DynamicInsert a null sort number is omitted from the INSERT, leaving the database
    // default; the annotation records 0.
    @Comment(value = "顺序", defaultValue = "0")
    @Column
    private Integer sortNo;

    public String getDrCode() {
        return drCode;
    }

    public String getCatCode() {
        return catCode;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getDataAttribute() {
        return dataAttribute;
    }

    public String getDataExtJson() {
        return dataExtJson;
    }

    public String getRefDataKey() {
        return refDataKey;
    }

    public String getRefDataAttribute() {
        return refDataAttribute;
    }

    public String getRefDataExtJson() {
        return refDataExtJson;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setDrCode(final String drCode) {
        this.drCode = drCode;
    }

    public void setCatCode(final String catCode) {
        this.catCode = catCode;
    }

    public void setDataKey(final String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDataAttribute(final String dataAttribute) {
        this.dataAttribute = dataAttribute;
    }

    public void setDataExtJson(final String dataExtJson) {
        this.dataExtJson = dataExtJson;
    }

    public void setRefDataKey(final String refDataKey) {
        this.refDataKey = refDataKey;
    }

    public void setRefDataAttribute(final String refDataAttribute) {
        this.refDataAttribute = refDataAttribute;
    }

    public void setRefDataExtJson(final String refDataExtJson) {
        this.refDataExtJson = refDataExtJson;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }
}
