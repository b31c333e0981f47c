package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sequence.SeqNumPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqNumPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqNumRespVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqNumSaveVO;

/**
 * 序号管理服务
 *
 */
public interface SeqNumMngService {
    /**
     * 保存或更新序号
     *
     * @param saveVO  序号保存值
     * @return ApiResult<Long> 序号编号
     */
    ApiResult<Long> save(SeqNumSaveVO saveVO);

    /**
     * 启用、禁用序号
     * @param seqId  序号编号
     */
    ApiResult<Long> updateEnabled(Long seqId);


    /**
     * 逻辑删除序号
     * @param seqId 序号编号
     */
    ApiResult<Long> delete(Long seqId);

    /**
     * 通过序号编号获取序号值
     * @param seqId 序号编号
     * @return ApiResult<SeqNumRespVO> 序号返回值
     */
    ApiResult<SeqNumRespVO> get(Long seqId);


    /**
     * 序号分页列表
     * @param pageVO 分页查询条件
     * @return List<SeqNumPageRespVO> 分页列表
     */
    ApiResult<PagingVO<SeqNumPageRespVO>> pageMng(SeqNumPageQueryVO pageVO);
}
