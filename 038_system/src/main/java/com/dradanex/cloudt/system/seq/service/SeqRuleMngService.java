package com.dradanex.cloudt.system.seq.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqRulePageQueryVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRulePageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleSaveVO;

import java.util.List;

/**
 * No create method is declared. Update receives the rule ID separately because SeqRuleSaveVO
 * carries none. updateEnabled takes no target state, and getSample accepts runtime values to fill
 * the rule's variables.
 */
public interface SeqRuleMngService {

    /**
     * 修改发号规则
     *
     * @param id     发号规则ID
     * @param saveVO 发号规则
     * @return 发号规则ID
     */
    ApiResult<Long> update(Long id, SeqRuleSaveVO saveVO);

    /**
     * 启用或禁用
     *
     * @param id 发号规则ID
     * @return 发号规则ID
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * 取号规则详情
     *
     * @param id 取号规则ID
     * @return 取号规则详情
     */
    ApiResult<SeqRuleDetailsRespVO> get(Long id);

    /**
     * 取号规则分页查询
     *
     * @param queryVO 取号规则查询VO
     * @return 取号规则分页查询结果
     */
    ApiResult<PagingVO<SeqRulePageRespVO>> pageMng(SeqRulePageQueryVO queryVO);

    /**
     * 获取发号规则示例编码
     *
     * @param id            发号规则ID
     * @param runtimeValues 变量值
     * @return 发号规则示例编码
     */
    ApiResult<String> getSample(Long id, List<String> runtimeValues);
}
