package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysBankSaveDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankBranchSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankSaveVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.SysBankUpsertVO;

/**
 * Bank writes. Every variant returns the saved bank ID. The implementations funnel into save,
 * which performs the shared checks and the upsert.
 */
public interface SysBankMngService {
    /**
     * 保存银行
     * @param saveVO
     * @return 银行ID
     */
    ApiResult<Long> saveBank(SysBankSaveVO saveVO);

    /**
     * 保存银行
     * @param saveDTO
     * @return 银行ID
     */
    ApiResult<Long> saveBank(SysBankSaveDTO saveDTO);

    /**
     * 保存银行分行
     * @param saveVO
     * @return 银行ID
     */
    ApiResult<Long> saveBankBranch(SysBankBranchSaveVO saveVO);

    /**
     * 新增或更新
     * @param upsertVO
     * @return 银行ID
     */
    ApiResult<Long> save(SysBankUpsertVO upsertVO);
}
