/*
 * LiteFlow node registered as "__start" that opens a chain. Before processing, it copies any
 * request data passed into the chain into the shared StandardContext as the response. Its process
 * step then only logs that the chain is starting.
 */
package com.dradanex.cloudt.system.infinity.bpmn.domain.component;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.yomahub.liteflow.annotation.LiteflowComponent;
import com.yomahub.liteflow.core.NodeComponent;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@LiteflowComponent("__start")
public class StartComponent extends NodeComponent {

    @Override
    public void beforeProcess() {
        // 上下文数据配置
        Object nodeParam = this.getRequestData();
        // When the request data is null, the context's response is left untouched.
        if(ObjectUtil.isNotNull(nodeParam)) {
            StandardContext standardContext = this.getContextBean(StandardContext.class);
            standardContext.setResponse(nodeParam);
        }
    }

    @Override
    public void process() throws Exception {
        // 开始执行提示
        LogUtil.info("[BPMN][Main] 任务(" + this.getChainId() + ") 开始执行：");
    }
}
