/*
 * Enumerates the kinds of action taken on a workflow task or process, each paired with a fixed
 * display label returned by getDesc.
 */
package com.dortera.workflow.enums;

public enum ActionType {

    SUBMIT("提交"),
    BATCH_SUBMIT("批量提交"),
    AGREE("通过"),
    BATCH_AGREE("批量通过"),
    AUTO_AGREE("连续审批"),
    REJECTED("驳回"),
    REVOKE("撤回"),
    ADD_SIGN_BEFORE("前加签"),
    ADD_SIGN_AFTER("后加签"),
    DELEGATION("委派"),
    TRANSFER("转办"),
    INVALID("作废"),
    CHANGE_TASK_ASSIGNESS("修改任务负责人"),
    ADMIN_AGREE("往后推一个节点"),
    INTERRUPT("中断执行"),
    DELETE("删除");

    /**
     * Assigned once by the constructor, with no setter.
     */
    private String desc;

    ActionType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
