/*
 * Registers, removes and runs LiteFlow chains keyed by task code and version through
 * BpmnUtil.chainKey, so every method here addresses one chain by the same pair. Chains live in
 * LiteFlow's global FlowBus, so registering and looking up chains needs no executor; only the run
 * path goes through the injected FlowExecutor. Each run first writes a task instance via
 * InstanceExecutor, then hands the chain execution to its record method, which tracks status,
 * timing and optional callbacks.
 */
package com.dradanex.cloudt.system.infinity.bpmn.registrar.execute;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.infinity.bpmn.config.BpmnProperties;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.domain.constant.BpmnConstant;
import com.dradanex.cloudt.system.infinity.bpmn.spi.BpmnContextSpi;
import com.dradanex.cloudt.system.infinity.bpmn.util.BpmnUtil;
import com.yomahub.liteflow.builder.el.LiteFlowChainELBuilder;
import com.yomahub.liteflow.core.FlowExecutor;
import com.yomahub.liteflow.flow.FlowBus;
import com.yomahub.liteflow.flow.LiteflowResponse;
import com.yomahub.liteflow.flow.element.Chain;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 动态流程控制器
 *
 */
@Slf4j
public class BpmnExecutor {

    /**
     * Used only through getInstance, so runs are gated by the enable flag while chain registration
     * is not.
     */
    private final FlowExecutor flowExecutor;
    private final InstanceExecutor instanceExecutor;
    /**
     * Optional extension; null when no bean exists, in which case runs use only the common context
     * classes.
     */
    @Autowired(required = false)
    private BpmnContextSpi bpmnContextSpi;
    /**
     * The flag is checked on every run rather than at construction. Because this is called inside
     * the supplier passed to record, a disabled executor still logs a RUNNING instance, which
     * record then marks INTERRUPT.
     */
    private FlowExecutor getInstance() {
        if(!BpmnProperties.BPMN_ENABLED){
            throw new BusinessException("bpmn executor not enabled.");
        }
        return flowExecutor;
    }

    /**
     * 注册EL流程表达式
     *
     * @param taskCode 任务编码
     * @param version  任务流程版本
     * @param flowSpEL 流程EL表达式
     */
    public void register(String taskCode, Integer version, String flowSpEL) {
        // Building the chain with the task-specific id makes it available to containChain and to
        // start.
        LiteFlowChainELBuilder.createChain()
                .setChainId(BpmnUtil.chainKey(taskCode, version))
                .setEL(flowSpEL)
                .build();
    }

    /**
     * 销毁流程
     * @param taskCode 任务编码
     * @param version 任务流程版本
     */
    public void destroy(String taskCode, Integer version) {
        // The check means destroying a chain that was never registered does nothing.
        if (containChain(taskCode, version)) {
            FlowBus.removeChain(BpmnUtil.chainKey(taskCode, version));
        }
    }

    /**
     * 刷新流程
     * @param taskCode 任务编码
     * @param version 任务流程版本
     * @param flowSpEL 流程EL表达式
     */
    public void refresh(String taskCode, Integer version, String flowSpEL){
        // Removing first ensures the new expression replaces any chain already under the same key.
        destroy(taskCode, version);
        register(taskCode, version, flowSpEL);
    }

    /**
     * 根据taskCode版本执行流程
     * @param taskCode 任务编码
     * @param version 任务流程版本
     * @return 流程执行返回结果
     */
    public LiteflowResponse start(String taskCode, Integer version) {
        return start(taskCode, version, null);
    }

    /**
     * 根据taskCode版本执行流程
     * @param taskCode 任务编码
     * @param version 任务流程版本
     * @param param 执行入参
     * @return 流程执行返回结果
     */
    public LiteflowResponse start(String taskCode, Integer version, Object param) {
        // Common context classes come first, then any extra classes from the SPI are appended, and
        // the list is passed on as the varargs array.
        List<Class<?>> context = BpmnConstant.bpmnCommonContext();
        if (ObjectUtil.isNotNull(bpmnContextSpi)){
            List<Class<?>> extra = bpmnContextSpi.extraContext();
            if (CollUtil.isNotEmpty(extra)){
                context.addAll(extra);
            }
        }
        return start(taskCode, version, param, context.toArray(new Class<?>[0]));
    }

    /**
     * 根据taskCode版本执行流程
     * @param taskCode 任务编码
     * @param version 任务流程版本
     * @param param 执行入参
     * @param contextBeanClazzArray 上下文参数
     * @return 流程执行返回结果
     */
    public LiteflowResponse start(String taskCode, Integer version, Object param, Class<?>... contextBeanClazzArray) {
        TaskInstanceSaveParamVO instance = instanceExecutor.instanceLog(taskCode, version, "手动执行");
        return instanceExecutor.record(instance, () -> getInstance().execute2Resp(BpmnUtil.chainKey(taskCode, version), param, contextBeanClazzArray));
    }

    /**
     * 存在流程规则
     * @param taskCode 任务编码
     * @param version 任务流程版本
     * @return 是否存在该流程
     */
    public boolean containChain(String taskCode, Integer version) {
        return FlowBus.containChain(BpmnUtil.chainKey(taskCode, version));
    }

    /**
     * 规则集
     * @return 所有流程规则主键id
     */
    public Set<String> chainAll() {
        Map<String, Chain> chainMap = FlowBus.getChainMap();
        return chainMap.keySet();
    }

    public BpmnExecutor(final FlowExecutor flowExecutor, final InstanceExecutor instanceExecutor) {
        this.flowExecutor = flowExecutor;
        this.instanceExecutor = instanceExecutor;
    }
}
