/*
 * Accepts workflow engine callbacks at four POST endpoints. Each one logs its payload as JSON and
 * replies with success without changing any state. The assignee callback answers with an empty
 * list and the other three with null data, so the engine gets no assignees and no data back from
 * this service.
 */
package com.dradanex.cloudt.system.controller.mng.callback;

import com.dradanex.boot.util.JSONUtil;
import com.dortera.workflow.WorkflowCallBack;
import com.dortera.workflow.WorkflowResult;
import com.dortera.workflow.payload.ProcessStatusChangePayload;
import com.dortera.workflow.payload.TaskAssigneePayload;
import com.dortera.workflow.payload.TaskCompletedPayload;
import com.dortera.workflow.payload.TaskCreatedPayload;

import io.swagger.annotations.Api;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * 描述  工作流回调相关接口
 *
 */
@Api(tags = "工作流回调")
@RestController
@RequestMapping(value = "/rpc/workflow/WANGS_T/callBack", produces = APPLICATION_JSON_VALUE)
@Validated
public class WorkflowCallbackController implements WorkflowCallBack {
    /**
     * All four handlers share this logger, and each callback is logged at info level.
     */
    private static final Logger logger = LoggerFactory.getLogger(WorkflowCallbackController.class);

    @PostMapping("/taskAssignee")
    public WorkflowResult<ArrayList<String>> taskAssignee(@RequestBody TaskAssigneePayload body) {
        // The payload is turned into JSON before logger.info is called, so the conversion runs on
        // every request even when info logging is off.
        logger.info("执行人获取回调：{}", JSONUtil.toJsonString(body));

        // A zero-capacity empty list, so the response names no assignees for the task.
        return WorkflowResult.success(new ArrayList<>(0));
    }

    @PostMapping("/taskCreated")
    public WorkflowResult<Void> taskCreated(@RequestBody TaskCreatedPayload body) {
        logger.info("任务创建回调：{}", JSONUtil.toJsonString(body));

        // success(null) builds a success result with null data, which is the same reply the other
        // two status callbacks give.
        return WorkflowResult.success(null);
    }

    @PostMapping("/taskCompleted")
    public WorkflowResult<Void> taskCompleted(@RequestBody TaskCompletedPayload body) {
        logger.info("任务完成回调：{}", JSONUtil.toJsonString(body));

        return WorkflowResult.success(null);
    }

    @PostMapping("/processStatusChange")
    public WorkflowResult<Void> processStatusChange(@RequestBody ProcessStatusChangePayload body) {
        logger.info("流程状态变化回调：{}", JSONUtil.toJsonString(body));

        return WorkflowResult.success(null);
    }
}
