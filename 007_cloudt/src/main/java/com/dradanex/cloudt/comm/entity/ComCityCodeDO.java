/*
 * Maps one row of the com_city_code table to a JPA entity for an area, holding its names, code,
 * type, level, spellings, phone prefix, postal code, description and a parent id in pid. The
 * class-level indexes cover pid, areaCode and areaName, so queries that find children by parent or
 * search by code or name use indexed columns. DynamicInsert makes Hibernate build each INSERT from
 * the non-null properties only, and DynamicUpdate makes each UPDATE list only the properties that
 * changed since loading. Equality and hashing rest on the inherited id alone, and the setters
 * return this so an instance can be built in one chained expression.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 区域定义
 */
@Entity
@Table(name = "com_city_code",
        indexes = {
                @Index(name = "idx_area_pid", columnList = "pid"),
                @Index(name = "uk_area_area_code", columnList = "areaCode"),
                @Index(name = "idx_area_area_name", columnList = "areaName")
        }
)
@org.hibernate.annotations.Table(appliesTo = "com_city_code", comment = "区域定义")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "区域定义", description = "区域定义")
public class ComCityCodeDO extends BaseModel implements Serializable {

    // Java serialization compares this value when reading an instance back, so changing it makes
    // previously serialized ComCityCodeDO objects fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 8593283986009764436L;

    /**
     * 区域名称
     */
    @Column (nullable = false)
    @ApiModelProperty(value = "区域名称")
    @Comment("区域名称")
    private String areaName;

    /**
     * 区域代码
     */
    @Column (nullable = false)
    @ApiModelProperty (value = "区域代码")
    @Comment("区域代码")
    private String areaCode;

    /**
     * 区域类型
     */
    @Column
    @ApiModelProperty (value = "区域类型")
    @Comment("区域类型")

    private String areaType;

    /**
     * 区域简称
     */
    @Column
    @ApiModelProperty (value = "区域简称")
    @Comment("区域简称")

    private String shortName;

    /**
     * 英文名称
     */
    @Column
    @ApiModelProperty (value = "英文名称")
    @Comment("英文名称")

    private String englishName;

    /**
     * 区域等级
     */
    @Column
    @ApiModelProperty (value = "区域等级")
    @Comment("区域等级")

    private String areaLevel;

    /**
     * 上级ID
     */
    @Column (nullable = false)
    @ApiModelProperty(value = "上级ID")
    @JsonSerialize(using= ToStringSerializer.class)
    @Comment("上级ID")
    private Long pid;

    /**
     * 地址状态
     */
    @Column
    @ApiModelProperty (value = "地址状态")
    @Comment("地址状态")

    private String areaStatus;

    /**
     * 汉语拼音
     */
    @Column
    @ApiModelProperty (value = "汉语拼音")
    @Comment("汉语拼音")

    private String areaSpell;

    /**
     * 拼音首字母
     */
    @Column
    @ApiModelProperty (value = "拼音首字母")
    @Comment("拼音首字母")

    private String areaShspell;

    /**
     * 区号
     */
    @Column
    @ApiModelProperty (value = "区号")
    @Comment("区号")

    private String telHead;

    /**
     * 邮编
     */
    @Column
    @ApiModelProperty (value = "邮编")
    @Comment("邮编")

    private String zipCode;

    /**
     * 区域描述
     */
    @Column
    @ApiModelProperty (value = "区域描述")
    @Comment("区域描述")

    private String areaDesc;

    // Two areas are equal only after passing the reference, type and BaseModel checks and then
    // holding equal ids, so none of the area fields declared here take part in the comparison.
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ComCityCodeDO)) return false;
        // Any pair that BaseModel.equals rejects returns false here before the ids are compared.
        if (!super.equals(o)) return false;
        final ComCityCodeDO that = (ComCityCodeDO) o;
        // Two separately loaded rows with the same areaCode but different ids are therefore
        // unequal, while two copies of one row are equal even if their names differ.
        return this.getId().equals(that.getId());
    }

    // The hash uses the id alone, matching equals so that equal areas always share a hash. A null
    // id hashes to 31 because Objects.hash wraps it in a one-element array. Assigning an id after
    // the entity is placed in a HashSet or HashMap changes its hash, and later look-ups then miss
    // it.
    @Override
    public int hashCode() {
        return Objects.hash(this.getId());
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getAreaType() {
        return this.areaType;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public String getAreaLevel() {
        return this.areaLevel;
    }

    // ToStringSerializer writes pid to JSON as a string, so 1234567890123456789 becomes
    // "1234567890123456789" and keeps every digit for clients that parse JSON numbers as doubles
    // with 53 bits of precision. The mapping also declares the column not nullable, so a root area
    // still needs some pid value.
    public Long getPid() {
        return this.pid;
    }

    public String getAreaStatus() {
        return this.areaStatus;
    }

    public String getAreaSpell() {
        return this.areaSpell;
    }

    public String getAreaShspell() {
        return this.areaShspell;
    }

    public String getTelHead() {
        return this.telHead;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public String getAreaDesc() {
        return this.areaDesc;
    }

    // Each setter only assigns its field and returns this, as in new
    // ComCityCodeDO().setAreaName(name).setAreaCode(code).setPid(parentId). No setter checks or
    // trims its argument, so required columns such as areaName and areaCode can stay null until
    // the row is written.
    public ComCityCodeDO setAreaName(final String areaName) {
        this.areaName = areaName;
        return this;
    }

    public ComCityCodeDO setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public ComCityCodeDO setAreaType(final String areaType) {
        this.areaType = areaType;
        return this;
    }

    public ComCityCodeDO setShortName(final String shortName) {
        this.shortName = shortName;
        return this;
    }

    public ComCityCodeDO setEnglishName(final String englishName) {
        this.englishName = englishName;
        return this;
    }

    public ComCityCodeDO setAreaLevel(final String areaLevel) {
        this.areaLevel = areaLevel;
        return this;
    }

    public ComCityCodeDO setPid(final Long pid) {
        this.pid = pid;
        return this;
    }

    public ComCityCodeDO setAreaStatus(final String areaStatus) {
        this.areaStatus = areaStatus;
        return this;
    }

    public ComCityCodeDO setAreaSpell(final String areaSpell) {
        this.areaSpell = areaSpell;
        return this;
    }

    public ComCityCodeDO setAreaShspell(final String areaShspell) {
        this.areaShspell = areaShspell;
        return this;
    }

    public ComCityCodeDO setTelHead(final String telHead) {
        this.telHead = telHead;
        return this;
    }

    public ComCityCodeDO setZipCode(final String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public ComCityCodeDO setAreaDesc(final String areaDesc) {
        this.areaDesc = areaDesc;
        return this;
    }

    // Lists each field declared in this class through its getter, in declaration order. A null
    // field prints as the text null, and the inherited id is not included.
    @Override
    public String toString() {
        return "ComCityCodeDO(areaName=" + this.getAreaName() + ", areaCode=" + this.getAreaCode() + ", areaType=" + this.getAreaType() + ", shortName=" + this.getShortName() + ", englishName=" + this.getEnglishName() + ", areaLevel=" + this.getAreaLevel() + ", pid=" + this.getPid() + ", areaStatus=" + this.getAreaStatus() + ", areaSpell=" + this.getAreaSpell() + ", areaShspell=" + this.getAreaShspell() + ", telHead=" + this.getTelHead() + ", zipCode=" + this.getZipCode() + ", areaDesc=" + this.getAreaDesc() + ")";
    }
}
