/*
 * Builds tenant-scoped keys for task components from task codes.
 */
package com.dradanex.cloudt.system.infinity.bpmn.util;

import com.dradanex.cloudt.system.util.StringUtils;

/**
 * 动态流程相关参数
 *
 */
public class BpmnParamUtil {

    /**
     * 节点方法
     */
    private static final String METHOD_BPMN_TASK_INVOKE_KEY = "invoke";

    /**
     * 任务组件参数，按租户拼接任务编码
     * @param taskCode 任务编码
     * @return 拼接参数
     */
    public static String taskKey(String taskCode){
        // StringUtils.tenantKey combines the fixed ST_BPMN tag with the given task code.
        return StringUtils.tenantKey("ST_BPMN", taskCode);
    }
}
