/*
 * Names one category, by code and name, under a data relation code in table sys_data_relation_cat,
 * with an enabled flag and a sort order; Lombok supplies the getters, and the setters are plain
 * assignments.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;

import org.hibernate.annotations.DynamicInsert;

/**
 * 数据关系的分类表
 */
@Entity
@Table(name = "sys_data_relation_cat"
        , indexes = {
        @Index(name = "idx_datarelation_cat_dr", columnList = "drCode")
})
@Comment("数据关系的分类")
@DynamicInsert
public class SysDataRelationCategoryDO extends BaseModel {

    private static final long serialVersionUID = -8447270504712842655L;

    // Indexed, so all categories of one data relation can be fetched by drCode; drCode, catCode
    // and catName are all not null.
    @Column(nullable = false)
    @Comment("数据关系编码")
    @Getter
    private String drCode;

    @Column(nullable = false)
    @Comment("分类编码")
    @Getter
    private String catCode;

    @Column(nullable = false)
    @Comment("分类名称")
    @Getter
    private String catName;

    // Nullable wrapper values; with @DynamicInsert a null is left out of the insert, so a table
    // default applies if one is defined.
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    @Getter
    private Boolean enabled;

    @Comment(value = "顺序", defaultValue = "0")
    @Column
    @Getter
    private Integer sortNo;

    // Setters only assign, and they accept null even for the not-null columns.
    public void setDrCode(String drCode) {
        this.drCode = drCode;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
