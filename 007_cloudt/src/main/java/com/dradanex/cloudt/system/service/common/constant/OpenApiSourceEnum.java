/*
 * Names where OpenApi data came from, gathered by pull or by push, each with a display
 * description.
 */
package com.dradanex.cloudt.system.service.common.constant;

/**
 * OpenApi数据来源
 * <p>
 * 以常量名存于数据来源字段。
 */
public enum OpenApiSourceEnum {
    /**
     * 采集-拉取
     */
    GATHER_PULL("采集-拉取"),
    /**
     * 采集-推送
     */
    GATHER_PUSH("采集-推送");

    private final String description;

    OpenApiSourceEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
