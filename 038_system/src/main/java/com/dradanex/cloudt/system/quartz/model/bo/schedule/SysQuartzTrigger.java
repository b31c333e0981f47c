/*
 * Contract for the schedule models: each implementation reports its SysQuartzTriggerType, checks
 * its own fields and builds a Quartz Trigger.
 */
package com.dradanex.cloudt.system.quartz.model.bo.schedule;

import com.dradanex.cloudt.system.quartz.common.SysQuartzTriggerType;

import java.io.Serializable;

import org.quartz.ScheduleBuilder;
import org.quartz.Trigger;

public interface SysQuartzTrigger extends Serializable {

    /**
     * @return 触发器类型
     */
    SysQuartzTriggerType triggerType();

    /**
     * 有效性验证
     */
    void validate();


    /**
     * 构建触发器
     *
     * @return 触发器
     */
    Trigger buildTrigger();

    /**
     * 构建触发器构建规则
     *
     * @return 触发器构建规则
     */
    default ScheduleBuilder<?> buildScheduleBuilder() {
        // Builds a full trigger and takes its schedule builder, so implementations only supply
        // buildTrigger, and any of its exceptions surface here.
        return this.buildTrigger().getScheduleBuilder();
    }
}
