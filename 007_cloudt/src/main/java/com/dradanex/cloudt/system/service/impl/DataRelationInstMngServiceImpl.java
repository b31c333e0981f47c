/*
 * Reads data relation configuration and stores or returns relation instances, which link business
 * data keys to referenced data, grouped by category under a relation code. getConfig returns a
 * relation with its enabled categories and optional data selector. saveValues validates through
 * checkForSave and expands the request into one row per category, referenced entry and data key.
 * In the same transaction it deletes the relation's rows for those keys, then inserts the new
 * ones. getValues regroups the flat values by category and attribute. getConfig runs under DEFAULT
 * isolation and checkForSave's lookups go through byDefaultDirectly, while the rest uses the
 * class-level TENANT setting.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.DataRelationConvert;
import com.dradanex.cloudt.system.model.bo.DataRelationInstQueryBO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstValueBO;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationInstEditQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationConfigRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationInstEditRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationInstSaveVO;
import com.dradanex.cloudt.system.service.DataRelationInstMngService;
import com.dradanex.cloudt.system.service.manager.DataRelationManager;
import com.dradanex.cloudt.system.service.manager.DataSelectorManager;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationDO;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationInstanceDO;
import com.dradanex.cloudt.system.service.repo.DataRelationCategoryRepoProc;
import com.dradanex.cloudt.system.service.repo.DataRelationInstRepoProc;
import com.dradanex.cloudt.system.service.repo.DataRelationRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class DataRelationInstMngServiceImpl implements DataRelationInstMngService {

    @Autowired
    private DataRelationRepoProc repoProc;

    @Autowired
    private DataRelationCategoryRepoProc categoryRepoProc;

    @Autowired
    private DataRelationInstRepoProc instRepoProc;

    @Autowired
    private DataRelationManager manager;

    @Autowired
    private DataSelectorManager dataSelectorManager;

    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Override
    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    public ApiResult<DataRelationConfigRespVO> getConfig(String drCode) {
        // Hutool's Assert throws IllegalArgumentException here, which this method does not catch.
        // A blank code therefore surfaces as an exception rather than a failed result.
        Assert.notBlank(drCode, "数据关系编码为空");

        SysDataRelationDO drDO = repoProc.getByCode(drCode);

        // Only an explicit false disables the relation, so a null enabled flag still passes.
        // Categories below differ: they need an explicit true.
        if (drDO == null || Boolean.FALSE.equals(drDO.getEnabled())) {
            return ApiResult.fail("数据关系配置不存在或未启用");
        }

        DataRelationConfigRespVO respVO = DataRelationConvert.INSTANCE.do2ConfigRespVO(drDO);
        List<DataRelationConfigRespVO.Cat> catList = categoryRepoProc.listByDrCode(drDO.getCode())
                .stream()
                .filter(t -> Boolean.TRUE.equals(t.getEnabled()))
                .map(DataRelationConvert.INSTANCE::do2ConfigRespVO)
                .collect(Collectors.toList());
        respVO.setCats(catList);
        // The selector is attached only when a selector code with text is configured; otherwise
        // dataSelector stays unset.
        if (StringUtils.hasText(drDO.getDataSelectorCode())) {
            respVO.setDataSelector(dataSelectorManager.getRespVO(drDO.getDataSelectorCode()));
        }
        return ApiResult.ok(respVO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> saveValues(DataRelationInstSaveVO saveVO) {
        // check params
        try {
            // checkForSave also rewrites dataKeyList to the cleaned, de-duplicated keys, so it
            // must run before rows are built. Every exception from it, BusinessException and
            // assertion failures alike, becomes a failed result.
            checkForSave(saveVO);
        } catch (Exception e) {
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // Rows are the product of each category's data entries and the data keys. Take two
        // categories, one with two entries and one with none, and three keys: that gives 2 × 3 = 6
        // rows, and the empty category adds none.
        List<SysDataRelationInstanceDO> instDoList = CollUtil.isEmpty(saveVO.getCatList()) ? Collections.emptyList()
                : saveVO.getCatList().stream()
                .flatMap(cat -> {
                    if (CollUtil.isEmpty(cat.getDataList())) {
                        return Stream.empty();
                    }
                    // Category extension data is serialised once per category and shared by its
                    // rows. An empty map is stored as null.
                    String dataExtJson = CollUtil.isEmpty(cat.getDataExt()) ? null
                            : JSONUtil.toJsonString(cat.getDataExt());
                    return cat.getDataList().stream()
                            .flatMap(cateData -> {
                                String refDataExtJson = CollUtil.isEmpty(cateData.getRefDataExt()) ? null
                                        : JSONUtil.toJsonString(cateData.getRefDataExt());
                                // The counter is created per referenced entry and advances per
                                // data key. Within each entry, the rows for the keys get sortNo 0,
                                // 1, 2 in key order.
                                AtomicInteger sortNo = new AtomicInteger(0);
                                return saveVO.getDataKeyList().stream()
                                        .map(dataKey -> {
                                            SysDataRelationInstanceDO instDO = new SysDataRelationInstanceDO();
                                            instDO.setDrCode(saveVO.getDrCode());
                                            instDO.setCatCode(cat.getCatCode());
                                            instDO.setDataKey(dataKey);
                                            // Null attributes are stored as an empty string, never
                                            // as null.
                                            instDO.setDataAttribute(ObjectUtil.defaultIfNull(cat.getDataAttribute(), ""));
                                            instDO.setDataExtJson(dataExtJson);
                                            instDO.setRefDataKey(cateData.getRefDataKey());
                                            instDO.setRefDataAttribute(ObjectUtil.defaultIfNull(cateData.getRefDataAttribute(), ""));
                                            instDO.setRefDataExtJson(refDataExtJson);
                                            instDO.setSortNo(sortNo.getAndIncrement());
                                            return instDO;
                                        });
                            });
                })
                .collect(Collectors.toList());

        // delete
        instRepoProc.deleteForInst(saveVO.getDrCode(), saveVO.getDataKeyList());
        // The delete just before runs regardless, so a save whose categories carry no data clears
        // the existing links for those keys. Only the insert is skipped when nothing was built.
        if (!instDoList.isEmpty()) {
            instRepoProc.save(instDoList);
        }
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<DataRelationInstEditRespVO> getValues(DataRelationInstEditQueryVO queryVO) {
        // These checks throw IllegalArgumentException out of the method rather than returning a
        // failed result.
        Assert.notNull(queryVO, "查询参数为空");
        Assert.notBlank(queryVO.getDataKey(), "数据标识为空");
        Assert.notBlank(queryVO.getDrCode(), "数据关系编码为空");

        DataRelationInstQueryBO queryBO = DataRelationConvert.INSTANCE.queryVo2Bo(queryVO);
        List<DataRelationInstValueBO> valueBoList = manager.queryValues(queryBO);

        DataRelationInstEditRespVO respVO = new DataRelationInstEditRespVO();
        respVO.setDataKey(queryVO.getDataKey());
        respVO.setDrCode(queryVO.getDrCode());
        respVO.setCatList(Collections.emptyList());

        // With no stored values, the response carries the key and code and an empty category list.
        if (valueBoList.isEmpty()) {
            return ApiResult.ok(respVO);
        }

        // Insertion order keeps groups in the order their first value arrives. The key joins
        // category code and attribute with #::#, and a null attribute becomes __undefined. So cat
        // A with a null attribute keys as A#::#__undefined and stays separate from A with
        // attribute x.
        Map<String, DataRelationInstEditRespVO.CatData> catDataMap = new LinkedHashMap<>();
        DataRelationInstEditRespVO.InstData instData = null;
        for (DataRelationInstValueBO valueBO : valueBoList) {
            DataRelationInstEditRespVO.CatData dataList = catDataMap.computeIfAbsent(
                    valueBO.getCatCode() + "#::#" + ObjUtil.defaultIfNull(valueBO.getDataAttribute(), "__undefined"),
                    catCode -> {
                        DataRelationInstEditRespVO.CatData catData = new DataRelationInstEditRespVO.CatData();
                        catData.setCatCode(valueBO.getCatCode());
                        catData.setDataAttribute(valueBO.getDataAttribute());
                        // Group-level fields such as dataExt come from the first value seen for
                        // that group.
                        catData.setDataExt(valueBO.getDataExt());
                        // Capacity is the full value count, an upper bound for any single group.
                        catData.setDataList(new ArrayList<>(valueBoList.size()));
                        return catData;
                    });
            instData = new DataRelationInstEditRespVO.InstData();
            instData.setRefDataKey(valueBO.getRefDataKey());
            instData.setRefDataAttribute(valueBO.getRefDataAttribute());
            instData.setRefDataExt(valueBO.getRefDataExt());
            // Every value adds one entry to its group, in list order.
            dataList.getDataList().add(instData);
        }
        respVO.setCatList(new ArrayList<>(catDataMap.values()));

        return ApiResult.ok(respVO);
    }

    /**
     * Normalises and validates a save request. Blank and repeated keys are dropped, at least one
     * key must remain, the relation code must be non-blank, and the cleaned list replaces the
     * request's. The relation must exist, each category code must be non-blank and be among the
     * relation's category codes, and each referenced data key must be non-blank.
     */
    private void checkForSave(DataRelationInstSaveVO saveVO) {
        List<String> dataKeyList = CollUtil.isEmpty(saveVO.getDataKeyList()) ? Collections.emptyList()
                : saveVO.getDataKeyList().stream()
                .filter(StringUtils::hasText)
                .distinct()
                .collect(Collectors.toList());

        // Keys are checked before the relation code, so a request lacking both reports the missing
        // keys.
        Assert.notEmpty(dataKeyList, "业务数据标识为空");
        Assert.notBlank(saveVO.getDrCode(), "数据关系编码为空");

        saveVO.setDataKeyList(dataKeyList);

        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            // check dr code
            boolean exists = repoProc.existsCode(saveVO.getDrCode(), null);

            if (!exists) {
                // A missing relation raises BusinessException, which saveValues turns into a
                // failed result.
                throw new BusinessException("数据关系不存在");
            }

            // query dr cat code
            List<String> catCodes = categoryRepoProc.getCodesByDrCode(saveVO.getDrCode());

            if (CollUtil.isNotEmpty(saveVO.getCatList())) {
                for (DataRelationInstSaveVO.CatData catData : saveVO.getCatList()) {
                    // check dr cat code not blank and exists
                    Assert.notBlank(catData.getCatCode(), "分类编码不能为空");
                    Assert.isTrue(catCodes.contains(catData.getCatCode()), "分类" + catData.getCatCode() + "不存在");

                    // check ref data key not blank
                    if (CollUtil.isNotEmpty(catData.getDataList())) {
                        for (DataRelationInstSaveVO.InstData instData : catData.getDataList()) {
                            Assert.notBlank(instData.getRefDataKey(), "关联数据的标识为空");
                        }
                    }
                }
            }

            // The callback has nothing to return; null only satisfies its value-returning form.
            return null;
        });
    }
}
