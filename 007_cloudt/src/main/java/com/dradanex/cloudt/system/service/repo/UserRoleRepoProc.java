/*
 * Maintains the links between users and roles stored as SysUserRoleDO rows, and answers lookups
 * over them with Querydsl. Queries join the role table for code, name, enabled flag and belong
 * type, and join the employee table when only employees should count. Some queries are limited by
 * a BelongType.Belonger, which matches a role's type and typeId. Others are limited by tenant and
 * tenant-org ids, taken together with custom roles. Optional conditions are passed to
 * PredicateBuilder as a flag plus a supplier, where the flag tests the same argument the supplier
 * dereferences. Methods that take many users or roles return maps keyed by user id, role id or
 * role code.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.entity.QSysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserRoleDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

/**
 * <p>角色人员信息Repo</p >
 **/
@Repository
public class UserRoleRepoProc extends BaseRepoProc<SysUserRoleDO> {

    /**
     * Link table. The base class is built on this path, so the inherited delete, exists and
     * getList helpers act on links.
     */
    private static final QSysUserRoleDO QDO = QSysUserRoleDO.sysUserRoleDO;
    /**
     * Role table, joined or subqueried for role id, code, name, enabled flag, type and typeId.
     */
    private static final QSysRoleDO QDO_ROLE = QSysRoleDO.sysRoleDO;
    /**
     * Employee table, used only in exists subqueries that restrict results to users who have an
     * employee row.
     */
    private static final QSysEmployeeDO QDO_EMP = QSysEmployeeDO.sysEmployeeDO;

    public UserRoleRepoProc() {
        super(QDO);
    }

    public void deleteByUser(@NotNull Long userId) {
        super.deleteByValue(QDO.userId, userId);
    }

    /**
     * Deletes every link of the role. When employeeOnly is true, the condition is a correlated
     * exists subquery that ties each link's userId to an employee row.
     */
    public void deleteByRole(long roleId, boolean employeeOnly) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.roleId, roleId)
                .and(employeeOnly, () -> JPAExpressions.select(QDO_EMP.id)
                        .from(QDO_EMP)
                        .where(QDO_EMP.userId.eq(QDO.userId))
                        .exists()
                ).build();
        super.delete(predicate);
    }

    public void deleteRoleUser(long roleId, Collection<Long> userIds) {
        // Removes only the listed users from the role; links to other roles are untouched.
        super.delete(QDO.roleId.eq(roleId).and(QDO.userId.in(userIds)));
    }

    public void deleteRolesOfUser(long userId, BelongType.Belonger belonger) {
        // The user's links are always matched by userId. The role-id subquery, which scopes them
        // to roles of the belonger's type and id, is tied to belonger != null.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .and(belonger != null, () -> QDO.roleId.in(JPAExpressions.select(QDO_ROLE.id)
                        .from(QDO_ROLE)
                        .where(QDO_ROLE.typeId.eq(belonger.getBelongId())
                                .and(QDO_ROLE.type.eq(belonger.getBelongType().getValue()))))
                ).build();

        super.delete(predicate);
    }

    public List<SysUserRoleDO> getByUser(@NotNull Long userId, @NotNull BelongType.Belonger belonger) {
        // The userId test is in the where clause, not in the join condition. So although the query
        // starts from roles and left joins links, only enabled roles linked to this user are
        // returned.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.userId, userId)
                .andNotNull(true, QDO.userId)
                .and(belonger != null , () -> QDO_ROLE.type.eq(belonger.getBelongType().getValue())
                    .and(QDO_ROLE.typeId.eq(belonger.getBelongId()))
                )
                .andEq(true, QDO_ROLE.enabled, true)
                .build();
        return jpaQueryFactory.select(QDO)
                .from(QDO_ROLE)
                .leftJoin(QDO)
                .on(QDO.roleId.eq(QDO_ROLE.id))
                .where(predicate)
                .fetch();
    }

    public List<IdCodeNameCheckParam> getByUser(@NotNull Long userId, @NotNull BelongType.Belonger belonger, boolean onlyOwn) {
        // Every enabled role in scope is listed, and checked marks those linked to the user. For
        // example, with roles A and B and a link only to A, the result is A checked and B
        // unchecked. With onlyOwn, the not-null test on userId leaves only A.
        Predicate predicate = PredicateBuilder.builder()
                .andNotNull(onlyOwn, QDO.userId)
                .and(belonger != null , () -> QDO_ROLE.type.eq(belonger.getBelongType().getValue())
                    .and(QDO_ROLE.typeId.eq(belonger.getBelongId()))
                )
                .andEq(true, QDO_ROLE.enabled, true)
                .build();
        return jpaQueryFactory.select(
                                QDO_ROLE.id,
                                QDO_ROLE.code,
                                QDO_ROLE.name,
                                QDO.userId)
                                .from(QDO_ROLE)
                                .leftJoin(QDO)
                                .on(QDO.roleId.eq(QDO_ROLE.id)
                                .and(QDO.userId.eq(userId)))
                                .where(predicate)
                                .fetch()
                                .stream().map(t -> {
                                    IdCodeNameCheckParam param = new IdCodeNameCheckParam();
                                    param.setId(t.get(QDO_ROLE.id));
                                    param.setCode(t.get(QDO_ROLE.code));
                                    param.setName(t.get(QDO_ROLE.name));
                                    param.setChecked(t.get(QDO.userId) != null);
                                    return param;
                                }).collect(Collectors.toList());
    }

    public List<IdCodeNameParam> getRoleOfUser(long userId, Long tenantId, Long tenantOrgId) {
        // Subquery of the role ids linked to the user. The outer query then reads those roles from
        // the role table.
        JPQLQuery<Long> roleIdQuery = JPAExpressions.select(QDO.roleId)
                .from(QDO)
                .where(QDO.userId.eq(userId));

        // Belong-type scope built with buildOr rather than build. The custom-role term is always
        // passed, and the tenant and tenant-org terms are tied to their ids being non-null.
        Predicate predicateType = PredicateBuilder.builder()
                .and(true, () -> QDO_ROLE.typeId.eq("")
                        .and(QDO_ROLE.type.eq(BelongType.CUSTOM.getValue()))
                )
                .and(tenantId != null, () -> QDO_ROLE.typeId.eq(tenantId.toString())
                        .and(QDO_ROLE.type.eq(BelongType.TENANT.getValue()))
                )
                .and(tenantOrgId != null, () -> QDO_ROLE.typeId.eq(tenantOrgId.toString())
                        .and(QDO_ROLE.type.eq(BelongType.TENANT_ORG.getValue()))
                )
                .buildOr();

        QBean<IdCodeNameParam> qBean = Projections.bean(IdCodeNameParam.class, QDO_ROLE.id, QDO_ROLE.code, QDO_ROLE.name);

        List<IdCodeNameParam> roleList = jpaQueryFactory.select(qBean)
                .from(QDO_ROLE)
                .where(QDO_ROLE.id.in(roleIdQuery)
                        .and(QDO_ROLE.enabled.eq(true))
                        .and(predicateType))
                .fetch();

        // roleList去重处理
        if (roleList.isEmpty()) {
            return roleList;
        }
        // Keeps the first entry for each role id and preserves query order. For example, ids [3,
        // 5, 3] become [3, 5].
        List<IdCodeNameParam> resultList = new ArrayList<>(roleList.size());
        Set<Long> existsCodes = new HashSet<>(4);
        for (IdCodeNameParam idCodeNameParam : roleList) {
            if (existsCodes.contains(idCodeNameParam.getId())) {
                continue;
            }
            existsCodes.add(idCodeNameParam.getId());
            resultList.add(idCodeNameParam);
        }

        return resultList;
    }

    public Map<Long, List<IdCodeNameParam>> getRoleOfUser(
            @NotEmpty Collection<Long> userIds,
            Long tenantId,
            Long tenantOrgId) {

        // Same belong-type scope as the single-user overload, applied here to a batch of users.
        Predicate predicate = PredicateBuilder.builder()
                .and(true, () -> QDO_ROLE.typeId.eq("")
                        .and(QDO_ROLE.type.eq(BelongType.CUSTOM.getValue()))
                )
                .and(tenantId != null, () -> QDO_ROLE.typeId.eq(tenantId.toString())
                        .and(QDO_ROLE.type.eq(BelongType.TENANT.getValue()))
                )
                .and(tenantOrgId != null, () -> QDO_ROLE.typeId.eq(tenantOrgId.toString())
                        .and(QDO_ROLE.type.eq(BelongType.TENANT_ORG.getValue()))
                )
                .buildOr();

        // Result is grouped by user id. A user with no enabled role in scope is missing from the
        // map, not mapped to an empty list.
        return jpaQueryFactory.select(QDO.userId,
                QDO_ROLE.id,
                QDO_ROLE.code,
                QDO_ROLE.name)
                .from(QDO)
                .leftJoin(QDO_ROLE)
                .on(QDO.roleId.eq(QDO_ROLE.id))
                .where(QDO.userId.in(userIds)
                        .and(QDO_ROLE.enabled.eq(true))
                        .and(predicate))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.userId),
                        Collectors.collectingAndThen(Collectors.toList(),
                                t -> t.stream().map(tt -> new IdCodeNameParam(tt.get(QDO_ROLE.id), tt.get(QDO_ROLE.code),
                                        tt.get(QDO_ROLE.name))).collect(Collectors.toList()))));
    }

    /**
     * True when at least one user is linked to the role.
     */
    public boolean existsRole(long roleId) {
        return super.exists(QDO.roleId, roleId);
    }

    public Set<Long> getUserIdByRole(@NotBlank String roleCode) {
        // Subquery of role ids with this code, compared to each link's roleId. Duplicate user ids
        // are removed by copying the result into a HashSet.
        JPQLQuery<Long> roleIdQuery = JPAExpressions.select(QDO_ROLE.id)
                .from(QDO_ROLE)
                .where(QDO_ROLE.code.eq(roleCode));
        return new HashSet<>(jpaQueryFactory.select(QDO.userId)
                .from(QDO)
                .where(QDO.roleId.eq(roleIdQuery))
                .fetch());
    }

    public Set<Long> getUserIdsByRole(long roleId) {
        // Distinct user ids linked to the role, collected into a HashSet.
        return new HashSet<>(jpaQueryFactory.select(QDO.userId)
                .from(QDO)
                .where(QDO.roleId.eq(roleId))
                .fetch());
    }

    public Set<Long> getUserIdsByRole(long roleId, boolean employeeOnly) {
        // Same employee exists subquery as deleteByRole, so reads and deletes with employeeOnly
        // cover the same users.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.roleId, roleId)
                .and(employeeOnly, () -> JPAExpressions.select(QDO_EMP.id)
                        .from(QDO_EMP)
                        .where(QDO_EMP.userId.eq(QDO.userId))
                        .exists()
                ).build();
        return new HashSet<>(jpaQueryFactory.select(QDO.userId)
                .from(QDO)
                .where(predicate)
                .fetch());
    }

    public Set<Long> getUserIdsByRole(Collection<Long> roleIds) {
        // Merges the users of all the given roles into one set, so a user in two roles appears
        // once.
        return new HashSet<>(jpaQueryFactory.select(QDO.userId)
                .from(QDO)
                .where(QDO.roleId.in(roleIds))
                .fetch());
    }

    public Map<Long, Set<Long>> getUserIdByRole(Collection<Long> roleIds) {
        // Groups user ids by role id. A role id with no links does not appear as a key.
        return jpaQueryFactory.select(QDO.userId, QDO.roleId)
                .from(QDO)
                .where(QDO.roleId.in(roleIds))
                .fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.roleId), Collectors.mapping(t -> t.get(QDO.userId), Collectors.toSet())));
    }

    /**
     * Maps each role code to the ids of its users. Roles with no links do not appear as keys.
     */
    public Map<String, Set<Long>> getUserIdByRoleCodes(Collection<String> roleCodes) {
        return jpaQueryFactory.select(QDO.userId, QDO_ROLE.code)
                .from(QDO)
                .innerJoin(QDO_ROLE).on(QDO.roleId.eq(QDO_ROLE.id))
                .where(QDO_ROLE.code.in(roleCodes))
                .fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO_ROLE.code), Collectors.mapping(t -> t.get(QDO.userId), Collectors.toSet())));
    }

    public Map<Long, Set<String>> getRoleCodesOfUser(@NotEmpty Collection<Long> userIds, BelongType.Belonger belonger) {
        // Every link of the given users is matched. The role-type condition is tied to belonger !=
        // null. Codes are collected into a set per user, so a code reached through two links
        // counts once.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.userId, userIds)
                .and(belonger != null, () -> QDO_ROLE.typeId.eq(belonger.getBelongId())
                        .and(QDO_ROLE.type.eq(belonger.getBelongType().getValue()))
                )
                .build();
        //noinspection ConstantConditions
        return jpaQueryFactory.select(QDO.userId, QDO_ROLE.code)
                .from(QDO)
                .leftJoin(QDO_ROLE)
                .on(QDO.roleId.eq(QDO_ROLE.id))
                .where(predicate)
                .fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.userId),
                        Collectors.mapping(t -> t.get(QDO_ROLE.code), Collectors.toSet())));
    }

    public List<IdCodeNameParam> getRolesOfUser(long userId, BelongType.Belonger belonger) {
        QBean<IdCodeNameParam> qBean = Projections.bean(
                IdCodeNameParam.class,
                QDO_ROLE.id,
                QDO_ROLE.code,
                QDO_ROLE.name);
        // Same optional belonger scope as getRoleCodesOfUser, but the result is a flat list of id,
        // code and name for a single user.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .and(belonger != null,
                        () -> QDO_ROLE.typeId.eq(belonger.getBelongId())
                                .and(QDO_ROLE.type.eq(belonger.getBelongType().getValue()))
                ).build();
        return jpaQueryFactory.select(qBean)
                .from(QDO)
                .leftJoin(QDO_ROLE)
                .on(QDO.roleId.eq(QDO_ROLE.id))
                .where(predicate)
                .fetch();
    }
}
