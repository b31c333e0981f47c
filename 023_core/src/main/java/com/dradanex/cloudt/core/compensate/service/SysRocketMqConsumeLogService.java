package com.dradanex.cloudt.core.compensate.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogQueryParam;

import java.util.List;
import java.util.Optional;

/**
 * RocketMQ消息消费记录 Service
 *
 **/
public interface SysRocketMqConsumeLogService {

    /**
     * 查询RocketMQ消息消费记录
     *
     * @param param
     * @return
     */
    PagingVO<SysRocketMqConsumeLogVO> search(SysRocketMqConsumeLogQueryParam param);

    /**
     * 通过Code查询
     *
     * @param code
     * @return
     */
    Optional<SysRocketMqConsumeLogVO> findCodeOne(String code);

    /**
     * 通过id查询
     *
     * @param id
     * @return
     */
    Optional<SysRocketMqConsumeLogVO> findIdOne(Long id);

    /**
     * 通过id批量查询
     *
     * @param ids
     * @return
     */
    List<SysRocketMqConsumeLogVO> findIdBatch(List<Long> ids);

    /**
     * 新增消息消费记录
     *
     * @param param
     * @return
     */
    Long createOne(SysRocketMqConsumeLogCreateParam param);

    /**
     * 批量新增
     *
     * @param params
     * @return
     */
    List<Long> createBatch(List<SysRocketMqConsumeLogCreateParam> params);

    /**
     * 删除
     *
     * @param id
     */
    void deleteOne(Long id);

    /**
     * 批量删除
     *
     * @param ids
     */
    void deleteBatch(List<Long> ids);

    /**
     * 更新删除标志
     * @param id
     */
    void updateDeleteFlag(Long id);
}
