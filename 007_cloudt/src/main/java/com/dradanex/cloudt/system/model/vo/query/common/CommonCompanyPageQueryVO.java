/*
 * Carries the optional company code, name and type filters for a company search request, on top of
 * whatever AbstractOrderQueryParam holds. Setters fill the fields. The equals, hashCode and
 * toString methods read the fields back through the getters. Both equals and hashCode also call
 * the superclass versions, so inherited state takes part in comparison and hashing.
 */
package com.dradanex.cloudt.system.model.vo.query.common;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "公司分页查询参数")
public class CommonCompanyPageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -1223824515277045081L;

    @ApiModelProperty("公司编号")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    @ApiModelProperty("公司类型")
    private String ouType;

    public String getOuCode() {
        return this.ouCode;
    }

    public String getOuName() {
        return this.ouName;
    }

    public String getOuType() {
        return this.ouType;
    }

    public void setOuCode(final String ouCode) {
        this.ouCode = ouCode;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setOuType(final String ouType) {
        this.ouType = ouType;
    }

    /**
     * Two instances match only when three checks pass: each accepts the other through canEqual,
     * the superclass equals agrees, and all three fields are equal. Two null fields count as
     * equal, and a null never equals a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonCompanyPageQueryVO)) {
            return false;
        }
        final CommonCompanyPageQueryVO other = (CommonCompanyPageQueryVO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse this type.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$ouCode = this.getOuCode();
        final Object other$ouCode = other.getOuCode();
        if (this$ouCode == null ? other$ouCode != null : !this$ouCode.equals(other$ouCode)) {
            return false;
        }
        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) {
            return false;
        }
        final Object this$ouType = this.getOuType();
        final Object other$ouType = other.getOuType();
        if (this$ouType == null ? other$ouType != null : !this$ouType.equals(other$ouType)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CommonCompanyPageQueryVO;
    }

    /**
     * Starts from the superclass hash and folds in each field as result*59 plus that field's hash,
     * using 43 for a null field. For example, with a superclass hash of 0 and all three fields
     * null, the steps give 43, then 2580, then 152263.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $ouCode = this.getOuCode();
        result = result * PRIME + ($ouCode == null ? 43 : $ouCode.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $ouType = this.getOuType();
        result = result * PRIME + ($ouType == null ? 43 : $ouType.hashCode());
        return result;
    }

    /**
     * Prints only the three fields declared here and leaves inherited state out.
     */
    @Override
    public String toString() {
        return "CommonCompanyPageQueryVO(ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", ouType=" + this.getOuType() + ")";
    }
}
