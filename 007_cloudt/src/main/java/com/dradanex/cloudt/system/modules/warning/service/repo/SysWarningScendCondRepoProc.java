/*
 * Reads and deletes scene-condition rows through QueryDSL predicates handed to BaseRepoProc.
 * Lookups and deletions by rule id run a subquery on sys_warning_rule that turns the ids into rule
 * codes, because condition rows hold only the code.
 */
package com.dradanex.cloudt.system.modules.warning.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.QSysWarningRuleDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.QSysWarningSceneCondDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningSceneCondDO;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

@Repository
public class SysWarningScendCondRepoProc extends BaseRepoProc<SysWarningSceneCondDO> {

    /**
     * Static QueryDSL paths shared by every method. Passing QDO to the base constructor binds the
     * inherited operations to the condition entity.
     */
    private static final QSysWarningSceneCondDO QDO = QSysWarningSceneCondDO.sysWarningSceneCondDO;
    private static final QSysWarningRuleDO QDO_RULE = QSysWarningRuleDO.sysWarningRuleDO;

    public SysWarningScendCondRepoProc() {
        super(QDO);
    }

    /**
     * Matches on the code directly, so it does not need the rule row to exist.
     */
    public void deleteByRuleCode(@NotBlank String ruleCode) {
        super.deleteByValue(QDO.ruleCode, ruleCode);
    }

    /**
     * Deletes through a nested select. An id with no matching rule adds no code, and a code shared
     * by several rules removes the conditions of all of them.
     */
    public void deleteByRuleIds(@NotEmpty Collection<Long> ruleIds) {
        BooleanExpression predicate = QDO.ruleCode
                .in(JPAExpressions.select(QDO_RULE.ruleCode)
                        .from(QDO_RULE)
                        .where(QDO_RULE.id.in(ruleIds)));
        super.delete(predicate);
    }

    /**
     * Resolves the id to its rule code inside the query and returns the conditions sorted by
     * sortNo ascending. Because the match is by code, conditions of any other rule with the same
     * code are included.
     */
    public List<SysWarningSceneCondDO> listByRuleId(long ruleId) {
        BooleanExpression predicate = QDO.ruleCode
                .in(JPAExpressions.select(QDO_RULE.ruleCode)
                        .from(QDO_RULE)
                        .where(QDO_RULE.id.eq(ruleId)));
        return super.getList(predicate, QDO.sortNo.asc());
    }

}
