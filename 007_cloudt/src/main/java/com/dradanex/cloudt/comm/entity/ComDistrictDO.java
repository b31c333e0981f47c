/*
 * Maps one administrative-division record to the com_district table through JPA. It holds the
 * division's code and names, type and level, and its place in a
 * country/province/city/county/street hierarchy. It also holds a parent link and path, plus lookup
 * data such as pinyin, phone prefix and postal code. Equality adds a comparison of getId() to
 * BaseModel's own equality, and hashCode uses only getId(). Each setter assigns one field and
 * returns this, so a record can be filled in one chain such as new
 * ComDistrictDO().setDistCode(c).setDistName(n).
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "com_district")
@Comment("行政区划")
public class ComDistrictDO extends BaseModel implements Serializable {
    /**
     * Fixed value, so serialized instances stay readable after compatible changes to the class
     * instead of failing on a recomputed id.
     */
    private static final long serialVersionUID = -5762279358006601585L;

    /**
     * Division code; nullable = false makes JPA schema generation declare the column NOT NULL, and
     * only this column and distName carry that constraint.
     */
    @Comment("区划代码")
    @Column(nullable = false)
    String distCode;

    @Comment("区划名称")
    @Column(nullable = false)
    String distName;

    /**
     * No length or nullability is set on this column or the ones that follow, so they take the JPA
     * defaults: nullable, 255 characters for strings.
     */
    @Comment("区划名称2")
    @Column
    String distName2;

    @Comment("区划类型")
    @Column
    String distType;

    @Comment("区划类型2")
    @Column
    String distType2;

    @Comment("区划类型3")
    @Column
    String distType3;

    @Comment("区划简称")
    @Column
    String abbrName;

    /**
     * The country, province, city and county columns each hold a code whose annotation names a
     * code list (COM:COUNTRY, COM:STATE, COM:CITY, COM:COUNTY); this class stores the raw string
     * and never checks it against that list.
     */
    @Comment("国家码: COM:COUNTRY")
    @Column
    String country;

    @Comment("省份、州码：COM:STATE")
    @Column
    String province;

    @Comment("城市码：COM:CITY")
    @Column
    String city;

    @Comment("区县码: COM:COUNTY")
    @Column
    String county;

    @Comment("乡镇街道")
    @Column
    String street;

    @Comment("区域等级")
    @Column
    String distLevel;

    /**
     * Numeric form of the level, kept beside the string distLevel; being a boxed Integer, an unset
     * value stays null rather than 0, and nothing here keeps it in step with distLevel.
     */
    @Comment("区域等级数值")
    @Column
    Integer distLevelNum;

    /**
     * The parent is recorded both by id and by parentCode; this class does not link the two, so a
     * caller that changes one must set the other as well.
     */
    @Comment("上级ID")
    @Column
    Long parentId;

    @Comment("上级代码")
    @Column
    String parentCode;

    /**
     * Declared 1024 characters long, four times the JPA default of 255, so it can hold a longer
     * multi-level path than the other string columns.
     */
    @Comment("路径")
    @Column(length = 1024)
    String path;

    @Comment("地址状态")
    @Column
    String distStatus;

    @Comment("汉语拼音")
    @Column
    String distPinyin;
    @Comment("拼音首字母")
    @Column
    String distPinyinCaps;

    @Comment("电话区号")
    @Column
    String telHead;
    @Comment("邮编")
    @Column
    String zipCode;

    @Comment("区域描述")
    @Column
    String distDesc;

    /**
     * Free extension columns es1 to es3 use default column settings and play no part in equals,
     * hashCode or any other logic here.
     */
    @Comment("扩展字符串1")
    @Column
    String es1;
    @Comment("扩展字符串2")
    @Column
    String es2;
    @Comment("扩展字符串3")
    @Column
    String es3;

    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once, before any id is read.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without calling getId().
        if (!(o instanceof ComDistrictDO)) return false;
        // BaseModel's own equality must hold before the ids are compared.
        if (!super.equals(o)) return false;
        ComDistrictDO that = (ComDistrictDO) o;
        // Compares ids with equals, so two Long ids of the same value match even when they are
        // different objects.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps it consistent with equals: records that are equal share
        // a hash code, and Objects.hash also accepts a null id.
        return Objects.hash(getId());
    }

    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getDistName2() {
        return distName2;
    }

    public String getDistType() {
        return distType;
    }

    public String getDistType2() {
        return distType2;
    }

    public String getDistType3() {
        return distType3;
    }

    public String getAbbrName() {
        return abbrName;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }

    public String getDistLevel() {
        return distLevel;
    }

    public Integer getDistLevelNum() {
        return distLevelNum;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getPath() {
        return path;
    }

    public String getDistStatus() {
        return distStatus;
    }

    public String getDistPinyin() {
        return distPinyin;
    }

    public String getDistPinyinCaps() {
        return distPinyinCaps;
    }

    public String getTelHead() {
        return telHead;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getDistDesc() {
        return distDesc;
    }

    public String getEs1() {
        return es1;
    }

    public String getEs2() {
        return es2;
    }

    public String getEs3() {
        return es3;
    }

    /**
     * Setters return this rather than void so calls can be chained, and they store the argument as
     * given, null included.
     */
    public ComDistrictDO setDistCode(String distCode) {
        this.distCode = distCode;
        return this;
    }

    public ComDistrictDO setDistName(String distName) {
        this.distName = distName;
        return this;
    }

    public ComDistrictDO setDistName2(String distName2) {
        this.distName2 = distName2;
        return this;
    }

    public ComDistrictDO setDistType(String distType) {
        this.distType = distType;
        return this;
    }

    public ComDistrictDO setDistType2(String distType2) {
        this.distType2 = distType2;
        return this;
    }

    public ComDistrictDO setDistType3(String distType3) {
        this.distType3 = distType3;
        return this;
    }

    public ComDistrictDO setAbbrName(String abbrName) {
        this.abbrName = abbrName;
        return this;
    }

    public ComDistrictDO setCountry(String country) {
        this.country = country;
        return this;
    }

    public ComDistrictDO setProvince(String province) {
        this.province = province;
        return this;
    }

    public ComDistrictDO setCity(String city) {
        this.city = city;
        return this;
    }

    public ComDistrictDO setCounty(String county) {
        this.county = county;
        return this;
    }

    public ComDistrictDO setStreet(String street) {
        this.street = street;
        return this;
    }

    public ComDistrictDO setDistLevel(String distLevel) {
        this.distLevel = distLevel;
        return this;
    }

    public ComDistrictDO setDistLevelNum(Integer distLevelNum) {
        this.distLevelNum = distLevelNum;
        return this;
    }

    public ComDistrictDO setParentId(Long parentId) {
        this.parentId = parentId;
        return this;
    }

    public ComDistrictDO setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public ComDistrictDO setPath(String path) {
        this.path = path;
        return this;
    }

    public ComDistrictDO setDistStatus(String distStatus) {
        this.distStatus = distStatus;
        return this;
    }

    public ComDistrictDO setDistPinyin(String distPinyin) {
        this.distPinyin = distPinyin;
        return this;
    }

    public ComDistrictDO setDistPinyinCaps(String distPinyinCaps) {
        this.distPinyinCaps = distPinyinCaps;
        return this;
    }

    public ComDistrictDO setTelHead(String telHead) {
        this.telHead = telHead;
        return this;
    }

    public ComDistrictDO setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public ComDistrictDO setDistDesc(String distDesc) {
        this.distDesc = distDesc;
        return this;
    }

    public ComDistrictDO setEs1(String es1) {
        this.es1 = es1;
        return this;
    }

    public ComDistrictDO setEs2(String es2) {
        this.es2 = es2;
        return this;
    }

    public ComDistrictDO setEs3(String es3) {
        this.es3 = es3;
        return this;
    }

    @Override
    public String toString() {
        // Uses the getters of this class's own fields only, so inherited BaseModel values such as
        // the id do not appear, and null fields print as the word null.
        return "ComDistrictDO(distCode=" + this.getDistCode() + ", distName=" + this.getDistName() + ", distName2=" + this.getDistName2() + ", distType=" + this.getDistType() + ", distType2=" + this.getDistType2() + ", distType3=" + this.getDistType3() + ", abbrName=" + this.getAbbrName() + ", country=" + this.getCountry() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", county=" + this.getCounty() + ", street=" + this.getStreet() + ", distLevel=" + this.getDistLevel() + ", distLevelNum=" + this.getDistLevelNum() + ", parentId=" + this.getParentId() + ", parentCode=" + this.getParentCode() + ", path=" + this.getPath() + ", distStatus=" + this.getDistStatus() + ", distPinyin=" + this.getDistPinyin() + ", distPinyinCaps=" + this.getDistPinyinCaps() + ", telHead=" + this.getTelHead() + ", zipCode=" + this.getZipCode() + ", distDesc=" + this.getDistDesc() + ", es1=" + this.getEs1() + ", es2=" + this.getEs2() + ", es3=" + this.getEs3() + ")";
    }

}
