/*
 * Stores the ordered detail rows of numbering rules, each row holding a sequence position, number
 * type, pattern and length. Rows are deleted by rule ID, or by a rule resolved from app code and
 * rule code. Reference checks look for rows of the NN type whose pattern holds a given next-number
 * ID or code. The per-rule reads return rows sorted by seq.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.model.bo.SysSeqRuleDtlBO;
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

/**
 * 序列规则 详细信息
 */
@Repository
public class SeqRuleDtlRepoProc extends BaseRepoProc<SysPlatformNumberRuleDtlDO> {
    private static final QSysPlatformNumberRuleDtlDO QDO = QSysPlatformNumberRuleDtlDO.sysPlatformNumberRuleDtlDO;
    /**
     * Rule header table, used only to resolve a rule ID in deleteByRuleCode.
     */
    private static final QSysPlatformNumberRuleDO QDO_RULE = QSysPlatformNumberRuleDO.sysPlatformNumberRuleDO;

    public SeqRuleDtlRepoProc() {
        super(QDO);
    }

    /******************************** 写方法 ********************************/

    /**
     * 删除编码规则明细数据
     *
     * @param ruleId 编码规则ID
     */
    public void deleteByRuleId(@NotNull Long ruleId) {
        super.deleteByValue(QDO.ruleId, ruleId);
    }

    /**
     * 删除编码规则明细
     *
     * @param appCode  应用编码
     * @param ruleCode 规则编码
     */
    public void deleteByRuleCode(@NotBlank String appCode, @NotBlank String ruleCode) {
        // Finds the rule ID by rule code within the app in a subquery, so the details are removed
        // in one statement without loading the rule.
        super.jpaQueryFactory.delete(QDO).where(
                QDO.ruleId.eq(JPAExpressions.select(QDO_RULE.id).from(QDO_RULE)
                        .where(QDO_RULE.ruleCode.eq(ruleCode).and(QDO_RULE.appCode.eq(appCode))))
        ).execute();
    }


    /******************************** 读方法 ********************************/

    /**
     * 编码是否被引用
     *
     * @param nextNumId 流水号主表ID
     * @return 是否已被引用
     */
    public boolean isInUseForNextNum(@NotNull Long nextNumId) {
        // The pattern is compared with the Long's string form, so an ID of 42 matches a pattern of
        // "42".
        BooleanExpression predicate = QDO.numberPattern.eq(nextNumId.toString()).and(QDO.numberType.eq(SysNumType.NN.name()));
        // limit(1) keeps fetchOne to at most one ID, and any match means the next-number entry is
        // in use.
        return jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).limit(1).fetchOne() != null;
    }

    /**
     * 编码是否被引用
     *
     * @param appCode     所属应用
     * @param nextNumCode 流水号编码
     * @return 是否已被引用
     */
    public boolean isInUseForNextNum(@NotBlank String appCode, @NotBlank String nextNumCode) {
        // Same check by next-number code, with the match also restricted to the given app.
        BooleanExpression predicate = QDO.numberPattern.eq(nextNumCode)
                .and(QDO.appCode.eq(appCode))
                .and(QDO.numberType.eq(SysNumType.NN.name()));
        return jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).limit(1).fetchOne() != null;
    }

    /**
     * 获取规则详细数据
     */
    public List<SysPlatformNumberRuleDtlDO> queryByRuleId(@NotNull Long ruleId) {
        // Sorted by seq. queryBoByRuleId uses the same order, while listBo leaves rows unsorted.
        return jpaQueryFactory.select(QDO).from(QDO)
                .where(QDO.ruleId.eq(ruleId))
                .orderBy(QDO.seq.asc()).fetch();
    }

    /**
     * 获取业务对象
     *
     * @param ruleId 规则ID
     * @return 规则明细业务对象
     */
    public List<SysSeqRuleDtlBO> queryBoByRuleId(@NotNull Long ruleId) {
        return jpaQueryFactory.select(qBeanBo()).from(QDO)
                .where(QDO.ruleId.eq(ruleId))
                .orderBy(QDO.seq.asc()).fetch();
    }

    /**
     * 获取规则集BO
     */
    public Map<Long, List<SysSeqRuleDtlBO>> listBo(@NotEmpty Collection<Long> ruleIds) {
        // Groups by rule ID. With no orderBy, the details within a group follow database order,
        // and rules without details are absent from the map.
        return jpaQueryFactory.select(qBeanBo()).from(QDO)
                .where(QDO.ruleId.in(ruleIds))
                .stream().collect(Collectors.groupingBy(SysSeqRuleDtlBO::getRuleId));
    }

    /**
     * 构建 SysSeqRuleDtlBO 的 QBean 对象
     */
    private QBean<SysSeqRuleDtlBO> qBeanBo() {
        // Setter-based projection. ruleId must be included because listBo groups on it.
        return Projections.bean(SysSeqRuleDtlBO.class,
                QDO.id, QDO.appCode, QDO.ruleId, QDO.seq, QDO.numberType,
                QDO.numberPattern, QDO.nnLen, QDO.remark);
    }
}
