/*
 * Querydsl repository for numbering-rule rows, built on BaseRepoProc with the
 * QSysPlatformNumberRuleDO path. It reads and writes the enabled column by id, looks up rules by
 * app code plus rule code, and lists an app's rule codes. It also pages rules either as entities
 * for the management screens or as SysSeqRuleBO projections. Lookups by code use fetchFirst or
 * limit(1), so duplicated code pairs yield one row rather than an error.
 */
package com.dradanex.cloudt.system.seq.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqRulePageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqRuleBO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 发号规则
 */
@Repository
public class SeqRuleRepoProc extends BaseRepoProc<SysPlatformNumberRuleDO> {
    /**
     * Shared Querydsl root for every query here. Passing it to super binds the inherited helpers
     * to this entity.
     */
    private static final QSysPlatformNumberRuleDO QDO = QSysPlatformNumberRuleDO.sysPlatformNumberRuleDO;

    public SeqRuleRepoProc() {
        super(QDO);
    }

    public void updateEnabled(long id, boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public Boolean getEnabled(long id) {
        // Null can mean a stored null or, as the management service's follow-up exists check
        // treats it, a missing row.
        return super.getValue(QDO.enabled, id);
    }

    /**
     * 通过规则编码获取规则ID，不存在时返回null
     */
    public Long getIdByRuleCode(@NotBlank String appCode, @NotBlank String ruleCode) {
        // Without limit(1), Querydsl's fetchOne would throw if an app held the same rule code
        // twice.
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.ruleCode.eq(ruleCode).and(QDO.appCode.eq(appCode)))
                .limit(1)
                .fetchOne();
    }

    public PagingVO<SysPlatformNumberRuleDO> pageMng(@NotNull SeqRulePageQueryVO queryVO) {
        // Each condition is added only when its field has text, so an empty query pages every
        // rule.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(StringUtils.hasText(queryVO.getAppCode()), QDO.appCode, queryVO.getAppCode())
                .andLike(StringUtils.hasText(queryVO.getRuleCode()), QDO.ruleCode, queryVO.getRuleCode())
                .andLike(StringUtils.hasText(queryVO.getRuleName()), QDO.ruleName, queryVO.getRuleName())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    public List<String> allCodes(@NotBlank String appCode) {
        // Returns the rule codes of every rule under the app, or an empty list when it has none.
        // This query sets no order.
        return jpaQueryFactory.select(QDO.ruleCode)
                .from(QDO)
                .where(QDO.appCode.eq(appCode))
                .fetch();
    }

    public SysPlatformNumberRuleDO get(@NotBlank String appCode, @NotBlank String ruleCode) {
        // fetchFirst returns null when no rule matches.
        return jpaQueryFactory.selectFrom(QDO)
                .where(QDO.ruleCode.eq(ruleCode).and(QDO.appCode.eq(appCode)))
                .fetchFirst();
    }

    public SysSeqRuleBO getBo(@NotBlank String appCode, @NotBlank String ruleCode) {
        // Projects only the columns listed in qBeanBo, so the returned BO's detail and next-number
        // lists are null.
        return jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.ruleCode.eq(ruleCode).and(QDO.appCode.eq(appCode)))
                .fetchFirst();
    }

    public PagingVO<SysSeqRuleBO> pageBo(int page, int pageSize, @NotBlank String appCode) {
        // ofPage turns page and pageSize into the page request. The query filters by app only and
        // returns BO projections.
        JPAQuery<SysSeqRuleBO> query = jpaQueryFactory.select(qBeanBo())
                .from(QDO)
                .where(QDO.appCode.eq(appCode));
        return super.queryByPage(query, super.ofPage(page, pageSize));
    }

    /**
     * Projections.bean fills SysSeqRuleBO through its setters by property name. A new BO field is
     * loaded only if its path is added here.
     */
    private QBean<SysSeqRuleBO> qBeanBo() {
        return Projections.bean(SysSeqRuleBO.class, QDO.id, QDO.appCode, QDO.ruleCode, QDO.ruleName,
                QDO.sampleCode, QDO.enabled, QDO.remark);
    }
}
