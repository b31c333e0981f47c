/*
 * Maintains UDC headers, keyed by app code and UDC code, and the value rows under them. It works
 * through Spring Data repositories, plus repo-proc helpers for single-row reads and value lists.
 * Write methods run in transactions that roll back on any exception. A missing row surfaces as a
 * BusinessException, a failed result or a no-data result, depending on the method. After each
 * change except adding a header, the affected app and UDC codes go to the UdcProvider cache so
 * readers see the new state. Reads convert entities to view objects via UdcConvert, with values
 * sorted by descending order.
 */
package com.dradanex.cloudt.platform.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.platform.convert.UdcConvert;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcValueParam;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.UdcValueSaveVO;
import com.dradanex.cloudt.platform.model.params.udc.UpdateUdcParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueVO;
import com.dradanex.cloudt.platform.service.SysPlatformUdcService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAppRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcRepoProc;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcValueRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcValueRepoProc;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanTemplate;
import com.querydsl.core.types.dsl.Expressions;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.TaskExecutor;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
* <p>
 * 系统UDC 服务实现类
 * </p>
 */
@Service
public class SysPlatformUdcServiceImpl extends BaseServiceImpl implements SysPlatformUdcService {

    private static final Logger log = LoggerFactory.getLogger(SysPlatformUdcServiceImpl.class);


    private final SysPlatformUdcRepo sysPlatformUdcRepo;

    private final SysPlatformUdcRepoProc sysPlatformUdcRepoProc;

    private final SysPlatformUdcValueRepoProc sysPlatformUdcValueRepoProc;

    private final SysPlatformUdcValueRepo sysPlatformUdcValueRepo;

    private final SysPlatformAppRepo sysPlatformAppRepo;

    private final UdcProvider udcProvider;

    /**
     * Executor used only by the asynchronous all-tenant runner.
     */
    private final TaskExecutor taskExecutor;


    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> addUdc(AddUdcParam addUdcParam) {
        // The app code must match exactly one app row; none and several are reported with
        // different messages.
        List<SysPlatformAppDO> list = sysPlatformAppRepo.findByAppCode(addUdcParam.getAppCode());
        if (list.size() != 1) {
            return ApiResult.fail(list.size() == 0 ? "应用编码不存在" : "应用编码异常，存在多个");
        }

        // Rejects a second header with the same app code and UDC code pair.
        int count = sysPlatformUdcRepo.countAllByAppCodeAndUdcCode(addUdcParam.getAppCode(), addUdcParam.getUdcCode());
        if (count != 0) {
            return ApiResult.fail("应用UDC编码重复");
        }

        SysPlatformUdcDO udcDo = UdcConvert.INSTANCE.saveParamToDo(addUdcParam);
        return ApiResult.ok(sysPlatformUdcRepo.save(udcDo).getId());
    }


    /**
     * 添加udc值
     *
     * @param addUdcValueParam 添加UdcValue
     * @return Id
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> addUdcValue(AddUdcValueParam addUdcValueParam) {
        // A value can only be added under an existing header with the same app and UDC codes.
        SysPlatformUdcDO udcDo = sysPlatformUdcRepo.findAllByAppCodeAndUdcCode(addUdcValueParam.getAppCode(), addUdcValueParam.getUdcCode());
        if (udcDo == null) {
            return ApiResult.fail("应用APP的UDC编码不存在," + addUdcValueParam.getAppCode() + "," + addUdcValueParam.getUdcCode());
        }

        // The duplicate check covers the full triple, so the same value code may recur under a
        // different UDC.
        int count = sysPlatformUdcValueRepo.countAllByAppCodeAndUdcCodeAndUdcValueCode(addUdcValueParam.getAppCode(),
                addUdcValueParam.getUdcCode(), addUdcValueParam.getUdcValueCode());
        if (count != 0) {
            return ApiResult.fail("UDC编码重复");
        }

        SysPlatformUdcValueDO udcValueDo = UdcConvert.INSTANCE.saveParamToDo(addUdcValueParam);
        // Every new value is forced to allow default, whatever the conversion set.
        udcValueDo.setAllowDefault(true);
        udcValueDo = sysPlatformUdcValueRepo.save(udcValueDo);

        // The cache is cleared only after the save so the provider reloads a list that includes
        // the new value.
        clearCache(addUdcValueParam.getAppCode(), udcValueDo.getUdcCode());

        return ApiResult.ok(udcValueDo.getId());
    }

    /**
     * 修改udc值
     *
     * @param saveVO udcValueSave
     * @return Id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateUdcValue(UdcValueSaveVO saveVO) {
        // Assert failures throw IllegalArgumentException, which is not caught here. The caller
        // therefore gets the exception rather than a failed result, and the transaction rolls
        // back.
        Assert.notNull(saveVO.getId(), "ID为空");
        SysPlatformUdcValueDO udcValueDO = sysPlatformUdcValueRepoProc.get(saveVO.getId());
        Assert.notNull(udcValueDO,"修改的数据不存在");
        // A missing order or start flag is defaulted on the request to 0 and true before copying,
        // so the copy receives those values instead of null.
        saveVO.setUdcOrder(ObjectUtil.defaultIfNull(saveVO.getUdcOrder(),0));
        saveVO.setAllowStart(ObjectUtil.defaultIfNull(saveVO.getAllowStart(),true));

        UdcConvert.INSTANCE.copySaveVo2Do(saveVO, udcValueDO);

        sysPlatformUdcValueRepo.save(udcValueDO);
        clearCache(udcValueDO.getAppCode(), udcValueDO.getUdcCode());

        return ApiResult.ok(saveVO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> deleteFlagUdc(Long id) {
        // Soft delete: the header and each of its values get delete flag 1. A missing id throws,
        // which rolls back the transaction.
        sysPlatformUdcRepo.findById(id).ifPresentOrElse(sysPlatformUdcDO -> {
            sysPlatformUdcDO.setDeleteFlag(1);
            sysPlatformUdcRepo.save(sysPlatformUdcDO);

            sysPlatformUdcValueRepo.findAllByAppCodeAndUdcCode(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode())
                    .forEach(sysPlatformUdcValueDO -> {
                        sysPlatformUdcValueDO.setDeleteFlag(1);
                        sysPlatformUdcValueRepo.save(sysPlatformUdcValueDO);
                    });

            // Passes null as the UDC code instead of the header's own code, leaving the provider
            // to decide how much of the app's cache to drop.
            clearCache(sysPlatformUdcDO.getAppCode(), null);
        }, () -> {
            throw new BusinessException("id不存在");
        });

        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteFlagUdcValue(Long id) {
        // Marks one value with delete flag 1 and clears the cache for its header's codes.
        sysPlatformUdcValueRepo.findById(id).ifPresentOrElse(sysPlatformUdcValueDO -> {
            sysPlatformUdcValueDO.setDeleteFlag(1);
            sysPlatformUdcValueRepo.save(sysPlatformUdcValueDO);

            clearCache(sysPlatformUdcValueDO.getAppCode(), sysPlatformUdcValueDO.getUdcCode());
        }, () -> {
            throw new BusinessException("id不存在");
        });

        return ApiResult.ok(true);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> deleteUdc(Long id) {
        // Hard delete, allowed only when the header has no value rows. An unknown id still returns
        // ok(true).
        Optional<SysPlatformUdcDO> udcDoOp = sysPlatformUdcRepo.findById(id);

        if (udcDoOp.isPresent()) {
            SysPlatformUdcDO udcDo = udcDoOp.get();
            List<SysPlatformUdcValueDO> list = sysPlatformUdcValueRepo.findAllByAppCodeAndUdcCode(udcDo.getAppCode(), udcDo.getUdcCode());
            // Blocks removal while values exist, so a header with two values must have both
            // removed first.
            if (list.size() > 0) {
                return ApiResult.fail("请先删除全部UDC子项");
            }
            sysPlatformUdcRepo.deleteById(id);

            clearCache(udcDo.getAppCode(), udcDo.getUdcCode());
        }
        return ApiResult.ok(true);
    }


    /**
     * * 删除udc值.
     *
     * @param id the id
     * @return the api result
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteUdcValue(Long id) {
        // The row is read before deletion so its app and UDC codes are still available for
        // clearing the cache.
        SysPlatformUdcValueDO valueDO = sysPlatformUdcValueRepoProc.get(id);
        // A missing row yields a no-data result instead of an exception, unlike the soft-delete
        // methods.
        if (valueDO == null) return ApiResult.noData();

        sysPlatformUdcValueRepo.deleteById(id);
        clearCache(valueDO.getAppCode(), valueDO.getUdcCode());

        return ApiResult.ok(true);
    }


    /**
     * 更新Udc类参数名称
     *
     * @param id             udc表键
     * @param updateUdcParam 更新UdcParam
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateUdc(Long id, UpdateUdcParam updateUdcParam) {
        // Overwrites name, update and add-value permissions, description and parent code with the
        // request values, nulls included. App and UDC codes are untouched, so the same cache entry
        // is cleared.
        sysPlatformUdcRepo.findById(id).ifPresentOrElse(sysPlatformUdcDO -> {
            sysPlatformUdcDO.setUdcName(updateUdcParam.getUdcName());
            sysPlatformUdcDO.setAllowUpdate(updateUdcParam.getAllowUpdate());
            sysPlatformUdcDO.setAllowAddValue(updateUdcParam.getAllowAddValue());
            sysPlatformUdcDO.setUdcDescribe(updateUdcParam.getUdcDescribe());
            sysPlatformUdcDO.setParentUdcCode(updateUdcParam.getParentUdcCode());

            sysPlatformUdcRepo.save(sysPlatformUdcDO);
            clearCache(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateUdcValueAllowStart(Long id, Boolean allowStart) {
        // Sets only the start flag of one value; a missing id throws a BusinessException and rolls
        // back.
        sysPlatformUdcValueRepo.findById(id).ifPresentOrElse(sysPlatformUdcDO -> {
            sysPlatformUdcDO.setAllowStart(allowStart);
            sysPlatformUdcValueRepo.save(sysPlatformUdcDO);
            clearCache(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<SysPlatformUdcVO> getUdc(Long id) {
        // The lambda cannot assign a local variable, so the built view object is passed out
        // through this holder.
        AtomicReference<SysPlatformUdcVO> atomicUdcVO = new AtomicReference<>();

        sysPlatformUdcRepo.findById(id).ifPresentOrElse(sysPlatformUdcDO -> {
            SysPlatformUdcVO udcVO = UdcConvert.INSTANCE.selectDOToVO(sysPlatformUdcDO);

            // Values are loaded by the header's app and UDC codes and sorted with the comparator
            // defined below.
            List<SysPlatformUdcValueVO> udcValueVOList = sysPlatformUdcValueRepo.findAllByAppCodeAndUdcCode(sysPlatformUdcDO.getAppCode(),
                            sysPlatformUdcDO.getUdcCode())
                    .stream().map(UdcConvert.INSTANCE::selectDOToVO)
                    .sorted(comparatorOfUdcValue())
                    .collect(Collectors.toList());

            udcVO.setSysPlatformUdcValueVOList(udcValueVOList);
            atomicUdcVO.set(udcVO);
        }, () -> {
            throw new BusinessException("id不存在");
        });

        // Reached only when the row was found, since the absent branch throws.
        return ApiResult.ok(atomicUdcVO.get());
    }

    @Override
    public ApiResult<PagingVO<SysPlatformUdcVO>> queryUdc(QueryUdcParam queryUdcParam) {
        //使用动态查询————————————————————————————————————————————————
        QSysPlatformUdcDO qdo = QSysPlatformUdcDO.sysPlatformUdcDO;
        // The always-true template seeds the chain so each optional filter can be ANDed on. With
        // all filters blank the query matches every row, paged.
        BooleanTemplate template = Expressions.booleanTemplate("1=1");
        //应用编码
        Predicate appPredicate;
        if (StringUtils.isBlank(queryUdcParam.getAppCode())) {
            appPredicate = template;
        } else {
            appPredicate = ExpressionUtils.and(template, qdo.appCode.eq(queryUdcParam.getAppCode()));
        }
        //UDC名称
        Predicate namePredicate;
        if (StringUtils.isBlank(queryUdcParam.getUdcName())) {
            namePredicate = appPredicate;
        } else {
            // The name filter is a contains match, so "pay" matches "prepayment".
            namePredicate = ExpressionUtils.and(appPredicate, qdo.udcName.like("%" + queryUdcParam.getUdcName() + "%"));
        }
        //UDC编码
        Predicate codePredicate;
        // Each non-blank filter is ANDed onto the previous predicate. For example, appCode A, a
        // blank name and udcCode X give 1=1 and appCode = A and udcCode = X.
        if (StringUtils.isBlank(queryUdcParam.getUdcCode())) {
            codePredicate = namePredicate;
        } else {
            codePredicate = ExpressionUtils.and(namePredicate, qdo.udcCode.eq(queryUdcParam.getUdcCode()));
        }

        // Page size and number come from the query's page request, and the total count is copied
        // from Spring's page.
        Page<SysPlatformUdcDO> page = sysPlatformUdcRepo.findAll(codePredicate, queryUdcParam.getPageRequest());
        PagingVO<SysPlatformUdcVO> pagingVo = PagingVO.<SysPlatformUdcVO>builder()
                .total(page.getTotalElements())
                .records(page.get()
                        .map(UdcConvert.INSTANCE::selectDOToVO)
                        .collect(Collectors.toList()))
                .build();
        return ApiResult.ok(pagingVo);
    }

    @Override
    public ApiResult<List<CodeNameParam>> getValueList(String appCode, String udcCode) {
        // Both codes are required; blank input throws IllegalArgumentException before any query
        // runs.
        Assert.hasText(appCode, "应用编码为空");
        Assert.hasText(udcCode, "UDC编码为空");

        List<CodeNameParam> result = sysPlatformUdcValueRepoProc.getValueList(appCode, udcCode, true);

        return ApiResult.ok(result);
    }

    /**
     * 清除udc缓存
     *
     * @param appCode the app code
     * @param udcCode the udc code
     */
    private void clearCache(String appCode, String udcCode) {
        // Write methods call this after saving, passing the codes of the changed row.
        udcProvider.clearCache(appCode, udcCode);
    }


    /**
     * 异步所有租户应用
     *
     * @param <T>      the type parameter
     * @param supplier the supplier
     */
    private <T> void applyForAllTenant(Supplier<T> supplier) {
        // Runs the supplier for every tenant through the inherited tenant provider on the task
        // executor. The caller does not wait for it, and a failure is only logged.
        CompletableFuture.runAsync(() -> tenantDataIsolateProvider.byAllTenant(supplier::get), taskExecutor)
                .whenComplete((res, e) -> {
                    if (e != null) {
                        log.error("执行异常：", e);
                    }
                });
    }

    private Comparator<SysPlatformUdcValueVO> comparatorOfUdcValue() {
        // Sorts by order descending with null orders last, because nullsFirst is applied before
        // reversing. Orders 3, null, 1 become 3, 1, null.
        return Comparator.comparing(SysPlatformUdcValueVO::getUdcOrder, Comparator.nullsFirst(Integer::compareTo)).reversed();
    }

    /**
     * Constructor injection of all collaborators; the final fields are set only here.
     */
    public SysPlatformUdcServiceImpl(SysPlatformUdcRepo sysPlatformUdcRepo, SysPlatformUdcRepoProc sysPlatformUdcRepoProc,
                                     SysPlatformUdcValueRepoProc sysPlatformUdcValueRepoProc,
                                     SysPlatformUdcValueRepo sysPlatformUdcValueRepo, SysPlatformAppRepo sysPlatformAppRepo,
                                     UdcProvider udcProvider, TaskExecutor taskExecutor) {
        this.sysPlatformUdcRepo = sysPlatformUdcRepo;
        this.sysPlatformUdcRepoProc = sysPlatformUdcRepoProc;
        this.sysPlatformUdcValueRepoProc = sysPlatformUdcValueRepoProc;
        this.sysPlatformUdcValueRepo = sysPlatformUdcValueRepo;
        this.sysPlatformAppRepo = sysPlatformAppRepo;
        this.udcProvider = udcProvider;
        this.taskExecutor = taskExecutor;
    }
}
