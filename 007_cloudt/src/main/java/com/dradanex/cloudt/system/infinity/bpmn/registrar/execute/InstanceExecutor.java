/*
 * Writes a task-instance row before a flow run and updates it afterwards, wrapping the run so that
 * its status, error, step trace and end time are saved. instanceLog must be called first; record
 * then changes the object it returns and passes it to the update. Neither persistence nor the
 * optional BpmnCompleteSpi callbacks can make a run fail: their exceptions are logged and
 * swallowed.
 */
package com.dradanex.cloudt.system.infinity.bpmn.registrar.execute;

import com.dradanex.cloudt.system.infinity.bpmn.constant.InstanceStatus;
import com.dradanex.cloudt.system.infinity.bpmn.data.convert.TaskInstanceConvert;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskInstanceService;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceRespVO;
import com.dradanex.cloudt.system.infinity.bpmn.spi.BpmnCompleteSpi;
import com.dradanex.cloudt.system.infinity.bpmn.util.BpmnUtil;
import com.dradanex.cloudt.system.infinity.log.util.LogUtil;
import com.dradanex.cloudt.system.infinity.log.util.TracerUtils;
import com.dradanex.cloudt.system.util.ExceptionUtils;
import com.dradanex.cloudt.system.util.StringUtils;
import com.yomahub.liteflow.flow.LiteflowResponse;

import java.time.LocalDateTime;
import java.util.function.Supplier;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 动态流程运行实例
 * </p>
 *
 */
@Slf4j
public class InstanceExecutor {

    @Resource
    private TaskInstanceService taskInstanceService;
    /**
     * Optional; when absent, record skips both the start and the completion notifications.
     */
    @Autowired(required = false)
    private BpmnCompleteSpi bpmnCompleteSpi;
    /**
     * 运行实例记录
     *
     * @param taskCode      任务编码
     * @param version       版本
     * @param runType       执行类型
     * @return 任务实例保存对象
     */
    public TaskInstanceSaveParamVO instanceLog(String taskCode, Integer version, String runType) {
        // A failed insert yields an object with only id 0 set, so the caller can still run the
        // flow and record will still try to update it.
        try {
            TaskInstanceSaveParamVO saveParam = new TaskInstanceSaveParamVO();
            saveParam.setTraceId(TracerUtils.getTraceId());
            saveParam.setTaskCode(taskCode);
            saveParam.setVersion(version);
            saveParam.setStartTime(LocalDateTime.now());
            saveParam.setInstanceStatus(InstanceStatus.RUNNING.getCode());
            saveParam.setRemark(runType);
            Long instanceId = taskInstanceService.save(saveParam);
            saveParam.setId(instanceId);
            return saveParam;
        } catch (Exception e) {
            log.error("[BPMN] insert instanceLog error: {}", ExceptionUtils.formatException(e));
            // 保存失败时实例id设为0
            TaskInstanceSaveParamVO saveParam = new TaskInstanceSaveParamVO();
            saveParam.setId(0L);
            return saveParam;
        }
    }


    /**
     * 记录任务执行
     * @param instance 执行实例
     * @param supplier 执行逻辑
     * @return 返回结果
     */
    public LiteflowResponse record(TaskInstanceSaveParamVO instance, Supplier<LiteflowResponse> supplier) {
        // Default result, so a run whose supplier throws still returns this error response instead
        // of propagating the exception.
        LiteflowResponse result = BpmnUtil.errorResponse();
        // 开始执行
        try {
            if (bpmnCompleteSpi != null){
                // 转换为VO
                TaskInstanceRespVO response = TaskInstanceConvert.INSTANCE.saveParamToVO(instance);
                bpmnCompleteSpi.start(response);
            }
        } catch (Exception e) {
            log.error("[BPMN] execute complete start error.", e);
        }
        Throwable throwable = null;
        try {
            result = supplier.get();
            // An unsuccessful response is not an exception: status becomes INTERRUPT but throwable
            // stays null, so whenComplete receives a null throwable in this case.
            if (result.isSuccess()) {
                instance.setInstanceStatus(InstanceStatus.COMPLETE.getCode());
            } else {
                instance.setInstanceStatus(InstanceStatus.INTERRUPT.getCode());
                // Messages go through StringUtils.exceed before storage, as do the formatted
                // exception and the remark with steps.
                instance.setErrorMessage(StringUtils.exceed(result.getMessage()));
                LogUtil.error("[BPMN][Main] 任务中断：", result.getCause());
            }
            // 记录执行步骤
            instance.setRemark(StringUtils.exceed(instance.getRemark() + "；执行步骤：" + result.getExecuteStepStr()));
            LogUtil.info("[BPMN][Main] 任务节点执行步骤: " + result.getExecuteStepStr());
        } catch (Exception e) {
            // Only this path sets throwable, and here the remark keeps the original run type
            // without the step trace.
            throwable = e;
            instance.setInstanceStatus(InstanceStatus.INTERRUPT.getCode());
            String errorMessage = ExceptionUtils.formatException(e);
            instance.setErrorMessage(StringUtils.exceed(errorMessage));
            log.error("[BPMN] execute error: {}", errorMessage);
            LogUtil.error("[BPMN][Main] 任务执行异常：", e);
        }
        // 更新实例状态
        try {
            // Runs after both success and failure, so the end time and final status are written
            // for every run that reaches this point.
            instance.setEndTime(LocalDateTime.now());
            taskInstanceService.update(instance);
        } catch (Exception e) {
            log.error("[BPMN] update instanceLog error: {}", ExceptionUtils.formatException(e));
            LogUtil.error("[BPMN][Main] 更新实例状态失败：", e);
        }
        try {
            if (bpmnCompleteSpi != null){
                // 转换为VO
                TaskInstanceRespVO response = TaskInstanceConvert.INSTANCE.saveParamToVO(instance);
                // Converted again after the update so the callback sees the final status, error
                // message and end time.
                bpmnCompleteSpi.whenComplete(response, throwable);
            }
        } catch (Exception e) {
            log.error("[BPMN] execute complete callback error.", e);
        }
        // Either the supplier's response or the default error response created at the start.
        return result;
    }
}
