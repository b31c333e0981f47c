/*
 * Reads and writes tax rate rows: the enabled flag by id, a check that a rate number is free, a
 * filtered page for management and an unpaged filtered list. Filters are built with
 * PredicateBuilder, where a call led by a boolean adds its condition only when that flag is true.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.dto.req.SysTaxRateQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.TaxRatePageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysTaxRateDO;
import com.dradanex.cloudt.system.service.model.entity.SysTaxRateDO;
import com.querydsl.core.types.Predicate;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 税率
 */
@Repository
public class TaxRateRepoProc extends BaseRepoProc<SysTaxRateDO> {

    private static final QSysTaxRateDO QDO = QSysTaxRateDO.sysTaxRateDO;

    public TaxRateRepoProc() {
        super(QDO);
    }

    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    /**
     * 税率编号是否已存在
     *
     * @param taxRateNo 税率编号
     * @param id        排除的记录ID，为空时不排除
     */
    public boolean existsRateNo(@NotBlank String taxRateNo, Long id) {
        // Matches the number exactly and, on an update, excludes the record's own id, so saving
        // record 5 with its unchanged number "T1" finds no clash. With id null, every row holding
        // "T1" counts.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.taxRateNo, taxRateNo)
                .andNe(id != null, QDO.id, id)
                .build();
        // Selects only the id and stops at the first row; null from fetchFirst means no match.
        return jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).fetchFirst() != null;
    }

    public PagingVO<SysTaxRateDO> pageMng(TaxRatePageQueryVO queryVO) {
        // Each validity bound joins only when its value is given, so either end of the validFrom
        // or validTo range may be left open. The other filters go to PredicateBuilder as they are.
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.taxRateNo, queryVO.getTaxRateNo())
                .andEq(QDO.taxRateType, queryVO.getTaxRateType())
                .andLike(QDO.taxRateDesc, queryVO.getTaxRateDesc())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .andAfter(queryVO.getValidFromS() != null, QDO.validFrom, queryVO.getValidFromS())
                .andBefore(queryVO.getValidFromE() != null, QDO.validFrom, queryVO.getValidFromE())
                .andAfter(queryVO.getValidToS() != null, QDO.validTo, queryVO.getValidToS())
                .andBefore(queryVO.getValidToE() != null, QDO.validTo, queryVO.getValidToE())
                .build();
        // Paging and sorting come from the query object's page request.
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    public List<SysTaxRateDO> queryList(SysTaxRateQueryDTO queryDTO) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.taxRateType, queryDTO.getTaxRateType())
                .andIn(QDO.taxRateNo, queryDTO.getTaxRateNos())
                .andIn(QDO.taxRateValue, queryDTO.getTaxRates())
                .build();
        // Sorted by rate number ascending, so the list order is stable between calls.
        return jpaQueryFactory.selectFrom(QDO).where(predicate).orderBy(QDO.taxRateNo.asc()).fetch();
    }
}
