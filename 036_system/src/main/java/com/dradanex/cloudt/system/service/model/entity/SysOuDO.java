/*
 * Maps one row of the sys_ou table to a JPA entity holding a company's codes, names, contact data,
 * legal details and location codes, with the id and other base columns inherited from BaseModel.
 * Lookups by ouCode or ouName are backed by the two declared indexes. Identity rests only on the
 * inherited id: equals and hashCode both read getId(), so two loaded copies of the same row
 * compare equal while unsaved instances do not.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_ou",
        indexes = {@Index(name = "idx_ou_code", columnList = "ouCode"),
                @Index(name = "idx_ou_name", columnList = "ouName")})
@Comment("公司")
@DynamicInsert
public class SysOuDO extends BaseModel {

    private static final long serialVersionUID = 832474966138022190L;

    // Declared not null, so saving with ouCode unset is rejected by the database; the same holds
    // for ouName below.
    @Comment("公司编码")
    @Column(nullable = false)
    private String ouCode;

    @Comment("公司名称")
    @Column(nullable = false)
    private String ouName;

    @Comment("名称拼音")
    @Column
    private String pinyin;

    @Comment("简称")
    @Column
    private String ouAbbr;

    @Comment("公司类型，[UDC]cloudt-system:ouType")
    @Column
    private String ouType;

    @Comment(value = "顺序", defaultValue = "0")
    @Column
    private Integer sortNo;

    // Boxed, so it can be null; with @DynamicInsert a null here is left out of the INSERT rather
    // than written.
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

    // Stored as a plain id rather than an entity association, so no related company is loaded with
    // this row.
    @Comment("法人公司ID")
    @Column
    private Long legalOuId;

    @Comment("所属区域，[UDC]cloudt-system:region")
    @Column
    private String region;

    @Column
    @Comment("国家编码")
    private String countryCode;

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


    // The hash follows the id: Objects.hashCode gives 0 while the id is null, and the value
    // changes once an id is assigned, so an instance put in a hash set before saving stays filed
    // under 0.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof also accepts subclasses, so a proxy subclass of SysOuDO passes this check.
        if (obj instanceof SysOuDO) {
            SysOuDO that = (SysOuDO) obj;
            // An instance that lacks an id equals only itself.
            if (getId() == null) {
                return false;
            }

            // Compares through the id's own equals, so a saved instance never equals an unsaved
            // one whose id is null.
            return this.getId().equals(that.getId());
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

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setPinyin(final String pinyin) {
        this.pinyin = pinyin;
    }

    public void setOuAbbr(final String ouAbbr) {
        this.ouAbbr = ouAbbr;
    }

    public void setOuType(final String ouType) {
        this.ouType = ouType;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setLegalPerson(final String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setIcRegisterNo(final String icRegisterNo) {
        this.icRegisterNo = icRegisterNo;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setLegalOuId(final Long legalOuId) {
        this.legalOuId = legalOuId;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

}
