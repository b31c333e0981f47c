/*
 * Looks up platform currency records by code, name pattern or enabled flag. Results come either as
 * paged management lists or as full lists sorted by code. getNameByCurrCode runs one two-column
 * projection for a batch of codes and folds the rows into a code-to-name map. All queries use the
 * static QDO path that the constructor passes to the base class.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.system.dto.req.SysCurrencyQueryDTO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformCurrencyDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;
import com.querydsl.core.types.Predicate;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 币种
 */
@Repository
public class CurrencyRepoProc extends BaseRepoProc<SysPlatformCurrencyDO> {

    private static final QSysPlatformCurrencyDO QDO = QSysPlatformCurrencyDO.sysPlatformCurrencyDO;

    public CurrencyRepoProc() {
        super(QDO);
    }

    /**
     * 币种编码与名称
     */
    public Map<String, String> getNameByCurrCode(@NotEmpty Collection<String> currCodes) {
        // Sized to the number of requested codes; a code with no row gets no entry, and if several
        // rows shared a code the last one fetched would overwrite the earlier names.
        Map<String, String> result = new HashMap<>(currCodes.size());
        // Only code and name are selected instead of whole entities, and each tuple is read back
        // with the same path expressions.
        jpaQueryFactory.select(QDO.currCode, QDO.currName)
                .from(QDO)
                .where(QDO.currCode.in(currCodes))
                .fetch()
                .forEach(t -> result.put(t.get(QDO.currCode), t.get(QDO.currName)));
        return result;
    }

    public PagingVO<SysPlatformCurrencyDO> pageMng(CurrencyPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.currCode, queryVO.getCurrCode())
                .andLike(QDO.currName, queryVO.getCurrName())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    public List<SysPlatformCurrencyDO> queryList(SysCurrencyQueryDTO queryDTO) {
        // A single code and a code collection can both be given; they are combined with AND, so
        // the single code must also appear in the collection to match.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.currCode, queryDTO.getCurrCode())
                .andIn(QDO.currCode, queryDTO.getCurrCodes())
                .andLike(QDO.currName, queryDTO.getCurrName())
                .andEq(QDO.enabled, queryDTO.getEnabled())
                .build();
        // Unlike pageMng, this returns every match at once, ordered by code ascending, with no
        // paging.
        return jpaQueryFactory.selectFrom(QDO).where(predicate).orderBy(QDO.currCode.asc()).fetch();
    }
}
