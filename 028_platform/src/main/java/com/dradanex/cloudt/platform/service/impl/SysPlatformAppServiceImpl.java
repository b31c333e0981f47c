/*
 * Creates, edits, removes and lists platform applications through SysPlatformAppRepo. There are
 * two ways to delete: deleteFlagApp sets deleteFlag to 1 and keeps the row, while deleteApp
 * removes it. all, queryByPage and listApp (unless includeDeleted is true) hide flagged rows
 * through notDeleted(), which counts deleteFlag 0 or null as live. The lists are ordered by
 * appOrder with nulls last, and the page query uses that order when the caller gives none. Each
 * write runs in a transaction that rolls back on any exception.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.platform.convert.AppConvert;
import com.dradanex.cloudt.platform.model.constant.PlatformAppTypeEnum;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.QueryAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAppRepo;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.vo.SysUdcVO;
import com.querydsl.core.BooleanBuilder;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 平台应用管理
 */
@Service
public class SysPlatformAppServiceImpl implements SysPlatformAppService {

    private static final AppConvert CONVERT = AppConvert.INSTANCE;
    private static final QSysPlatformAppDO QDO = QSysPlatformAppDO.sysPlatformAppDO;

    private final SysPlatformAppRepo appRepo;

    public SysPlatformAppServiceImpl(SysPlatformAppRepo appRepo) {
        this.appRepo = appRepo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addApp(AddAppParam addAppParam) {
        // Any row returned for the code rejects the add before anything is saved.
        if (!appRepo.findByAppCode(addAppParam.getAppCode()).isEmpty()) {
            return ApiResult.fail("应用编码已存在");
        }
        SysPlatformAppDO appDO = CONVERT.saveParamToDo(addAppParam);
        // A new app is enabled when the caller gives no state, and an explicit false is kept.
        if (appDO.getAppState() == null) {
            appDO.setAppState(true);
        }
        appRepo.save(appDO);
        return ApiResult.ok(appDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteFlagApp(Long id) {
        SysPlatformAppDO appDO = appRepo.findById(id).orElse(null);
        if (appDO == null) {
            return ApiResult.fail("应用不存在");
        }
        // The row stays in the table; notDeleted() hides it from the listing methods.
        appDO.setDeleteFlag(1);
        appRepo.save(appDO);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteApp(Long id) {
        if (!appRepo.existsById(id)) {
            return ApiResult.fail("应用不存在");
        }
        // Removes the row whether or not it was flagged as deleted first.
        appRepo.deleteById(id);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateApp(Long id, UpdateAppParam updateAppParam) {
        SysPlatformAppDO appDO = appRepo.findById(id).orElse(null);
        if (appDO == null) {
            return ApiResult.fail("应用不存在");
        }
        // Only the nine fields below change, while the code, state and audit fields keep their
        // stored values. Name, type, description and order come from the converter, and the rest
        // come straight from the param. A null in either one overwrites the stored value.
        SysPlatformAppDO changed = CONVERT.updateParamToDo(updateAppParam);
        appDO.setAppName(changed.getAppName());
        appDO.setAppType(changed.getAppType());
        appDO.setAppDescribe(changed.getAppDescribe());
        appDO.setAppOrder(changed.getAppOrder());
        appDO.setIcon(updateAppParam.getIcon());
        appDO.setOuterApp(updateAppParam.getOuterApp());
        appDO.setAuthType(updateAppParam.getAuthType());
        appDO.setUrl(updateAppParam.getUrl());
        appDO.setTokenUrl(updateAppParam.getTokenUrl());
        appRepo.save(appDO);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateAppState(Long id, Boolean status) {
        SysPlatformAppDO appDO = appRepo.findById(id).orElse(null);
        if (appDO == null) {
            return ApiResult.fail("应用不存在");
        }
        // The status is stored exactly as given.
        appDO.setAppState(status);
        appRepo.save(appDO);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<SysPlatformAppVO> getApp(Long id) {
        // An empty lookup becomes a failure result rather than an exception.
        return appRepo.findById(id)
                .map(CONVERT::sysPlatformAppDOToSysPlatformAppVO)
                .map(ApiResult::ok)
                .orElseGet(() -> ApiResult.fail("应用不存在"));
    }

    @Override
    public ApiResult<PagingVO<SysPlatformAppVO>> pageMng(QueryAppParam queryAppParam) {
        // Runs exactly the same query as queryByPage.
        return queryByPage(queryAppParam);
    }

    @Override
    public ApiResult<List<SysUdcVO>> getAppType() {
        return ApiResult.ok(Arrays.stream(PlatformAppTypeEnum.values())
                .map(PlatformAppTypeEnum::getUdcVO).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<CodeNameParam>> all() {
        // Code and name pairs of every non-deleted app, enabled or not, in appOrder order.
        return ApiResult.ok(sorted(appRepo.findAll(notDeleted())).stream()
                .map(t -> new CodeNameParam(t.getAppCode(), t.getAppName()))
                .collect(Collectors.toList()));
    }

    /**
     * 分页：编码、名称模糊匹配，类型、状态精确匹配
     */
    @Override
    public ApiResult<PagingVO<SysPlatformAppVO>> queryByPage(QueryAppParam queryAppParam) {
        // Starts from the not-deleted condition, so every filter added below narrows live rows
        // only.
        BooleanBuilder predicate = notDeleted();
        if (StringUtils.hasText(queryAppParam.getAppCode())) {
            // hasText skips null, empty and whitespace-only values, so a blank code adds no
            // condition.
            predicate.and(QDO.appCode.like("%" + queryAppParam.getAppCode() + "%"));
        }
        if (StringUtils.hasText(queryAppParam.getAppName())) {
            predicate.and(QDO.appName.like("%" + queryAppParam.getAppName() + "%"));
        }
        if (StringUtils.hasText(queryAppParam.getAppType())) {
            predicate.and(QDO.appType.eq(queryAppParam.getAppType()));
        }
        if (queryAppParam.getAppState() != null) {
            predicate.and(QDO.appState.eq(queryAppParam.getAppState()));
        }
        var pageRequest = queryAppParam.getPageRequest();
        // Falls back to appOrder ascending only when the request carries no sort; a sort given by
        // the caller replaces it entirely.
        if (pageRequest.getSort().isUnsorted()) {
            pageRequest = pageRequest.withSort(Sort.by("appOrder"));
        }
        Page<SysPlatformAppDO> page = appRepo.findAll(predicate, pageRequest);
        // The total is the match count across all pages, and only the current page's rows are
        // converted.
        return ApiResult.ok(PagingVO.<SysPlatformAppVO>builder()
                .total(page.getTotalElements())
                .setRecords(page.get().map(CONVERT::sysPlatformAppDOToSysPlatformAppVO).collect(Collectors.toList()))
                .build());
    }

    /**
     * @param onlyEnabled    为 true 时只列启用的应用
     * @param includeDeleted 为 true 时含已删除标记的应用
     */
    @Override
    public ApiResult<List<SysPlatformAppVO>> listApp(Boolean onlyEnabled, Boolean includeDeleted) {
        // Boolean.TRUE.equals treats null as false, so listApp(null, null) lists the live apps in
        // any state.
        BooleanBuilder predicate = Boolean.TRUE.equals(includeDeleted) ? new BooleanBuilder() : notDeleted();
        if (Boolean.TRUE.equals(onlyEnabled)) {
            predicate.and(QDO.appState.eq(true));
        }
        return ApiResult.ok(sorted(appRepo.findAll(predicate)).stream()
                .map(CONVERT::sysPlatformAppDOToSysPlatformAppVO)
                .collect(Collectors.toList()));
    }

    private static BooleanBuilder notDeleted() {
        // A null deleteFlag counts as live along with 0; any other value, such as the 1 set by
        // deleteFlagApp, hides the row.
        return new BooleanBuilder(QDO.deleteFlag.eq(0).or(QDO.deleteFlag.isNull()));
    }

    /**
     * Sorts in memory after the fetch, with apps lacking appOrder placed last, so orders 2, null,
     * 1 give 1, 2, null.
     */
    private static List<SysPlatformAppDO> sorted(Iterable<SysPlatformAppDO> apps) {
        return StreamSupport.stream(apps.spliterator(), false)
                .sorted(Comparator.comparing(SysPlatformAppDO::getAppOrder, Comparator.nullsLast(Integer::compareTo)))
                .collect(Collectors.toList());
    }
}
