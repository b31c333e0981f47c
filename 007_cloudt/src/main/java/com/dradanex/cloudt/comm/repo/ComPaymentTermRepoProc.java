/*
 * Querydsl reads of payment terms on top of BaseRepoProc: select builds an unconditioned
 * projection into the response VO, the management page adds optional filters to it and pages
 * through the base class, and the RPC lookup builds its own narrower projection.
 */
package com.dradanex.cloudt.comm.repo;

import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;
import com.dradanex.cloudt.comm.consumer.param.ComPaymentTermRpcDtoParam;
import com.dradanex.cloudt.comm.entity.ComPaymentTermDO;
import com.dradanex.cloudt.comm.entity.QComPaymentTermDO;
import com.dradanex.cloudt.comm.vo.param.ComPaymentTermQueryParamVO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 支付条款
 */
@Repository
public class ComPaymentTermRepoProc extends BaseRepoProc<ComPaymentTermDO> {

    /**
     * One static path instance is shared by all queries and handed to the base class.
     */
    private static final QComPaymentTermDO QDO = QComPaymentTermDO.comPaymentTermDO;

    public ComPaymentTermRepoProc() {
        super(QDO);
    }

    /**
     * 支付条款查询，条件由调用方追加
     */
    public JPAQuery<ComPaymentTermRespVO> select() {
        // Projections.bean fills the VO by property name, so each listed path needs a same-named
        // settable property on the VO.
        return jpaQueryFactory.select(Projections.bean(ComPaymentTermRespVO.class,
                        QDO.id, QDO.ptCode, QDO.ptName, QDO.days, QDO.baseDayType, QDO.dayCalcMethod,
                        QDO.validFrom, QDO.validTo, QDO.enableFlag, QDO.accountCode, QDO.remark,
                        QDO.createUserId, QDO.createTime, QDO.modifyUserId, QDO.modifyTime, QDO.deleteFlag))
                .from(QDO);
    }

    public PagingVO<ComPaymentTermRespVO> pageForMng(ComPaymentTermQueryParamVO queryParam) {
        // Code and name are matched with like, the remaining fields by equality.
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.ptCode, queryParam.getPtCode())
                .andLike(QDO.ptName, queryParam.getPtName())
                .andEq(QDO.days, queryParam.getDays())
                .andEq(QDO.baseDayType, queryParam.getBaseDayType())
                .andEq(QDO.dayCalcMethod, queryParam.getDayCalcMethod())
                .andEq(QDO.enableFlag, queryParam.getEnableFlag())
                .andEq(QDO.accountCode, queryParam.getAccountCode())
                .build();
        // select() builds a new query on each call, so the where clause added here stays with this
        // query only.
        return super.queryByPage(select().where(predicate), queryParam.getPageRequest());
    }

    public List<ComPaymentTermRpcDTO> findRpcDtoByParam(ComPaymentTermRpcDtoParam param) {
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.ptCode, param.getPtCodes())
                .andIn(QDO.ptName, param.getPtNames())
                .andEq(QDO.enableFlag, param.getEnableFlag())
                .build();
        // Unlike select(), this leaves out remark and the audit columns, and fetches every match
        // without paging.
        return jpaQueryFactory.select(Projections.bean(ComPaymentTermRpcDTO.class,
                        QDO.id, QDO.ptCode, QDO.ptName, QDO.days, QDO.baseDayType, QDO.dayCalcMethod,
                        QDO.validFrom, QDO.validTo, QDO.enableFlag))
                .from(QDO)
                .where(predicate)
                .fetch();
    }
}
