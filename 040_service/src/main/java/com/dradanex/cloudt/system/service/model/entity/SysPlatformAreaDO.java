/*
 * Maps one administrative area row of table sys_platform_area as a JPA entity, extending
 * BaseStdTreeModel so each area also carries that model's tree data. An area refers to its parent
 * by parentAreaCode. The table indexes areaCode and parentAreaCode, plus the pId, rootId, lft and
 * rgt columns, which are not fields of this class. Instances only hold state: the getters and
 * setters read and write the fields with no checks or conversions.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdTreeModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "sys_platform_area", indexes = {
        @Index(name = "idx_area_code", columnList = "areaCode"),
        @Index(name = "idx_area_parent_code", columnList = "parentAreaCode"),
        @Index(name = "idx_area_pid", columnList = "pId"),
        @Index(name = "idx_area_rootid", columnList = "rootId"),
        @Index(name = "idx_area_lft", columnList = "lft"),
        @Index(name = "idx_area_rgt", columnList = "rgt")
})
@Comment(value = "行政区域")
public class SysPlatformAreaDO extends BaseStdTreeModel {

    private static final long serialVersionUID = 2745709331833199972L;

    ///////////////////////////////////////////////////////////////////////////
    // 静态变量
    ///////////////////////////////////////////////////////////////////////////

    public static final String PATH_SEPARATOR = "|";

    // Area code constant "CN", of the same String type as areaCode, so stored codes can be
    // compared against it without repeating the literal.
    public static final String CODE_CN = "CN";

    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    @Column(nullable = false)
    @Comment("地区名称")
    private String areaName;

    // areaName above and areaCode are NOT NULL columns. The idx_area_code index is not unique, so
    // the schema itself allows two rows with the same code.
    @Column(nullable = false)
    @Comment("地区编码")
    private String areaCode;

    // The parent is linked by its code rather than by id, and the column accepts null.
    @Column
    @Comment("上级地区编码")
    private String parentAreaCode;

    @Column
    @Comment("简称")
    private String shortName;

    @Column
    @Comment("类型，UDC[cloudt-system:areaType]")
    private String areaType;

    @Column
    @Comment("邮编")
    private String zipCode;

    // Boolean rather than boolean, so the field can be null. This entity has no @DynamicInsert, so
    // Hibernate writes a null here into the INSERT as NULL instead of leaving the column out for a
    // database default.
    @Column
    @Comment(value = "是否启用，默认是", defaultValue = "1")
    private Boolean enabled;

    @Column
    @Comment("编码路径")
    private String codePath;

    @Column
    @Comment("汉语拼音")
    private String pinyin;

    ///////////////////////////////////////////////////////////////////////////
    // Getters & Setters
    ///////////////////////////////////////////////////////////////////////////

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getShortName() {
        return shortName;
    }

    public String getAreaType() {
        return areaType;
    }

    public String getZipCode() {
        return zipCode;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getCodePath() {
        return codePath;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setAreaName(final String areaName) {
        this.areaName = areaName;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setParentAreaCode(final String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public void setAreaType(final String areaType) {
        this.areaType = areaType;
    }

    public void setZipCode(final String zipCode) {
        this.zipCode = zipCode;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setCodePath(final String codePath) {
        this.codePath = codePath;
    }

    public void setPinyin(final String pinyin) {
        this.pinyin = pinyin;
    }

}
