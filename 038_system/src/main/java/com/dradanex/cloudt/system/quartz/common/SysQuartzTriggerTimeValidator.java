package com.dradanex.cloudt.system.quartz.common;

import java.time.LocalDateTime;

/**
 * @className: SysQuartzTriggerTimeValidator
 * @description: 调度时间校验
 **/
public interface SysQuartzTriggerTimeValidator {

    /**
     * 调度时间校验
     * @param fireTime 实际调度时间
     * @return String 不为空：校验失败显示说明；为空：通过校验
     */
    String validate(LocalDateTime fireTime);
}
