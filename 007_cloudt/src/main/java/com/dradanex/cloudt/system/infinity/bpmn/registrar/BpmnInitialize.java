/*
 * As an ApplicationRunner bean, its run method is called once after startup. It asks
 * TaskDefineService for active tasks at their effective version, then passes each task's code,
 * version and flow expression to BpmnExecutor.refresh, one at a time.
 */
package com.dradanex.cloudt.system.infinity.bpmn.registrar;

import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.spring.SpringUtil;
import com.dradanex.cloudt.system.common.ActiveStatus;
import com.dradanex.cloudt.system.infinity.bpmn.constant.PublishStatus;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskDefineService;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineRespVO;
import com.dradanex.cloudt.system.infinity.bpmn.registrar.execute.BpmnExecutor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;

/**
 * 流程初始化: when the service has started, the effective version of every active task is
 * registered as a flow, as going online does.
 */
@Slf4j
public class BpmnInitialize implements ApplicationRunner {

    private final BpmnExecutor bpmnExecutor;

    public BpmnInitialize(final BpmnExecutor bpmnExecutor) {
        this.bpmnExecutor = bpmnExecutor;
    }

    @Override
    public void run(ApplicationArguments args) {
        TaskDefineQueryParamVO query = new TaskDefineQueryParamVO();
        query.setStatus(ActiveStatus.ACTIVE.getCode());
        query.setVersionStatus(PublishStatus.EFFECTIVE.getCode());
        // The service is fetched from the Spring context at run time instead of being injected
        // through the constructor.
        for (TaskDefineRespVO task : SpringUtil.getBean(TaskDefineService.class).taskDefineByParam(query)) {
            // A task with no flow expression has nothing to register, so it is skipped without
            // logging.
            if (StrUtil.isBlank(task.getTaskSpel())) {
                continue;
            }
            // Each registration is guarded on its own, so a failing task is logged and the loop
            // moves on to the rest. Only the exception message is logged, not the stack trace.
            try {
                bpmnExecutor.refresh(task.getTaskCode(), task.getVersion(), task.getTaskSpel());
            } catch (Exception e) {
                log.error("[BPMN] task {} version {} not registered: {}", task.getTaskCode(), task.getVersion(), e.getMessage());
            }
        }
    }
}
