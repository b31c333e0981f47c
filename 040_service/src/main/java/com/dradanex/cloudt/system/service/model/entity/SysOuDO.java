/*
 * Maps one company row of sys_ou: codes, names, type, contact and legal details, location codes
 * and a multilingual text column. Equality follows the database ID through equals and hashCode, so
 * separately loaded copies of one row compare equal. @DynamicInsert leaves null fields out of
 * INSERT statements, and ouNameLocale is a transient slot that is never stored.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_ou", indexes = {
        @Index(name = "idx_ou_code", columnList = "ouCode"),
        @Index(name = "idx_ou_name", columnList = "ouName")
})
@Comment("公司")
@DynamicInsert
public class SysOuDO extends BaseModel {

    private static final long serialVersionUID = 832474966138022190L;


    // ouCode and ouName are the two NOT NULL columns here, and each has its own index for lookups.
    @Comment("公司编码")
    @Column(nullable = false)
    private String ouCode;

    @Comment("公司名称")
    @Column(nullable = false)
    private String ouName;

    // A separate column filled only through setPinyin; nothing in this class derives it from
    // ouName.
    @Comment("名称拼音")
    @Column
    private String pinyin;

    @Comment("简称")
    @Column
    private String ouAbbr;

    @Comment("公司类型，[UDC]cloudt-system:ouType")
    @Column
    private String ouType;

    // Because of @DynamicInsert, a null sortNo is left out of the INSERT, so the database's own
    // default can apply.
    @Comment(value = "顺序", defaultValue = "0")
    @Column
    private Integer sortNo;

    // The declared default here is 0, while SysOrgDO declares 1 for its enabled flag.
    @Comment(value = "是否启用", defaultValue = "0")
    @Column
    private Boolean enabled;

    @Comment("公司法人")
    @Column
    private String legalPerson;

    @Comment("工商登记号")
    @Column
    private String icRegisterNo;

    @Comment("电话号")
    @Column
    private String phone;

    @Comment("公司邮箱")
    @Column
    private String email;

    // Holds a plain ID, not a JPA relation, so loading a company never loads another row through
    // this field.
    @Comment("法人公司ID")
    @Column
    private Long legalOuId;

    @Comment("所属区域，[UDC]cloudt-system:region")
    @Column
    private String region;

    @Column
    @Comment("国家编码")
    private String countryCode;

    // The four location codes are independent strings; nothing here ties a city code to its
    // province or country.
    @Comment("所在地-省份编码")
    @Column
    private String provinceCode;

    @Comment("所在地-市编码")
    @Column
    private String cityCode;

    @Comment("所在地-县编码")
    @Column
    private String countyCode;

    @Comment("详细地址")
    @Column
    private String address;

    // The column name is given explicitly as lang_json, the same name SysOrgDO uses.
    @Column(name = "lang_json")
    @Comment("多语言")
    private String langJson;

    // Not mapped, so it is null after loading until setOuNameLocale is called.
    @Transient
    private String ouNameLocale;

    @Override
    public int hashCode() {
        // A null ID hashes to 0, and the value changes when the ID is assigned, so add instances
        // to hash collections only after they have IDs.
        return Objects.hashCode(getId());
    }

    // Instances are equal on equal IDs. An instance whose ID is null equals only itself, so
    // unsaved companies stay distinct in sets.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysOuDO) {
            SysOuDO the = (SysOuDO) obj;
            // When this ID is set, the other's ID may still be null; Long.equals(null) is false,
            // so an unsaved other never matches.
            if (this.getId() == null) {
                return false;
            } else {
                return this.getId().equals(the.getId());
            }
        }
        return false;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getOuAbbr() {
        return ouAbbr;
    }

    public String getOuType() {
        return ouType;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getIcRegisterNo() {
        return icRegisterNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public Long getLegalOuId() {
        return legalOuId;
    }

    public String getRegion() {
        return region;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getAddress() {
        return address;
    }

    public String getLangJson() {
        return langJson;
    }

    public String getOuNameLocale() {
        return ouNameLocale;
    }

    // ouCode has only an index here, no unique constraint, so this mapping does not block
    // duplicate codes.
    public void setOuCode(String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setOuAbbr(String ouAbbr) {
        this.ouAbbr = ouAbbr;
    }

    public void setOuType(String ouType) {
        this.ouType = ouType;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setIcRegisterNo(String icRegisterNo) {
        this.icRegisterNo = icRegisterNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLegalOuId(Long legalOuId) {
        this.legalOuId = legalOuId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLangJson(String langJson) {
        this.langJson = langJson;
    }

    public void setOuNameLocale(String ouNameLocale) {
        this.ouNameLocale = ouNameLocale;
    }
}
