/*
 * Sets the node response in the shared StandardContext from the loop element LiteFlow passes to
 * this node. When there is no loop element it falls back to the previous node's parameter. When
 * neither is present, only a log line is written and the response is left as it was.
 */
package com.dradanex.cloudt.system.infinity.bpmn.component;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.yomahub.liteflow.annotation.LiteflowComponent;
import com.yomahub.liteflow.core.NodeComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     将当前遍历对象(或上一节点参数)设置为本节点的响应.
 * </p>
 */
@LiteflowComponent(value = "__curr_loop")
public class InfinityCurrLoopComponent extends NodeComponent {

    private static final Logger log = LoggerFactory.getLogger(InfinityCurrLoopComponent.class);

    @Override
    public void process() throws Exception {
        final StandardContext ctx = this.getContextBean(StandardContext.class);

        // The loop element takes precedence, so inside a loop the previous node's parameter is
        // ignored here even when it is set.
        final Object currLoopObj = this.getCurrLoopObj();
        if (ObjectUtil.isNotNull(currLoopObj)) {
            // 当前遍历的参数
            ctx.setResponse(currLoopObj);
            LogUtil.info(null, "[BPMN][ITERATOR] \u5f53\u524d\u904d\u5386\u53c2\u6570: ", currLoopObj);

        } else if (ObjectUtil.isNotNull(ctx.getPrevParam())) {
            // 设置上一个节点传递参数
            ctx.setResponse(ctx.getPrevParam());
            LogUtil.info(null, "[BPMN][ITERATOR] \u524d\u8282\u70b9\u4f20\u9012\u53c2\u6570: ", ctx.getPrevParam());
        } else {
            LogUtil.info(null, "[BPMN][ITERATOR] \u65e0\u4efb\u4f55\u5165\u53c2.");
        }
    }

}
