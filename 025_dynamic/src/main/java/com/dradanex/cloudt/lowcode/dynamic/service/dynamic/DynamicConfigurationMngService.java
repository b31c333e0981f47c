/*
 * Declares the management operations of a low-code configurator: saving, publishing and deleting
 * it, editing its BO models and fields, form and list-page settings, approvals and deployment,
 * plus reads that return detail, list and paged views. Every write method returns ApiResult<Long>,
 * while reads return typed view objects, maps for form and list-page settings, or lists.
 * Configurators, BO models, fields and approvals are each addressed by their own Long id.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.query.DynamicConfiguratorPageQueryVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorApprovalRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelDetailListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoModelListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorPageRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicDeployInfoRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoFieldSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoModelSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorApprovalSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorFormSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorListPageSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorPublishSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.WorkflowStatus;

import java.util.List;
import java.util.Map;

public interface DynamicConfigurationMngService {

    /**
     * Saves the top-level configurator from one VO; its BO models, forms, list pages and approvals
     * each have their own save method.
     */
    ApiResult<Long> saveDynamicConfigurator(DynamicConfiguratorSaveVO configurator);
    ApiResult<Long> publishDynamicConfigurator(DynamicConfiguratorPublishSaveVO configurator);
    /**
     * Takes only the configurator id, whereas publishing takes a full
     * DynamicConfiguratorPublishSaveVO.
     */
    ApiResult<Long> revokePublishDynamicConfigurator(Long configuratorId);
    ApiResult<Long> deleteDynamicConfigurator(Long configuratorId);
    ApiResult<Long> saveBoModel(DynamicBoModelSaveVO paramVO);
    /**
     * Needs both the configurator id and the BO model id; deleteDynamicBoModel is a boxed Boolean,
     * so null is a possible value besides true and false.
     */
    ApiResult<Long> deleteBoModel(Long configuratorId, Long boModelId, Boolean deleteDynamicBoModel);
    ApiResult<Long> addBoModelField(Long boModelId, DynamicBoFieldSaveVO boModelField);
    /**
     * Addressed by the field id alone, with no BO model or configurator id to scope it.
     */
    ApiResult<Long> deleteBoModelField(Long fieldId);
    /**
     * Takes the whole list of fields for one BO model, unlike addBoModelField, which takes a
     * single field.
     */
    ApiResult<Long> saveBoModelFields(Long boModelId, List<DynamicBoFieldSaveVO> boModelFields);
    ApiResult<Long> saveFormCfg(DynamicConfiguratorFormSaveVO formCfgSaveParam);
    ApiResult<Long> saveListPageCfg(DynamicConfiguratorListPageSaveVO listPageCfgSaveParam);
    ApiResult<Long> saveApproval(DynamicConfiguratorApprovalSaveVO approvalParam);
    /**
     * Approval writes are addressed by approval id, while getApprovalInfo reads by configurator
     * id.
     */
    ApiResult<Long> deployApproval(Long approvalId);
    ApiResult<Long> deleteApproval(Long approvalId);
    /**
     * Deployment, redeployment and cancellation each take only the configurator id.
     */
    ApiResult<Long> deploy(Long configuratorId);
    ApiResult<Long> redeploy(Long configuratorId);
    ApiResult<Long> cancelDeploy(Long configuratorId);
    ApiResult<DynamicConfiguratorDetailRespVO> getDynamicConfigurator(Long configuratorId);
    /**
     * The page comes back as a PagingVO nested inside ApiResult, so callers unwrap twice.
     */
    ApiResult<PagingVO<DynamicConfiguratorPageRespVO>> pageQuery(DynamicConfiguratorPageQueryVO pageQueryVO);
    
    /**
     * 获取配置器的BO模型列表（简化版）
     * @param configuratorId 配置器ID
     * @return BO模型列表
     */
    ApiResult<List<DynamicConfiguratorBoModelListRespVO>> listBoModel(Long configuratorId);
    
    /**
     * 获取配置器的BO模型列表（明细版，包含字段信息）
     * @param configuratorId 配置器ID
     * @return BO模型字段明细列表
     */
    ApiResult<List<DynamicConfiguratorBoModelDetailListRespVO>> listBoModelDetail(Long configuratorId);
    
    /**
     * 获取BO模型详情（包含字段信息）
     * @param configuratorId 配置器ID
     * @param boModelId BO模型ID
     * @return BO模型详情
     */
    ApiResult<DynamicConfiguratorBoModelDetailRespVO> getBoModel(Long configuratorId, Long boModelId);
    
    /**
     * 获取BO字段列表
     * @param boModelId BO模型ID
     * @return BO字段列表
     */
    ApiResult<List<DynamicConfiguratorBoFieldListRespVO>> getBoFieldList(Long boModelId);
    
    /**
     * 获取BO字段详情
     * @param boFieldId BO字段ID
     * @return BO字段详情
     */
    ApiResult<DynamicConfiguratorBoFieldDetailRespVO> getBoFieldDetail(Long boFieldId);
    
    /**
     * 获取表单配置
     * @param configuratorId 配置器ID
     * @return 表单配置（JSON格式）
     */
    ApiResult<Map<String, Object>> getFormCfg(Long configuratorId);
    
    /**
     * 获取列表页配置
     * @param configuratorId 配置器ID
     * @return 列表页配置（JSON格式）
     */
    ApiResult<Map<String, Object>> getListPageCfg(Long configuratorId);

    /**
     * 获取审批信息
     * @param configuratorId 配置器ID
     * @return 审批信息
     */
    ApiResult<DynamicConfiguratorApprovalRespVO> getApprovalInfo(Long configuratorId);

    /**
     * Takes no argument; getApprovalEngineStatus below identifies an engine by a String code
     * rather than a Long id.
     */
    ApiResult<List<CodeNameParam>> getApprovalEngineList();

    /**
     * Returns WorkflowStatus from the SPI common package for the engine named by engineCode.
     */
    ApiResult<WorkflowStatus> getApprovalEngineStatus(String engineCode);

    /**
     * 获取发布流程信息
     * @param configuratorId 配置器ID
     * @return 发布流程信息
     */
    ApiResult<DynamicDeployInfoRespVO> getDeployInfo(Long configuratorId);
}
