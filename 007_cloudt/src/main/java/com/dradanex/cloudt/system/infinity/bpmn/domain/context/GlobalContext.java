/*
 * Holds string parameters for a flow run at two levels: one flat global map, and a map from node
 * id to that node's own key-value map. Lookups return null both for a missing key and for an
 * unknown node.
 */
package com.dradanex.cloudt.system.infinity.bpmn.domain.context;

import cn.hutool.core.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
public class GlobalContext {

    private Map<String ,String> globalParams = new HashMap<>();
    private Map<String ,Map<String ,String>> nodeParams = new HashMap<>();

    /***********************************************
     * 获取/添加 处理结果的方法
     * ********************************************
     */
    public String getGlobalParam(String key) {
        return globalParams.get(key);
    }

    public void addGlobalParam(String key ,String value) {
        globalParams.put(key ,value);
    }

    public String getNodeParam(String nodeId ,String key) {
        Map<String ,String> nodeParam = nodeParams.get(nodeId);
        // An unknown node id is logged at trace level and treated like a missing key.
        if(ObjectUtil.isNull(nodeParam)) {
            log.trace("[BPMN] Invalid Node - {}" ,nodeId);
            return null;
        }
        return nodeParam.get(key);
    }

    public void addNodeParam(String nodeId ,String key ,String value) {
        Map<String ,String> nodeParam = nodeParams.get(nodeId);
        // A node's inner map is created on its first write, and the put below stores it whether it
        // is new or existing. A repeated key overwrites the earlier value.
        if(ObjectUtil.isNull(nodeParam)){
            nodeParam = new HashMap<>();
        }
        nodeParam.put(key, value);
        nodeParams.put(nodeId, nodeParam);
    }
}
