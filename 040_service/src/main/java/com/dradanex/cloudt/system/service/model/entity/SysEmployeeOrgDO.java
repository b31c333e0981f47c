/*
 * Maps one row of sys_employee_org, which places an employee in an organization, optionally with a
 * position and a leader. The member is stored as both an account id and an employee id, and the
 * leader likewise, as separate columns. Every id column except positionId has its own index. No
 * unique constraint is declared, so one employee can hold several rows; def marks the default
 * organization and assignee the person in charge.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 员工与组织的对应
 */
@Entity
@Table(name = "sys_employee_org", indexes = {
        @Index(name = "idx_sys_emp_org_user_id", columnList = "userId"),
        @Index(name = "idx_sys_emp_org_emp_id", columnList = "employeeId"),
        @Index(name = "idx_sys_emp_org_root_org_id", columnList = "rootOrgId"),
        @Index(name = "idx_sys_emp_org_org_id", columnList = "orgId"),
        @Index(name = "idx_sys_emp_org_leader", columnList = "leaderUserId"),
        @Index(name = "idx_emp_org_leader_emp", columnList = "leaderEmployeeId"),
})
@Comment("员工组织")
public class SysEmployeeOrgDO extends BaseModel {
    private static final long serialVersionUID = 5679081674228798174L;

    // Copy of the member's account id kept beside employeeId; this class does not check that it
    // matches the userId on that employee's SysEmployeeDO.
    @Column(nullable = false)
    @Comment("用户账号ID")
    private Long userId;

    @Column(nullable = false)
    @Comment("员工ID")
    private Long employeeId;

    // Stored alongside orgId rather than derived from it here, so whoever writes the row sets
    // both.
    @Column(nullable = false)
    @Comment("所属根组织ID")
    private Long rootOrgId;

    @Column(nullable = false)
    @Comment("所属组织ID")
    private Long orgId;

    // Optional position, and the only id column in this table without an index.
    @Column
    @Comment("员工所在组织的岗位ID")
    private Long positionId;

    // Optional leader, stored as a user id and an employee id that are set through separate
    // setters, so either can be null on its own.
    @Column
    @Comment("领导用户ID")
    private Long leaderUserId;

    @Column
    @Comment("领导的员工ID")
    private Long leaderEmployeeId;

    // Required in the schema, unlike the nullable joinTime on SysEmployeeDO; it records joining
    // this particular organization.
    @Column(nullable = false)
    @Comment("加入时间")
    private LocalDateTime joinTime;

    // Nullable wrapper with no default given, so code that picks the default organization has to
    // treat null as well as false.
    @Column
    @Comment("是否是默认组织")
    private Boolean def;

    // The 0 in @Comment does not initialize the field, so a new row reads null here until
    // setAssignee is called.
    @Column
    @Comment(value = "是否负责人", defaultValue = "0")
    private Boolean assignee;

    // Same id-only identity as SysEmployeeDO: the hash changes on save, and an unsaved row
    // equals only itself.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(final Object obj) {
        // Same steps as SysEmployeeDO.equals: same reference, type check, an unsaved this equal to
        // nothing else, then id comparison.
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysEmployeeOrgDO) {
            SysEmployeeOrgDO the = (SysEmployeeOrgDO) obj;
            if (this.getId() == null) {
                return false;
            }

            return this.getId().equals(the.getId());
        }

        return false;
    }


    // Plain getters returning stored values, any of which may be null before the row is filled in.
    public Long getUserId() {
        return userId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Long getRootOrgId() {
        return rootOrgId;
    }

    public Long getOrgId() {
        return orgId;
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

    public LocalDateTime getJoinTime() {
        return joinTime;
    }

    public Boolean getDef() {
        return def;
    }

    public Boolean getAssignee() {
        return assignee;
    }

    // Plain setters with no validation; the nullable = false columns are not checked here.
    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setEmployeeId(final Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setRootOrgId(final Long rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setPositionId(final Long positionId) {
        this.positionId = positionId;
    }

    public void setLeaderUserId(final Long leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public void setLeaderEmployeeId(final Long leaderEmployeeId) {
        this.leaderEmployeeId = leaderEmployeeId;
    }

    public void setJoinTime(final LocalDateTime joinTime) {
        this.joinTime = joinTime;
    }

    public void setDef(final Boolean def) {
        this.def = def;
    }

    public void setAssignee(final Boolean assignee) {
        this.assignee = assignee;
    }
}
