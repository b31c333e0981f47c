package com.dradanex.cloudt.system.quartz.common;

/**
 * @className: SysQuartzConstant
 * @description: 常量
 **/
public interface SysQuartzConstant {

    /**
     * 任务数据key：来源立即执行
     */
    String JOB_DATA_KEY_SOURCE_RUNONCE = "__runonce";

    /**
     * 任务数据key：租户ID
     */
    String JOB_DATA_KEY_TENANT_ID = "__tenantId";

}
