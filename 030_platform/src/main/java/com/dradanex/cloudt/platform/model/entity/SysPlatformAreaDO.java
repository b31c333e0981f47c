/*
 * Maps one administrative area as a node in a tree inherited from BaseTreeModel, with its name,
 * code, parent code, type, postal code, enabled flag, code path and pinyin. Indexes cover the area
 * and parent codes plus the inherited tree columns pId, rootId, lft and rgt, so lookups by parent,
 * root or bounds stay indexed. Accessors are written out explicitly rather than generated.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseTreeModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 行政区域实体类
 */
@Entity
@Table(name = "sys_platform_area", indexes = {
        @Index(name = "idx_area_code", columnList = "areaCode"),
        @Index(name = "idx_area_parent_code", columnList = "parentAreaCode"),
        @Index(name = "idx_area_pid", columnList = "pId"),
        @Index(name = "idx_area_rootid", columnList = "rootId"),
        @Index(name = "idx_area_lft", columnList = "lft"),
        @Index(name = "idx_area_rgt", columnList = "rgt"),
})
@Comment("行政区域")
public class SysPlatformAreaDO extends BaseTreeModel {
    // Fixes the version of the serialized form; changing it makes earlier serialized instances
    // fail to deserialize.
    private static final long serialVersionUID = 2745709331833199972L;

    public static final String PATH_SEPARATOR = "|";

    /**
     * 地区名称
     */
    @Column(nullable = false)
    @Comment("地区名称")
    private String areaName;

    /**
     * 地区编码
     */
    @Column(nullable = false)
    @Comment("地区编码")
    private String areaCode;

    /**
     * 上级地区编码
     */
    @Column
    @Comment("上级地区编码")
    private String parentAreaCode;

    /**
     * 简称
     */
    @Column
    @Comment("简称")
    private String shortName;

    /**
     * 类型，UDC[cloudt-system:areaType]
     */
    @Column
    @Comment("类型，UDC[cloudt-system:areaType]")
    private String areaType;

    /**
     * 邮编
     */
    @Column
    @Comment("邮编")
    private String zipCode;

    /**
     * 是否启用，默认是
     */
    @Column
    @Comment(value = "是否启用，默认是", defaultValue = "1")
    private Boolean enabled;

    /**
     * 编码路径
     */
    @Column
    @Comment("编码路径")
    private String codePath;

    /**
     * 汉语拼音
     */
    @Column
    @Comment("汉语拼音")
    private String pinyin;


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

    // May return null when never set, so callers must not unbox it blindly.
    public Boolean getEnabled() {
        return enabled;
    }

    public String getCodePath() {
        return codePath;
    }

    public String getPinyin() {
        return pinyin;
    }

    // The column is declared NOT NULL, so a null set here fails when the row is written.
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    // Also NOT NULL; the parent link is stored separately as a code in parentAreaCode, not as an
    // object reference.
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    // Stores only the parent's code; no foreign key is declared, so a code with no matching area
    // is accepted.
    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    // Boxed, so null is possible; the column comment records a default of 1, which this setter
    // does not apply itself.
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // Plain stored string; nothing here derives it or checks it against areaCode.
    public void setCodePath(String codePath) {
        this.codePath = codePath;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
