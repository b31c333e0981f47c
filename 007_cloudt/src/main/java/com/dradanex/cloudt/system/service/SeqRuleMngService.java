package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sequence.SeqRulePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRulePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqRuleSaveVO;

import java.util.List;

/**
 * 序号规则管理服务
 *
 */
public interface SeqRuleMngService {
    /**
     * 保存或更新序号
     *
     * @param ruleSaveVO  序号规则保存值
     * @return ApiResult<Long> 序号编号
     */
    ApiResult<Long> update(Long ruleId, SeqRuleSaveVO ruleSaveVO);

    /**
     * 启用、禁用序号规则
     * @param ruleId  序号编号
     */
    ApiResult<Long> updateEnabled(Long ruleId);

    /**
     * 通过id获取序号规则值
     * @param ruleId 序号规则编号
     * @return ApiResult<SeqRuleDetailsRespVO> 序号规则返回值
     */
    ApiResult<SeqRuleDetailsRespVO> get(Long ruleId);


    /**
     * 序号分页列表
     * @param pageVO 分页查询条件
     * @return List<SeqRulePageRespVO> 分页列表
     */
    ApiResult<PagingVO<SeqRulePageRespVO>> pageMng(SeqRulePageQueryVO pageVO);

    /**
     * 通过序号规则ID+外部参数获取示例数据
     * @param ruleId 规则id
     * @param values 外部参数
     * @return 示例数据
     */
    ApiResult<String> getSample(Long ruleId, List<String> values);
}
