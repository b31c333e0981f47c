package com.dradanex.cloudt.system.quartz.common;

import java.io.Serializable;

/**
 * @className: SysQuartzJobType
 * @description: 调度任务类型
 **/
public interface SysQuartzJobType extends Serializable {

    /**
     * 任务组编码
     *
     * @return String 任务组编码
     */
    String groupCode();

    /**
     * 任务组名称
     *
     * @return String 任务组名称
     */
    String groupName();

    /**
     * 任务组描述
     *
     * @return String 任务描述
     */
    String description();
}
