package com.dradanex.cloudt.system.infinity.bpmn.constant;

import java.util.Arrays;

/**
 * 任务实例删除策略: how many days instances are kept.
 */
public enum DeletionStrategy {

    NO_DELETION("0", "不删除");

    private final String days;
    private final String desc;

    DeletionStrategy(String days, String desc) {
        this.days = days;
        this.desc = desc;
    }

    public String getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 天数转名称; a number of days no constant names reads "N天".
     */
    public static String fromDays(String days) {
        return Arrays.stream(values()).filter(v -> v.days.equals(days)).map(DeletionStrategy::getDesc)
                .findFirst().orElse(days == null ? null : days + "天");
    }
}
