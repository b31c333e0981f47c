/*
 * Labels how a scheduled job run was started, each constant carrying display text.
 */
package com.dradanex.cloudt.system.quartz.common;

import lombok.Getter;

/**
 * @className: SysQuartzJobFiredType
 * @description: 任务触发器触发类型
 **/
@Getter
public enum SysQuartzJobFiredType {
    MANUAL_RUNONCE("手动执行一次"),
    QUARTZ("任务调度"),
    QUARTZ_RECOVERY("任务调度恢复")
    ;

    /**
     * Display text, read through the generated getDescription().
     */
    private final String description;

    SysQuartzJobFiredType(String description) {
        this.description = description;
    }
}
