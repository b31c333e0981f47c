/*
 * XXL-JOB handler registered under the name in JobConstant.DEMO_HANDLER. It logs the job parameter
 * to the application log, writes two lines to the job's own execution log and always returns
 * ReturnT.SUCCESS.
 */
package com.dradanex.cloudt.basic.provider.task.job;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;
import com.xxl.job.core.context.XxlJobHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description xxlJob定时任务测试
 */
@Component
public class DemoJobHandler {

    private static final Logger log = LoggerFactory.getLogger(DemoJobHandler.class);

    @XxlJob(JobConstant.DEMO_HANDLER)
    public ReturnT<String> testJobHandler(String param) throws Exception {
        log.info("开始执行任务：{}", param);
        XxlJobHelper.log("demoHandler开始执行", new Object[0]);
        XxlJobHelper.log("执行结果:true", new Object[0]);
        return ReturnT.SUCCESS;
    }

}
