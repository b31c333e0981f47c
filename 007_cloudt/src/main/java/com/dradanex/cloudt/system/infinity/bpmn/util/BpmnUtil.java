package com.dradanex.cloudt.system.infinity.bpmn.util;

import com.yomahub.liteflow.flow.LiteflowResponse;

/**
 * 流程工具
 */
public class BpmnUtil {

    private BpmnUtil() {
    }

    /**
     * The chain id of a task version, such as ORDER_SYNC_V3.
     */
    public static String chainKey(String taskCode, Integer version) {
        return taskCode + "_V" + version;
    }

    /**
     * A failed response, for a run that did not get to start.
     */
    public static LiteflowResponse errorResponse() {
        LiteflowResponse response = new LiteflowResponse();
        response.setSuccess(false);
        response.setMessage("bpmn execute error.");
        return response;
    }
}
