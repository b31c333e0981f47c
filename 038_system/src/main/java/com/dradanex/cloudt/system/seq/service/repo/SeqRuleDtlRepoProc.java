/*
 * Stores and queries the segment rows (SysPlatformNumberRuleDtlDO) of numbering rules, each linked
 * to its rule by ruleId. Reads return entities or SysSeqRuleDtlBO projections, and the single-rule
 * reads are sorted by seq. Deletes work either by rule id or by first resolving the rule id from
 * the rule table with appCode and rule code. The isInUseForNextNum checks look for segments of
 * type NN whose numberPattern names a given counter.
 */
package com.dradanex.cloudt.system.seq.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqRuleDtlBO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformNumberRuleDtlDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

@Repository
public class SeqRuleDtlRepoProc extends BaseRepoProc<SysPlatformNumberRuleDtlDO> {
    private static final QSysPlatformNumberRuleDtlDO QDO = QSysPlatformNumberRuleDtlDO.sysPlatformNumberRuleDtlDO;
    private static final QSysPlatformNumberRuleDO QDO_RULE = QSysPlatformNumberRuleDO.sysPlatformNumberRuleDO;

    public SeqRuleDtlRepoProc() {
        super(QDO);
    }

    public void deleteByRuleId(@NotNull Long ruleId) {
        super.deleteByValue(QDO.ruleId, ruleId);
    }

    public void deleteByRuleCode(@NotBlank String appCode, @NotBlank String ruleCode) {
        // The subquery resolves the rule id from appCode and ruleCode; when no rule matches, the
        // comparison matches no detail row and nothing is deleted.
        super.jpaQueryFactory.delete(QDO)
                .where(
                        QDO.ruleId.eq(
                                JPAExpressions.select(QDO_RULE.id)
                                        .from(QDO_RULE)
                                        .where(QDO_RULE.ruleCode.eq(ruleCode)
                                                .and(QDO_RULE.appCode.eq(appCode)))))
                .execute();
    }

    /**
     * 序号生成引用判断
     */
    public boolean isInUseForNextNum(@NotNull Long nextNumId) {
        // Matches NN segments whose numberPattern is the counter id as decimal text, e.g. id 42
        // matches "42"; there is no appCode filter, so segments from every app count.
        BooleanExpression predicate = QDO.numberPattern.eq(nextNumId.toString())
                .and(QDO.numberType.eq(SysNumType.NN.name()));
        Long foundId = jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(predicate)
                .limit(1)
                .fetchOne();
        return foundId != null;
    }

    /**
     * 序号生成引用判断
     */
    public boolean isInUseForNextNum(@NotBlank String appCode, @NotBlank String nextNumCode) {
        // This overload matches the counter's code instead of its id, and only within the given
        // app.
        BooleanExpression predicate = QDO.numberPattern.eq(nextNumCode)
                .and(QDO.appCode.eq(appCode))
                .and(QDO.numberType.eq(SysNumType.NN.name()));
        Long foundId = jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(predicate)
                .limit(1)
                .fetchOne();
        return foundId != null;
    }


    /**
     * Returns an empty list when the rule has no segments.
     */
    public List<SysPlatformNumberRuleDtlDO> queryByRuleId(@NotNull Long ruleId) {
        return jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(QDO.ruleId.eq(ruleId))
                .orderBy(QDO.seq.asc())
                .fetch();
    }

    public List<SysSeqRuleDtlBO> queryBoByRuleId(@NotNull Long ruleId) {
        return jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.ruleId.eq(ruleId))
                .orderBy(QDO.seq.asc())
                .fetch();
    }

    public Map<Long, List<SysSeqRuleDtlBO>> listBo(@NotEmpty Collection<Long> ruleIds) {
        List<SysSeqRuleDtlBO> ruleDtlDOList = jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.ruleId.in(ruleIds))
                .fetch();

        // Groups by ruleId, so rules with no segments are absent from the map rather than mapped
        // to an empty list; the lists are not sorted by seq because this query has no orderBy.
        return ruleDtlDOList.stream()
                .collect(Collectors.groupingBy(SysSeqRuleDtlBO::getRuleId));

    }

    /**
     * Shared by queryBoByRuleId and listBo; only these columns are copied into SysSeqRuleDtlBO.
     */
    private QBean<SysSeqRuleDtlBO> qBeanBo() {
        return Projections.bean(SysSeqRuleDtlBO.class,
                QDO.id, QDO.appCode, QDO.ruleId,
                QDO.seq, QDO.numberType, QDO.numberPattern,
                QDO.nnLen, QDO.remark
        );
    }
}
