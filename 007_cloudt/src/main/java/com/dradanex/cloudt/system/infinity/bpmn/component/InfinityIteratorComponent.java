/*
 * Turns the previous node's parameter into a list of maps and stores that list as the context
 * response. It then returns the list's iterator, so LiteFlow runs the loop body once per element.
 */
package com.dradanex.cloudt.system.infinity.bpmn.component;

import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.dradanex.cloudt.system.util.BeanUtils;
import com.yomahub.liteflow.annotation.LiteflowComponent;
import com.yomahub.liteflow.core.NodeIteratorComponent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     将上一节点参数转换为列表并逐项遍历.
 * </p>
 */
@LiteflowComponent(value = "__iterator")
public class InfinityIteratorComponent extends NodeIteratorComponent {

    private static final Logger log = LoggerFactory.getLogger(InfinityIteratorComponent.class);

    @Override
    public Iterator<?> processIterator() throws Exception {
        final StandardContext ctx = this.getContextBean(StandardContext.class);

        // Serialising to JSON and parsing back normalises beans, maps or lists into plain maps.
        // BeanUtils decides what a null or single-object parameter becomes.
        List<Map<String, Object>> result = BeanUtils.toMapList(BeanUtils.toJsonStr(ctx.getPrevParam()));

        ctx.setResponse(result);

        LogUtil.info(null, "[BPMN][ITERATOR] \u904d\u5386\u5bf9\u8c61: {}", result);
        return result.iterator();
    }

}
