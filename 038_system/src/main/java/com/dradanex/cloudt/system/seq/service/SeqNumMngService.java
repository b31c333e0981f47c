package com.dradanex.cloudt.system.seq.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqNumPageQueryVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumPageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqNumSaveVO;

/**
 * These are management operations for next-number generators, and every result comes wrapped in
 * ApiResult. updateEnabled takes only an ID, so it toggles the state rather than setting a given
 * value.
 */
public interface SeqNumMngService {

    /**
     * 保存下一序号
     *
     * @param saveVO 下一序号新增＆修改VO
     * @return 序号ID
     */
    ApiResult<Long> save(SeqNumSaveVO saveVO);

    /**
     * 切换启用状态
     *
     * @param id 下一序列ID
     * @return id 下一序号ID
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * 删除下一序号
     *
     * @param id 下一序列ID
     * @return id 下一序号ID
     */
    ApiResult<Long> delete(Long id);

    /**
     * 查询下一序号详情
     *
     * @param id 下一序列ID
     * @return 下一序号相应VO
     */
    ApiResult<SeqNumRespVO> get(Long id);

    /**
     * 下一序号分页条件查询
     *
     * @param queryVO 下一序号分页查询
     * @return PagingVO<SeqNumPageRespVO> 下一序号分页响应VO
     */
    ApiResult<PagingVO<SeqNumPageRespVO>> pageMng(SeqNumPageQueryVO queryVO);

}
