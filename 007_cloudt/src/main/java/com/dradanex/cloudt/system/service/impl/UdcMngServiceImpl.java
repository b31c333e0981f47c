/*
 * Maintains UDC definitions and their values: it replaces a value list in bulk, adds or edits a
 * single value, toggles a value's enabled flag, deletes values, and serves paged lists and
 * details. Each write loads the UDC and its stored values, then validates and applies the request
 * through one of the two checkValueForSave overloads. It persists through udcValueRepo or
 * udcValueRepoProc and ends with clearCache, so readers stop seeing old values. A value whose
 * allowDefault is true or null counts as built-in: its code is fixed, it cannot be deleted, and
 * the UDC's allowUpdate flag decides whether its name and enabled state may change.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcValueRepo;
import com.dradanex.cloudt.system.cacheable.SysCacheUdcRpcService;
import com.dradanex.cloudt.system.convert.UdcConvert;
import com.dradanex.cloudt.system.model.vo.query.udc.UdcPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcValueRespVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcSaveVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcValueSaveVO;
import com.dradanex.cloudt.system.service.UdcMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.dradanex.cloudt.system.service.repo.UdcRepoProc;
import com.dradanex.cloudt.system.service.repo.UdcValueRepoProc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * UDC服务实现
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class UdcMngServiceImpl extends BaseServiceImpl implements UdcMngService {

    private static final Logger log = LogManager.getLogger(UdcMngServiceImpl.class);

    /**
     * Shared mapper used for every DO/VO conversion and for copying request fields onto loaded
     * entities.
     */
    private static final UdcConvert CONVERT = UdcConvert.INSTANCE;

    @Autowired
    private UdcRepoProc udcRepoProc;

    @Autowired
    private UdcValueRepoProc udcValueRepoProc;

    /**
     * Writes go through this repository's save and saveAll, while lookups and deletes use
     * udcValueRepoProc.
     */
    @Autowired
    private SysPlatformUdcValueRepo udcValueRepo;

    @Autowired
    private UdcProvider udcProvider;

    @Autowired
    private SysCacheUdcRpcService cacheUdcRpcService;

    /**
     * saveVO.getId() is the UDC id, and saveVO's value list becomes that UDC's complete value
     * list. Any rule failure throws, and the transaction rolls back everything.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(UdcSaveVO saveVO) {
        SysPlatformUdcDO udcDO = udcRepoProc.get(saveVO.getId());
        if (udcDO == null) {
            return ApiResult.noData();
        }
        List<SysPlatformUdcValueDO> valueDOList = udcValueRepoProc.listByUdc(udcDO.getAppCode(), udcDO.getUdcCode(), true);
        // Applies edits to the loaded entities in place, appends new entities to valueDOList, and
        // returns the ids of stored values that were left out of the request.
        Set<Long> idsToDel = checkValueForSave(udcDO, valueDOList, saveVO.getValueList());

        // The removed values are deleted before the others are saved, so a new value can take the
        // code of a removed one. The list still holds the deleted rows, unchanged.
        if (!idsToDel.isEmpty()) {
            udcValueRepoProc.delete(idsToDel);
        }
        udcValueRepo.saveAll(valueDOList);

        // Caches are cleared only after the writes, so a failed save leaves them untouched.
        clearCache(udcDO.getAppCode(), udcDO.getUdcCode());
        return ApiResult.ok(saveVO.getId());
    }

    /**
     * id is the UDC id. A value request without an id is created, and one with an id edits that
     * value of this UDC.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveValue(Long id, UdcValueSaveVO saveVO) {
        SysPlatformUdcDO udcDO = udcRepoProc.get(id);
        if (udcDO == null) {
            return ApiResult.noData();
        }
        List<SysPlatformUdcValueDO> valueDOList = udcValueRepoProc.listByUdc(udcDO.getAppCode(), udcDO.getUdcCode(), true);
        // Returns either a new entity or the loaded entity with the request copied onto it, so the
        // same save call covers both cases.
        SysPlatformUdcValueDO valueDO = checkValueForSave(udcDO, valueDOList, saveVO);
        udcValueRepo.save(valueDO);

        clearCache(udcDO.getAppCode(), udcDO.getUdcCode());
        return ApiResult.ok(valueDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateValueEnabled(Long valueId) {
        // A missing value is reported as success with the given id, not as a failure.
        SysPlatformUdcValueDO valueDO = udcValueRepoProc.get(valueId);
        if (valueDO == null) {
            return ApiResult.ok(valueId);
        }
        // Only built-in values (allowDefault true or null) need the UDC's permission. Such a value
        // can be toggled only when the UDC exists and its allowUpdate is not false.
        if (ObjectUtil.defaultIfNull(valueDO.getAllowDefault(), true)) {
            SysPlatformUdcDO udcDO = udcRepoProc.getByAppCodeAndUdcCode(valueDO.getAppCode(), valueDO.getUdcCode());
            if (udcDO == null) {
                return ApiResult.fail("未查询到UDC数据");
            }
            if (!ObjectUtil.defaultIfNull(udcDO.getAllowUpdate(), true)) {
                return ApiResult.fail("不允许修改值");
            }
        }
        // New state is the inverse of the stored one, with null read as disabled: true becomes
        // false, while false or null becomes true.
        boolean enabled = valueDO.getAllowStart() == null || !valueDO.getAllowStart();
        udcValueRepoProc.updateEnabled(valueId, enabled);
        clearCache(valueDO.getAppCode(), valueDO.getUdcCode());
        return ApiResult.ok(valueId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteValue(Long valueId) {
        SysPlatformUdcValueDO valueDO = udcValueRepoProc.get(valueId);
        if (valueDO == null) {
            return ApiResult.ok(valueId);
        }
        // Deletion is limited to values explicitly marked allowDefault false, which initNewValue
        // sets on every value it creates.
        if (ObjectUtil.defaultIfNull(valueDO.getAllowDefault(), true)) {
            return ApiResult.fail("系统内置的不可删除");
        }
        udcValueRepoProc.delete(valueId);
        clearCache(valueDO.getAppCode(), valueDO.getUdcCode());
        return ApiResult.ok(valueId);
    }

    @Override
    public ApiResult<PagingVO<UdcPageRespVO>> page(UdcPageQueryVO queryVO) {
        PagingVO<SysPlatformUdcDO> pageData = udcRepoProc.pageMng(queryVO);
        // An empty page skips the mapping and returns a fresh empty PagingVO.
        if (pageData.isEmpty()) {
            return ApiResult.ok(PagingVO.empty());
        }

        PagingVO<UdcPageRespVO> pageResult = pageData.map(CONVERT::do2PageRespVO);
        return ApiResult.ok(pageResult);
    }

    @Override
    public ApiResult<UdcDetailRespVO> detail(Long id) {
        // Returns noData when the id has no UDC; otherwise the UDC is returned with all of its
        // values attached.
        return udcRepoProc.getOptional(id).map(t -> {
            UdcDetailRespVO respVO = CONVERT.do2DetailRespVO(t);
            List<SysPlatformUdcValueDO> valueDoList = udcValueRepoProc.listByUdc(t.getAppCode(), t.getUdcCode(), true);
            respVO.setValueList(CONVERT.valueDo2RespVoList(valueDoList));
            for (UdcValueRespVO udcValueRespVO : respVO.getValueList()) {
                // These defaults apply only to the response and are not written back: a null order
                // shows as 0, and null allowDefault or allowStart shows as true.
                if (udcValueRespVO.getUdcOrder() == null) {
                    udcValueRespVO.setUdcOrder(0);
                }
                udcValueRespVO.setAllowDefault(ObjectUtil.defaultIfNull(udcValueRespVO.getAllowDefault(), true));
                udcValueRespVO.setAllowStart(ObjectUtil.defaultIfNull(udcValueRespVO.getAllowStart(), true));
            }
            return ApiResult.ok(respVO);
        }).orElse(ApiResult.noData());
    }

    /**
     * Evicts the provider's entry for this app and UDC code, then calls the RPC cache service's
     * clearCache, which takes no key.
     */
    private void clearCache(String appCode, String udcCode) {
        udcProvider.clearCache(appCode, udcCode);
        cacheUdcRpcService.clearCache();
    }

    private SysPlatformUdcValueDO checkValueForSave(SysPlatformUdcDO udcDO,
                                                    List<SysPlatformUdcValueDO> valueDOList,
                                                    UdcValueSaveVO valueSaveVO) {
        // Codes of every stored value of the UDC, used for the duplicate checks below.
        Set<String> valueCodes = valueDOList.stream().map(SysPlatformUdcValueDO::getUdcValueCode)
                .collect(Collectors.toSet());

        if (valueSaveVO.getId() == null) {
            if (valueSaveVO.getUdcOrder() == null) {
                // The order is taken from the last row in list order, not the highest one. For
                // stored orders 1, 2, 5 the new value gets 6. If the last order is null it gets 2,
                // and in an empty list it gets 1.
                Integer order = valueDOList.isEmpty() ? 1 :
                        ObjectUtil.defaultIfNull(valueDOList.get(valueDOList.size() - 1).getUdcOrder(), 1) + 1;
                valueSaveVO.setUdcOrder(order);
            }
            if (valueSaveVO.getAllowStart() == null) {
                valueSaveVO.setAllowStart(true);
            }
            // A new code may not match any stored code. The UDC must not forbid adding values
            // (null allows it), and the name may not match any stored name, with null equal to
            // null.
            if (valueCodes.contains(valueSaveVO.getUdcValueCode())) {
                throw new IllegalArgumentException("值编码已存在");
            }
            Assert.isTrue(ObjectUtil.defaultIfNull(udcDO.getAllowAddValue(), true), "不允许新增值");
            boolean newNameExists = valueDOList.stream()
                    .anyMatch(t -> Objects.equals(t.getUdcValueName(), valueSaveVO.getUdcValueName()));
            Assert.isTrue(!newNameExists, "值名称已存在");
            return initNewValue(udcDO, valueSaveVO);
        }
        // Looks the id up only among this UDC's values, so an id from another UDC fails with the
        // not-found message.
        SysPlatformUdcValueDO valueDO = valueDOList.stream()
                .filter(t -> t.getId().longValue() == valueSaveVO.getId().longValue())
                .findFirst()
                .orElse(null);
        Assert.notNull(valueDO, "修改的值不存在");
        // A built-in value keeps its code. When the UDC's allowUpdate is false, its name and
        // allowStart must also equal the stored ones exactly. A null allowStart in the request
        // therefore matches only a stored null.
        if (ObjectUtil.defaultIfNull(valueDO.getAllowDefault(), true)) {
            Assert.isTrue(valueDO.getUdcValueCode().equals(valueSaveVO.getUdcValueCode()), "系统内置的不可修改值编码");
            if (!ObjectUtil.defaultIfNull(udcDO.getAllowUpdate(), true)) {
                Assert.isTrue(Objects.equals(valueDO.getUdcValueName(), valueSaveVO.getUdcValueName()), "系统内置的值不可编辑显示名称");
                Assert.isTrue(Objects.equals(valueDO.getAllowStart(), valueSaveVO.getAllowStart()), "系统内置的值不可编辑启用状态");
            }
        } else {
            // A non-built-in value may change its code only to one that no stored value of the UDC
            // uses.
            if (!valueSaveVO.getUdcValueCode().equals(valueDO.getUdcValueCode())) {
                Assert.isTrue(!valueCodes.contains(valueSaveVO.getUdcValueCode()), "值编码已存在");
            }
            if (valueSaveVO.getAllowStart() == null) {
                valueSaveVO.setAllowStart(true);
            }
        }
        if (valueSaveVO.getUdcOrder() == null) {
            // An omitted order keeps the stored order, or 1 if none is stored.
            valueSaveVO.setUdcOrder(ObjectUtil.defaultIfNull(valueDO.getUdcOrder(), 1));
        }
        // The value being edited is excluded from the name check. A new value is compared against
        // every row before it is created above.
        boolean nameExists = valueDOList.stream().filter(t -> !t.getId().equals(valueSaveVO.getId()))
                .anyMatch(t -> t.getUdcValueName().equals(valueSaveVO.getUdcValueName()));
        Assert.isTrue(!nameExists, "值名称已存在");
        // Copies the validated request onto the loaded entity, which saveValue then saves.
        CONVERT.copyUdcValue(valueSaveVO, valueDO);
        return valueDO;
    }

    private Set<Long> checkValueForSave(SysPlatformUdcDO udcDO,
                                        List<SysPlatformUdcValueDO> valueDOList,
                                        List<UdcValueSaveVO> valueVONewList) {
        // An empty list is rejected, so a bulk save can never remove every value.
        Assert.notEmpty(valueVONewList, "值不能为空");

        // Keyed by id so each submitted id can be matched to its stored row. On a duplicate id the
        // first row wins.
        Map<Long, SysPlatformUdcValueDO> valueDoMap = valueDOList.stream()
                .collect(Collectors.toMap(BaseModel::getId, t -> t, (t1, t2) -> t1));

        List<SysPlatformUdcValueDO> newValueDoList = new ArrayList<>(16);

        Set<String> codes = new HashSet<>(16);
        Set<String> names = new HashSet<>(16);
        int index = 0;
        for (UdcValueSaveVO saveVO : valueVONewList) {
            index++;
            // index is the 1-based position in the request. For example, the third entry with no
            // order gets order 3.
            saveVO.setUdcOrder(ObjectUtil.defaultIfNull(saveVO.getUdcOrder(), index));
            if (saveVO.getAllowStart() == null) {
                saveVO.setAllowStart(true);
            }
            // Codes and names must be unique within the request itself. Stored values left out of
            // the request are deleted first in save, so they do not block reuse of their code.
            Assert.isTrue(!codes.contains(saveVO.getUdcValueCode()), "存在重复的值编码");
            codes.add(saveVO.getUdcValueCode());
            Assert.isTrue(!names.contains(saveVO.getUdcValueName()), "存在重复的值名称");
            names.add(saveVO.getUdcValueName());
            if (saveVO.getId() == null) {
                // BooleanUtil.isFalse blocks only an explicit false, so a null allowAddValue still
                // allows additions, as in the single-value check.
                Assert.isTrue(!BooleanUtil.isFalse(udcDO.getAllowAddValue()), "不允许新增值");
                SysPlatformUdcValueDO newValue = initNewValue(udcDO, saveVO);
                newValueDoList.add(newValue);
            } else {
                // The id must belong to a stored value of this UDC. The built-in rules that follow
                // match those of the single-value edit.
                SysPlatformUdcValueDO valueDO = valueDoMap.get(saveVO.getId());
                Assert.notNull(valueDO, "修改的值不存在");
                if (ObjectUtil.defaultIfNull(valueDO.getAllowDefault(), true)) {
                    Assert.isTrue(valueDO.getUdcValueCode().equals(saveVO.getUdcValueCode()), "系统内置的不可修改值编码");
                    if (!ObjectUtil.defaultIfNull(udcDO.getAllowUpdate(), true)) {
                        Assert.isTrue(Objects.equals(valueDO.getUdcValueName(), saveVO.getUdcValueName()), "系统内置的值不可编辑显示名称");
                        Assert.isTrue(Objects.equals(valueDO.getAllowStart(), saveVO.getAllowStart()), "系统内置的值不可编辑启用状态");
                    }
                }
                // Changes the entity held in valueDOList, so the later saveAll in save persists
                // the edit.
                CONVERT.copyUdcValue(saveVO, valueDO);
            }
        }
        // New rows join the loaded list so that saveAll persists them too. They have no id yet,
        // so the deletion loop below never removes them.
        valueDOList.addAll(newValueDoList);

        // values whose id is no longer submitted are deleted
        Set<Long> idToDel = new HashSet<>(16);
        // Ids of existing values that the request keeps. A new entry has no id and is not
        // included.
        Set<Long> submittedIds = valueVONewList.stream().map(UdcValueSaveVO::getId)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        // Any stored value whose id was not submitted is deleted. A built-in value (allowDefault
        // true or null) fails the whole save instead.
        for (SysPlatformUdcValueDO valueDO : valueDOList) {
            if (valueDO.getId() == null || submittedIds.contains(valueDO.getId())) {
                continue;
            }
            Assert.isTrue(!ObjectUtil.defaultIfNull(valueDO.getAllowDefault(), true), "系统内置的值不可删除");
            idToDel.add(valueDO.getId());
        }
        return idToDel;
    }

    /**
     * Builds the entity from the request and binds it to the UDC's app code and UDC code.
     * allowDefault is set to false, so a value created here is never built-in: it may later be
     * deleted or given a new code.
     */
    private SysPlatformUdcValueDO initNewValue(SysPlatformUdcDO udcDO, UdcValueSaveVO saveVO) {
        SysPlatformUdcValueDO valueDO = CONVERT.valueSaveVo2DO(saveVO);
        valueDO.setAppCode(udcDO.getAppCode());
        valueDO.setUdcCode(udcDO.getUdcCode());
        valueDO.setAllowDefault(false);

        return valueDO;
    }

}
