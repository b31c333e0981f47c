package com.dortera.workflow;

import com.dortera.workflow.payload.ProcessStatusChangePayload;
import com.dortera.workflow.payload.TaskAssigneePayload;
import com.dortera.workflow.payload.TaskCompletedPayload;
import com.dortera.workflow.payload.TaskCreatedPayload;

import java.util.ArrayList;

/**
 * 工作流回调
 */
public interface WorkflowCallBack {
    /**
     * 任务节点分配用户处理，回调服务方实现
     *
     * @param taskAssigneePayload 任务分配
     * @return 返回
     */
    WorkflowResult<ArrayList<String>> taskAssignee(TaskAssigneePayload taskAssigneePayload);

    /**
     * 任务节点创建后执行，回调服务方实现
     *
     * @param taskCreatedPayload 任务节点创建
     * @return 返回
     */
    WorkflowResult<Void> taskCreated(TaskCreatedPayload taskCreatedPayload);

    /**
     * 任务节点完成后执行，回调服务方实现
     *
     * @param taskCompletedPayload 任务节点完成
     * @return 返回
     */
    WorkflowResult<Void> taskCompleted(TaskCompletedPayload taskCompletedPayload);

    /**
     * 流程状态变更后执行，回调服务方实现
     *
     * @param processStatusChangePayload 流程状态修改
     * @return 返回
     */
    WorkflowResult<Void> processStatusChange(ProcessStatusChangePayload processStatusChangePayload);
}
