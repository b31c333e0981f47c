/*
 * Lists application states, each paired with a fixed display label read through getDesc.
 */
package com.dortera.workflow.enums;

public enum ApplyStatus {
    DRAFT("草稿"),
    DOING("审批中"),
    REJECTED("已拒绝"),
    VOID("作废"),
    COMPLETE("完成");

    private String desc;

    ApplyStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
