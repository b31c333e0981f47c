/*
 * Reads and updates the rows that tie an employee to an organization. Each row holds the employee
 * id, the bound user id, the org, an optional leader (as both an employee id and a user id), a
 * position, a default flag and a creation time. Writes keep these copied ids in step: binding a
 * user to an employee rewrites that user id on the employee's own rows and on every row the
 * employee leads. Reads join the row to the org, employee and position tables. They build flat
 * lookup maps and EmployeeOrgBO projections, either from an employee looking up to its leaders or
 * from a leader looking down to its underlings.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.EmployeeOrgBO;
import com.dradanex.cloudt.system.model.entity.QSysPositionDO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmployeeOrgDO;
import com.dradanex.cloudt.system.service.model.entity.QSysOrgDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeOrgDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 员工组织 repo
 */
@Repository
public class EmployeeOrgRepoProc extends BaseRepoProc<SysEmployeeOrgDO> {
    /**
     * Querydsl root of the employee-org table; the org, employee and position roots below are
     * joined to it in the read queries.
     */
    private static final QSysEmployeeOrgDO QDO = QSysEmployeeOrgDO.sysEmployeeOrgDO;
    private static final QSysOrgDO QDO_ORG = QSysOrgDO.sysOrgDO;
    private static final QSysEmployeeDO QDO_EMP = QSysEmployeeDO.sysEmployeeDO;
    private static final QSysPositionDO QDO_POST = QSysPositionDO.sysPositionDO;

    /**
     * Hands the root path to the base class, whose shared helpers (deleteByValue, exists,
     * getListByValue, getValue, updateValue) then run against this table.
     */
    public EmployeeOrgRepoProc() {
        super(QDO);
    }

    /**
     * 更新领导
     *
     * @param employeeId
     * @param orgId
     * @param leaderEmployeeId
     * @param leaderUserId
     */
    public void updateLeader(long employeeId, long orgId,
                             Long leaderEmployeeId,
                             Long leaderUserId) {
        // Touches only the single employee-and-org row; passing null ids writes nulls into both
        // leader columns.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.leaderEmployeeId, leaderEmployeeId)
                .set(QDO.leaderUserId, leaderUserId)
                .where(QDO.employeeId.eq(employeeId)
                        .and(QDO.orgId.eq(orgId)))
                .execute();
    }

    /**
     * 根据employeeId更新绑定用户的 userId
     *
     * @param employeeId
     * @param userId
     */
    public void updateUserIdOfEmployee(long employeeId, Long userId) {
        // The user id is stored in two places: first it is set on every row owned by the employee.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.userId, userId)
                .where(QDO.employeeId.eq(employeeId))
                .execute();

        // Then it is set as leaderUserId on the rows this employee leads, so lookups by leader
        // user id match the new binding.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.leaderUserId, userId)
                .where(QDO.leaderEmployeeId.eq(employeeId))
                .execute();
    }

    /**
     * 删除该员工所有组织信息
     *
     * @param employeeId 员工id
     */
    public void deleteByEmployeeId(long employeeId) {
        // Removes the employee's rows in every org at once.
        deleteByValue(QDO.employeeId, employeeId);
    }

    /**
     * 删除由该员工带领的员工信息
     *
     * @param employeeId 该员工id
     */
    public void deleteByLeaderEmployeeId(long employeeId) {
        // Removes the rows where this employee is the leader, that is the underlings' rows, not
        // the employee's own.
        deleteByValue(QDO.leaderEmployeeId, employeeId);
    }

    /**
     * 根据组织id删除该组织所有员工岗位
     *
     * @param orgId 组织id
     */
    public void deleteByOrgId(long orgId) {
        deleteByValue(QDO.orgId, orgId);
    }

    /**
     * 删除员工岗位
     *
     * @param employeeId 员工id
     * @param orgIds     组织id列表
     */
    public void delete(long employeeId, @NotEmpty Collection<Long> orgIds) {
        // Expects a non-empty orgIds, as marked; only this employee's rows whose org is in the
        // collection are removed.
        jpaQueryFactory
                .delete(QDO)
                .where(QDO.employeeId.eq(employeeId)
                        .and(QDO.orgId.in(orgIds)))
                .execute();
    }

    /**
     * 删除员工岗位
     *
     * @param employeeId
     * @param orgId
     */
    public void delete(long employeeId, long orgId) {
        jpaQueryFactory
                .delete(QDO)
                .where(QDO.employeeId.eq(employeeId)
                        .and(QDO.orgId.eq(orgId)))
                .execute();
    }

    /**
     * Asks the base class whether any row points at the org, i.e. whether the org still has an
     * assigned employee.
     */
    public boolean existsEmployee(long orgId) {
        return super.exists(QDO.orgId, orgId);
    }

    /**
     * 获取员工id的所有组织列表
     *
     * @param employeeId 员工id
     * @return 组织id列表
     */
    public List<Long> getOrgIdByEmployeeId(long employeeId) {
        // One org id per row, so the list has one entry per assignment of the employee.
        return jpaQueryFactory.select(QDO.orgId)
                .from(QDO)
                .where(QDO.employeeId.eq(employeeId))
                .fetch();
    }

    /**
     * 获取用户id的所有组织列表
     *
     * @param userId 用户id
     * @return 组织id列表
     */
    public List<Long> getOrgIdByUserId(long userId) {
        // Same lookup as getOrgIdByEmployeeId but keyed by the bound user id.
        return jpaQueryFactory.select(QDO.orgId)
                .from(QDO)
                .where(QDO.userId.eq(userId))
                .fetch();
    }

    /**
     * 获取某个雇员所在的所有组织信息
     *
     * @param employeeId
     * @return
     */
    public List<SysEmployeeOrgDO> getEmployeeOrgByEmployeeId(long employeeId) {
        return super.getListByValue(QDO.employeeId, employeeId);
    }

    /**
     * 获取员工所有组织及对应部门领导信息
     *
     * @param employeeId
     * @return
     */
    public Map<Long, Long> getEmployeeOrgIdAndLeaderId(long employeeId) {
        // Rows without a leader user are filtered out in SQL, so only orgs that have a leader
        // appear in the map.
        List<Tuple> list = super.jpaQueryFactory.select(QDO.orgId, QDO.leaderUserId)
                .from(QDO)
                .where(QDO.employeeId.eq(employeeId).and(QDO.leaderUserId.isNotNull()))
                .fetch();
        // Keyed by org id; if two rows share an org, the first one fetched wins. The null filter
        // above matters here too, since Collectors.toMap rejects null values.
        return list.stream().collect(Collectors.toMap(t -> t.get(QDO.orgId), t -> t.get(QDO.leaderUserId), (t1, t2) -> t1));
    }

    /**
     * 批量获取员工直属组织
     *
     * @param employeeIds 员工ID集合
     * @param enabled 是否启用: true启用 false停用 null全部
     * @return Map: key=员工ID value=直属组织列表
     */
    public Map<Long, List<IdCodeNameParam>> getEmployeeOrgs(@NotEmpty Collection<Long> employeeIds, Boolean enabled) {
        // The org enabled condition is only added when enabled is given, so null returns orgs in
        // any state.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andIn(QDO.employeeId, employeeIds)
                .andEq(enabled != null, QDO_ORG.enabled, enabled)
                .build();
        // The left join keeps links whose org is missing, with null code and name, unless the
        // enabled filter drops them. Each employee's list is sorted by link createTime with nulls
        // first: rows created at 10:00, null and 09:00 come out as null, 09:00, 10:00.
        return jpaQueryFactory.select(QDO.employeeId, QDO_ORG.id, QDO_ORG.code, QDO_ORG.name, QDO.createTime)
                .from(QDO)
                .leftJoin(QDO_ORG).on(QDO.orgId.eq(QDO_ORG.id))
                .where(predicate).fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.employeeId), Collectors.collectingAndThen(Collectors.toList(),
                        t -> t.stream().sorted(Comparator.comparing(tt -> tt.get(QDO.createTime), Comparator.nullsFirst(LocalDateTime::compareTo)))
                                .map(tt -> new IdCodeNameParam(tt.get(QDO_ORG.id), tt.get(QDO_ORG.code), tt.get(QDO_ORG.name)))
                                .collect(Collectors.toList()))));
    }

    /**
     * 批量获取用户直属组织
     *
     * @param userIds 用户ID集合
     * @param enabled 是否启用: true启用 false停用 null全部
     * @return Map: key=用户ID value=直属组织列表
     */
    public Map<Long, List<IdCodeNameParam>> getOrgsByUserId(Collection<Long> userIds, Boolean enabled) {
        // Unlike getEmployeeOrgs, andEq is called here without a guard, so how a null enabled is
        // treated rests on the builder.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andIn(QDO.userId, userIds)
                .andEq(QDO_ORG.enabled, enabled)
                .build();
        // Grouped by user id; these lists are not sorted and keep fetch order, and the org id is
        // taken from the link row, not from the joined org.
        return jpaQueryFactory.select(QDO.userId, QDO.orgId, QDO_ORG.code, QDO_ORG.name)
                .from(QDO)
                .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO.orgId))
                .where(predicate).fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.userId),
                        Collectors.mapping(t -> new IdCodeNameParam(t.get(QDO.orgId), t.get(QDO_ORG.code), t.get(QDO_ORG.name)), Collectors.toList())));
    }

    /**
     * One entry per row led by this user, so an underling led in two orgs appears twice.
     */
    public List<Long> getUserIdByLeaderUserId(long leaderUserId) {
        return super.jpaQueryFactory.select(QDO.userId)
                .from(QDO)
                .where(QDO.leaderUserId.eq(leaderUserId))
                .fetch();
    }

    public List<EmployeeOrgBO> getLeaders(@NotEmpty Collection<Long> employeeIds) {
        // Built from the led employee's side: ownerId is the queried employee, while userId,
        // employeeId, employeeCode and the name fields describe the leader, because the employee
        // table is joined on leaderEmployeeId.
        QBean<EmployeeOrgBO> fields = Projections.bean(EmployeeOrgBO.class,
                QDO.employeeId.as("ownerId"),
                QDO_EMP.type.as("employeeType"),
                QDO.leaderUserId.as("userId"),
                QDO.leaderEmployeeId.as("employeeId"),
                QDO_EMP.code.as("employeeCode"),
                QDO_EMP.username,
                QDO_EMP.firstName,
                QDO_EMP.lastName,
                QDO.orgId,
                QDO_ORG.code.as("orgCode"),
                QDO_ORG.name.as("orgName"),
                QDO_ORG.type.as("orgType"),
                QDO.def,
                QDO.assignee,
                QDO.positionId,
                QDO_POST.positionCode,
                QDO_POST.positionName
        );
        // Every join is a left join and only employeeId is filtered, so rows without a leader are
        // returned too, with null leader fields.
        return super.jpaQueryFactory.select(fields)
                .from(QDO)
                .leftJoin(QDO_EMP).on(QDO_EMP.id.eq(QDO.leaderEmployeeId))
                .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO.orgId))
                .leftJoin(QDO_POST).on(QDO_POST.id.eq(QDO.positionId))
                .where(QDO.employeeId.in(employeeIds))
                .fetch();
    }

    /**
     * Returns the employee codes of the underlings led by this employee, one per link row.
     */
    public List<String> getUnderlingCodes(long employeeId, Boolean enabled) {
        // When enabled is given, both the org and the underling must match it. The isNotNull test
        // on the joined entities keeps only rows whose employee and org joins found a record.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.leaderEmployeeId, employeeId)
                .and(enabled != null, () -> QDO_ORG.enabled.eq(enabled).and(QDO_EMP.enabled.eq(enabled)))
                .and(QDO_ORG.isNotNull().and(QDO_EMP.isNotNull()))
                .build();
        return super.jpaQueryFactory.select(QDO_EMP.code)
                .from(QDO)
                .leftJoin(QDO_EMP).on(QDO_EMP.id.eq(QDO.employeeId))
                .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO.orgId))
                .where(predicate)
                .fetch();
    }

    /**
     * 获取员工的下级
     *
     * @param employeeIds 员工id列表
     * @param enabled     是否启用
     * @return 员工下级列表
     */
    public List<EmployeeOrgBO> getUnderlings(@NotEmpty Collection<Long> employeeIds, Boolean enabled) {
        // Mirror of getLeaders: ownerId is the queried leader, and the employee fields describe
        // the underling, since the employee table is joined on employeeId.
        QBean<EmployeeOrgBO> fields = Projections.bean(EmployeeOrgBO.class,
                QDO.leaderEmployeeId.as("ownerId"),
                QDO_EMP.type.as("employeeType"),
                QDO.userId,
                QDO.employeeId,
                QDO_EMP.code.as("employeeCode"),
                QDO_EMP.username,
                QDO_EMP.firstName,
                QDO_EMP.lastName,
                QDO.orgId,
                QDO_ORG.code.as("orgCode"),
                QDO_ORG.name.as("orgName"),
                QDO_ORG.type.as("orgType"),
                QDO.positionId,
                QDO_POST.positionCode,
                QDO_POST.positionName
        );
        // There is no isNotNull check here. With enabled null, rows whose employee or org is
        // missing come back with null fields; with enabled set, the equality tests drop them.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andIn(QDO.leaderEmployeeId, employeeIds)
                .and(enabled != null, () -> QDO_ORG.enabled.eq(enabled)
                        .and(QDO_EMP.enabled.eq(enabled)))
                .build();
        return super.jpaQueryFactory.select(fields)
                .from(QDO)
                .leftJoin(QDO_EMP).on(QDO_EMP.id.eq(QDO.employeeId))
                .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO.orgId))
                .leftJoin(QDO_POST).on(QDO_POST.id.eq(QDO.positionId))
                .where(predicate)
                .fetch();
    }

    /**
     * 获取默认组织
     *
     * @param employeeId 员工id
     * @return 默认组织 id
     */
    public Long getDefOrg(long employeeId) {
        // The default org is the row flagged def=true; the base getValue reads its orgId.
        return super.getValue(QDO.orgId, QDO.employeeId.eq(employeeId).and(QDO.def.eq(true)));
    }

    /**
     * 获取默认组织
     *
     * @param userId 用户id
     * @return 默认组织 id
     */
    public Long getDefOrgByUserId(long userId) {
        // Same as getDefOrg but keyed by the bound user id.
        return super.getValue(QDO.orgId, QDO.userId.eq(userId).and(QDO.def.eq(true)));
    }

    /**
     * 查询员工岗位
     *
     * @param userId
     * @return
     */
    public IdCodeNameParam getPositionByUserIdAndOrg(long userId, long orgId) {
        // The position id comes from the link row, and code and name come from the position table;
        // the aliases match IdCodeNameParam's id, code and name properties.
        QBean<IdCodeNameParam> fields = Projections.bean(IdCodeNameParam.class,
                QDO.positionId.as("id"),
                QDO_POST.positionCode.as("code"),
                QDO_POST.positionName.as("name")
        );
        // limit(1) stops fetchOne from failing when the user has several positioned rows in the
        // org; the result is null when none has a position.
        return super.jpaQueryFactory.select(fields)
                .from(QDO)
                .leftJoin(QDO_POST).on(QDO_POST.id.eq(QDO.positionId))
                .where(QDO.userId.eq(userId)
                        .and(QDO.orgId.eq(orgId))
                        .and(QDO.positionId.isNotNull()))
                .limit(1)
                .fetchOne();
    }
}
