package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.todo.SysTodoPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.todo.SysTodoRespVO;

/**
 * 我的待办查询服务
 */
public interface SysTodoQueryService {
    /**
     * 分页查询我的待办
     * @param queryVO VO实体
     * @return PagingVO<SysTodoRespVO>
     */
    ApiResult<PagingVO<SysTodoRespVO>> pageMyTodos(SysTodoPageQueryVO queryVO);

    /**
     * 查询我的代办详情
     * @param taskCode 任务编码
     * @param completorUserId 处理人用户ID
     * @return SysTodoRespVO
     */
    ApiResult<SysTodoRespVO> getMyTodoDetail(String taskCode, Long completorUserId);
}
