/*
 * Approval type codes: no approval and workflow approval. Both share one UDC code under one
 * application code.
 */
package com.dradanex.cloudt.lowcode.dynamic.common;

import com.dradanex.boot.common.BaseUdc;

/**
 * 流程审批类型
 */
public class ApproveTypeUdc extends BaseUdc<ApproveTypeUdc> {

    public static final String UDC_CODE = "approveType";

    /**
     * 无审批
     */
    public static final ApproveTypeUdc EMPTY = new ApproveTypeUdc("empty", "无审批");

    /**
     * 工作流审批
     */
    public static final ApproveTypeUdc WORKFLOW = new ApproveTypeUdc("workflow", "工作流审批");

    public ApproveTypeUdc() {
    }

    public ApproveTypeUdc(String value) {
        super(value);
    }

    public ApproveTypeUdc(String value, String label) {
        super(value, label);
    }

    /**
     * A fixed application code. Together with the UDC code it picks the value list these entries
     * belong to.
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
