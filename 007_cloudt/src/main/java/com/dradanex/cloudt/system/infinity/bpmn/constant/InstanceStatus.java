/*
 * States of a task-flow instance, each with a Chinese label. The code of each state is its
 * constant name.
 */
package com.dradanex.cloudt.system.infinity.bpmn.constant;

/**
 * 任务实例状态
 */
public enum InstanceStatus {

    RUNNING("运行中"),
    COMPLETE("已完成"),
    INTERRUPT("已中断");

    private final String desc;

    InstanceStatus(String desc) {
        this.desc = desc;
    }

    /**
     * The constant name.
     */
    public String getCode() {
        // Because the code is name(), renaming a constant changes the code it yields.
        return name();
    }

    public String getDesc() {
        return desc;
    }
}
