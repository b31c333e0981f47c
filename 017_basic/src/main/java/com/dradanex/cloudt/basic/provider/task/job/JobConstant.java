package com.dradanex.cloudt.basic.provider.task.job;

/**
 * @description xxl-job相关常量配置
 */
public class JobConstant {

    /**
     * 测试示例-参数：任务id
     */
    public static final String DEMO_HANDLER = "demoHandler";

}
