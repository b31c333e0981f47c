/*
 * Maps each row of sys_dpr_rule_group (alias rg) whose delete_flag is 0 to one search result,
 * binding plain fields to columns and deriving the rule count with a correlated subquery. The id
 * and tenant id are redeclared here behind overriding accessors. Equality and hashing combine this
 * class's fields with the base class result through super, while the text form lists only this
 * class's fields.
 */
package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.DbField;
import cn.zhxu.bs.bean.SearchBean;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

/**
 * 权限规则组查询bean
 *
 */
@SearchBean(tables = "sys_dpr_rule_group  rg", where = "rg.delete_flag = 0")
public class SysDprRuleGroupListBean extends BasicsBean {
    /**
     * Written to JSON as a string, so a client that parses numbers as doubles keeps all digits of
     * a 64-bit id above 2^53; an id of 123 goes out as "123".
     */
    @ApiModelProperty("id")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;
    /**
     * Serialized as a string for the same reason as id, so large tenant ids survive a round trip
     * through JavaScript clients.
     */
    @ApiModelProperty("租户tenantId")
    @JsonSerialize(using = ToStringSerializer.class)
    Long tenantId;
    @ApiModelProperty("规则组名称")
    String dprRuleGroupName;
    @ApiModelProperty("规则组说明")
    String dprRuleGroupDeclare;
    @ApiModelProperty("是否启用")
    Boolean groupEnable;
    @ApiModelProperty("公共，定制")
    String dprRuleGroupType;
    /**
     * Filled per result row by counting sys_dpr_rg_rule rows that point at this group; a group
     * with three linked rules gets 3, and a group with none gets 0, because count never yields
     * null.
     */
    @ApiModelProperty("规则数量")
    @DbField("select count(dr.id) from sys_dpr_rg_rule dr where dr.dpr_rule_group_id = rg.id")
    Integer ruleCount;
    @ApiModelProperty("排序")
    Float dprRuleGroupOrder;

    /**
     * Overrides the base accessor, so any base-class code that calls getId reads this class's
     * field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public Long getTenantId() {
        return tenantId;
    }

    public String getDprRuleGroupName() {
        return dprRuleGroupName;
    }

    public String getDprRuleGroupDeclare() {
        return dprRuleGroupDeclare;
    }

    public Boolean getGroupEnable() {
        return groupEnable;
    }

    public String getDprRuleGroupType() {
        return dprRuleGroupType;
    }

    public Integer getRuleCount() {
        return ruleCount;
    }

    public Float getDprRuleGroupOrder() {
        return dprRuleGroupOrder;
    }

    /**
     * Writes only the field declared here; because the base accessors are overridden, getId
     * returns this value afterwards.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setDprRuleGroupName(String dprRuleGroupName) {
        this.dprRuleGroupName = dprRuleGroupName;
    }

    public void setDprRuleGroupDeclare(String dprRuleGroupDeclare) {
        this.dprRuleGroupDeclare = dprRuleGroupDeclare;
    }

    public void setGroupEnable(Boolean groupEnable) {
        this.groupEnable = groupEnable;
    }

    public void setDprRuleGroupType(String dprRuleGroupType) {
        this.dprRuleGroupType = dprRuleGroupType;
    }

    public void setRuleCount(Integer ruleCount) {
        this.ruleCount = ruleCount;
    }

    public void setDprRuleGroupOrder(Float dprRuleGroupOrder) {
        this.dprRuleGroupOrder = dprRuleGroupOrder;
    }

    /**
     * Checks run in a fixed order: identity, then type, then canEqual so a subclass can refuse the
     * match, then super.equals, then each field. Two null fields count as equal, so beans that
     * differ only in both having a null name still match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysDprRuleGroupListBean)) return false;
        final SysDprRuleGroupListBean other = (SysDprRuleGroupListBean) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$groupEnable = this.getGroupEnable();
        final Object other$groupEnable = other.getGroupEnable();
        if (this$groupEnable == null ? other$groupEnable != null : !this$groupEnable.equals(other$groupEnable))
            return false;
        final Object this$ruleCount = this.getRuleCount();
        final Object other$ruleCount = other.getRuleCount();
        if (this$ruleCount == null ? other$ruleCount != null : !this$ruleCount.equals(other$ruleCount)) return false;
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

    /**
     * A subclass that overrides this to accept only its own type makes equals fail in both
     * directions against a plain instance, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SysDprRuleGroupListBean;
    }

    /**
     * Folds the same fields that equals compares, so equal beans always hash alike. Each step
     * multiplies by 59 and adds the field hash, with 43 standing in for null: if super gives 1 and
     * id is null, the running value becomes 1*59+43 = 102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $groupEnable = this.getGroupEnable();
        result = result * PRIME + ($groupEnable == null ? 43 : $groupEnable.hashCode());
        final Object $ruleCount = this.getRuleCount();
        result = result * PRIME + ($ruleCount == null ? 43 : $ruleCount.hashCode());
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

    /**
     * Reads every value through the getters, so an overriding subclass getter changes what is
     * printed; fields kept by the base class are not included.
     */
    public String toString() {
        return "SysDprRuleGroupListBean(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", dprRuleGroupName=" + this.getDprRuleGroupName() + ", dprRuleGroupDeclare=" + this.getDprRuleGroupDeclare() + ", groupEnable=" + this.getGroupEnable() + ", dprRuleGroupType=" + this.getDprRuleGroupType() + ", ruleCount=" + this.getRuleCount() + ", dprRuleGroupOrder=" + this.getDprRuleGroupOrder() + ")";
    }
}
