/*
 * A Spring component with one XXL-JOB handler. When the job is triggered, it reads ip and port
 * from the SLF4J MDC, writes them to the job log before and after a five-second pause, logs the
 * session tenant, and returns success.
 */
package com.dradanex.cloudt.system.provider.job;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.context.XxlJobHelper;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TestJobHandler {
    private static final Logger log = LoggerFactory.getLogger(TestJobHandler.class);

    @Autowired
    private TenantClientProvider tenantClientProvider;

    @XxlJob(JobConstant.TEST_HANDLER)
    public ReturnT<String> testJobHandler(String param) throws Exception {
        // If the MDC has no ip or port, these are null and the log text shows "null".
        String ip = MDC.get("ip");
        String port = MDC.get("port");
        XxlJobHelper.log(JobConstant.TEST_HANDLER+"执行"+ip+":"+port);
        // Blocks the executor thread for five seconds. An interrupt raises InterruptedException,
        // which the method declares.
        TimeUnit.SECONDS.sleep(5L);
        XxlJobHelper.log("执行结果:执行"+ip+":"+port);
        log.info("租户：{}",tenantClientProvider.getSessionTenant());
        return ReturnT.SUCCESS;
    }
}
