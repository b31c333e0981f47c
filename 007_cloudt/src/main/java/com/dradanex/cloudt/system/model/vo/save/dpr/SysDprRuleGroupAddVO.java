/*
 * Holds the input for creating a row-rule permission group: a name, an optional description, an
 * enabled flag, a group type and an optional sort order. Setters return the same instance so
 * several fields can be set in one chained expression. The class is Serializable, and its String,
 * Boolean, Float and enum fields are all serializable types. equals, hashCode and toString read
 * all five fields via the getters and must be extended together when a field is added.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRuleGroupTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(value = "SysDprRuleGroupAddVO", description = "行规则权限组表")
public class SysDprRuleGroupAddVO implements Serializable {


    @ApiModelProperty(value = "（非空）规则组名称")
    @NotBlank
    String dprRuleGroupName;

    @ApiModelProperty(value = "规则组说明")
    String dprRuleGroupDeclare;

    @ApiModelProperty(value = "（非空）是否启用")
    @NotNull
    Boolean groupEnable;

    @ApiModelProperty(value = "（非空）公共，定制")
    @NotNull
    DprRuleGroupTypeEnum dprRuleGroupType;

    /**
     * Optional; null means no order was given. Float.equals compares bit patterns, so NaN equals
     * NaN, while 0.0f and -0.0f count as different and hash differently.
     */
    @ApiModelProperty(value = "排序")
    Float dprRuleGroupOrder;

    public String getDprRuleGroupName() {
        return dprRuleGroupName;
    }

    public String getDprRuleGroupDeclare() {
        return dprRuleGroupDeclare;
    }

    @NotNull
    public Boolean getGroupEnable() {
        return groupEnable;
    }

    @NotNull
    public DprRuleGroupTypeEnum getDprRuleGroupType() {
        return dprRuleGroupType;
    }

    public Float getDprRuleGroupOrder() {
        return dprRuleGroupOrder;
    }

    /**
     * Returns this instead of void so calls chain, e.g. new
     * SysDprRuleGroupAddVO().setDprRuleGroupName(n).setGroupEnable(true) builds and fills one
     * instance.
     */
    public SysDprRuleGroupAddVO setDprRuleGroupName(final String dprRuleGroupName) {
        this.dprRuleGroupName = dprRuleGroupName;
        return this;
    }

    public SysDprRuleGroupAddVO setDprRuleGroupDeclare(final String dprRuleGroupDeclare) {
        this.dprRuleGroupDeclare = dprRuleGroupDeclare;
        return this;
    }

    public SysDprRuleGroupAddVO setGroupEnable(@NotNull final Boolean groupEnable) {
        this.groupEnable = groupEnable;
        return this;
    }

    public SysDprRuleGroupAddVO setDprRuleGroupType(@NotNull final DprRuleGroupTypeEnum dprRuleGroupType) {
        this.dprRuleGroupType = dprRuleGroupType;
        return this;
    }

    public SysDprRuleGroupAddVO setDprRuleGroupOrder(final Float dprRuleGroupOrder) {
        this.dprRuleGroupOrder = dprRuleGroupOrder;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDprRuleGroupAddVO)) return false;
        final SysDprRuleGroupAddVO other = (SysDprRuleGroupAddVO) o;
        if (!other.canEqual(this)) return false;
        // The Boolean and Float fields are checked before the strings and the enum; the first
        // difference returns false, and a null field equals only a null.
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
        return other instanceof SysDprRuleGroupAddVO;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running result by 59 and adds its hash, or 43 when null. With
        // all five fields null the result goes 102, 6061, 357642, 21100921, then 1244954382, still
        // within int range.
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
        // The enum prints through its own toString, which by default is its constant name; null
        // fields print as "null".
        return "SysDprRuleGroupAddVO(dprRuleGroupName=" + this.getDprRuleGroupName() + ", dprRuleGroupDeclare=" + this.getDprRuleGroupDeclare() + ", groupEnable=" + this.getGroupEnable() + ", dprRuleGroupType=" + this.getDprRuleGroupType() + ", dprRuleGroupOrder=" + this.getDprRuleGroupOrder() + ")";
    }
}
