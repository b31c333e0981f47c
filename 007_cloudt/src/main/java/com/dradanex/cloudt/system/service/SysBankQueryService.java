/*
 * Declares the bank read operations. Two paged queries return a PagingVO of response objects, one
 * for banks and one for bank branches. An unpaged list query over banks and branches is driven by
 * a query DTO. Every result is wrapped in an ApiResult, and the RPC layer builds its get-by-code
 * lookup on the list query.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.SysBankQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysBankDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysBankBranchPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.SysBankPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankRespVO;

import java.util.List;

public interface SysBankQueryService {
    /**
     * 银行分页查询
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<SysBankRespVO>> pageQueryBank(SysBankPageQueryVO queryVO);

    /**
     * 分行分页查询
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<SysBankBranchRespVO>> pageQueryBankBranch(SysBankBranchPageQueryVO queryVO);

    /**
     * 查询银行和银行分支列表
     * @param queryDTO
     * @return
     */
    ApiResult<List<SysBankDTO>> queryList(SysBankQueryDTO queryDTO);
}
