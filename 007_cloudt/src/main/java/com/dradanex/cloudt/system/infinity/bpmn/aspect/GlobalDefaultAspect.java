/*
 * LiteFlow around-aspect that logs the start and end of each node for which
 * BpmnNodeUtil.bizComponent returns true, so other nodes produce no entries. Logging goes through
 * LogUtil, and the success and error hooks do nothing.
 */
package com.dradanex.cloudt.system.infinity.bpmn.aspect;

import com.dradanex.cloudt.system.infinity.bpmn.util.BpmnNodeUtil;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.yomahub.liteflow.aop.ICmpAroundAspect;
import com.yomahub.liteflow.core.NodeComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志输入 全局切面
 *
 */
public class GlobalDefaultAspect implements ICmpAroundAspect {
    private static final Logger log = LoggerFactory.getLogger(GlobalDefaultAspect.class);

    @Override
    public void beforeProcess(NodeComponent cmp) {
        if (BpmnNodeUtil.bizComponent(cmp)) {
            LogUtil.info("[BPMN][Node] 节点(" + cmp.getNodeId() + ") 开始执行:");
        }

    }

    @Override
    public void afterProcess(NodeComponent cmp) {
        if (BpmnNodeUtil.bizComponent(cmp)) {
            LogUtil.info("[BPMN][Node] 节点(" + cmp.getNodeId() + ") 执行结束.");
        }
    }

    /**
     * Left empty, so success adds no log entry beyond afterProcess.
     */
    @Override
    public void onSuccess(NodeComponent cmp) {
    }

    /**
     * The exception is not logged here.
     */
    @Override
    public void onError(NodeComponent cmp, Exception e) {
    }
}
