/*
 * Maps each node id to a template code in one HashMap. Adding a code again for the same node
 * replaces the earlier one, and an unknown node yields null.
 */
package com.dradanex.cloudt.system.infinity.bpmn.domain.context;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 基础操作
 */
@Slf4j
@Data
public class InfinityContext {

    private Map<String ,String> routers = new HashMap<>();

    public String getTemplateCode(String nodeId) {
        return routers.get(nodeId);
    }

    public void addTemplateCode(String nodeId ,String templateCode) {
        routers.put(nodeId ,templateCode);
    }
}
