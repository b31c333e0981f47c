/*
 * Manages data-relation definitions and the ordered categories attached to them. Save validates
 * and normalizes the request, writes the relation, then syncs its categories to exactly the
 * submitted list. Delete removes categories by relation id before removing the relations
 * themselves. Get and page enrich stored rows with business-object names and data-selector
 * details, fetched in batches. Categories are looked up by relation code, and checkForSave forbids
 * changing a code on update.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.DataRelationConvert;
import com.dradanex.cloudt.system.model.bo.DataSelectorSimpleBO;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationSaveVO;
import com.dradanex.cloudt.system.service.DataRelationMngService;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationCategoryDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationDO;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.DataRelationCategoryRepoProc;
import com.dradanex.cloudt.system.service.repo.DataRelationRepoProc;
import com.dradanex.cloudt.system.service.repo.DataSelectorRepoProc;
import com.google.common.base.Functions;

import io.jsonwebtoken.lang.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 数据关系管理实现
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class DataRelationMngServiceImpl implements DataRelationMngService {
    @Autowired
    private DataRelationRepoProc repoProc;
    /**
     * Category rows belong to a relation through its code (drCode); delete also removes them by
     * relation ids.
     */
    @Autowired
    private DataRelationCategoryRepoProc categoryRepoProc;
    @Autowired
    private BusinessObjectRepoProc businessObjectRepoProc;
    @Autowired
    private DataSelectorRepoProc dataSelectorRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(DataRelationSaveVO saveVO) {
        // Only validation failures become a fail result here. Exceptions from saveDataRelation or
        // saveCat propagate and, with rollbackFor = Exception, roll back both writes.
        try {
            checkForSave(saveVO);
        } catch (Exception e) {
            return ApiResult.fail("保存失败，" + e.getMessage());
        }
        // The relation is written first because saveCat needs its code. The id returned to the
        // caller is read from the entity after repoProc.save.
        SysDataRelationDO data = saveDataRelation(saveVO);
        saveCat(data, saveVO.getCats());
        return ApiResult.ok(data.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> delete(List<Long> ids) {
        // This Assert throws IllegalArgumentException, which is not caught, so an empty list fails
        // the call. Categories are removed before relations within the same transaction.
        Assert.notEmpty(ids, "ID为空");
        categoryRepoProc.deleteByDrIds(ids);
        repoProc.delete(ids);
        return ApiResult.ok(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        Assert.notNull(id, "ID为空");
        Assert.notNull(enabled, "启用状态为空");
        repoProc.updateEnabled(id, enabled);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<DataRelationEditRespVO> get(Long id) {
        Assert.notNull(id, "ID为空");
        SysDataRelationDO drDO = repoProc.get(id);
        // An unknown id gives a fail result rather than an exception.
        if (drDO == null) {
            return ApiResult.fail("数据不存在");
        }
        DataRelationEditRespVO respVO = DataRelationConvert.INSTANCE.do2EditRespVO(drDO);
        // Collects up to two non-blank codes so that a single lookup serves both names. If boCode
        // equals refBoCode the set holds one entry, and both names come from it. A code missing
        // from the map leaves its name null.
        Set<String> boCodes = Stream.of(respVO.getBoCode(), respVO.getRefBoCode())
                .filter(StringUtils::hasText).collect(Collectors.toSet());
        if (!boCodes.isEmpty()) {
            Map<String, String> boCodeNameMap = businessObjectRepoProc.getCodeAndNames(boCodes);
            respVO.setBoName(boCodeNameMap.get(respVO.getBoCode()));
            respVO.setRefBoName(boCodeNameMap.get(respVO.getRefBoCode()));
        }
        // Categories are fetched by the relation's code, not its id, and converted through the Cat
        // overload of do2EditRespVO.
        List<DataRelationEditRespVO.Cat> catList = categoryRepoProc.listByDrCode(drDO.getCode()).stream()
                .map(DataRelationConvert.INSTANCE::do2EditRespVO).collect(Collectors.toList());
        respVO.setCats(catList);
        if (StringUtils.hasText(respVO.getDataSelectorCode())) {
            respVO.setDataSelectorName(dataSelectorRepoProc.getName(respVO.getDataSelectorCode()));
        }
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<PagingVO<DataRelationPagedRespVO>> page(DataRelationPageQueryVO queryVO) {
        PagingVO<DataRelationPagedRespVO> pageData = repoProc.pageMng(queryVO);
        // An empty page is returned as is, which skips both batch lookups.
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData);
        }
        // Codes from every record on the page are gathered so that names are fetched once per
        // page, not once per row.
        Set<String> boCodes = pageData.getRecords().stream()
                .flatMap(t -> Stream.of(t.getBoCode(), t.getRefBoCode()))
                .filter(StringUtils::hasText).collect(Collectors.toSet());
        Map<String, String> boCodeNameMap = boCodes.isEmpty() ? Collections.emptyMap() : businessObjectRepoProc.getCodeAndNames(boCodes);
        Set<String> dataSelectorsCodes = pageData.getRecords().stream()
                .map(DataRelationPagedRespVO::getDataSelectorCode)
                .filter(StringUtils::hasText).collect(Collectors.toSet());
        // When the same selector code appears twice, the first entry is kept. A record whose
        // selector code is absent from the map keeps its selector fields unset.
        Map<String, DataSelectorSimpleBO> dataSelectorMap = dataSelectorsCodes.isEmpty()
                ? Collections.emptyMap()
                : dataSelectorRepoProc.listByCodes(dataSelectorsCodes).stream()
                .collect(Collectors.toMap(DataSelectorSimpleBO::getSelectorCode, Functions.identity(), (t1, t2) -> t1));
        pageData.each(t -> {
            t.setBoName(boCodeNameMap.get(t.getBoCode()));
            t.setRefBoName(boCodeNameMap.get(t.getRefBoCode()));
            ObjUtil.ifNotNull(dataSelectorMap.get(t.getDataSelectorCode()), ds -> {
                t.setDataSelectorName(ds.getSelectorName());
                t.setComponent(ds.getComponent());
                t.setComponentCode(ds.getComponentCode());
                t.setDataApi(ds.getDataApi());
                t.setDataApiMethod(ds.getDataApiMethod());
            });
        });
        return ApiResult.ok(pageData);
    }

    /**
     * Makes the stored categories match the list exactly. A null or empty list deletes every
     * category of the relation. Otherwise each entry is upserted in list order, and existing codes
     * not in the list are deleted. Example: stored A and B, incoming B and C gives B updated with
     * sortNo 0, C inserted with sortNo 1, and A deleted.
     */
    private void saveCat(SysDataRelationDO drDO, List<DataRelationSaveVO.Cat> cats) {
        if (CollUtil.isEmpty(cats)) {
            categoryRepoProc.deleteByDrCode(drDO.getCode());
            return;
        }

        // 1、找出已经存在的
        Map<String, SysDataRelationCategoryDO> existsMap = categoryRepoProc.listByDrCode(drDO.getCode()).stream()
                .collect(Collectors.toMap(SysDataRelationCategoryDO::getCatCode, Function.identity(), (t1, t2) -> t1));

        // 2、保存
        List<SysDataRelationCategoryDO> categoryDoList = new ArrayList<>();
        // Records the incoming codes for the delete step; checkForSave has already rejected
        // duplicate codes.
        Set<String> savedCodes = new HashSet<>(cats.size());
        SysDataRelationCategoryDO categoryDO = null;
        // The list index becomes sortNo, so the submitted order defines the stored order.
        for (int i = 0; i < cats.size(); i++) {
            DataRelationSaveVO.Cat cat = cats.get(i);
            savedCodes.add(cat.getCatCode());
            // A matched existing row keeps its id, drCode and catCode. Only name, enabled and
            // sortNo are overwritten; new rows get drCode and catCode set.
            categoryDO = existsMap.get(cat.getCatCode());
            if (categoryDO == null) {
                categoryDO = new SysDataRelationCategoryDO();
                categoryDO.setDrCode(drDO.getCode());
                categoryDO.setCatCode(cat.getCatCode());
            }
            categoryDO.setCatName(cat.getCatName());
            categoryDO.setEnabled(cat.getEnabled());
            categoryDO.setSortNo(i);
            categoryDoList.add(categoryDO);
        }
        // All upserts go in one batch before any deletion.
        categoryRepoProc.save(categoryDoList);

        // 3、删除
        List<Long> toDelIds = new ArrayList<>(cats.size());
        // Any stored category whose code was not submitted is queued for deletion by id.
        for (Map.Entry<String, SysDataRelationCategoryDO> entry : existsMap.entrySet()) {
            if (savedCodes.contains(entry.getKey())) {
                continue;
            }
            toDelIds.add(entry.getValue().getId());
        }
        if (!toDelIds.isEmpty()) {
            categoryRepoProc.delete(toDelIds);
        }
    }

    /**
     * A null id creates a new entity. Otherwise the stored row is loaded and the Assert fails if
     * it is gone. copy then overlays the request fields onto the entity before it is saved.
     */
    private SysDataRelationDO saveDataRelation(DataRelationSaveVO saveVO) {
        SysDataRelationDO relationDO = null;
        if (saveVO.getId() == null) {
            relationDO = new SysDataRelationDO();
        } else {
            relationDO = repoProc.get(saveVO.getId());
            Assert.notNull(relationDO, "修改的数据不存在");
        }
        DataRelationConvert.INSTANCE.copy(saveVO, relationDO);
        repoProc.save(relationDO);
        return relationDO;
    }

    /**
     * Throws on any rule violation, which save turns into a fail result. It also normalizes the
     * request in place: it defaults enabled values and rebuilds the category list.
     */
    private void checkForSave(DataRelationSaveVO saveVO) {
        Assert.hasText(saveVO.getCode(), "数据关系编码为空");
        // A new relation needs a code no other row uses. An update must resubmit the stored code
        // unchanged, because categories are keyed by it.
        if (saveVO.getId() == null) {
            if (repoProc.existsCode(saveVO.getCode(), null)) {
                throw new BusinessException("编码" + saveVO.getCode() + "已存在");
            }
        } else {
            String code = repoProc.getCode(saveVO.getId());
            Assert.isTrue(code.equals(saveVO.getCode()), "编码不可修改");
        }
        // A null enabled defaults to true.
        ObjUtil.ifNull(saveVO.getEnabled(), true, saveVO::setEnabled);

        // 检查业务对象编码
        Set<String> boCodes = Stream.of(saveVO.getBoCode(), saveVO.getRefBoCode())
                .filter(StringUtils::hasText).collect(Collectors.toSet());
        if (!boCodes.isEmpty()) {
            List<String> existsBusinessCodes = businessObjectRepoProc.filterCodes(boCodes);
            // The per-code checks run only when some code is missing. Example: boCode X exists and
            // refBoCode Y does not, so filterCodes returns [X], the size 1 differs from 2, and the
            // ref Assert fails.
            if (existsBusinessCodes.size() != boCodes.size()) {
                if (StringUtils.hasText(saveVO.getBoCode())) {
                    Assert.isTrue(existsBusinessCodes.contains(saveVO.getBoCode()), "业务对象编码不存在");
                }
                if (StringUtils.hasText(saveVO.getRefBoCode())) {
                    Assert.isTrue(existsBusinessCodes.contains(saveVO.getRefBoCode()), "关联的业务对象编码不存在");
                }
            }
        }

        // Rejects the first repeated category code, naming it in the message, and defaults each
        // category's enabled to true. The list is then replaced with a copy holding the same
        // items.
        if (CollUtil.isNotEmpty(saveVO.getCats())) {
            Set<String> existsCodes = new HashSet<>(saveVO.getCats().size());
            List<DataRelationSaveVO.Cat> cats = new ArrayList<>(saveVO.getCats().size());
            for (DataRelationSaveVO.Cat cat : saveVO.getCats()) {
                if (existsCodes.contains(cat.getCatCode())) {
                    throw new BusinessException(cat.getCatCode() + "已存在");
                }
                existsCodes.add(cat.getCatCode());
                ObjUtil.ifNull(cat.getEnabled(), true, cat::setEnabled);
                cats.add(cat);
            }
            saveVO.setCats(cats);
        }
    }

}
