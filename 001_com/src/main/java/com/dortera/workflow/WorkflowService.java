package com.dortera.workflow;

import com.dradanex.cloudt.workflow.params.ProcDefDTO;
import com.dradanex.cloudt.workflow.params.TaskNodeConfigDTO;
import com.dortera.workflow.payload.ApprovePayload;
import com.dortera.workflow.payload.CurrentTaskInfosPayload;
import com.dortera.workflow.payload.DeleteProcessPayload;
import com.dortera.workflow.payload.SetVariablesPayload;
import com.dortera.workflow.payload.StartProcessPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 流程操作分组
 */
@FeignClient(name = "cloudt-workflow", path = WorkflowService.URI)
public interface WorkflowService {

    /**
     * Feign 调用路径常量
     */
    String URI = "/rpc/cloudt/workflow/wf";

    /**
     * RPC 连通性测试
     *
     * @param username 用户名
     * @return 回响字符串
     */
    @GetMapping("/hello")
    WorkflowResult<String> hello(@RequestParam(name = "username", required = false) String username);
    /**
     * 启动流程
     *
     * @param startProcessPayload 启动
     * @return 返回
     */
    @PostMapping("/workflow/api/startProcess")
    WorkflowResult<ProcessInfo> startProcess(@RequestBody StartProcessPayload startProcessPayload);

    /**
     * 设置流程变量
     *
     * @param payload 变量
     * @return 返回
     */
    @PostMapping("/workflow/api/setVariables")
    WorkflowResult<Object> setVariables(@RequestBody SetVariablesPayload payload);

    /**
     * 批量获取当前任务信息
     *
     * @param currentTaskInfosPayload 任务
     * @return 返回
     */
    @PostMapping("/workflow/api/currentTaskInfos")
    WorkflowResult<HashMap<String, TaskInfo>> currentTaskInfos(@RequestBody CurrentTaskInfosPayload currentTaskInfosPayload);

    /**
     * 获取当前节点相关属性
     *
     * @param procInstId 实例
     * @return 返回
     */
    @PostMapping("/workflow/api/currentTaskInfo")
    WorkflowResult<TaskInfo> currentTaskInfo(@RequestParam(name = "procInstId") String procInstId);

    /**
     * 根据实例id获取审核意见
     *
     * @param procInstId 实例id
     * @return 返回
     */
    @PostMapping("/workflow/api/commentInfos")
    WorkflowResult<ArrayList<CommentInfo>> commentInfos(@RequestParam(name = "procInstId") String procInstId);

    /**
     * 删除流程
     *
     * @param deleteProcessPayload 流程删除
     * @return 返回
     */
    @PostMapping("/workflow/api/deleteProcess")
    WorkflowResult<Object> deleteProcess(@RequestBody DeleteProcessPayload deleteProcessPayload);

    /**
     * 获取可回退的节点
     *
     * @param procInstId 实例id
     * @return 返回
     */
    @GetMapping("/workflow/api/canBackNodes")
    WorkflowResult<Object> canBackNodes(@RequestParam(name = "procInstId") String procInstId);
    /**
     * 审批
     *
     * @param approveInfo 审批信息
     * @return 返回
     */
    @PostMapping("/workflow/api/approve")
    WorkflowResult<Object> approve(@RequestBody @Validated ApprovePayload approveInfo);
    /**
     * 查询任务节点配置
     *
     * @param procDefKey 流程定义Key
     * @param taskDefId 任务节点定义id
     * @return WorkflowResult
     */
    @GetMapping("/workflow/api/taskNodeConfig")
    WorkflowResult<List<TaskNodeConfigDTO>> getNodeConfig(@RequestParam(name = "procDefKey") @NotBlank(message = "流程定义Key为空") String procDefKey,
                                                          @RequestParam(name = "taskDefId", required = false) String taskDefId);
    /**
     * 由流程定义Key获取流程定义信息
     *
     * @param procDefKey 流程定义Key
     * @return 流程定义信息
     */
    @GetMapping("/workflow/api/procDef")
    WorkflowResult<ProcDefDTO> getProcDef(@RequestParam(name = "procDefKey") @NotBlank(message = "流程定义Key为空") String procDefKey);
}
