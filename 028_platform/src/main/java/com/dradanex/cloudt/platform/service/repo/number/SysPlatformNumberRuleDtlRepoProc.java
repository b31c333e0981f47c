/*
 * Data access for the detail rows of a number rule, each row tied to its rule by ruleId. Deletion
 * and single-value lookup go through helpers of the base repository, which is built around the
 * static QDO query path. The two list queries build Querydsl queries directly on jpaQueryFactory,
 * filter on ruleId and sort by seq ascending, so callers see the details in their configured
 * order. One returns whole entities, the other a DTO filled from five columns only.
 */
package com.dradanex.cloudt.platform.service.repo.number;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlDTO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformNumberRuleDtlDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;
import com.querydsl.core.types.Projections;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

/**
 * 发号器规则明细
 */
@Repository
public class SysPlatformNumberRuleDtlRepoProc extends BaseRepoProc<SysPlatformNumberRuleDtlDO> {
    /**
     * Querydsl path used by every query in this class and handed to the base class in the
     * constructor.
     */
    private static final QSysPlatformNumberRuleDtlDO QDO = QSysPlatformNumberRuleDtlDO.sysPlatformNumberRuleDtlDO;

    public SysPlatformNumberRuleDtlRepoProc() {
        super(QDO);
    }

    /**
     * Delegates to the base helper with the ruleId column and value, which scopes the delete to
     * one rule's details.
     */
    public void deleteByRuleId(@NotNull Long ruleId) {
        super.deleteByValue(QDO.ruleId, ruleId);
    }

    /**
     * Reads the ruleId column of the detail row with the given id through the base helper, which
     * gives the owning rule of a detail.
     */
    public Long getRuleId(@NotNull Long id) {
        return super.getValue(QDO.ruleId, id);
    }

    /**
     * 规则的明细，按序号升序
     */
    public List<SysPlatformNumberRuleDtlDO> queryDetails(@NotNull Long ruleId) {
        // An unknown ruleId matches no rows, so the result is an empty list rather than null.
        return jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(QDO.ruleId.eq(ruleId))
                .orderBy(QDO.seq.asc())
                .fetch();
    }

    /**
     * 规则的明细，按序号升序
     */
    public List<SysPlatformNumberRuleDtlDTO> queryByRuleId(@NotNull Long ruleId) {
        // Projections.bean fills each DTO through its setters, so only appCode, seq, numberType,
        // numberPattern and nnLen are set; the DTO needs matching property names and a no-argument
        // constructor, or the projection fails at run time.
        return jpaQueryFactory.select(Projections.bean(SysPlatformNumberRuleDtlDTO.class,
                        QDO.appCode, QDO.seq, QDO.numberType, QDO.numberPattern, QDO.nnLen))
                .from(QDO)
                .where(QDO.ruleId.eq(ruleId))
                .orderBy(QDO.seq.asc())
                .fetch();
    }
}
