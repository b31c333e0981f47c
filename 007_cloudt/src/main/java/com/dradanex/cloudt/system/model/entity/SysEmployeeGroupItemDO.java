/*
 * JPA entity for one item-scope row attached to an employee group, mapped to table
 * sys_employee_group_item. It extends BaseModel for the shared id, audit and tenant columns.
 * Hibernate's @Where filter hides rows whose delete_flag is not 0. Dynamic insert and update keep
 * null or unchanged fields out of the SQL Hibernate emits. Setters return this, so several fields
 * can be set in one chained expression before saving. equals, hashCode and toString are written
 * out field by field over the nine declared fields, and equals and hashCode also fold in
 * BaseModel's own results.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * The delete_flag = 0 clause is added to the queries Hibernate builds for this entity, so rows
 * marked deleted do not appear in JPQL or Querydsl results over QSysEmployeeGroupItemDO.
 */
@Entity
@Table(name = "sys_employee_group_item")
@org.hibernate.annotations.Table(appliesTo = "sys_employee_group_item", comment = "员工组商品范围")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "员工组商品范围", description = "员工组商品范围")
@Where(clause = "delete_flag = 0")
public class SysEmployeeGroupItemDO extends BaseModel {

    /**
     * Plain Long column with no relation mapping, so linking an item to its group relies on
     * callers storing the group's id here.
     */
    @ApiModelProperty(value = "员工组ID")
    @Comment("员工组ID")
    @Column()
    private Long employeeGroupId;
    @ApiModelProperty(value = "范围类型")
    @Comment("范围类型")
    @Column()
    private String itemScopeType;
    @ApiModelProperty(value = "编码")
    @Comment("编码")
    @Column()
    private String itemScopeCode;
    @ApiModelProperty(value = "名称")
    @Comment("名称")
    @Column()
    private String itemScopeName;
    @ApiModelProperty(value = "别名")
    @Comment("别名")
    @Column()
    private String itemScopeNameAlias;
    /**
     * itemScopeParentCode and itemScopeParentName are plain strings, so any tree of scopes is kept
     * by code reference rather than by an entity relation.
     */
    @ApiModelProperty(value = "父级节点编码")
    @Comment("父级节点编码")
    @Column()
    private String itemScopeParentCode;
    @ApiModelProperty(value = "父级节点编码")
    @Comment("父级节点编码")
    @Column()
    private String itemScopeParentName;
    @ApiModelProperty(value = "描述")
    @Comment("描述")
    @Column()
    private String itemScopeDescription;
    /**
     * Status is free-form text, and nothing in this class limits which values it may hold.
     */
    @ApiModelProperty(value = "状态")
    @Comment("状态")
    @Column()
    private String itemScopeStatus;

    public Long getEmployeeGroupId() {
        return employeeGroupId;
    }

    public String getItemScopeType() {
        return itemScopeType;
    }

    public String getItemScopeCode() {
        return itemScopeCode;
    }

    public String getItemScopeName() {
        return itemScopeName;
    }

    public String getItemScopeNameAlias() {
        return itemScopeNameAlias;
    }

    public String getItemScopeParentCode() {
        return itemScopeParentCode;
    }

    public String getItemScopeParentName() {
        return itemScopeParentName;
    }

    public String getItemScopeDescription() {
        return itemScopeDescription;
    }

    public String getItemScopeStatus() {
        return itemScopeStatus;
    }

    /**
     * Each setter returns this; for example, new
     * SysEmployeeGroupItemDO().setEmployeeGroupId(5L).setItemScopeCode(code) sets two fields in
     * one expression.
     */
    public SysEmployeeGroupItemDO setEmployeeGroupId(final Long employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeType(final String itemScopeType) {
        this.itemScopeType = itemScopeType;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeCode(final String itemScopeCode) {
        this.itemScopeCode = itemScopeCode;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeName(final String itemScopeName) {
        this.itemScopeName = itemScopeName;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeNameAlias(final String itemScopeNameAlias) {
        this.itemScopeNameAlias = itemScopeNameAlias;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeParentCode(final String itemScopeParentCode) {
        this.itemScopeParentCode = itemScopeParentCode;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeParentName(final String itemScopeParentName) {
        this.itemScopeParentName = itemScopeParentName;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeDescription(final String itemScopeDescription) {
        this.itemScopeDescription = itemScopeDescription;
        return this;
    }

    public SysEmployeeGroupItemDO setItemScopeStatus(final String itemScopeStatus) {
        this.itemScopeStatus = itemScopeStatus;
        return this;
    }

    /**
     * Two objects are equal only when BaseModel.equals agrees and all nine declared fields match,
     * with null equal only to null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysEmployeeGroupItemDO)) return false;
        final SysEmployeeGroupItemDO other = (SysEmployeeGroupItemDO) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps the comparison
        // symmetric when one side is a subclass instance.
        if (!other.canEqual(this)) return false;
        // Inherited state is left to BaseModel.equals before any field checks, and if that returns
        // false, matching scope fields are not enough.
        if (!super.equals(o)) return false;
        final Object this$employeeGroupId = this.getEmployeeGroupId();
        final Object other$employeeGroupId = other.getEmployeeGroupId();
        // Null-safe comparison: a null on this side matches only a null on the other; otherwise
        // the value's own equals decides.
        if (this$employeeGroupId == null ? other$employeeGroupId != null : !this$employeeGroupId.equals(other$employeeGroupId))
            return false;
        final Object this$itemScopeType = this.getItemScopeType();
        final Object other$itemScopeType = other.getItemScopeType();
        if (this$itemScopeType == null ? other$itemScopeType != null : !this$itemScopeType.equals(other$itemScopeType))
            return false;
        final Object this$itemScopeCode = this.getItemScopeCode();
        final Object other$itemScopeCode = other.getItemScopeCode();
        if (this$itemScopeCode == null ? other$itemScopeCode != null : !this$itemScopeCode.equals(other$itemScopeCode))
            return false;
        final Object this$itemScopeName = this.getItemScopeName();
        final Object other$itemScopeName = other.getItemScopeName();
        if (this$itemScopeName == null ? other$itemScopeName != null : !this$itemScopeName.equals(other$itemScopeName))
            return false;
        final Object this$itemScopeNameAlias = this.getItemScopeNameAlias();
        final Object other$itemScopeNameAlias = other.getItemScopeNameAlias();
        if (this$itemScopeNameAlias == null ? other$itemScopeNameAlias != null : !this$itemScopeNameAlias.equals(other$itemScopeNameAlias))
            return false;
        final Object this$itemScopeParentCode = this.getItemScopeParentCode();
        final Object other$itemScopeParentCode = other.getItemScopeParentCode();
        if (this$itemScopeParentCode == null ? other$itemScopeParentCode != null : !this$itemScopeParentCode.equals(other$itemScopeParentCode))
            return false;
        final Object this$itemScopeParentName = this.getItemScopeParentName();
        final Object other$itemScopeParentName = other.getItemScopeParentName();
        if (this$itemScopeParentName == null ? other$itemScopeParentName != null : !this$itemScopeParentName.equals(other$itemScopeParentName))
            return false;
        final Object this$itemScopeDescription = this.getItemScopeDescription();
        final Object other$itemScopeDescription = other.getItemScopeDescription();
        if (this$itemScopeDescription == null ? other$itemScopeDescription != null : !this$itemScopeDescription.equals(other$itemScopeDescription))
            return false;
        final Object this$itemScopeStatus = this.getItemScopeStatus();
        final Object other$itemScopeStatus = other.getItemScopeStatus();
        if (this$itemScopeStatus == null ? other$itemScopeStatus != null : !this$itemScopeStatus.equals(other$itemScopeStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysEmployeeGroupItemDO;
    }

    @Override
    public int hashCode() {
        // Each field is mixed into result by multiplying by 59 and adding the field's hash, using
        // 43 for a null field.
        final int PRIME = 59;
        // Starting from BaseModel's hash keeps equal objects, which must also match there, hashing
        // alike. Worked step: if super.hashCode() is 1 and employeeGroupId is null, result becomes
        // 1 * 59 + 43 = 102 before itemScopeType is mixed in.
        int result = super.hashCode();
        final Object $employeeGroupId = this.getEmployeeGroupId();
        result = result * PRIME + ($employeeGroupId == null ? 43 : $employeeGroupId.hashCode());
        final Object $itemScopeType = this.getItemScopeType();
        result = result * PRIME + ($itemScopeType == null ? 43 : $itemScopeType.hashCode());
        final Object $itemScopeCode = this.getItemScopeCode();
        result = result * PRIME + ($itemScopeCode == null ? 43 : $itemScopeCode.hashCode());
        final Object $itemScopeName = this.getItemScopeName();
        result = result * PRIME + ($itemScopeName == null ? 43 : $itemScopeName.hashCode());
        final Object $itemScopeNameAlias = this.getItemScopeNameAlias();
        result = result * PRIME + ($itemScopeNameAlias == null ? 43 : $itemScopeNameAlias.hashCode());
        final Object $itemScopeParentCode = this.getItemScopeParentCode();
        result = result * PRIME + ($itemScopeParentCode == null ? 43 : $itemScopeParentCode.hashCode());
        final Object $itemScopeParentName = this.getItemScopeParentName();
        result = result * PRIME + ($itemScopeParentName == null ? 43 : $itemScopeParentName.hashCode());
        final Object $itemScopeDescription = this.getItemScopeDescription();
        result = result * PRIME + ($itemScopeDescription == null ? 43 : $itemScopeDescription.hashCode());
        final Object $itemScopeStatus = this.getItemScopeStatus();
        result = result * PRIME + ($itemScopeStatus == null ? 43 : $itemScopeStatus.hashCode());
        // The multiplications overflow int silently and wrap, which is harmless for a hash. The
        // value changes whenever any field changes, so an instance should not be mutated while it
        // is held in a hash-based set.
        return result;
    }

    @Override
    public String toString() {
        // Only the nine declared fields are printed; inherited BaseModel values such as id are
        // left out because super.toString() is not called.
        return "SysEmployeeGroupItemDO(employeeGroupId=" + this.getEmployeeGroupId() + ", itemScopeType=" + this.getItemScopeType() + ", itemScopeCode=" + this.getItemScopeCode() + ", itemScopeName=" + this.getItemScopeName() + ", itemScopeNameAlias=" + this.getItemScopeNameAlias() + ", itemScopeParentCode=" + this.getItemScopeParentCode() + ", itemScopeParentName=" + this.getItemScopeParentName() + ", itemScopeDescription=" + this.getItemScopeDescription() + ", itemScopeStatus=" + this.getItemScopeStatus() + ")";
    }
}
