package com.dradanex.cloudt.lowcode.dynamic.service.spi;

import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.ProcDefInfo;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.WorkflowStatus;

/**
 * 工作流引擎接口
 */
public interface DynamicWorkflowEngine {

    /**
     * 引擎类型编码
     *
     * @return 编码内容
     */
    String engineType();

    /**
     * 引擎类型名称
     *
     * @return 名称内容
     */
    String engineName();

    /**
     * 检查引擎状态
     *
     * @return 引擎状态信息
     */
    WorkflowStatus getEngineStatus();

    /**
     * 查询流程定义信息
     * @param procDefKey 流程定义Key
     * @return 流程定义信息
     */
    ProcDefInfo getProcDefInfo(String procDefKey);

    /**
     * 创建流程定义信息
     * @param procDefInfo 流程定义信息
     * @return 流程定义ID
     */
    String createProcDef(ProcDefInfo procDefInfo);

    /**
     * 部署流程
     * @param procDefKey 流程Key
     * @return 流程ID
     */
    String deploy(String procDefKey);

    /**
     * 删除流程定义
     * @param procDefKey 流程定义Key
     * @return 流程ID
     */
    String deleteProcDef(String procDefKey);
}
