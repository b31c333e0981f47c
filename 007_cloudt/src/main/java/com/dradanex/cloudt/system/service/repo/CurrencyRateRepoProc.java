/*
 * Persists and queries currency exchange rates, where each row pairs a source and a target
 * currency with an enabled flag and an optional validity window. Management paging and the
 * single-rate lookup build the same currency and date-range conditions through PredicateBuilder.
 * queryOne also forces enabled rows and, when a validity date is given, requires that date to fall
 * inside the window. Id-based reads and the enabled toggle go through the base class helpers bound
 * to QDO in the constructor.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRatePageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysCurrencyRateDO;
import com.dradanex.cloudt.system.service.model.entity.SysCurrencyRateDO;
import com.querydsl.core.types.Predicate;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 币种汇率
 */
@Repository
public class CurrencyRateRepoProc extends BaseRepoProc<SysCurrencyRateDO> {

    private static final QSysCurrencyRateDO QDO = QSysCurrencyRateDO.sysCurrencyRateDO;

    public CurrencyRateRepoProc() {
        super(QDO);
    }

    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    /**
     * Returns the id of one rate for the currency pair, or null when there is none; limit(1) keeps
     * fetchOne from failing when several rows share the pair.
     */
    public Long getIdByFromAndTo(@NotBlank String fromCurr, @NotBlank String toCurr) {
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.fromCurr.eq(fromCurr).and(QDO.toCurr.eq(toCurr)))
                .limit(1)
                .fetchOne();
    }

    public PagingVO<SysCurrencyRateDO> pageMng(CurrencyRatePageQueryVO queryVO) {
        // Each date bound is passed with its own non-null check, so a missing start or end leaves
        // that side of the range open.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.fromCurr, queryVO.getFromCurr())
                .andEq(QDO.toCurr, queryVO.getToCurr())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .andAfter(queryVO.getValidFromS() != null, QDO.validFrom, queryVO.getValidFromS())
                .andBefore(queryVO.getValidFromE() != null, QDO.validFrom, queryVO.getValidFromE())
                .andAfter(queryVO.getValidToS() != null, QDO.validTo, queryVO.getValidToS())
                .andBefore(queryVO.getValidToE() != null, QDO.validTo, queryVO.getValidToE())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * 启用的汇率中，符合币种与有效期条件的一条；指定日期时该日期须在有效期内（有效期起止为空视为不限）
     */
    public SysCurrencyRateDO queryOne(SysCurrencyRateQueryDTO queryDTO) {
        // Kept as a builder rather than built at once, so the validity-date condition below can
        // still be appended before build().
        PredicateBuilder builder = PredicateBuilder.builder()
                .andEq(QDO.fromCurr, queryDTO.getFromCurr())
                .andEq(QDO.toCurr, queryDTO.getToCurr())
                .andEq(QDO.enabled, true)
                .andAfter(queryDTO.getValidFromS() != null, QDO.validFrom, queryDTO.getValidFromS())
                .andBefore(queryDTO.getValidFromE() != null, QDO.validFrom, queryDTO.getValidFromE())
                .andAfter(queryDTO.getValidToS() != null, QDO.validTo, queryDTO.getValidToS())
                .andBefore(queryDTO.getValidToE() != null, QDO.validTo, queryDTO.getValidToE());
        if (queryDTO.getValidDate() != null) {
            // A null validFrom or validTo counts as unbounded on that side: for a day D, a row
            // starting before D with no end matches, while a row ending before D does not.
            builder.and(QDO.validFrom.isNull().or(QDO.validFrom.loe(queryDTO.getValidDate())))
                    .and(QDO.validTo.isNull().or(QDO.validTo.goe(queryDTO.getValidDate())));
        }
        // Sorting by validFrom descending and taking one row picks the match whose window starts
        // latest; where rows with a null validFrom land in that order depends on the database's
        // null ordering.
        return jpaQueryFactory.selectFrom(QDO)
                .where(builder.build())
                .orderBy(QDO.validFrom.desc())
                .limit(1)
                .fetchOne();
    }
}
