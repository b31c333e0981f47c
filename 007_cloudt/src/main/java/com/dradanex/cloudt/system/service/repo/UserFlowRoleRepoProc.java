/*
 * Links users to flow roles. It lists a user's role rows, gives one user-role DTO per link for
 * several users, and finds the users who hold given role codes, optionally only those attached to
 * given companies. The link table joins the role table by role id, and company limits go through
 * the user-company table.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysFlowRoleDO;
import com.dradanex.cloudt.system.model.entity.QSysUserCompanyDO;
import com.dradanex.cloudt.system.model.entity.QSysUserFlowRoleDO;
import com.dradanex.cloudt.system.model.entity.SysFlowRoleDO;
import com.dradanex.cloudt.system.model.entity.SysUserFlowRoleDO;
import com.dradanex.cloudt.system.provider.dto.SysUserFlowRoleDTO;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 用户流程角色关联 数据访问
 * </p>
 */
@Repository
public class UserFlowRoleRepoProc extends BaseRepoProc<SysUserFlowRoleDO> {

    private static final QSysUserFlowRoleDO QDO = QSysUserFlowRoleDO.sysUserFlowRoleDO;
    private static final QSysFlowRoleDO QDO_ROLE = QSysFlowRoleDO.sysFlowRoleDO;
    private static final QSysUserCompanyDO QDO_COMPANY = QSysUserCompanyDO.sysUserCompanyDO;

    public UserFlowRoleRepoProc() {
        super(QDO);
    }

    /**
     * 用户的流程角色
     */
    public List<SysFlowRoleDO> listRolesOfUser(long userId) {
        // The roles come from an IN subquery on the links, so each role appears once even if
        // linked twice, and a user without links gets an empty list.
        return jpaQueryFactory.select(QDO_ROLE).from(QDO_ROLE)
                .where(QDO_ROLE.id.in(JPAExpressions.select(QDO.roleId).from(QDO).where(QDO.userId.eq(userId))))
                .fetch();
    }

    /**
     * 多个用户的流程角色
     */
    public List<SysUserFlowRoleDTO> listByUserIds(Collection<Long> userIds) {
        // The inner join drops links whose role row is missing; the aliases name the DTO
        // properties the role columns fill.
        return jpaQueryFactory.select(Projections.bean(SysUserFlowRoleDTO.class, QDO.userId, QDO_ROLE.id.as("flowRoleId"),
                        QDO_ROLE.code.as("flowRoleCode"), QDO_ROLE.name.as("flowRoleName")))
                .from(QDO).innerJoin(QDO_ROLE).on(QDO_ROLE.id.eq(QDO.roleId))
                .where(QDO.userId.in(userIds))
                .fetch();
    }

    /**
     * 拥有流程角色的用户ID，公司ID不为空时限定用户归属公司
     */
    public List<Long> findUserIds(Collection<String> roleCodes, Collection<Long> ouIds) {
        // Distinct, so a user holding several of the codes is listed once. The company subquery is
        // passed as a supplier and applies only when ouIds is non-empty; otherwise users of any
        // company match.
        return jpaQueryFactory.selectDistinct(QDO.userId).from(QDO)
                .innerJoin(QDO_ROLE).on(QDO_ROLE.id.eq(QDO.roleId))
                .where(PredicateBuilder.builder()
                        .andIn(QDO_ROLE.code, roleCodes)
                        .andIn(ouIds != null && !ouIds.isEmpty(), QDO.userId,
                                () -> JPAExpressions.select(QDO_COMPANY.sysUserId).from(QDO_COMPANY).where(QDO_COMPANY.ouId.in(ouIds)))
                        .build())
                .fetch();
    }
}
