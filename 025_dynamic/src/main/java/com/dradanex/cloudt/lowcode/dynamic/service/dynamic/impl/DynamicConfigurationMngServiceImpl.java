/*
 * Manages low-code function modules (configurators). This covers each module's own record, the
 * business data models linked to it, the fields of those models, form and list-page JSON, approval
 * workflow settings, publishing as a platform menu, and deployment of the models as tables. Public
 * methods check their input with hutool Assert, read and write through the repository procs, and
 * wrap results in ApiResult. Only the save methods turn a validation exception into a failed
 * result; other Assert failures leave the transactional method and roll it back. Workflow
 * operations go to the DynamicWorkflowEngine bean whose engineType equals the module's stored
 * engine string. Deployment gathers the module's models and their sorted fields, appends a fixed
 * set of system columns, and hands the tables to DynamicBoModelDeployService.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.core.app.PlatformAppProvider;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.lowcode.dynamic.common.ApproveTypeUdc;
import com.dradanex.cloudt.lowcode.dynamic.common.DeployType;
import com.dradanex.cloudt.lowcode.dynamic.common.ModelRelationTypeUdc;
import com.dradanex.cloudt.lowcode.dynamic.common.WorkflowEngineStatusUdc;
import com.dradanex.cloudt.lowcode.dynamic.convert.DynamicConfiguratorConvert;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelColumnBO;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelSimpleBO;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicModelTableBO;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicWorkflowCfgSimpleBO;
import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorBoModelRelationDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicDeployModelRecordDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicDeployRecordDO;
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
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicDeployRecordRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoFieldSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoModelSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorApprovalSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorFormSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorListPageSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorPublishSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicBoFieldDefinitionRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicBoModelRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicConfigurationBoModelRelationRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicConfigurationRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicDeployModelRecordRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicDeployRecordRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicConfigurationMngService;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.DynamicWorkflowEngine;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.ProcDefInfo;
import com.dradanex.cloudt.lowcode.dynamic.service.spi.common.WorkflowStatus;
import com.dradanex.cloudt.system.cacheable.SysCacheMenuRpcService;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusNodeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import com.dradanex.cloudt.system.provider.SysMenuRpcService;
import com.dradanex.cloudt.system.provider.dto.save.SysMenuSaveDTO;
import com.google.common.base.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 动态配置基本实现
 */
@Service
public class DynamicConfigurationMngServiceImpl extends BaseServiceImpl implements DynamicConfigurationMngService {

    private static final Logger logger = LoggerFactory.getLogger(DynamicConfigurationMngServiceImpl.class);

    /**
     * Anchored to the whole string, so only ASCII letters, digits and underscores pass;
     * validateDbName pairs it with a length limit of 20.
     */
    private static final Pattern PATTERN_DB_NAME = Pattern.compile("^[a-zA-Z0-9_]+$");

    /**
     * Store for the module record itself, holding its code, name, publish and deploy flags,
     * approval settings and the form and list-page JSON.
     */
    @Autowired
    private DynamicConfigurationRepoProc repoProc;

    @Autowired
    private DynamicBoModelRepoProc boModelRepoProc;

    /**
     * Links between a module and data model codes, each with a relation type such as primary;
     * lookups go by module id in some calls and by module code in others.
     */
    @Autowired
    private DynamicConfigurationBoModelRelationRepoProc modelRelationRepoProc;

    @Autowired
    private DynamicBoFieldDefinitionRepoProc boFieldRepoProc;

    @Autowired
    private DynamicDeployRecordRepoProc deployRecordRepoProc;

    @Autowired
    private DynamicDeployModelRecordRepoProc deployModelRecordRepoProc;

    @Autowired
    private PlatformAppProvider appProvider;

    @Autowired
    private SysCacheMenuRpcService cacheMenuRpcService;

    // The menu provider of the platform management is looked up when a module is published.
    @Lazy
    @Autowired
    private SysMenuRpcService menuRpcService;

    /**
     * Every workflow engine bean. Engines are chosen by comparing engineType with a stored string,
     * so adding an engine needs no change here as long as its type string is distinct.
     */
    @Autowired
    private List<DynamicWorkflowEngine> workflowEngines;

    /**
     * Receives the finished table list and a DeployType; creating, altering or dropping tables
     * happens there, not in this class.
     */
    @Autowired
    private DynamicBoModelDeployService boModelDeployService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveDynamicConfigurator(DynamicConfiguratorSaveVO saveVO) {
        // Validation runs before any write, so a failed result here leaves the database untouched
        // even though no exception reaches the transaction.
        DynamicConfiguratorDO configuratorDO = null;
        try {
            configuratorDO = this.checkAndConvert(saveVO);
        } catch (Exception e) {
            logger.error("保存功能模块校验失败：", e);
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // The returned id is read from the entity after repoProc.save, for both a new record and
        // an edited one loaded by checkAndConvert.
        repoProc.save(configuratorDO);
        return ApiResult.ok(configuratorDO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> publishDynamicConfigurator(DynamicConfiguratorPublishSaveVO saveVO) {
        // These Assert failures are not caught, so they leave the method as exceptions rather than
        // as a failed ApiResult.
        Assert.notNull(saveVO.getId(), "功能模块ID为空");
        Assert.notBlank(saveVO.getAppCode(), "应用编码为空");
        Assert.notBlank(saveVO.getMenuCode(), "菜单编码为空");

        // A null from isPublished counts as not published. The published flag, app code and menu
        // code are written before the menu is created, so if publishMenu throws, the rollback also
        // undoes the flag update.
        if (Boolean.TRUE.equals(repoProc.isPublished(saveVO.getId()))) {
            return ApiResult.fail("请先取消发布");
        }

        // 更新发布状态
        repoProc.updatePublished(saveVO.getId(), saveVO.getAppCode(), saveVO.getMenuCode());
        // 创建菜单
        this.publishMenu(saveVO);

        return ApiResult.ok(saveVO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> revokePublishDynamicConfigurator(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        // A blank menu code means nothing was published, so the call succeeds without touching the
        // record or the menu service; calling revoke twice is therefore harmless.
        String menuCode = repoProc.getMenuCode(id);
        if (CharSequenceUtil.isBlank(menuCode)) {
            return ApiResult.ok(id);
        }

        // 取消发布状态
        repoProc.revokePublish(id);

        // 取消菜单
        this.revokeMenu(menuCode);

        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteDynamicConfigurator(Long id) {
        // 已发布需要先取消
        if (Boolean.TRUE.equals(repoProc.isPublished(id))) {
            // Deletion is refused while published and then while deployed, so a module's menu and
            // tables must be removed first.
            return ApiResult.fail("请先取消发布");
        }

        // 部署需要先取消
        if (Boolean.TRUE.equals(repoProc.isDeployed(id))) {
            return ApiResult.fail("请先取消部署");
        }

        // Codes are read before the relations are deleted, because afterwards this module no
        // longer links to them and the list could not be rebuilt.
        List<String> modelCodes = modelRelationRepoProc.getModelCodes(id);

        // 删除模型关系
        modelRelationRepoProc.deleteRelation(id, null);

        // 删除业务模型. A model that another configurator is related to stays.
        modelCodes.removeAll(modelRelationRepoProc.getRelatedModelCodes(modelCodes));
        // Because this module's relations are already gone, any code getRelatedModelCodes still
        // returns belongs to another module. For example, with codes [m1, m2] and m2 still linked
        // elsewhere, only m1 is deleted.
        boModelRepoProc.deleteByBoModelCodes(modelCodes);

        // 删除部署记录
        deployRecordRepoProc.deleteByDynamicConfigurator(id);
        // Both the deploy records and the per-model deploy records are removed by module id, so
        // getDeployInfo shows nothing for a module that is later recreated.
        deployModelRecordRepoProc.deleteByDynamicConfigurator(id);

        // 删除数据
        repoProc.delete(id);

        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveBoModel(DynamicBoModelSaveVO saveVO) {
        DynamicBoModelDO boModelDO = null;
        try {
            boModelDO = this.checkAndConvert(saveVO);
        } catch (Exception e) {
            logger.error("保存功能的数据模型时异常：", e);
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // The model is saved first and the relation second. saveModelRelation's Asserts are
        // outside the try, so a relation failure throws and rolls back the model save as well.
        boModelRepoProc.save(boModelDO);
        this.saveModelRelation(saveVO);
        return ApiResult.ok(boModelDO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteBoModel(Long id, Long boModelId, Boolean deleteModel) {
        Assert.notNull(id, "功能模块ID为空");
        Assert.notNull(boModelId, "模型ID为空");

        // A caller that omits the flag gets the full delete of model and fields; only an explicit
        // false keeps them.
        if (deleteModel == null) {
            // 默认为true
            deleteModel = true;
        }

        DynamicModelSimpleBO boModel = boModelRepoProc.getSimple(boModelId);
        // An unknown model id is treated as already deleted and reported as success.
        if (boModel == null) {
            return ApiResult.ok(id);
        }

        // A model whose table exists can be neither unlinked nor deleted until deployment is
        // cancelled and the flag is cleared.
        if (Boolean.TRUE.equals(boModel.getCreationTable())) {
            return ApiResult.fail("表已创建，请先取消部署");
        }

        // 解除关系
        modelRelationRepoProc.deleteRelation(id, boModel.getBoModelCode());

        // With deleteModel false, only this module's link is removed, and the model and its fields
        // stay in place.
        if (deleteModel) {
            // 删除
            boModelRepoProc.delete(boModelId);
            boFieldRepoProc.deleteByBoModelId(boModelId);
        }

        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> addBoModelField(Long boModelId, DynamicBoFieldSaveVO fieldSaveVO) {
        DynamicBoFieldDefinitionDO boFieldDO = null;
        try {
            // The single-field variant keeps other fields untouched, checks the key against keys
            // already stored for the model, and appends the field after the current highest
            // display order.
            boFieldDO = this.checkAndConvert(boModelId, fieldSaveVO);
        } catch (Exception e) {
            logger.error("保存数据模型字段异常：", e);
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        boFieldRepoProc.save(boFieldDO);
        return ApiResult.ok(boFieldDO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteBoModelField(Long boFieldId) {
        Assert.notNull(boFieldId, "字段ID为空");

        // Deletes by id with no existence check, so an unknown id still returns success.
        boFieldRepoProc.delete(boFieldId);

        return ApiResult.ok(boFieldId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveBoModelFields(Long boModelId, List<DynamicBoFieldSaveVO> fieldSaveList) {
        Assert.notNull(boModelId, "模型ID为空");

        // The model code, not the id, is what fields are stored under, so it is resolved before
        // conversion.
        String boModelCode = boModelRepoProc.getCode(boModelId);
        Assert.notBlank(boModelCode, "数据模型不存在");

        List<DynamicBoFieldDefinitionDO> boFieldDOList = null;
        try {
            // The list variant renumbers display order from 0 by list position and rejects
            // duplicate keys within the submitted list.
            boFieldDOList = this.checkAndConvert(boModelCode, fieldSaveList);
        } catch (Exception e) {
            logger.error("保存数据模型字段异常：", e);
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // 全量保存，先获取原列表
        List<Long> existsIds = boFieldRepoProc.getIdsByBoModelCode(boModelCode);
        // An empty submission means the model should have no fields, so all stored fields are
        // deleted.
        if (CollUtil.isEmpty(boFieldDOList)) {
            if (!existsIds.isEmpty()) {
                boFieldRepoProc.delete(existsIds);
            }
            return ApiResult.ok(boModelId);
        }

        if (!existsIds.isEmpty()) {
            // The submission is the full set: stored ids missing from it are deleted. For example,
            // with stored [1, 2, 3] and submitted ids [2, null], 1 and 3 are deleted, 2 is updated
            // and a new field is inserted.
            List<Long> newIds = boFieldDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
            List<Long> toDelIds = existsIds.stream().filter(t -> !newIds.contains(t)).collect(Collectors.toList());
            if (!toDelIds.isEmpty()) {
                boFieldRepoProc.delete(toDelIds);
            }
        }

        // 根据ID判断新增或更新：id有值即为更新，否则新增
        boFieldRepoProc.save(boFieldDOList);

        return ApiResult.ok(boModelId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveFormCfg(DynamicConfiguratorFormSaveVO formSaveVO) {
        Assert.notNull(formSaveVO.getId(), "功能模块ID为空");

        // An empty map is stored as null; getFormCfg turns null back into an empty map, so callers
        // see the same value either way.
        Map<String, Object> formCfg = CollUtil.isEmpty(formSaveVO.getFormJson()) ? null : formSaveVO.getFormJson();
        repoProc.updateFormCfg(formSaveVO.getId(), formCfg);
        return ApiResult.ok(formSaveVO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveListPageCfg(DynamicConfiguratorListPageSaveVO listPageSaveVO) {
        Assert.notNull(listPageSaveVO.getId(), "功能模块ID为空");

        // Same empty-to-null rule as the form config, undone by getListPageCfg.
        Map<String, Object> listPageCfg = CollUtil.isEmpty(listPageSaveVO.getListPageJson()) ? null : listPageSaveVO.getListPageJson();
        repoProc.updateListPageCfg(listPageSaveVO.getId(), listPageCfg);
        return ApiResult.ok(listPageSaveVO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveApproval(DynamicConfiguratorApprovalSaveVO saveVO) {
        Assert.notNull(saveVO.getConfiguratorId(), "功能模块ID为空");
        Assert.notBlank(saveVO.getApprovalType(), "流程审批类型为空");

        // The workflow config lookup doubles as the existence check for the module.
        DynamicWorkflowCfgSimpleBO existsCfg = repoProc.getWorkflowCfgSimpleBO(saveVO.getConfiguratorId());
        Assert.notNull(existsCfg, "功能模块不存在");

        String approvalKey = null;
        // The process definition is marked as a form process and stamped with the module's code
        // and name before it reaches the engine. Its key becomes the stored approval key, which
        // stays null when no definition is sent.
        if (saveVO.getProcDefInfo() != null) {
            approvalKey = saveVO.getProcDefInfo().getKey();
            saveVO.getProcDefInfo().setForm(true);
            saveVO.getProcDefInfo().setModuleCode(repoProc.getCode(saveVO.getConfiguratorId()));
            saveVO.getProcDefInfo().setModuleName(repoProc.getName(saveVO.getConfiguratorId()));
        }

        // Any approval type other than the EMPTY value counts as a created approval, so choosing
        // the empty type clears the flag.
        boolean created = !ApproveTypeUdc.EMPTY.getValue().equals(saveVO.getApprovalType());
        repoProc.updateApprovalCfg(saveVO.getConfiguratorId(), created, saveVO.getApprovalType(),
                saveVO.getApprovalEngine(), approvalKey, saveVO.getApprovalJson());

        // A blank engine skips the engine calls entirely. Otherwise createProcDef runs on every
        // engine with that type, since the loop has no break, and the config update is rolled back
        // when none matches.
        if (StringUtils.hasText(saveVO.getApprovalEngine())) {
            boolean matched = false;
            for (DynamicWorkflowEngine workflowEngine : workflowEngines) {
                if (saveVO.getApprovalEngine().equals(workflowEngine.engineType())) {
                    matched = true;
                    workflowEngine.createProcDef(saveVO.getProcDefInfo());
                }
            }

            Assert.isTrue(matched, "保存流程失败");
        }

        return ApiResult.ok(saveVO.getConfiguratorId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deployApproval(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        // 获取工作流引擎配置信息
        DynamicWorkflowCfgSimpleBO bo = repoProc.getWorkflowCfgSimpleBO(id);
        Assert.notNull(bo, "功能模块不存在");
        // Deploying needs a created approval and a chosen engine; the key sent to the engine is
        // the one stored by saveApproval.
        Assert.isTrue(Boolean.TRUE.equals(bo.getCreatedApproval()), "未创建工作流");
        Assert.notBlank(bo.getApprovalEngine(), "请先选择工作流引擎");

        // 更新工作流已部署标记
        repoProc.updateDeployedApproval(id, true);

        // 调用工作流引擎进行部署
        boolean matched = false;
        // The deployed flag is written before the engine call, so an engine error or an unknown
        // engine throws and rolls that flag back.
        for (DynamicWorkflowEngine workflowEngine : workflowEngines) {
            if (workflowEngine.engineType().equals(bo.getApprovalEngine())) {
                workflowEngine.deploy(bo.getApprovalKey());
                matched = true;
                break;
            }
        }
        if (!matched) {
            throw new BusinessException("未找到工作流引擎" + bo.getApprovalEngine());
        }

        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteApproval(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        // 获取工作流引擎配置信息
        DynamicWorkflowCfgSimpleBO bo = repoProc.getWorkflowCfgSimpleBO(id);
        // Deletion needs the same created approval and engine as deployment, plus a module that is
        // not published.
        Assert.notNull(bo, "功能模块不存在");
        Assert.isTrue(Boolean.TRUE.equals(bo.getCreatedApproval()), "未创建工作流");
        Assert.notBlank(bo.getApprovalEngine(), "请先选择工作流引擎");

        // 验证是否允许删除流程
        Boolean published = repoProc.getPublished(id);
        // A module never published (published null) may delete its approval as well.
        Assert.isTrue(!Boolean.TRUE.equals(published), "功能已发布，不可删除流程");

        // 删除工作流
        repoProc.deleteApproval(id);

        // 删除工作流定义
        boolean matched = false;
        // The approval record is cleared before the engine definition is removed; if no engine
        // matches, the BusinessException rolls the clear back.
        for (DynamicWorkflowEngine workflowEngine : workflowEngines) {
            if (workflowEngine.engineType().equals(bo.getApprovalEngine())) {
                workflowEngine.deleteProcDef(bo.getApprovalKey());
                matched = true;
                break;
            }
        }
        if (!matched) {
            throw new BusinessException("未找到工作流引擎" + bo.getApprovalEngine());
        }

        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deploy(Long id) {
        Assert.notNull(id, "功能模块ID为空");
        // Deploy, redeploy and cancel differ only in the DeployType handed to the private deploy,
        // which loads the tables and delegates.
        this.deploy(id, DeployType.DEPLOY);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> redeploy(Long id) {
        Assert.notNull(id, "功能模块ID为空");
        this.deploy(id, DeployType.REDEPLOY);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> cancelDeploy(Long id) {
        Assert.notNull(id, "功能模块ID为空");
        this.deploy(id, DeployType.CANCEL_DEPLOY);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<DynamicConfiguratorDetailRespVO> getDynamicConfigurator(Long id) {
        Assert.notNull(id, "功能模块ID为空");
        // A missing module gives a failed result here, while most other readers assert and throw
        // instead.
        DynamicConfiguratorDO configuratorDO = repoProc.get(id);
        if (configuratorDO == null) {
            return ApiResult.fail("数据不存在");
        }

        DynamicConfiguratorDetailRespVO respVO = DynamicConfiguratorConvert.INSTANCE.do2DetailRespVO(configuratorDO);
        // The display name comes from the UDC lookup for the stored approval type code.
        respVO.setApprovalTypeName(super.udcValue(new ApproveTypeUdc("approveType", respVO.getApprovalType())));

        if (StringUtils.hasText(respVO.getAppCode())) {
            // The merge function keeps the first name when two apps share a code, which prevents
            // toMap from throwing on duplicate keys.
            Map<String, String> appMap = appProvider.all().stream().collect(Collectors.toMap(CodeNameParam::getCode, CodeNameParam::getName,
                    (t1, t2) -> t1));
            respVO.setAppName(appMap.get(respVO.getAppCode()));
        }

        if (StringUtils.hasText(respVO.getMenuCode())) {
            // The menu comes with its parent chain. The last element's name is used as this menu's
            // own name, and the whole chain is returned for display.
            List<IdCodeNameParam> menus = cacheMenuRpcService.getMenuWithParents(respVO.getMenuCode());
            if (CollUtil.isNotEmpty(menus)) {
                respVO.setMenus(menus);
                respVO.setMenuName(menus.get(menus.size() - 1).getName());
            }
        }

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<PagingVO<DynamicConfiguratorPageRespVO>> pageQuery(DynamicConfiguratorPageQueryVO queryVO) {
        PagingVO<DynamicConfiguratorPageRespVO> pageData = repoProc.pageMng(queryVO);
        // An empty page returns at once, skipping the UDC, app and menu lookups.
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData);
        }

        // 流程审批类型
        Map<String, String> approvalTypeMap = super.udcMap(ApproveTypeUdc.EMPTY);

        // 应用信息Map
        Map<String, String> appMap = appProvider.all().stream().collect(Collectors.toMap(CodeNameParam::getCode, CodeNameParam::getName,
                (t1, t2) -> t1));

        // The approval-type and app maps are built once per page. The menu chain is fetched once
        // for each row that has a menu code.
        pageData.each(t -> {
            t.setApprovalTypeName(approvalTypeMap.get(t.getApprovalType()));

            t.setAppName(appMap.get(t.getAppCode()));

            if (StringUtils.hasText(t.getMenuCode())) {
                List<IdCodeNameParam> menus = cacheMenuRpcService.getMenuWithParents(t.getMenuCode());
                if (CollUtil.isNotEmpty(menus)) {
                    t.setMenus(menus);
                    t.setMenuName(menus.get(menus.size() - 1).getName());
                }
            }
        });

        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<List<DynamicConfiguratorBoModelListRespVO>> listBoModel(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        List<DynamicConfiguratorBoModelListRespVO> respVoList = modelRelationRepoProc.listBoModelRelation(id);
        return ApiResult.ok(respVoList);
    }

    @Override
    public ApiResult<List<DynamicConfiguratorBoModelDetailListRespVO>> listBoModelDetail(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        // Models come from the relation table, so only models linked to this module appear.
        List<DynamicConfiguratorBoModelDetailListRespVO> respVoList = modelRelationRepoProc.listBoModelDetail(id);
        if (CollUtil.isEmpty(respVoList)) {
            return ApiResult.ok(respVoList);
        }

        // 查询字段信息，一次获取后组装
        Map<String, List<DynamicConfiguratorBoFieldDetailRespVO>> fieldsMap = boFieldRepoProc.listByConfiguratorId(id).stream().map(t -> {
            // All fields of the module are loaded in one query, converted, sorted by display order
            // with nulls last, and then grouped by model code. groupingBy keeps encounter order,
            // so each group stays sorted.
            DynamicConfiguratorBoFieldDetailRespVO fieldRespVO = DynamicConfiguratorConvert.INSTANCE.do2DetailRespVO(t);
            fieldRespVO.setBoFieldId(t.getId());
            fieldRespVO.setBoModelCode(t.getBasicModuleCode());
            return fieldRespVO;
        }).sorted(Comparator.comparing(DynamicConfiguratorBoFieldDetailRespVO::getBasicDisplayOrder, Comparator.nullsLast(Integer::compareTo)))
                .collect(Collectors.groupingBy(DynamicConfiguratorBoFieldDetailRespVO::getBoModelCode));

        for (DynamicConfiguratorBoModelDetailListRespVO respVO : respVoList) {
            // A model with no fields gets an empty list rather than null.
            respVO.setFieldList(fieldsMap.getOrDefault(respVO.getBoModelCode(), Collections.emptyList()));
        }

        return ApiResult.ok(respVoList);
    }

    @Override
    public ApiResult<DynamicConfiguratorBoModelDetailRespVO> getBoModel(Long id, Long boModelId) {
        Assert.notNull(id, "功能模块ID为空");
        Assert.notNull(boModelId, "数据模型ID为空");

        DynamicModelSimpleBO modelBO = boModelRepoProc.getSimple(boModelId);
        if (modelBO == null) {
            return ApiResult.fail("数据模型不存在");
        }

        // The relation is looked up by module id and model code, so a model that exists but is not
        // linked to this module gives a failed result.
        DynamicConfiguratorBoModelRelationDO modelRelationDO = modelRelationRepoProc.getBoModelRelation(id, modelBO.getBoModelCode());
        if (modelRelationDO == null) {
            return ApiResult.fail("数据模型关系不存在");
        }

        DynamicConfiguratorBoModelDetailRespVO respVO = new DynamicConfiguratorBoModelDetailRespVO();
        respVO.setConfiguratorId(id);
        respVO.setBoModelCode(modelBO.getBoModelCode());
        respVO.setBoModeName(modelBO.getBoModeName());
        respVO.setBoModelType(modelRelationDO.getBoModelType());
        // The relation type name is resolved from the UDC map of ModelRelationTypeUdc, which is
        // keyed by type code.
        respVO.setBoModelTypeName(super.udcMap(ModelRelationTypeUdc.PRIMARY).get(modelRelationDO.getBoModelType()));
        respVO.setDescription(modelBO.getDescription());

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<List<DynamicConfiguratorBoFieldListRespVO>> getBoFieldList(Long boModelId) {
        Assert.notNull(boModelId, "数据模型ID为空");

        // Sorting happens on the entities before mapping, with null display orders last; the field
        // id is copied into boFieldId because the converter does not carry it across.
        List<DynamicConfiguratorBoFieldListRespVO> respVoList = boFieldRepoProc.listByBoModelId(boModelId)
                .stream().sorted(Comparator.comparing(DynamicBoFieldDefinitionDO::getBasicDisplayOrder, Comparator.nullsLast(Integer::compareTo)))
                .map(t -> {
                    DynamicConfiguratorBoFieldListRespVO respVO = DynamicConfiguratorConvert.INSTANCE.do2ListRespVO(t);
                    respVO.setBoFieldId(t.getId());
                    return respVO;
                }).collect(Collectors.toList());

        return ApiResult.ok(respVoList);
    }

    @Override
    public ApiResult<DynamicConfiguratorBoFieldDetailRespVO> getBoFieldDetail(Long boFieldId) {
        Assert.notNull(boFieldId, "字段ID为空");

        DynamicBoFieldDefinitionDO fieldDO = boFieldRepoProc.get(boFieldId);

        // A missing field gives a failed result rather than an exception.
        if (fieldDO == null) {
            return ApiResult.fail("数据不存在");
        }

        DynamicConfiguratorBoFieldDetailRespVO respVO = DynamicConfiguratorConvert.INSTANCE.do2DetailRespVO(fieldDO);
        respVO.setBoFieldId(fieldDO.getId());
        respVO.setBoModelCode(fieldDO.getBasicModuleCode());

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<Map<String, Object>> getFormCfg(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        // A module without form JSON, or an unknown id, gets an empty map.
        Map<String, Object> formCfg = repoProc.getFormJson(id);
        return ApiResult.ok(ObjUtil.defaultIfNull(formCfg, Collections.emptyMap()));
    }

    @Override
    public ApiResult<Map<String, Object>> getListPageCfg(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        Map<String, Object> listPageCfg = repoProc.getListPageJson(id);
        return ApiResult.ok(ObjUtil.defaultIfNull(listPageCfg, Collections.emptyMap()));
    }

    @Override
    public ApiResult<DynamicConfiguratorApprovalRespVO> getApprovalInfo(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        DynamicWorkflowCfgSimpleBO cfgBO = repoProc.getWorkflowCfgSimpleBO(id);
        Assert.notNull(cfgBO, "功能模块不存在");

        DynamicConfiguratorApprovalRespVO respVO = new DynamicConfiguratorApprovalRespVO();
        // This first value comes from the stored flag, but it is replaced further down by whether
        // the engine actually returned a definition.
        respVO.setCreatedApproval(Boolean.TRUE.equals(cfgBO.getCreatedApproval()));
        respVO.setApprovalType(cfgBO.getApprovalType());
        if (StringUtils.hasText(cfgBO.getApprovalType())) {
            respVO.setApprovalTypeName(super.udcValue(new ApproveTypeUdc(cfgBO.getApprovalType())));
        }
        if (StringUtils.hasText(cfgBO.getApprovalEngine())) {
            respVO.setApprovalEngine(cfgBO.getApprovalEngine());
            boolean engineMatched = false;
            for (DynamicWorkflowEngine workflowEngine : workflowEngines) {
                if (cfgBO.getApprovalEngine().equals(workflowEngine.engineType())) {
                    engineMatched = true;
                    respVO.setApprovalEngineName(workflowEngine.engineName());

                    // 当已创建工作流时，获取到模型配置
                    if (StringUtils.hasText(cfgBO.getApprovalKey())) {
                        // A failing engine call does not fail the request. The state becomes
                        // CONNECTION_EXP with the exception message, and procDefInfo stays null.
                        try {
                            respVO.setProcDefInfo(workflowEngine.getProcDefInfo(cfgBO.getApprovalKey()));
                            // 流程引擎状态
                            respVO.setEngineState(WorkflowEngineStatusUdc.RUNNING.getValue());
                            respVO.setEngineStateName(super.udcValue(new WorkflowEngineStatusUdc(WorkflowEngineStatusUdc.RUNNING.getValue())));
                        } catch (Exception e) {
                            // 当流程引擎异常时，忽略流程引擎信息，前台展示失败原因
                            logger.error("获取流程定义异常：{}", cfgBO.getApprovalKey(), e);
                            respVO.setEngineState(WorkflowEngineStatusUdc.CONNECTION_EXP.getValue());
                            respVO.setEngineStateName(super.udcValue(new WorkflowEngineStatusUdc(WorkflowEngineStatusUdc.CONNECTION_EXP.getValue())));
                            respVO.setEngineExpMsg(e.getMessage());
                        }
                    }
                }
            }
            // A stored engine type with no matching bean throws, whereas getApprovalEngineStatus
            // returns a failed result for the same case.
            Assert.isTrue(engineMatched, "未知流程引擎类型" + cfgBO.getApprovalEngine());
        }
        respVO.setApprovalKey(cfgBO.getApprovalKey());
        respVO.setApprovalJson(cfgBO.getApprovalJson());

        // The created flag reflects whether a definition came back from the engine. Without one, a
        // blank ProcDefInfo with a default application prefix is returned so the page can build a
        // new process.
        if (respVO.getProcDefInfo() == null) {
            respVO.setCreatedApproval(false);
            respVO.setProcDefInfo(new ProcDefInfo());
            respVO.getProcDefInfo().setAppPrefixUrl("http://cloudt-system");
        } else {
            respVO.setCreatedApproval(true);
        }

        // Blank module code and name are filled from the module record, and a blank process name
        // becomes the module name plus the suffix 审批. For example, a module named X gets the
        // process name X审批.
        if (CharSequenceUtil.isBlank(respVO.getProcDefInfo().getModuleCode())) {
            respVO.getProcDefInfo().setModuleCode(repoProc.getCode(id));
        }
        if (CharSequenceUtil.isBlank(respVO.getProcDefInfo().getModuleName())) {
            respVO.getProcDefInfo().setModuleName(repoProc.getName(id));
        }
        if (CharSequenceUtil.isBlank(respVO.getProcDefInfo().getName())) {
            respVO.getProcDefInfo().setName(respVO.getProcDefInfo().getModuleName() + "审批");
        }

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<List<CodeNameParam>> getApprovalEngineList() {
        // Engines are listed in the order of the injected bean list, using engineType as the code
        // and engineName as the name.
        List<CodeNameParam> engineList = workflowEngines.stream().map(t -> new CodeNameParam(t.engineType(), t.engineName()))
                .collect(Collectors.toList());

        return ApiResult.ok(engineList);
    }

    @Override
    public ApiResult<WorkflowStatus> getApprovalEngineStatus(String engineType) {
        Assert.notBlank(engineType, "工作流引擎类型为空");

        // The first engine with an equal type answers; later engines with the same type are not
        // asked.
        for (DynamicWorkflowEngine workflowEngine : workflowEngines) {
            if (engineType.equals(workflowEngine.engineType())) {
                return ApiResult.ok(workflowEngine.getEngineStatus());
            }
        }

        // 未找到配置类型
        return ApiResult.fail("未知工作流引擎类型");
    }

    @Override
    public ApiResult<DynamicDeployInfoRespVO> getDeployInfo(Long id) {
        Assert.notNull(id, "功能模块ID为空");

        DynamicDeployInfoRespVO respVO = new DynamicDeployInfoRespVO();
        // Deployment state comes straight from the record, while the history below is rebuilt from
        // the two record tables.
        respVO.setDeployed(repoProc.getDeploy(id));

        // 获取部署记录
        Map<Long, List<DynamicDeployModelRecordDO>> modelRecordsMap = deployModelRecordRepoProc.listByConfigurator(id)
                .stream().collect(Collectors.groupingBy(DynamicDeployModelRecordDO::getRecordId));

        // Records are shown newest first by start time. Per-model records were grouped by their
        // parent record id above, so each record finds its logs in a single map lookup.
        List<DynamicDeployRecordRespVO> recordList = deployRecordRepoProc.listByDynamicConfigurator(id).stream()
                .sorted(Comparator.comparing(DynamicDeployRecordDO::getStartTime).reversed())
                .map(t -> {
                    DynamicDeployRecordRespVO recordRespVO = new DynamicDeployRecordRespVO();
                    recordRespVO.setId(t.getId());
                    recordRespVO.setDeployType(t.getDeployType());
                    recordRespVO.setStartTime(t.getStartTime());
                    recordRespVO.setFinishTime(t.getFinishTime());
                    recordRespVO.setSuccess(t.getSuccess());
                    // A finished record reads 成功 only when success is true, so a null success
                    // reads 失败. Any record not marked finished reads 进行中.
                    if (t.getFinished() != null && t.getFinished()) {
                        recordRespVO.setResult(Boolean.TRUE.equals(t.getSuccess()) ? "成功" : "失败");
                    } else {
                        recordRespVO.setResult("进行中");
                    }
                    // The log is the pretty JSON of each per-model record for this deployment,
                    // joined with semicolons; a record with no model entries gets an empty string.
                    recordRespVO.setCreator(t.getCreator());
                    // 记录日志
                    recordRespVO.setLog(modelRecordsMap.getOrDefault(t.getId(), Collections.emptyList()).stream()
                            .map(DynamicDeployModelRecordDO::getPrettyLogJson)
                            .collect(Collectors.joining(";"))
                    );
                    return recordRespVO;
                }).collect(Collectors.toList());
        respVO.setRecordList(recordList);

        return ApiResult.ok(respVO);
    }

    /**
     * An unknown module code, or a module whose models all lack fields, fails the assertion,
     * because the table list here is already filtered.
     */
    private void deploy(long id, DeployType deployType) {
        String configuratorCode = repoProc.getCode(id);
        Assert.notBlank(configuratorCode, "功能模块不存在");

        List<DynamicModelTableBO> tableList = this.queryTablesByDynamicCode(configuratorCode);

        Assert.notEmpty(tableList, "请先配置数据模型");

        boModelDeployService.deploy(deployType, tableList, configuratorCode);
    }

    /**
     * Returns only models that have at least one user-defined field. Each of those gets its fields
     * sorted by display order, followed by the system base columns.
     */
    private List<DynamicModelTableBO> queryTablesByDynamicCode(String dynamicConfiguratorCode) {
        // 查询到全部表
        List<DynamicModelTableBO> tableList = modelRelationRepoProc.listModelTableByConfiguratorCode(dynamicConfiguratorCode);

        // With no linked models, the field query is skipped and the empty list goes back to
        // deploy, which rejects it.
        if (tableList.isEmpty()) {
            return tableList;
        }

        // 一次性查询，不是通过内连接
        // 根据BO中模型编码，查询所有字段
        Set<String> boModelCodes = tableList.stream().map(DynamicModelTableBO::getBoModelCode).collect(Collectors.toSet());
        // 按模型编码分组
        Map<String, List<DynamicModelColumnBO>> columnsMap = boFieldRepoProc.listColumnBO(boModelCodes)
                .stream().collect(Collectors.groupingBy(DynamicModelColumnBO::getBasicModuleCode));

        // Fields for all models were loaded in one query and grouped by model code, so this loop
        // needs no further database calls.
        for (DynamicModelTableBO tableBO : tableList) {
            // A model without fields keeps a null column list and is dropped by the filter at the
            // end.
            if (!columnsMap.containsKey(tableBO.getBoModelCode())) {
                // 如果模型不存在字段，则忽略该表
                continue;
            }

            // 用户定义的字段排序（按展示顺序）
            List<DynamicModelColumnBO> columnList = columnsMap.get(tableBO.getBoModelCode()).stream()
                    .sorted(Comparator.comparing(DynamicModelColumnBO::getBasicDisplayOrder, Comparator.nullsLast(Integer::compareTo)))
                    .collect(Collectors.toList());

            // The list is attached before base columns are added, and the same list object is then
            // extended, so the table ends up with the added columns.
            tableBO.setColumnList(columnList);
            // 添加基础字段
            addBaseColumns(columnList);
        }

        // 过滤没有字段的模型
        return tableList.stream().filter(t -> CollUtil.isNotEmpty(t.getColumnList())).collect(Collectors.toList());
    }

    /**
     * Adds any base column whose key the user has not defined. The key match is exact and
     * case-sensitive. An "id" column goes first and the others are appended in base order. For
     * example, user columns [name, remark] become [id, name, remark, tenant_id, belong_org_id, …],
     * with remark not repeated.
     */
    private void addBaseColumns(List<DynamicModelColumnBO> columns) {
        // 获取模型下所有key
        Map<String, DynamicModelColumnBO> columnsMap = columns.stream().collect(Collectors.toMap(DynamicModelColumnBO::getBasicKey, Functions.identity(),
                (t1, t2) -> t1));

        // 获取系统基础字段
        List<DynamicModelColumnBO> baseColumns = this.getBaseColumns();

        for (DynamicModelColumnBO baseColumn : baseColumns) {
            if (columnsMap.containsKey(baseColumn.getBasicKey())) {
                continue;
            }

            if ("id".equals(baseColumn.getBasicKey())) {
                columns.add(0, baseColumn);
            } else {
                columns.add(baseColumn);
            }
        }
    }

    /**
     * Builds new column objects on every call, so each table receives its own instances; the
     * initial capacity matches the sixteen columns added.
     */
    private List<DynamicModelColumnBO> getBaseColumns() {
        List<DynamicModelColumnBO> columns = new ArrayList<>(16);

        // The primary key is non-null and unique but not given a separate index.
        DynamicModelColumnBO id = new DynamicModelColumnBO();
        id.setBasicKey("id");
        id.setBasicName("主键");
        id.setBasicType(BoModelFieldTypeEnum.LONG);
        id.setPrimaryKey(true);
        id.setDbFieldNullable(false);
        id.setDbFieldUnique(true);
        id.setDbFieldIndex(false);
        columns.add(id);

        DynamicModelColumnBO tenantId = new DynamicModelColumnBO();
        tenantId.setBasicKey("tenant_id");
        tenantId.setBasicName("租户ID");
        tenantId.setBasicType(BoModelFieldTypeEnum.LONG);
        // The tenant column defaults to the default tenant id in string form and cannot be null.
        tenantId.setBasicDefaultValue(TenantConstant.DEFAULT_TENANT_ID.toString());
        tenantId.setDbFieldNullable(false);
        columns.add(tenantId);

        DynamicModelColumnBO belongOrgId = new DynamicModelColumnBO();
        belongOrgId.setBasicKey("belong_org_id");
        belongOrgId.setBasicName("所属组织ID");
        belongOrgId.setBasicType(BoModelFieldTypeEnum.LONG);
        columns.add(belongOrgId);

        DynamicModelColumnBO tenantOrgId = new DynamicModelColumnBO();
        tenantOrgId.setBasicKey("tenant_org_id");
        tenantOrgId.setBasicName("租户组织ID");
        tenantOrgId.setBasicType(BoModelFieldTypeEnum.LONG);
        columns.add(tenantOrgId);

        DynamicModelColumnBO remark = new DynamicModelColumnBO();
        remark.setBasicKey("remark");
        remark.setBasicName("备注");
        remark.setBasicType(BoModelFieldTypeEnum.STRING);
        columns.add(remark);

        DynamicModelColumnBO createUserId = new DynamicModelColumnBO();
        createUserId.setBasicKey("create_user_id");
        createUserId.setBasicName("记录创建者");
        createUserId.setBasicType(BoModelFieldTypeEnum.LONG);
        columns.add(createUserId);

        DynamicModelColumnBO creator = new DynamicModelColumnBO();
        creator.setBasicKey("creator");
        creator.setBasicName("记录创建者");
        creator.setBasicType(BoModelFieldTypeEnum.STRING);
        columns.add(creator);

        DynamicModelColumnBO createTime = new DynamicModelColumnBO();
        createTime.setBasicKey("create_time");
        createTime.setBasicName("记录创建时间");
        createTime.setBasicType(BoModelFieldTypeEnum.DATE_TIME);
        columns.add(createTime);

        DynamicModelColumnBO modifyUserId = new DynamicModelColumnBO();
        modifyUserId.setBasicKey("modify_user_id");
        modifyUserId.setBasicName("记录最后更新者ID");
        modifyUserId.setBasicType(BoModelFieldTypeEnum.LONG);
        columns.add(modifyUserId);

        DynamicModelColumnBO updater = new DynamicModelColumnBO();
        updater.setBasicKey("updater");
        updater.setBasicName("记录最后更新者");
        updater.setBasicType(BoModelFieldTypeEnum.STRING);
        columns.add(updater);

        DynamicModelColumnBO modifyTime = new DynamicModelColumnBO();
        modifyTime.setBasicKey("modify_time");
        modifyTime.setBasicName("记录最后更新时间");
        modifyTime.setBasicType(BoModelFieldTypeEnum.DATE_TIME);
        columns.add(modifyTime);

        DynamicModelColumnBO deleteFlag = new DynamicModelColumnBO();
        deleteFlag.setBasicKey("delete_flag");
        deleteFlag.setBasicName("删除标记");
        deleteFlag.setBasicType(BoModelFieldTypeEnum.INTEGER);
        // delete_flag and audit_data_version both default to 0 and are not nullable, so rows
        // inserted without them still get a value.
        deleteFlag.setBasicDefaultValue("0");
        deleteFlag.setDbFieldNullable(false);
        columns.add(deleteFlag);

        DynamicModelColumnBO auditDataVersion = new DynamicModelColumnBO();
        auditDataVersion.setBasicKey("audit_data_version");
        auditDataVersion.setBasicName("锁版本");
        auditDataVersion.setBasicType(BoModelFieldTypeEnum.INTEGER);
        auditDataVersion.setBasicDefaultValue("0");
        auditDataVersion.setDbFieldNullable(false);
        columns.add(auditDataVersion);

        DynamicModelColumnBO secBuId = new DynamicModelColumnBO();
        secBuId.setBasicKey("sec_bu_Id");
        secBuId.setBasicName("数据归属组织id");
        secBuId.setBasicType(BoModelFieldTypeEnum.LONG);
        columns.add(secBuId);

        DynamicModelColumnBO secUserId = new DynamicModelColumnBO();
        secUserId.setBasicKey("sec_user_id");
        secUserId.setBasicName("数据归属雇员id");
        secUserId.setBasicType(BoModelFieldTypeEnum.LONG);
        columns.add(secUserId);

        DynamicModelColumnBO secOuId = new DynamicModelColumnBO();
        secOuId.setBasicKey("sec_ou_id");
        secOuId.setBasicName("数据归属公司id");
        secOuId.setBasicType(BoModelFieldTypeEnum.LONG);
        columns.add(secOuId);

        return columns;
    }

    /**
     * A null id means create, and otherwise the stored record is loaded and must exist; the save
     * VO is then copied onto that entity.
     */
    private DynamicConfiguratorDO checkAndConvert(DynamicConfiguratorSaveVO saveVO) {
        DynamicConfiguratorDO configuratorDO = saveVO.getId() == null ? new DynamicConfiguratorDO()
                : repoProc.get(saveVO.getId());

        // 检查数据存在
        Assert.notNull(configuratorDO, "修改的数据不存在");

        // 验证编码
        Assert.notBlank(saveVO.getDynamicConfiguratorCode(), "编码为空");
        // On edit the code must equal the stored code exactly, so a module's code never changes
        // once created.
        if (saveVO.getId() != null) {
            // 编辑时，不可修改编码
            Assert.isTrue(saveVO.getDynamicConfiguratorCode().equals(configuratorDO.getDynamicConfiguratorCode()), "编码不可修改");
        }

        // 判断编码是否存在
        boolean exists = repoProc.existsCode(saveVO.getDynamicConfiguratorCode(), saveVO.getId());
        // existsCode receives the record's own id (null for a new record) together with the code.
        Assert.isFalse(exists, "编码已存在");

        DynamicConfiguratorConvert.INSTANCE.saveVo2DO(saveVO, configuratorDO);

        // A blank approval type is stored as the EMPTY value, which saveApproval treats as no
        // approval created.
        if (CharSequenceUtil.isBlank(saveVO.getApprovalType())) {
            configuratorDO.setApprovalType(ApproveTypeUdc.EMPTY.getValue());
        }

        // A missing approval key is stored as an empty string rather than null.
        ObjUtil.ifNull(configuratorDO.getApprovalKey(), "", configuratorDO::setApprovalKey);

        return configuratorDO;
    }

    private DynamicBoModelDO checkAndConvert(DynamicBoModelSaveVO saveVO) {
        DynamicBoModelDO boModelDO = saveVO.getBoModelId() == null ? new DynamicBoModelDO()
                : boModelRepoProc.get(saveVO.getBoModelId());

        // 检查数据存在
        Assert.notNull(boModelDO, "修改的数据不存在");

        boolean exists = false;
        // 验证编码
        Assert.notBlank(saveVO.getBoModelCode(), "模型编码为空");
        // Model codes become part of the table name, hence the letters, digits and underscore rule
        // and the limit of 20.
        Assert.isTrue(this.validateDbName(saveVO.getBoModelCode()), "模型编码只能是由字母、下划线和数字组成，且长度不超过20");
        // For a new model the stored code is null, so this branch always runs and checks
        // existence. For an edit, only a code that differs ignoring case is rejected.
        if (!saveVO.getBoModelCode().equalsIgnoreCase(boModelDO.getBoModelCode())) {
            if (saveVO.getBoModelId() != null) {
                // 编辑时，不可修改编码
                throw new BusinessException("编码不可修改");
            } else {
                // 新增时，判断编码是否存在
                exists = tenantDataIsolateProvider.byNone(() -> boModelRepoProc.existsCode(saveVO.getBoModelCode(), saveVO.getBoModelId()));
                Assert.isFalse(exists, "编码已存在");
            }
        }

        DynamicConfiguratorConvert.INSTANCE.copyVo2DO(saveVO, boModelDO);

        // A missing creationTable flag is stored as false.
        if (boModelDO.getCreationTable() == null) {
            boModelDO.setCreationTable(false);
        }
        // The table name follows the code only while no table exists, so a created table keeps its
        // name. For example, code order_item gives dynamically_order_item.
        if (!boModelDO.getCreationTable()) {
            boModelDO.setDatabaseTableName("dynamically_" + boModelDO.getBoModelCode());
        }

        return boModelDO;
    }

    private DynamicBoFieldDefinitionDO checkAndConvert(Long boModelId, DynamicBoFieldSaveVO saveVO) {
        Assert.notNull(boModelId, "模型ID为空");

        DynamicBoFieldDefinitionDO boFieldDO = saveVO.getBoFieldId() == null ? new DynamicBoFieldDefinitionDO()
                : boFieldRepoProc.get(saveVO.getBoFieldId());

        // 检查数据存在
        Assert.notNull(boFieldDO, "修改的数据不存在");

        // An existing field keeps the model code it already has, and only a new field takes the
        // code of boModelId.
        String boModelCode = StringUtils.hasText(boFieldDO.getBasicModuleCode()) ? boFieldDO.getBasicModuleCode()
                : boModelRepoProc.getCode(boModelId);
        Assert.notBlank(boModelCode, "数据模型不存在");

        // 验证编码
        Assert.notBlank(saveVO.getBasicKey(), "字段标识为空");
        // The key and any alias must satisfy the same name rule; an alias is optional, but a given
        // alias that fails throws an IllegalArgumentException.
        Assert.isTrue(this.validateDbName(saveVO.getBasicKey()), "字段标识只能由字母、数字和下划线组成，且长度不超过20");
        if (StringUtils.hasText(saveVO.getBasicKeyAs())) {
            if (!this.validateDbName(saveVO.getBasicKeyAs())) {
                throw new IllegalArgumentException("字段标识别名只能由字母、数字和下划线组成，且长度不超过20");
            }
        }

        // Uniqueness is checked only for a new or renamed key, against all keys stored for the
        // model; an unchanged key skips the query.
        if (!saveVO.getBasicKey().equals(boFieldDO.getBasicKey())) {
            // 获取已存在的基础字段标识key
            List<String> basicKeys = boFieldRepoProc.getBasicKeys(boModelCode);
            // 判断字段标识是否存在
            Assert.isFalse(basicKeys.contains(saveVO.getBasicKey()), "字段标识已存在");
        }

        Assert.notNull(saveVO.getBasicType(), "字段类型为空");

        // Precision must be at least the scale. For example, precision 10 with scale 2 passes,
        // while precision 2 with scale 4 fails; either value missing skips the check.
        if (saveVO.getDbFieldPrecision() != null && saveVO.getDbFieldScale() != null) {
            Assert.isTrue(saveVO.getDbFieldPrecision() >= saveVO.getDbFieldScale(), "小数部分位数不能小于小数总位数");
        }

        DynamicConfiguratorConvert.INSTANCE.copyVo2DO(saveVO, boFieldDO);

        boFieldDO.setBasicModuleCode(boModelCode);

        // A field without a display order goes after the current highest. For example, a highest
        // of 5 gives 6, and a model with no fields gives 1.
        if (boFieldDO.getBasicDisplayOrder() == null) {
            boFieldDO.setBasicDisplayOrder(ObjUtil.defaultIfNull(boFieldRepoProc.getMaxSortNo(boModelCode), 0) + 1);
        }
        // dbField and basicState are passed through ObjUtil.ifNull with true as the fallback
        // value.
        ObjUtil.ifNull(saveVO.getDbField(), true, boFieldDO::setDbField);
        ObjUtil.ifNull(saveVO.getBasicState(), true, boFieldDO::setBasicState);

        return boFieldDO;
    }

    private List<DynamicBoFieldDefinitionDO> checkAndConvert(String boModelCode, List<DynamicBoFieldSaveVO> saveVoList) {
        Assert.notBlank(boModelCode, "模型编码为空");

        if (CollUtil.isEmpty(saveVoList)) {
            return Collections.emptyList();
        }

        // Existing fields are loaded in one batch by id; the merge function keeps the first entity
        // if an id repeats.
        List<Long> existIds = saveVoList.stream().map(DynamicBoFieldSaveVO::getBoFieldId).filter(Objects::nonNull).collect(Collectors.toList());
        Map<Long, DynamicBoFieldDefinitionDO> existsFieldDoMap = existIds.isEmpty() ? Collections.emptyMap() : boFieldRepoProc.get(existIds).stream()
                .collect(Collectors.toMap(BaseModel::getId, Functions.identity(), (t1, t2) -> t1));

        List<DynamicBoFieldDefinitionDO> fieldDoList = new ArrayList<>(saveVoList.size());
        Set<String> existsBasicKeys = new HashSet<>(saveVoList.size());
        DynamicBoFieldDefinitionDO fieldDO = null;

        int index = 0;

        for (DynamicBoFieldSaveVO saveVO : saveVoList) {
            // A submitted id that is not found in the batch fails the assertion, which aborts the
            // whole list.
            fieldDO = saveVO.getBoFieldId() == null ? new DynamicBoFieldDefinitionDO()
                    : existsFieldDoMap.get(saveVO.getBoFieldId());

            // 检查存在修改的数据存在
            Assert.notNull(fieldDO, "存在修改的数据不存在");

            // 验证编码
            Assert.notBlank(saveVO.getBasicKey(), "字段标识为空");
            Assert.isTrue(this.validateDbName(saveVO.getBasicKey()), "字段标识只能由字母、数字和下划线组成，且长度不超过20");
            if (StringUtils.hasText(saveVO.getBasicKeyAs())) {
                if (!this.validateDbName(saveVO.getBasicKeyAs())) {
                    throw new IllegalArgumentException("字段标识别名只能由字母、数字和下划线组成，且长度不超过20");
                }
            }

            // 判断字段标识是否存在
            Assert.isFalse(existsBasicKeys.contains(saveVO.getBasicKey()), "字段标识" + saveVO.getBasicKey() + "已存在");
            // Keys must be unique within the submission. For example, keys [a, b, a] fail on the
            // third entry with a message naming a. Stored keys outside the list are not consulted,
            // because saveBoModelFields deletes them.
            existsBasicKeys.add(saveVO.getBasicKey());

            Assert.notNull(saveVO.getBasicType(), "字段类型为空");

            if (saveVO.getDbFieldPrecision() != null && saveVO.getDbFieldScale() != null) {
                Assert.isTrue(saveVO.getDbFieldPrecision() >= saveVO.getDbFieldScale(), "小数部分位数不能小于小数总位数");
            }

            DynamicConfiguratorConvert.INSTANCE.copyVo2DO(saveVO, fieldDO);

            fieldDO.setBasicModuleCode(boModelCode);

            // 按列表顺序设置排序值
            fieldDO.setBasicDisplayOrder(index++);

            // dbField and basicState get the same true fallback as in the single-field variant.
            ObjUtil.ifNull(saveVO.getDbField(), true, fieldDO::setDbField);
            ObjUtil.ifNull(saveVO.getBasicState(), true, fieldDO::setBasicState);

            fieldDoList.add(fieldDO);
        }

        return fieldDoList;
    }

    private Long saveModelRelation(DynamicBoModelSaveVO saveVO) {
        Assert.notNull(saveVO.getConfiguratorId(), "功能模块ID为空");
        String configuratorCode = repoProc.getCode(saveVO.getConfiguratorId());
        Assert.notBlank(configuratorCode, "功能模块不存在");
        Assert.notBlank(saveVO.getBoModelType(), "关系类型为空");

        // Relations are keyed by module code. A model may be saved as primary only when no primary
        // exists or when it is already the primary. For example, with primary [m1], saving m2 as
        // primary fails and re-saving m1 passes.
        List<String> primaryCodes = modelRelationRepoProc.getPrimaryModelCodes(configuratorCode);
        if (ModelRelationTypeUdc.PRIMARY.getValue().equals(saveVO.getBoModelType())) {
            // 验证主子表，主表只能有一个
            Assert.isTrue(primaryCodes.isEmpty() || primaryCodes.contains(saveVO.getBoModelCode()), "主表只能有一个");
        }

        // An existing relation for this module and model is updated in place, and otherwise a new
        // one is created for the module code.
        DynamicConfiguratorBoModelRelationDO boModelRelationDO = modelRelationRepoProc.getBoModelRelation(configuratorCode, saveVO.getBoModelCode());
        if (boModelRelationDO == null) {
            boModelRelationDO = new DynamicConfiguratorBoModelRelationDO();
            boModelRelationDO.setDynamicConfiguratorCode(configuratorCode);
        }
        boModelRelationDO.setBoModelCode(saveVO.getBoModelCode());
        boModelRelationDO.setBoModelType(saveVO.getBoModelType());
        modelRelationRepoProc.save(boModelRelationDO);

        // The relation id is returned, but saveBoModel does not use it.
        return boModelRelationDO.getId();
    }

    /**
     * Builds a business-type menu node under the chosen menu group, with no icon. The outer-link
     * flag defaults to false, and a link type (URL by default) is set only for outer links.
     */
    private void publishMenu(DynamicConfiguratorPublishSaveVO saveVO) {
        SysMenuSaveDTO saveDTO = new SysMenuSaveDTO();

        saveDTO.setMenusAppCode(saveVO.getAppCode());
        saveDTO.setMenusName(saveVO.getMenuName());
        saveDTO.setMenusTypeEnum(PlatformAppMenusTypeEnum.MENUS_TYPE_BUS);
        saveDTO.setMenusCode(saveVO.getMenuCode());
        saveDTO.setMenusParentCode(saveVO.getMenuGroupCode());
        saveDTO.setNodeTypeEnum(PlatformMenusNodeEnum.MENUS);
        saveDTO.setMenusRoute(saveVO.getMenuRoute());
        saveDTO.setMenusIcon(null);
        saveDTO.setOuterLink(ObjUtil.defaultIfNull(saveVO.getOuterLink(), false));
        if (saveDTO.getOuterLink()) {
            saveDTO.setOuterLinkTypeEnum(ObjUtil.defaultIfNull(saveVO.getOuterLinkTypeEnum(), PlatformMenusOuterLinkTypeEnum.URL));
        }

        ApiResult<Long> saveResult = menuRpcService.addMenu(saveDTO);
        // A failed menu save throws, which rolls back the published flag written by
        // publishDynamicConfigurator.
        if (!saveResult.isSuccess()) {
            throw new BusinessException("保存菜单失败，" + saveResult.getMsg());
        }
    }

    private void revokeMenu(String menuCode) {
        menuRpcService.removeMenu(menuCode).computeData();
    }

    private boolean hasTableCreated(Long boModelId) {
        String created = boModelRepoProc.getCode(boModelId);
        return Boolean.TRUE.equals(created);
    }

    /**
     * The length is checked first. Callers assert the string is not blank before calling. For
     * example, order_item_2 passes, while order-item fails on the hyphen and a 21-character name
     * fails on length.
     */
    private boolean validateDbName(String str) {
        return str.length() <= 20 && PATTERN_DB_NAME.matcher(str).matches();
    }

}
