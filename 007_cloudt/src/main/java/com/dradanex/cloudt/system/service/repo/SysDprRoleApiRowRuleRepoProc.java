/*
 * Manages row-rule records for a role's menu and API pairs. It loads the rules for one API in
 * ruleOrder order, deletes them for one API, for a whole role or for the APIs a menu no longer
 * has, and lists which menu and API pairs a role has rules for.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.RoleApiRuleBO;
import com.dradanex.cloudt.system.service.model.entity.QSysDprRoleApiRowRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRowRuleDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

@Repository
public class SysDprRoleApiRowRuleRepoProc extends BaseRepoProc<SysDprRoleApiRowRuleDO> {
    private static final QSysDprRoleApiRowRuleDO QDO = QSysDprRoleApiRowRuleDO.sysDprRoleApiRowRuleDO;

    public SysDprRoleApiRowRuleRepoProc() {
        super(QDO);
    }

    /**
     * Filters in SQL, then sorts in memory by ruleOrder ascending with nulls last. For example,
     * orders 2, null, 1 come out as 1, 2, null. The stream sort is stable, so rows with equal
     * orders keep their fetch order.
     */
    public List<SysDprRoleApiRowRuleDO> queryByApi(final long roleId, final @NotBlank String menuCode, final @NotBlank String apiCode) {
        final List<SysDprRoleApiRowRuleDO> rules = jpaQueryFactory.selectFrom(QDO)
                .where(QDO.roleId.eq(roleId)
                        .and(QDO.menuCode.eq(menuCode))
                        .and(QDO.apiCode.eq(apiCode)))
                .fetch();

        return rules.stream().sorted(Comparator.comparing(SysDprRoleApiRowRuleDO::getRuleOrder, Comparator.nullsLast(Integer::compareTo)))
                .collect(Collectors.toList());
    }

    public void deleteByApi(final long roleId, final @NotBlank String menuCode, final @NotBlank String apiCode) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.roleId.eq(roleId)
                        .and(QDO.menuCode.eq(menuCode))
                        .and(QDO.apiCode.eq(apiCode)))
                .execute();
    }


    /**
     * Deletes for all roles at once: every rule under menuCode whose API code is outside apiCodes.
     */
    public void deleteForNotExistsApi(final @NotBlank String menuCode, final @NotEmpty Collection<String> apiCodes) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.menuCode.eq(menuCode).and(QDO.apiCode.notIn(apiCodes)))
                .execute();
    }

    public void deleteByRole(final long roleId) {
        deleteByValue(QDO.roleId, roleId);
    }

    public List<SysDprRoleApiRowRuleDO> listByRole(final long roleId) {
        return getListByValue(QDO.roleId, roleId);
    }

    /**
     * Returns one entry per rule row with only role, menu and API filled. An API with three rules
     * therefore appears three times, because no distinct is applied.
     */
    public List<RoleApiRuleBO> queryByRole(final long roleId) {
        return jpaQueryFactory.select(qBeanRoleApiRule())
                .from(QDO)
                .where(QDO.roleId.eq(roleId))
                .fetch();
    }

    private QBean<RoleApiRuleBO> qBeanRoleApiRule() {
        return Projections.bean(RoleApiRuleBO.class,
                QDO.roleId,
                QDO.menuCode,
                QDO.apiCode);
    }
}
