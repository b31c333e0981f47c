package com.dradanex.cloudt.system.infinity.bpmn.constant;

/**
 * 任务流程版本的发布状态: a published version is in force while it is the effective one.
 */
public enum PublishStatus {

    PUBLISHED(1, "已发布"),
    EFFECTIVE(2, "生效中");

    private final Integer code;
    private final String desc;

    PublishStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
