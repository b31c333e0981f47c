package com.dradanex.cloudt.system.infinity.bpmn.spi;

import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceRespVO;

/***
 * BPMN 执行完成通知回调
 *
 */
public interface BpmnCompleteSpi {
    /**
     * 开始执行
     * @param payload 实例执行
     */
    void start(TaskInstanceRespVO payload);

    /**
     * 执行完成
     * @param respVO 实例执行
     * @param throwable 执行异常
     */
    void whenComplete(TaskInstanceRespVO respVO, Throwable throwable);
}
