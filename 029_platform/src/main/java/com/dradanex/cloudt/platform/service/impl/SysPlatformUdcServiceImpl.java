/*
 * Manages platform UDC definitions, each keyed by an app code plus a UDC code, and the values that
 * belong to them, with create, update, soft-delete, hard-delete, single-read and paged-query
 * operations backed by repositories. Most methods that change a value or a definition then call
 * clearCache, which clears the local provider and asks other machines to clear theirs, and
 * syncTenantUdc, which schedules a delayed background tenant sync when enabled. The operation-log
 * and tenant-properties beans are optional, and each use of them checks for their absence first.
 * Validation problems come back as ApiResult.fail, Assert failures or BusinessException, depending
 * on the method.
 */
package com.dradanex.cloudt.platform.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.log.model.bo.OperationLogDTO;
import com.dradanex.boot.log.service.OperationLogMqMessageService;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.convert.UdcConvert;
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
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcValueRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformUdcValueRepoProc;
import com.dradanex.cloudt.system.cacheable.SysCacheUdcRpcService;
import com.dradanex.cloudt.system.service.SysTenantBasicDataService;
import com.dradanex.cloudt.system.service.common.constant.BusinessObjectEnum;
import com.dradanex.cloudt.system.service.config.TenantProperties;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.dradanex.cloudt.system.service.util.JpaPredicateBuilder;
import com.querydsl.core.types.Predicate;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
@RequiredArgsConstructor
@Slf4j
public class SysPlatformUdcServiceImpl extends BaseServiceImpl implements SysPlatformUdcService {

    private final SysPlatformUdcRepo sysPlatformUdcRepo;

    private final SysPlatformUdcValueRepoProc sysPlatformUdcValueRepoProc;

    private final SysPlatformUdcValueRepo sysPlatformUdcValueRepo;

    private final SysPlatformAppRepo sysPlatformAppRepo;

    private final UdcProvider udcProvider;

    private final SysTenantBasicDataService tenantBasicDataService;

    /**
     * Optional bean; when it is absent, or its auto-sync flag is false, syncTenantUdc returns
     * without scheduling anything.
     */
    @Autowired(required = false)
    private TenantProperties tenantProperties;

    /**
     * Optional bean; every logging step below checks it for null, so without it no operation log
     * is built or sent.
     */
    @Autowired(required = false)
    private OperationLogMqMessageService operationLogMqMessageService;

    /**
     * Required, unlike the two fields above; clearCache calls it to request cache clearing on
     * other machines.
     */
    @Autowired
    private SysCacheUdcRpcService cacheUdcRpcService;

    /**
     * Requires exactly one app row for the app code: none gives the "does not exist" failure, two
     * or more gives the "multiple" one. It also requires that no definition already uses the app
     * code and UDC code pair. Unlike the value methods, it neither clears caches nor schedules a
     * tenant sync. It returns the id held by the saved entity.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addUdc(AddUdcParam addUdcParam) {
        List<SysPlatformAppDO> appList = sysPlatformAppRepo.findByAppCode(addUdcParam.getAppCode());
        if (appList.size() != 1) {
            return ApiResult.fail(appList.isEmpty() ? "应用编码不存在" : "应用编码异常，存在多个");
        }
        // Any count above zero means the pair is taken, and the method returns a failure instead
        // of throwing.
        int count = sysPlatformUdcRepo.countAllByAppCodeAndUdcCode(addUdcParam.getAppCode(), addUdcParam.getUdcCode());
        if (count != 0) {
            return ApiResult.fail("应用UDC编码重复");
        }
        SysPlatformUdcDO udcDo = UdcConvert.INSTANCE.saveParamToDo(addUdcParam);
        // saveAndFlush writes the insert immediately inside the transaction, before the log
        // message is built.
        sysPlatformUdcRepo.saveAndFlush(udcDo);
        if (operationLogMqMessageService != null) {
            OperationLogDTO dto = operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, addUdcParam.getUdcCode(),
                    OperationTypeEnum.ADD, "新增UDC");
            operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
        }
        return ApiResult.ok(udcDo.getId());
    }

    /**
     * The parent definition must exist for the app code and UDC code pair. The new value's code
     * and name must each be unique among the definition's existing values. The code is checked
     * before the name. For example, with an existing A:Red, adding A:Blue fails on the code and
     * adding B:Red fails on the name.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addUdcValue(AddUdcValueParam addUdcValueParam) {
        SysPlatformUdcDO udcDo = sysPlatformUdcRepo.findAllByAppCodeAndUdcCode(addUdcValueParam.getAppCode(), addUdcValueParam.getUdcCode());
        if (udcDo == null) {
            return ApiResult.fail("应用APP的UDC编码不存在," + addUdcValueParam.getAppCode() + "," + addUdcValueParam.getUdcCode());
        }
        List<SysPlatformUdcValueDO> valueList = sysPlatformUdcValueRepoProc.queryValue(udcDo.getAppCode(), udcDo.getUdcCode(), null);
        if (!valueList.isEmpty()) {
            Set<String> codes = valueList.stream().map(SysPlatformUdcValueDO::getUdcValueCode).collect(Collectors.toSet());
            if (codes.contains(addUdcValueParam.getUdcValueCode())) {
                return ApiResult.fail("值编码已存在");
            }
            Set<String> names = valueList.stream().map(SysPlatformUdcValueDO::getUdcValueName).collect(Collectors.toSet());
            if (names.contains(addUdcValueParam.getUdcValueName())) {
                return ApiResult.fail("值名称已存在");
            }
        }

        SysPlatformUdcValueDO udcValueDo = UdcConvert.INSTANCE.saveParamToDo(addUdcValueParam);
        // allowDefault is forced to true whatever the parameter carried.
        udcValueDo.setAllowDefault(true);
        // The result is reassigned to the returned entity, so the id and UDC code used below come
        // from the saved row.
        udcValueDo = sysPlatformUdcValueRepo.save(udcValueDo);

        // 清除缓存
        clearCache(addUdcValueParam.getAppCode(), udcValueDo.getUdcCode());
        // UDC同步
        syncTenantUdc(udcDo.getAppCode(), udcDo.getUdcCode());

        if (operationLogMqMessageService != null) {
            OperationLogDTO dto = operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, udcValueDo.getUdcCode(),
                    OperationTypeEnum.ADD, "新增UDC值" + udcValueDo.getUdcValueCode() + ":" + udcValueDo.getUdcValueName());
            operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
        }
        return ApiResult.ok(udcValueDo.getId());
    }

    /**
     * Spring's Assert throws IllegalArgumentException for a null id or a missing row, rather than
     * returning a fail result. The uniqueness checks leave out the row being edited. For example,
     * with rows 1:A and 2:B, changing row 1 to code B fails, while saving row 1 again with code A
     * passes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateUdcValue(UdcValueSaveVO saveVO) {
        Assert.notNull(saveVO.getId(), "ID为空");

        SysPlatformUdcValueDO udcValueDO = sysPlatformUdcValueRepoProc.get(saveVO.getId());
        Assert.notNull(udcValueDO, "修改的数据不存在");

        List<SysPlatformUdcValueDO> valueList = sysPlatformUdcValueRepoProc.queryValue(udcValueDO.getAppCode(), udcValueDO.getUdcCode(), null);
        if (!valueList.isEmpty()) {
            // The filter compares ids with equals, so the row being edited never collides with its
            // own current code or name.
            Set<String> codes = valueList.stream().filter(t -> !t.getId().equals(saveVO.getId())).map(SysPlatformUdcValueDO::getUdcValueCode).collect(Collectors.toSet());
            if (codes.contains(saveVO.getUdcValueCode())) {
                return ApiResult.fail("值编码已存在");
            }
            Set<String> names = valueList.stream().filter(t -> !t.getId().equals(saveVO.getId())).map(SysPlatformUdcValueDO::getUdcValueName).collect(Collectors.toSet());
            if (names.contains(saveVO.getUdcValueName())) {
                return ApiResult.fail("值名称已存在");
            }
        }

        // The before snapshot is serialized here because copySaveVo2Do below changes the same
        // udcValueDO instance in place.
        OperationLogDTO dto = operationLogMqMessageService == null ? null : operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, udcValueDO.getUdcCode(),
                OperationTypeEnum.UPDATE, "修改UDC值:" + udcValueDO.getUdcValueCode());
        if (dto != null) {
            dto.setOperationBeforeData(JSONUtil.toJsonString(udcValueDO));
        }
        // A null order or allowStart is replaced with 0 or true before the copy, so those fields
        // reach the entity with a value instead of null.
        saveVO.setUdcOrder(ObjectUtil.defaultIfNull(saveVO.getUdcOrder(), 0));
        saveVO.setAllowStart(ObjectUtil.defaultIfNull(saveVO.getAllowStart(), true));
        UdcConvert.INSTANCE.copySaveVo2Do(saveVO, udcValueDO);
        sysPlatformUdcValueRepo.save(udcValueDO);
        if (dto != null) {
            dto.setOperationAfterData(JSONUtil.toJsonString(udcValueDO));
        }

        // 清除缓存
        clearCache(udcValueDO.getAppCode(), udcValueDO.getUdcCode());
        // 同步租户
        syncTenantUdc(udcValueDO.getAppCode(), udcValueDO.getUdcCode());

        // The log is sent only after the save, the cache clearing and the scheduling of the sync
        // have all run, so its after-data matches what was persisted.
        if (dto != null) {
            operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
        }

        // The id returned comes from the request object, which the Assert above guaranteed to be
        // non-null.
        return ApiResult.ok(saveVO.getId());
    }

    /**
     * Soft delete: sets deleteFlag to 1 on the definition and on each value found for its app code
     * and UDC code, saving them one at a time. No operation log is sent here. A missing id throws
     * BusinessException from the else branch instead of returning a fail result.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteFlagUdc(Long id) {
        sysPlatformUdcRepo.findById(id).ifPresentOrElse((sysPlatformUdcDO) -> {
            sysPlatformUdcDO.setDeleteFlag(1);
            sysPlatformUdcRepo.save(sysPlatformUdcDO);
            sysPlatformUdcValueRepo.findAllByAppCodeAndUdcCode(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode()).forEach((sysPlatformUdcValueDO -> {
                sysPlatformUdcValueDO.setDeleteFlag(1);
                sysPlatformUdcValueRepo.save(sysPlatformUdcValueDO);
            }));

            clearCache(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());
            syncTenantUdc(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    /**
     * Soft-deletes one value by setting deleteFlag to 1. It then logs, clears caches and schedules
     * a sync for that value's definition. A missing id throws BusinessException.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteFlagUdcValue(Long id) {
        sysPlatformUdcValueRepo.findById(id).ifPresentOrElse((sysPlatformUdcValueDO) -> {
            sysPlatformUdcValueDO.setDeleteFlag(1);
            sysPlatformUdcValueRepo.save(sysPlatformUdcValueDO);

            if (operationLogMqMessageService != null) {
                OperationLogDTO dto = operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, sysPlatformUdcValueDO.getUdcCode(),
                        OperationTypeEnum.DELETE, "删除UDC值" + sysPlatformUdcValueDO.getUdcValueCode() + ":" + sysPlatformUdcValueDO.getUdcValueName());
                operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
            }

            clearCache(sysPlatformUdcValueDO.getAppCode(), sysPlatformUdcValueDO.getUdcCode());
            syncTenantUdc(sysPlatformUdcValueDO.getAppCode(), sysPlatformUdcValueDO.getUdcCode());
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    /**
     * Hard delete, refused while the repository still returns any value rows for the definition's
     * codes. A missing id is not an error here: the method skips everything and still returns
     * ok(true). The entity is loaded before deleteById, so its codes and name remain available
     * afterwards for the log and the cache keys.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteUdc(Long id) {
        Optional<SysPlatformUdcDO> udcDoOp = sysPlatformUdcRepo.findById(id);
        if (udcDoOp.isPresent()) {
            SysPlatformUdcDO udcDo = udcDoOp.get();
            List<SysPlatformUdcValueDO> list = sysPlatformUdcValueRepo.findAllByAppCodeAndUdcCode(udcDo.getAppCode(), udcDo.getUdcCode());
            if (list.size() > 0) {
                return ApiResult.fail("请先删除全部UDC子项");
            }
            sysPlatformUdcRepo.deleteById(id);
            if (operationLogMqMessageService != null) {
                OperationLogDTO dto = operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, udcDo.getUdcCode(),
                        OperationTypeEnum.DELETE, "删除UDC" + udcDo.getUdcCode() + ":" + udcDo.getUdcName());
                operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
            }

            clearCache(udcDo.getAppCode(), udcDo.getUdcCode());
            syncTenantUdc(udcDo.getAppCode(), udcDo.getUdcCode());
        }

        return ApiResult.ok(true);
    }

    /**
     * A missing row returns ApiResult.noData() rather than an exception. The row is read before
     * deletion so that its codes and name can feed the log, the cache clearing and the sync once
     * the row is gone.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteUdcValue(Long id) {
        SysPlatformUdcValueDO valueDO = sysPlatformUdcValueRepoProc.get(id);
        if (valueDO == null) {
            return ApiResult.noData();
        }
        sysPlatformUdcValueRepo.deleteById(id);

        if (operationLogMqMessageService != null) {
            OperationLogDTO dto = operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, valueDO.getUdcCode(),
                    OperationTypeEnum.DELETE, "删除UDC值" + valueDO.getUdcValueCode() + ":" + valueDO.getUdcValueName());
            operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
        }

        clearCache(valueDO.getAppCode(), valueDO.getUdcCode());
        syncTenantUdc(valueDO.getAppCode(), valueDO.getUdcCode());

        return ApiResult.ok(true);
    }

    /**
     * Only name, allowUpdate, allowAddValue, description and parent UDC code are overwritten. A
     * null in the parameter is written as null. App code and UDC code stay the same, so the cache
     * keys taken from the entity still match the stored definition.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateUdc(Long id, UpdateUdcParam updateUdcParam) {
        sysPlatformUdcRepo.findById(id).ifPresentOrElse((sysPlatformUdcDO) -> {
            // The before snapshot is taken while the entity still holds its old field values; the
            // setters below change that same instance.
            OperationLogDTO dto = operationLogMqMessageService == null ? null : operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, sysPlatformUdcDO.getUdcCode(),
                    OperationTypeEnum.UPDATE, "修改UDC");
            if (dto != null) {
                dto.setOperationBeforeData(JSONUtil.toJsonString(sysPlatformUdcDO));
            }
            sysPlatformUdcDO.setUdcName(updateUdcParam.getUdcName());
            sysPlatformUdcDO.setAllowUpdate(updateUdcParam.getAllowUpdate());
            sysPlatformUdcDO.setAllowAddValue(updateUdcParam.getAllowAddValue());
            sysPlatformUdcDO.setUdcDescribe(updateUdcParam.getUdcDescribe());
            sysPlatformUdcDO.setParentUdcCode(updateUdcParam.getParentUdcCode());
            sysPlatformUdcRepo.save(sysPlatformUdcDO);

            if (dto != null) {
                dto.setOperationAfterData(JSONUtil.toJsonString(sysPlatformUdcDO));
            }
            clearCache(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());
            syncTenantUdc(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());
            if (dto != null) {
                operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
            }
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    /**
     * Stores allowStart exactly as given, null included. Here the caches are cleared and the sync
     * is scheduled before the log message is sent. A missing id throws BusinessException.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateUdcValueAllowStart(Long id, Boolean allowStart) {
        sysPlatformUdcValueRepo.findById(id).ifPresentOrElse((sysPlatformUdcDO) -> {
            sysPlatformUdcDO.setAllowStart(allowStart);
            sysPlatformUdcValueRepo.save(sysPlatformUdcDO);

            clearCache(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());
            syncTenantUdc(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode());

            if (operationLogMqMessageService != null) {
                OperationLogDTO dto = operationLogMqMessageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc,
                        sysPlatformUdcDO.getUdcCode(), OperationTypeEnum.UPDATE, "更新UDC状态：" + allowStart);
                operationLogMqMessageService.sendAsyncOperationLogMqMessage(dto);
            }
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    /**
     * The lambda cannot assign a local variable, so an AtomicReference carries the built VO out of
     * the present branch. Values are sorted with comparatorOfUdcValue before they are attached. A
     * missing id throws BusinessException, so the ok result is only reached with a non-null VO.
     */
    @Override
    public ApiResult<SysPlatformUdcVO> getUdc(Long id) {
        AtomicReference<SysPlatformUdcVO> atomicUdcVO = new AtomicReference<>();

        sysPlatformUdcRepo.findById(id).ifPresentOrElse((sysPlatformUdcDO) -> {
            SysPlatformUdcVO sysPlatformUdcVO = UdcConvert.INSTANCE.selectDOToVO(sysPlatformUdcDO);

            List<SysPlatformUdcValueVO> udcValueVOList = sysPlatformUdcValueRepo.findAllByAppCodeAndUdcCode(sysPlatformUdcDO.getAppCode(), sysPlatformUdcDO.getUdcCode())
                    .stream()
                    .map(UdcConvert.INSTANCE::selectDOToVO)
                    .sorted(comparatorOfUdcValue())
                    .collect(Collectors.toList());

            sysPlatformUdcVO.setSysPlatformUdcValueVOList(udcValueVOList);
            atomicUdcVO.set(sysPlatformUdcVO);
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(atomicUdcVO.get());
    }

    @Override
    public ApiResult<PagingVO<SysPlatformUdcVO>> queryUdc(QueryUdcParam param) {
        QSysPlatformUdcDO qdo = QSysPlatformUdcDO.sysPlatformUdcDO;
        // Name and code filters become contains patterns, for example "ab" becomes "%ab%". This
        // only happens when the text has non-whitespace characters; otherwise the filter value is
        // null. The app code is matched exactly.
        Predicate predicate = JpaPredicateBuilder.builder().
                and(qdo.appCode::eq, param.getAppCode()).
                and(qdo.udcName::like, StringUtils.hasText(param.getUdcName()) ? "%" + param.getUdcName() + "%" : null).
                and(qdo.udcCode::like, StringUtils.hasText(param.getUdcCode()) ? "%" + param.getUdcCode() + "%" : null).
                getPredicate();
        PageRequest pageRequest = param.getPageRequest();
        // When the caller sets no sort, results are ordered newest first by createTime. An
        // explicit sort is kept as it is.
        if (pageRequest.getSort().isEmpty()) {
            pageRequest = pageRequest.withSort(Sort.by(Sort.Direction.DESC, "createTime"));
        }
        Page<SysPlatformUdcDO> page = sysPlatformUdcRepo.findAll(predicate, pageRequest);
        // total is the count across all pages, while records holds only the current page's rows
        // converted to VOs.
        PagingVO<SysPlatformUdcVO> pagingVo = PagingVO.<SysPlatformUdcVO>builder().
                total(page.getTotalElements()).
                setRecords(page.get().map(UdcConvert.INSTANCE::selectDOToVO).collect(Collectors.toList())
                );
        return ApiResult.ok(pagingVo);
    }


    /**
     * Both codes must contain non-whitespace text, otherwise Assert throws
     * IllegalArgumentException. The final true argument is passed through to the repository query
     * unchanged.
     */
    @Override
    public ApiResult<List<CodeNameParam>> getValueList(String appCode, String udcCode) {
        Assert.hasText(appCode, "应用编码为空");
        Assert.hasText(udcCode, "UDC编码为空");
        List<CodeNameParam> result = sysPlatformUdcValueRepoProc.getValueList(appCode, udcCode, true);
        return ApiResult.ok(result);
    }

    /**
     * The sync runs on the inherited taskExecutor, so the calling method returns without waiting
     * for it. The task sleeps two seconds before calling syncUdc.
     */
    private void syncTenantUdc(String appCode, String udcCode) {
        if (tenantProperties == null || Boolean.FALSE.equals(tenantProperties.isAutoSyncBasicData())) {
            return;
        }

        // 租户同步
        taskExecutor.execute(() -> {
            // If the sleep is interrupted, the exception is swallowed and the sync still runs,
            // just earlier than two seconds.
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException ignored) {
            }
            tenantBasicDataService.syncUdc(appCode, udcCode);
        });
    }

    /**
     * Clears the local provider entry for this app and UDC code pair first. The remote request
     * that follows takes no codes, so it is not limited to this pair.
     */
    private void clearCache(String appCode, String udcCode) {
        // 清除本地Cache
        udcProvider.clearCache(appCode, udcCode);
        // 发起清除其他机器Cache
        cacheUdcRpcService.clearCache();
    }

    /**
     * nullsFirst on the ascending comparison and then reversed gives descending order with nulls
     * last. For example, orders 3, null, 1 sort as 3, 1, null.
     */
    private Comparator<SysPlatformUdcValueVO> comparatorOfUdcValue() {
        return Comparator.comparing(SysPlatformUdcValueVO::getUdcOrder, Comparator.nullsFirst(Integer::compareTo)).reversed();
    }
}
