/*
 * Separates business node components from the two boundary nodes, by node id.
 */
package com.dradanex.cloudt.system.infinity.bpmn.util;

import com.yomahub.liteflow.core.NodeComponent;

import java.util.List;

/***
 * BPMN节点工具
 *
 */
public class BpmnNodeUtil {

    private static final List<String> NODE_BOUNDARY = List.of("__start", "__end");

    /**
     * Returns false only for the ids __start and __end.
     */
    public static boolean bizComponent(NodeComponent cmp){
        return !NODE_BOUNDARY.contains(cmp.getNodeId());
    }
}
