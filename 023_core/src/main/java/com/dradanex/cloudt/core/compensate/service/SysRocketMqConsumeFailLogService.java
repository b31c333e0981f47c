package com.dradanex.cloudt.core.compensate.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeFailLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogQueryParam;

import java.util.List;
import java.util.Optional;

/**
 * RocketMQ消息消费失败记录 Service
 *
 */
public interface SysRocketMqConsumeFailLogService {

    /**
     * 查询RocketMQ消息消费失败记录
     *
     * @param param
     * @return
     */
    PagingVO<SysRocketMqConsumeFailLogVO> search(SysRocketMqConsumeFailLogQueryParam param);

    /**
     * 通过编码查找
     *
     * @param code
     * @return
     */
    Optional<SysRocketMqConsumeFailLogVO> findCodeOne(String code);

    /**
     * 通过id查找
     *
     * @param id
     * @return
     */
    Optional<SysRocketMqConsumeFailLogVO> findIdOne(Long id);

    /**
     * 通过id批量查找
     *
     * @param  ids
     * @return
     */
    List<SysRocketMqConsumeFailLogVO> findIdBatch(List<Long> ids);

    /**
     * 新增消息消费失败记录
     *
     * @param param
     * @return
     */
    Long createOne(SysRocketMqConsumeFailLogCreateParam param);

    /**
     * 批量新增
     *
     * @param params
     * @return
     */
    List<Long> createBatch(List<SysRocketMqConsumeFailLogCreateParam> params);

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
     * 更新删除状态
     * @param id
     */
    void updateDeleteFlag(Long id);

    /**
     * 发送消息
     * @param param
     */
    void sendFailMessage(SysRocketMqConsumeFailLogQueryParam param);
}
