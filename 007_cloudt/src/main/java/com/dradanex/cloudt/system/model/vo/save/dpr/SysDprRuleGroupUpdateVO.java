/*
 * Carries the editable attributes of a row rule group as a request body. Validation constraints
 * require the name, the enabled flag and the group type. Setters return the object for chaining.
 * equals and hashCode cover all five fields with the same null handling, and toString prints all
 * of them.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRuleGroupTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "SysDprRuleGroupUpdateVO", description = "行规则权限组表")
public class SysDprRuleGroupUpdateVO implements Serializable {

    @ApiModelProperty(value = "（非空）规则组名称")
    @NotBlank
    String dprRuleGroupName;

    @ApiModelProperty(value = "规则组说明")
    String dprRuleGroupDeclare;

    @ApiModelProperty(value = "（非空）是否启用")
    @NotNull
    Boolean groupEnable;

    /**
     * Required group type; null fails validation.
     */
    @ApiModelProperty(value = "（非空）公共，定制")
    @NotNull
    DprRuleGroupTypeEnum dprRuleGroupType;

    /**
     * Optional sort key; null passes, and equality goes through Float.equals (NaN equals NaN, 0.0f
     * differs from -0.0f).
     */
    @ApiModelProperty(value = "排序")
    Float dprRuleGroupOrder;

    public String getDprRuleGroupName() {
        return this.dprRuleGroupName;
    }

    public String getDprRuleGroupDeclare() {
        return this.dprRuleGroupDeclare;
    }

    @NotNull
    public Boolean getGroupEnable() {
        return this.groupEnable;
    }

    @NotNull
    public DprRuleGroupTypeEnum getDprRuleGroupType() {
        return this.dprRuleGroupType;
    }

    public Float getDprRuleGroupOrder() {
        return this.dprRuleGroupOrder;
    }

    public SysDprRuleGroupUpdateVO setDprRuleGroupName(final String dprRuleGroupName) {
        this.dprRuleGroupName = dprRuleGroupName;
        return this;
    }

    public SysDprRuleGroupUpdateVO setDprRuleGroupDeclare(final String dprRuleGroupDeclare) {
        this.dprRuleGroupDeclare = dprRuleGroupDeclare;
        return this;
    }

    public SysDprRuleGroupUpdateVO setGroupEnable(@NotNull final Boolean groupEnable) {
        this.groupEnable = groupEnable;
        return this;
    }

    public SysDprRuleGroupUpdateVO setDprRuleGroupType(@NotNull final DprRuleGroupTypeEnum dprRuleGroupType) {
        this.dprRuleGroupType = dprRuleGroupType;
        return this;
    }

    public SysDprRuleGroupUpdateVO setDprRuleGroupOrder(final Float dprRuleGroupOrder) {
        this.dprRuleGroupOrder = dprRuleGroupOrder;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDprRuleGroupUpdateVO)) return false;
        final SysDprRuleGroupUpdateVO other = (SysDprRuleGroupUpdateVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$groupEnable = this.getGroupEnable();
        final Object other$groupEnable = other.getGroupEnable();
        if (this$groupEnable == null ? other$groupEnable != null : !this$groupEnable.equals(other$groupEnable))
            return false;
        final Object this$dprRuleGroupOrder = this.getDprRuleGroupOrder();
        final Object other$dprRuleGroupOrder = other.getDprRuleGroupOrder();
        if (this$dprRuleGroupOrder == null ? other$dprRuleGroupOrder != null : !this$dprRuleGroupOrder.equals(other$dprRuleGroupOrder))
            return false;
        final Object this$dprRuleGroupName = this.getDprRuleGroupName();
        final Object other$dprRuleGroupName = other.getDprRuleGroupName();
        if (this$dprRuleGroupName == null ? other$dprRuleGroupName != null : !this$dprRuleGroupName.equals(other$dprRuleGroupName))
            return false;
        final Object this$dprRuleGroupDeclare = this.getDprRuleGroupDeclare();
        final Object other$dprRuleGroupDeclare = other.getDprRuleGroupDeclare();
        if (this$dprRuleGroupDeclare == null ? other$dprRuleGroupDeclare != null : !this$dprRuleGroupDeclare.equals(other$dprRuleGroupDeclare))
            return false;
        final Object this$dprRuleGroupType = this.getDprRuleGroupType();
        final Object other$dprRuleGroupType = other.getDprRuleGroupType();
        if (this$dprRuleGroupType == null ? other$dprRuleGroupType != null : !this$dprRuleGroupType.equals(other$dprRuleGroupType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysDprRuleGroupUpdateVO;
    }

    @Override
    public int hashCode() {
        // Each field adds result * 59 plus its hash, with 43 for null. With all five null the
        // steps give 102, 6061, 357642, 21100921 and finally 1244954382. A true groupEnable
        // contributes Boolean's 1231 and a false one contributes 1237.
        final int PRIME = 59;
        int result = 1;
        final Object $groupEnable = this.getGroupEnable();
        result = result * PRIME + ($groupEnable == null ? 43 : $groupEnable.hashCode());
        final Object $dprRuleGroupOrder = this.getDprRuleGroupOrder();
        result = result * PRIME + ($dprRuleGroupOrder == null ? 43 : $dprRuleGroupOrder.hashCode());
        final Object $dprRuleGroupName = this.getDprRuleGroupName();
        result = result * PRIME + ($dprRuleGroupName == null ? 43 : $dprRuleGroupName.hashCode());
        final Object $dprRuleGroupDeclare = this.getDprRuleGroupDeclare();
        result = result * PRIME + ($dprRuleGroupDeclare == null ? 43 : $dprRuleGroupDeclare.hashCode());
        final Object $dprRuleGroupType = this.getDprRuleGroupType();
        result = result * PRIME + ($dprRuleGroupType == null ? 43 : $dprRuleGroupType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order via the getters; null fields appear as "null".
        return "SysDprRuleGroupUpdateVO(dprRuleGroupName=" + this.getDprRuleGroupName() + ", dprRuleGroupDeclare=" + this.getDprRuleGroupDeclare() + ", groupEnable=" + this.getGroupEnable() + ", dprRuleGroupType=" + this.getDprRuleGroupType() + ", dprRuleGroupOrder=" + this.getDprRuleGroupOrder() + ")";
    }
}
