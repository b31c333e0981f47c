/*
 * Lists the update states of an OpenApi and its business objects, each with a description, plus a
 * lenient parse from the stored name.
 */
package com.dradanex.cloudt.system.service.common.constant;

/**
 * OpenApi及其业务对象的更新状态
 * <p>
 * 以常量名存于状态字段。
 */
public enum OpenApiStatusEnum {
    /**
     * 准备中
     */
    PREPARING("准备中"),
    /**
     * 待更新
     */
    TO_UPDATE("待更新"),
    /**
     * 更新中
     */
    UPDATING("更新中"),
    /**
     * 已完成
     */
    FINISHED("已完成"),
    /**
     * 失败
     */
    FAILED("失败");

    private final String description;

    OpenApiStatusEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 根据常量名解析，未知或为空时返回null
     */
    public static OpenApiStatusEnum parse(String name) {
        // Unlike Enum.valueOf, null or an unknown name returns null instead of throwing; matching
        // is exact and case-sensitive, so "finished" gives null.
        if (name == null) {
            return null;
        }
        for (OpenApiStatusEnum value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
