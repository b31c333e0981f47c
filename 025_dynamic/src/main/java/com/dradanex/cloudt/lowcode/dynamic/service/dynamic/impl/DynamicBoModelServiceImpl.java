/*
 * Creates, edits, lists and deletes BO models and stores their form and list page JSON, using
 * DynamicBoModelRepoProc for models and DynamicBoFieldDefinitionRepoProc for their fields. Lookups
 * by code and by id lead into the same private update and delete helpers. The creationTable flag,
 * set through updateCreateTable, governs both helpers: once it is true, the table name is frozen
 * and the model cannot be deleted. Expected failures come back as fail results, while a blank code
 * throws.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelAddViewJsonParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelSaveParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelUpdateParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicBoModelVo;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicBoFieldDefinitionRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicBoModelRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicBoModelService;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 数据模型（BO模型）
 */
@Service
public class DynamicBoModelServiceImpl implements DynamicBoModelService {

    private final DynamicBoModelRepoProc repoProc;
    private final DynamicBoFieldDefinitionRepoProc fieldRepoProc;

    public DynamicBoModelServiceImpl(DynamicBoModelRepoProc repoProc, DynamicBoFieldDefinitionRepoProc fieldRepoProc) {
        this.repoProc = repoProc;
        this.fieldRepoProc = fieldRepoProc;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> createBoModel(BoModelSaveParam param) {
        // Hutool Assert throws IllegalArgumentException on a null or blank code, which rolls the
        // transaction back.
        Assert.notBlank(param.getBoModelCode(), "模型编码为空");
        // A duplicate code returns a fail result and saves nothing.
        if (repoProc.existsCode(param.getBoModelCode(), null)) {
            return ApiResult.fail("模型编码已存在");
        }
        DynamicBoModelDO boModelDO = new DynamicBoModelDO();
        boModelDO.setBoModelCode(param.getBoModelCode());
        boModelDO.setBoModeName(param.getBoModeName());
        boModelDO.setDescription(param.getDescription());
        // A blank table name defaults to the code with a prefix; for example, code "order" gives
        // table "dynamically_order".
        boModelDO.setDatabaseTableName(StringUtils.hasText(param.getDatabaseTableName()) ? param.getDatabaseTableName()
                : "dynamically_" + param.getBoModelCode());
        // New models start with no deployed table, so the table name can still change and deletion
        // is allowed.
        boModelDO.setCreationTable(false);
        repoProc.save(boModelDO);
        return ApiResult.ok(boModelDO.getId());
    }

    @Override
    public DynamicBoModelDO getBoModelByCode(String boModelCode) {
        return repoProc.getByCode(boModelCode);
    }

    @Override
    public DynamicBoModelDO getBoModelById(Long boModelId) {
        // update and delete below check this result for null, so an unknown id leads to a fail or
        // false result.
        return repoProc.get(boModelId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> updateBoModel(String boModelCode, BoModelUpdateParam param) {
        // An unknown code gives null, which update turns into a fail result.
        return update(repoProc.getByCode(boModelCode), param);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> updateBoModelById(Long boModelId, BoModelUpdateParam param) {
        return update(repoProc.get(boModelId), param);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> deleteBoModel(String boModelCode) {
        return delete(repoProc.getByCode(boModelCode));
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> deleteBoModelById(Long boModelId) {
        return delete(repoProc.get(boModelId));
    }

    @Override
    public PagingVO<DynamicBoModelDO> searchBoModels(BoModelQueryParam queryParam) {
        // The predicate comes from the interface's static helper, which searchBoModelList also
        // uses, so both apply the same filters; paging comes from the query param.
        return repoProc.page(DynamicBoModelService.getPredicateByBoModelQueryParam(queryParam), queryParam.getPageRequest());
    }

    @Override
    public List<DynamicBoModelDO> searchBoModelList(BoModelQueryParam queryParam) {
        return repoProc.list(DynamicBoModelService.getPredicateByBoModelQueryParam(queryParam));
    }

    /**
     * The model with all its fields in display order.
     */
    @Override
    public DynamicBoModelVo getBoModelVoByCode(String boModelCode) {
        DynamicBoModelDO boModelDO = repoProc.getByCode(boModelCode);
        if (boModelDO == null) {
            throw new BusinessException("数据模型不存在：" + boModelCode);
        }
        DynamicBoModelVo vo = new DynamicBoModelVo();
        // Copies same-named properties shallowly, so reference values such as the JSON maps are
        // shared with the entity.
        BeanUtils.copyProperties(boModelDO, vo);
        BoFieldQueryParam fieldQuery = new BoFieldQueryParam();
        // Only the model code is set in the query param; all other criteria are left null.
        fieldQuery.setBasicModuleCode(boModelCode);
        vo.setDynamicBoFieldDefinitionDoList(fieldRepoProc.listByQuery(fieldQuery));
        return vo;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateCreateTable(String boModelCode, boolean createTable) {
        repoProc.updateCreationTable(boModelCode, createTable);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> updateBoModelFormJson(BoModelAddViewJsonParam param) {
        // A null id skips the lookup and goes straight to the not-found result.
        DynamicBoModelDO boModelDO = param.getBoModelId() == null ? null : repoProc.get(param.getBoModelId());
        if (boModelDO == null) {
            return ApiResult.fail("数据模型不存在");
        }
        // viewJson replaces the whole form JSON rather than merging into it; listPageJson is left
        // unchanged.
        boModelDO.setFormJson(param.getViewJson());
        repoProc.save(boModelDO);
        return ApiResult.ok(boModelDO.getBoModelCode());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> updateBoModelListPageJson(BoModelAddViewJsonParam param) {
        DynamicBoModelDO boModelDO = param.getBoModelId() == null ? null : repoProc.get(param.getBoModelId());
        if (boModelDO == null) {
            return ApiResult.fail("数据模型不存在");
        }
        // Same flow as updateBoModelFormJson, but writes listPageJson and leaves formJson
        // unchanged.
        boModelDO.setListPageJson(param.getViewJson());
        repoProc.save(boModelDO);
        return ApiResult.ok(boModelDO.getBoModelCode());
    }

    /**
     * The table name stays once the table is created.
     */
    private ApiResult<Boolean> update(DynamicBoModelDO boModelDO, BoModelUpdateParam param) {
        if (boModelDO == null) {
            return ApiResult.fail("数据模型不存在");
        }
        // Name and description are always overwritten, so a null in the param clears them.
        boModelDO.setBoModeName(param.getBoModeName());
        boModelDO.setDescription(param.getDescription());
        // Boolean.TRUE.equals treats a null flag as not created, and a blank new name keeps the
        // old one. Example: with creationTable true, a param table name "x" leaves the name
        // unchanged.
        if (!Boolean.TRUE.equals(boModelDO.getCreationTable()) && StringUtils.hasText(param.getDatabaseTableName())) {
            boModelDO.setDatabaseTableName(param.getDatabaseTableName());
        }
        repoProc.save(boModelDO);
        return ApiResult.ok(true);
    }

    private ApiResult<Boolean> delete(DynamicBoModelDO boModelDO) {
        if (boModelDO == null) {
            // A missing model is reported as ok(false), not as a failure as update reports it.
            return ApiResult.ok(false);
        }
        // A null flag counts as not deployed, so such a model can be deleted.
        if (Boolean.TRUE.equals(boModelDO.getCreationTable())) {
            return ApiResult.fail("表已创建，请先取消部署");
        }
        // Fields go first, because deleteByBoModelId finds the model code through a subquery on
        // the model row, which finds nothing once that row is gone.
        fieldRepoProc.deleteByBoModelId(boModelDO.getId());
        repoProc.delete(boModelDO.getId());
        return ApiResult.ok(true);
    }
}
