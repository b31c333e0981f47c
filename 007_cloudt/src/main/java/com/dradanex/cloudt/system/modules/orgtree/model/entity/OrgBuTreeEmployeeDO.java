/*
 * Maps one row of the sys_orgbu_tree_employee table, which links an employee to an organisation
 * unit inside an organisation tree and records the employee's position and leader in that unit.
 * Callers fill the fields through setters that return the entity itself, so calls can be chained,
 * and read them back through plain getters. equals and hashCode both use the same seven own
 * fields, and both consult BaseModel first. toString prints only this class's seven fields.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * <p>
 * “组织树”员工关系表
 * </p>
 *
 */
@Entity
@Table(name = "sys_orgbu_tree_employee")
@org.hibernate.annotations.Table(appliesTo = "sys_orgbu_tree_employee", comment = "组织树员工关系")
@DynamicInsert
@DynamicUpdate
@ApiModel(value="组织树员工关系", description="组织树员工关系")
public class OrgBuTreeEmployeeDO extends BaseModel implements Serializable {

    /**
     * Fixed serialization version, so serialized instances do not depend on a computed default
     * that would change whenever the class is edited.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only the tree id and unit id set their column names here. The other fields get their column
     * names from the persistence provider's naming strategy.
     */
    @ApiModelProperty(value = "组织树ID")
    @Column(name = "bu_tree_id")
    private Long buTreeId;

    @ApiModelProperty(value = "组织ID")
    @Column(name = "bu_id")
    private Long buId;

    /**
     * The 40-character limit applies to the column definition only. setBuCode below does no length
     * check.
     */
    @ApiModelProperty(value = "组织编号")
    @Column(length = 40)
    private String buCode;

    @ApiModelProperty(value = "员工id")
    @Column()
    private Long employeeId;


    /**
     * 员工所在组织的岗位ID
     */
    @Column()
    @Comment("员工所在组织的岗位ID")
    private Long positionId;

    /**
     * 领导用户id
     */
    @Column()
    @Comment("领导用户ID")
    private Long leaderUserId;

    /**
     * 领导员工id
     */
    @Column()
    @Comment("领导的员工ID")
    private Long leaderEmployeeId;

    public Long getBuTreeId() {
        return buTreeId;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Long getPositionId() {
        return positionId;
    }

    public Long getLeaderUserId() {
        return leaderUserId;
    }

    public Long getLeaderEmployeeId() {
        return leaderEmployeeId;
    }

    public OrgBuTreeEmployeeDO setBuTreeId(Long buTreeId) {
        this.buTreeId = buTreeId;
        return this;
    }

    public OrgBuTreeEmployeeDO setBuId(Long buId) {
        this.buId = buId;
        return this;
    }

    public OrgBuTreeEmployeeDO setBuCode(String buCode) {
        this.buCode = buCode;
        return this;
    }

    public OrgBuTreeEmployeeDO setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public OrgBuTreeEmployeeDO setPositionId(Long positionId) {
        this.positionId = positionId;
        return this;
    }

    public OrgBuTreeEmployeeDO setLeaderUserId(Long leaderUserId) {
        this.leaderUserId = leaderUserId;
        return this;
    }

    public OrgBuTreeEmployeeDO setLeaderEmployeeId(Long leaderEmployeeId) {
        this.leaderEmployeeId = leaderEmployeeId;
        return this;
    }

    /**
     * Two records are equal only when each passes the other's canEqual, BaseModel's equals agrees,
     * and all seven own fields match. A null field matches only another null field.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrgBuTreeEmployeeDO)) return false;
        final OrgBuTreeEmployeeDO other = (OrgBuTreeEmployeeDO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$buTreeId = this.getBuTreeId();
        final Object other$buTreeId = other.getBuTreeId();
        if (this$buTreeId == null ? other$buTreeId != null : !this$buTreeId.equals(other$buTreeId)) return false;
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$employeeId = this.getEmployeeId();
        final Object other$employeeId = other.getEmployeeId();
        if (this$employeeId == null ? other$employeeId != null : !this$employeeId.equals(other$employeeId))
            return false;
        final Object this$positionId = this.getPositionId();
        final Object other$positionId = other.getPositionId();
        if (this$positionId == null ? other$positionId != null : !this$positionId.equals(other$positionId))
            return false;
        final Object this$leaderUserId = this.getLeaderUserId();
        final Object other$leaderUserId = other.getLeaderUserId();
        if (this$leaderUserId == null ? other$leaderUserId != null : !this$leaderUserId.equals(other$leaderUserId))
            return false;
        final Object this$leaderEmployeeId = this.getLeaderEmployeeId();
        final Object other$leaderEmployeeId = other.getLeaderEmployeeId();
        if (this$leaderEmployeeId == null ? other$leaderEmployeeId != null : !this$leaderEmployeeId.equals(other$leaderEmployeeId))
            return false;
        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();
        if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) return false;
        return true;
    }

    /**
     * Overridable hook used by equals. A subclass that adds fields can return false here for
     * objects that are not of its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuTreeEmployeeDO;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects get equal hashes. It
     * starts from BaseModel's hash, so base state also affects the result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $buTreeId = this.getBuTreeId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null. Starting from r, a buTreeId of 5L gives r*59+5, and a null buTreeId gives
        // r*59+43. int overflow simply wraps around.
        result = result * PRIME + ($buTreeId == null ? 43 : $buTreeId.hashCode());
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $employeeId = this.getEmployeeId();
        result = result * PRIME + ($employeeId == null ? 43 : $employeeId.hashCode());
        final Object $positionId = this.getPositionId();
        result = result * PRIME + ($positionId == null ? 43 : $positionId.hashCode());
        final Object $leaderUserId = this.getLeaderUserId();
        result = result * PRIME + ($leaderUserId == null ? 43 : $leaderUserId.hashCode());
        final Object $leaderEmployeeId = this.getLeaderEmployeeId();
        result = result * PRIME + ($leaderEmployeeId == null ? 43 : $leaderEmployeeId.hashCode());
        final Object $buCode = this.getBuCode();
        result = result * PRIME + ($buCode == null ? 43 : $buCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only this class's fields. No state from BaseModel appears in the output.
        return "OrgBuTreeEmployeeDO(" +
                "buTreeId=" + buTreeId +
                ", buId=" + buId +
                ", buCode=" + buCode +
                ", employeeId=" + employeeId +
                ", positionId=" + positionId +
                ", leaderUserId=" + leaderUserId +
                ", leaderEmployeeId=" + leaderEmployeeId +
                ')';
    }

}
