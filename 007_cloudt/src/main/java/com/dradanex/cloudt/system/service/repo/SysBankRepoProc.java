/*
 * Queries one table that holds both banks and bank branches, told apart by bankType. The paged
 * queries for each kind always pin the matching type and add like filters; branch queries can also
 * filter by pcode. queryCodeNameByCodes builds a lookup keyed by code, and queryList serves DTO
 * callers with exact-match and collection filters ordered by sortNo.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.constant.SysBankType;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.dto.req.SysBankQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysBankDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysBankBranchPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysBankPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysBankDO;
import com.dradanex.cloudt.system.service.model.entity.SysBankDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.StringExpression;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 银行与支行
 */
@Repository
public class SysBankRepoProc extends BaseRepoProc<SysBankDO> {

    private static final QSysBankDO QDO = QSysBankDO.sysBankDO;

    public SysBankRepoProc() {
        super(QDO);
    }

    public Long getIdByCode(@NotBlank String bankCode) {
        // Delegates to BaseRepoProc to read the id of the row with this bankCode, across banks and
        // branches alike.
        return super.getIdByValue(QDO.bankCode, bankCode);
    }

    public PagingVO<SysBankRespVO> pageQueryBank(SysBankPageQueryVO queryVO) {
        // andEq(true, ...) applies the bank type filter unconditionally, so branch rows never
        // appear here; the bankCodeOrName term is matched against both code and name.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.bankType, SysBankType.BANK.getValue())
                .andLike(QDO.bankCode, queryVO.getBankCode())
                .andLike(QDO.bankName, queryVO.getBankName())
                .andLike(QDO.outerCode, queryVO.getOuterCode())
                .andLike(new StringExpression[]{QDO.bankCode, QDO.bankName}, queryVO.getBankCodeOrName())
                .build();
        // The select is built before paging, so only id, code, name and outer code are projected.
        return super.queryByPage(jpaQueryFactory.select(Projections.bean(SysBankRespVO.class,
                        QDO.id, QDO.bankCode, QDO.bankName, QDO.outerCode))
                .from(QDO).where(predicate), queryVO.getPageRequest());
    }

    public PagingVO<SysBankBranchRespVO> pageQueryBankBranch(SysBankBranchPageQueryVO queryVO) {
        // The branch type is always pinned; pcode is compared with equality while the other text
        // filters use like.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(true, QDO.bankType, SysBankType.BANK_BRANCH.getValue())
                .andEq(QDO.pcode, queryVO.getPcode())
                .andLike(QDO.bankCode, queryVO.getBankCode())
                .andLike(QDO.bankName, queryVO.getBankName())
                .andLike(QDO.outerCode, queryVO.getOuterCode())
                .andLike(QDO.unitedBankNo, queryVO.getUnitedBankNo())
                .andLike(QDO.unitedBankName, queryVO.getUnitedBankName())
                .andLike(new StringExpression[]{QDO.bankCode, QDO.bankName}, queryVO.getBankCodeOrName())
                .build();
        // The branch projection adds pcode, united bank number and name, and address to the bank
        // fields.
        return super.queryByPage(jpaQueryFactory.select(Projections.bean(SysBankBranchRespVO.class,
                        QDO.id, QDO.pcode, QDO.bankCode, QDO.bankName, QDO.outerCode, QDO.unitedBankNo,
                        QDO.unitedBankName, QDO.detailAddr))
                .from(QDO).where(predicate), queryVO.getPageRequest());
    }

    /**
     * 编码对应的银行
     */
    public Map<String, IdCodeNameParam> queryCodeNameByCodes(@NotEmpty Collection<String> codes) {
        // Codes absent from the table have no key. If two rows share a code, the merge keeps the
        // first one fetched, and with no ordering that choice rests on the database.
        return jpaQueryFactory.select(QDO.id, QDO.bankCode, QDO.bankName)
                .from(QDO)
                .where(QDO.bankCode.in(codes))
                .fetch()
                .stream()
                .map(t -> new IdCodeNameParam(t.get(QDO.id), t.get(QDO.bankCode), t.get(QDO.bankName)))
                .collect(Collectors.toMap(IdCodeNameParam::getCode, Function.identity(), (t1, t2) -> t1));
    }

    public List<SysBankDTO> queryList(SysBankQueryDTO queryDTO) {
        // Unlike the paged queries, bankType goes through the plain andEq form and comes from the
        // query, so banks and branches can come back together; the id, code, united number and
        // outer code filters take collections.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.id, queryDTO.getIds())
                .andEq(QDO.bankType, queryDTO.getBankType())
                .andEq(QDO.pcode, queryDTO.getPcode())
                .andIn(QDO.bankCode, queryDTO.getBankCodes())
                .andIn(QDO.unitedBankNo, queryDTO.getUnitedBankNos())
                .andIn(QDO.outerCode, queryDTO.getOuterCodes())
                .andLike(new StringExpression[]{QDO.bankCode, QDO.bankName}, queryDTO.getCodeOrName())
                .build();
        // Results are ordered by sortNo, ascending.
        return jpaQueryFactory.select(Projections.bean(SysBankDTO.class, QDO.id, QDO.bankType, QDO.pcode,
                        QDO.bankCode, QDO.bankName, QDO.unitedBankNo, QDO.unitedBankName, QDO.outerCode,
                        QDO.detailAddr, QDO.sortNo))
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.sortNo.asc())
                .fetch();
    }
}
