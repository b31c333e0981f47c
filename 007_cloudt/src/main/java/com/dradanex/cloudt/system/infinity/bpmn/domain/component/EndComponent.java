/*
 * LiteFlow node registered as "__end" that closes a chain. It asks the shared StandardContext to
 * set its HTTP result, then logs that the chain has finished.
 */
package com.dradanex.cloudt.system.infinity.bpmn.domain.component;

import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.yomahub.liteflow.annotation.LiteflowComponent;
import com.yomahub.liteflow.core.NodeComponent;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@LiteflowComponent("__end")
public class EndComponent extends NodeComponent {

    @Override
    public void process() throws Exception {
        // 处理结果
        StandardContext standardContext = this.getContextBean(StandardContext.class);
        standardContext.setHttpResult();
        LogUtil.info("[BPMN][Main] 任务(" + this.getChainId() + ") 执行结束.");
    }

    /**
     * The empty override replaces the base class's after-process hook, so no extra step runs after
     * this node.
     */
    @Override
    public void afterProcess() {
    }
}
