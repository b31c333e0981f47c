/*
 * Maps one ad space row of table sys_ad_space to a JPA entity with a code, a name, a description,
 * a sort number and a display style, on top of what BaseModel supplies. Setters return the entity
 * so values can be chained. equals and hashCode are written out by hand and both delegate to
 * BaseModel before the own fields.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * Hibernate appends the Where clause to every load and query of this entity, so rows whose
 * delete_flag is neither 0 nor null are invisible through it; DynamicInsert leaves null fields out
 * of INSERT so column defaults apply, and DynamicUpdate writes only the columns that changed.
 */
@Entity
@Table(name = "sys_ad_space", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sys_ad_space", comment = "广告位信息")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class AdSpaceDO extends BaseModel implements Serializable {

    /**
     * 广告位标识
     */
    @Column(name = "ad_space_code")
    private String adSpaceCode;

    /**
     * 广告位名称
     */
    @Column(name = "ad_space_name")
    private String adSpaceName;

    /**
     * 广告位描述
     */
    @Column(name = "ad_space_desc")
    private String adSpaceDesc;

    /**
     * 排序序号
     */
    @Column(name = "sort_no")
    private Integer sortNo;

    /**
     * 呈现样式
     */
    @Column(name = "show_style")
    private String showStyle;

    public String getAdSpaceCode() {
        return this.adSpaceCode;
    }

    public String getAdSpaceName() {
        return this.adSpaceName;
    }

    public String getAdSpaceDesc() {
        return this.adSpaceDesc;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public String getShowStyle() {
        return this.showStyle;
    }

    // Returns this so calls chain, e.g. new AdSpaceDO().setAdSpaceCode(code).setSortNo(1); the
    // other setters follow the same pattern.
    public AdSpaceDO setAdSpaceCode(final String adSpaceCode) {
        this.adSpaceCode = adSpaceCode;
        return this;
    }

    public AdSpaceDO setAdSpaceName(final String adSpaceName) {
        this.adSpaceName = adSpaceName;
        return this;
    }

    public AdSpaceDO setAdSpaceDesc(final String adSpaceDesc) {
        this.adSpaceDesc = adSpaceDesc;
        return this;
    }

    public AdSpaceDO setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public AdSpaceDO setShowStyle(final String showStyle) {
        this.showStyle = showStyle;
        return this;
    }

    // Checks canEqual, then super.equals, so whatever BaseModel compares must match too, then the
    // five own fields null-safely, with null equal only to null.
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdSpaceDO)) return false;
        final AdSpaceDO other = (AdSpaceDO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$adSpaceCode = this.getAdSpaceCode();
        final Object other$adSpaceCode = other.getAdSpaceCode();
        if (this$adSpaceCode == null ? other$adSpaceCode != null : !this$adSpaceCode.equals(other$adSpaceCode))
            return false;
        final Object this$adSpaceName = this.getAdSpaceName();
        final Object other$adSpaceName = other.getAdSpaceName();
        if (this$adSpaceName == null ? other$adSpaceName != null : !this$adSpaceName.equals(other$adSpaceName))
            return false;
        final Object this$adSpaceDesc = this.getAdSpaceDesc();
        final Object other$adSpaceDesc = other.getAdSpaceDesc();
        if (this$adSpaceDesc == null ? other$adSpaceDesc != null : !this$adSpaceDesc.equals(other$adSpaceDesc))
            return false;
        final Object this$showStyle = this.getShowStyle();
        final Object other$showStyle = other.getShowStyle();
        if (this$showStyle == null ? other$showStyle != null : !this$showStyle.equals(other$showStyle))
            return false;
        return true;
    }

    // True for this type and any subclass; a subclass adding fields should override it to keep
    // equals symmetric.
    protected boolean canEqual(final Object other) {
        return other instanceof AdSpaceDO;
    }

    // Starts from super.hashCode to stay consistent with equals, then folds the own fields with 59
    // and 43 for null; with super.hashCode() = 0 and only sortNo = 1, the steps give 0*59+1 = 1,
    // then 1*59+43 = 102 for the null code.
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $adSpaceCode = this.getAdSpaceCode();
        result = result * PRIME + ($adSpaceCode == null ? 43 : $adSpaceCode.hashCode());
        final Object $adSpaceName = this.getAdSpaceName();
        result = result * PRIME + ($adSpaceName == null ? 43 : $adSpaceName.hashCode());
        final Object $adSpaceDesc = this.getAdSpaceDesc();
        result = result * PRIME + ($adSpaceDesc == null ? 43 : $adSpaceDesc.hashCode());
        final Object $showStyle = this.getShowStyle();
        result = result * PRIME + ($showStyle == null ? 43 : $showStyle.hashCode());
        return result;
    }

    // Lists only the five own fields; nothing from BaseModel appears in the output.
    @Override
    public String toString() {
        return "AdSpaceDO(adSpaceCode=" + this.getAdSpaceCode() + ", adSpaceName=" + this.getAdSpaceName() + ", adSpaceDesc=" + this.getAdSpaceDesc() + ", sortNo=" + this.getSortNo() + ", showStyle=" + this.getShowStyle() + ")";
    }
}
