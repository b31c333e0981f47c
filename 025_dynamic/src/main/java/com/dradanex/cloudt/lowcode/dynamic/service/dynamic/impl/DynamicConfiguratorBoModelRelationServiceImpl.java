/*
 * Manages the links between dynamic configurators and BO models. It can create a model and link
 * it, link a model or update the link's model type, unlink a model, delete a configurator along
 * with the models no other configurator still uses, and read a configurator together with its
 * models and their field definitions. Each write method runs in one transaction that rolls back on
 * any exception, so a failed check in a later step also undoes rows already saved. New relation
 * rows are keyed by configurator code and model code, while removal and listing use the
 * configurator id looked up from its code.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorBoModelRelationDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelAndConfiguratorRelation;
import com.dradanex.cloudt.lowcode.dynamic.model.param.ConfiguratorRelationBoModelParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.ConfiguratorRelationBoModelVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicBoModelVo;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicBoFieldDefinitionRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicBoModelRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicConfigurationBoModelRelationRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicConfigurationRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicConfiguratorBoModelRelationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class DynamicConfiguratorBoModelRelationServiceImpl implements DynamicConfiguratorBoModelRelationService {

    @Autowired
    private DynamicConfigurationRepoProc configurationRepoProc;

    @Autowired
    private DynamicBoModelRepoProc boModelRepoProc;

    @Autowired
    private DynamicBoFieldDefinitionRepoProc boFieldRepoProc;

    @Autowired
    private DynamicConfigurationBoModelRelationRepoProc relationRepoProc;

    /**
     * The model code must be non-blank and not yet taken. When no table name is given it becomes
     * "dynamically_" plus the code, so code "order" gives table "dynamically_order". The model is
     * saved before linking because the link step asserts that the model exists. The returned id is
     * read from the entity after save.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> createBoModelAndConfigurator(BoModelAndConfiguratorRelation param) {
        Assert.notBlank(param.getBoModelCode(), "模型编码为空");
        Assert.isFalse(boModelRepoProc.existsCode(param.getBoModelCode(), null), "模型编码已存在");

        DynamicBoModelDO boModelDO = new DynamicBoModelDO();
        boModelDO.setBoModelCode(param.getBoModelCode());
        boModelDO.setDescription(param.getDescription());
        boModelDO.setDatabaseTableName(StringUtils.hasText(param.getDatabaseTableName()) ? param.getDatabaseTableName()
                : "dynamically_" + param.getBoModelCode());
        boModelDO.setCreationTable(false);
        boModelRepoProc.save(boModelDO);

        // This is a plain self-call, so it runs inside this method's transaction. Its ApiResult is
        // ignored, and a failed check surfaces as an exception that rolls back the saved model.
        this.boModelAndConfiguratorRelation(param);
        return ApiResult.ok(boModelDO.getId());
    }

    /**
     * Works as an upsert. An existing row for the same configurator and model pair is reused, so a
     * repeated call only overwrites boModelType and adds no second row. Both the configurator and
     * the model must exist before any write.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> boModelAndConfiguratorRelation(BoModelAndConfiguratorRelation param) {
        Assert.notBlank(param.getDynamicConfiguratorCode(), "配置能力编码为空");
        Assert.notBlank(param.getBoModelCode(), "模型编码为空");
        Assert.notNull(configurationRepoProc.getIdByCode(param.getDynamicConfiguratorCode()), "配置能力不存在");
        Assert.isTrue(boModelRepoProc.existsCode(param.getBoModelCode(), null), "模型不存在");

        DynamicConfiguratorBoModelRelationDO relationDO = relationRepoProc.getBoModelRelation(
                param.getDynamicConfiguratorCode(), param.getBoModelCode());
        if (relationDO == null) {
            relationDO = new DynamicConfiguratorBoModelRelationDO();
            relationDO.setDynamicConfiguratorCode(param.getDynamicConfiguratorCode());
            relationDO.setBoModelCode(param.getBoModelCode());
        }
        relationDO.setBoModelType(param.getBoModelType());
        relationRepoProc.save(relationDO);
        return ApiResult.ok(param.getBoModelCode());
    }

    /**
     * Only the configurator's existence is checked; the model code is passed on as given, and the
     * relation is removed by configurator id plus model code.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> removeBoModelAndConfiguratorRelation(BoModelAndConfiguratorRelation param) {
        Assert.notBlank(param.getDynamicConfiguratorCode(), "配置能力编码为空");
        Assert.notBlank(param.getBoModelCode(), "模型编码为空");
        Long configuratorId = configurationRepoProc.getIdByCode(param.getDynamicConfiguratorCode());
        Assert.notNull(configuratorId, "配置能力不存在");

        relationRepoProc.deleteRelation(configuratorId, param.getBoModelCode());
        return ApiResult.ok(param.getBoModelCode());
    }

    /**
     * The order matters. The linked codes are read before this configurator's relations are
     * deleted, so the later lookup only finds links held by other configurators. Example: this
     * configurator links A and B, and another links B; A's fields and model row are deleted while
     * B keeps both. Fields go before their models, and the configurator row goes last.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteConfigurator(Long configuratorId) {
        Assert.notNull(configuratorId, "配置能力ID为空");
        // As on the configurator's own delete, a deployed one, whose model tables exist, stays until
        // its deployment is cancelled.
        Assert.isFalse(Boolean.TRUE.equals(configurationRepoProc.isDeployed(configuratorId)), "请先取消部署");

        List<String> modelCodes = relationRepoProc.getModelCodes(configuratorId);
        relationRepoProc.deleteRelation(configuratorId, null);
        // A model that another configurator is related to stays, with its fields.
        modelCodes.removeAll(relationRepoProc.getRelatedModelCodes(modelCodes));
        boFieldRepoProc.deleteByBoModelCodes(modelCodes);
        boModelRepoProc.deleteByBoModelCodes(modelCodes);
        configurationRepoProc.delete(configuratorId);
    }

    /**
     * A missing configurator returns a failed result instead of throwing, unlike the write
     * methods. With no linked models, the field and model queries are skipped and the list comes
     * back empty.
     */
    @Override
    public ApiResult<ConfiguratorRelationBoModelVO> getConfiguratorRelationBoModel(ConfiguratorRelationBoModelParam param) {
        Assert.notBlank(param.getDynamicConfiguratorCode(), "配置能力编码为空");
        Long configuratorId = configurationRepoProc.getIdByCode(param.getDynamicConfiguratorCode());
        if (configuratorId == null) {
            return ApiResult.fail("配置能力不存在");
        }
        DynamicConfiguratorDO configuratorDO = configurationRepoProc.get(configuratorId);

        List<String> modelCodes = relationRepoProc.getModelCodes(configuratorId);
        List<DynamicBoModelVo> modelVoList = new ArrayList<>(modelCodes.size());
        if (!modelCodes.isEmpty()) {
            // Fields are grouped by their basic module code and looked up by model code, so a
            // field is attached to the model whose code equals that value.
            Map<String, List<DynamicBoFieldDefinitionDO>> fieldsMap = boFieldRepoProc.listByBoModelCodes(modelCodes).stream()
                    .collect(Collectors.groupingBy(DynamicBoFieldDefinitionDO::getBasicModuleCode));
            for (DynamicBoModelDO modelDO : boModelRepoProc.listByBoModelCodes(modelCodes)) {
                DynamicBoModelVo modelVo = new DynamicBoModelVo();
                BeanUtils.copyProperties(modelDO, modelVo);
                // This is one relation query per model; a relation missing at this point leaves
                // boModelType null rather than failing.
                DynamicConfiguratorBoModelRelationDO relationDO = relationRepoProc.getBoModelRelation(
                        param.getDynamicConfiguratorCode(), modelDO.getBoModelCode());
                modelVo.setBoModelType(relationDO == null ? null : relationDO.getBoModelType());
                // A model without fields gets an empty list, never null.
                modelVo.setDynamicBoFieldDefinitionDoList(fieldsMap.getOrDefault(modelDO.getBoModelCode(), new ArrayList<>()));
                modelVoList.add(modelVo);
            }
        }

        ConfiguratorRelationBoModelVO vo = new ConfiguratorRelationBoModelVO();
        vo.setDynamicConfiguratorDo(configuratorDO);
        vo.setBoModelVo(modelVoList);
        return ApiResult.ok(vo);
    }
}
