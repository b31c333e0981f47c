/*
 * Workflow engine status codes: running and connection error. They share one UDC code, which is
 * tied to one fixed application code.
 */
package com.dradanex.cloudt.lowcode.dynamic.common;

import com.dradanex.boot.common.BaseUdc;

/**
 * 工作流引擎状态
 */
public class WorkflowEngineStatusUdc extends BaseUdc<WorkflowEngineStatusUdc> {

    public static final String UDC_CODE = "workflowEngineStatus";

    /**
     * 运行中
     */
    public static final WorkflowEngineStatusUdc RUNNING = new WorkflowEngineStatusUdc("running", "运行中");

    /**
     * 连接异常
     */
    public static final WorkflowEngineStatusUdc CONNECTION_EXP = new WorkflowEngineStatusUdc("connectionExp", "连接异常");

    public WorkflowEngineStatusUdc() {
    }

    public WorkflowEngineStatusUdc(String value) {
        super(value);
    }

    public WorkflowEngineStatusUdc(String value, String label) {
        super(value, label);
    }

    /**
     * A fixed application code. Together with the UDC code it picks the value list for engine
     * status.
     */
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return UDC_CODE;
    }
}
