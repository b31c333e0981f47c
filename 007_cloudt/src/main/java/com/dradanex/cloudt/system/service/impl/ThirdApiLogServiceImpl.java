/*
 * Serves the current tenant's logs of third-party API calls as paged, list, aggregate and detail
 * views, and serves the configured lookup lists. Query methods first call convertPagedQueryParam,
 * which turns the user's source and target system text into a direction flag and a stored
 * third-app code. It returns null when neither side is this platform, and callers then return an
 * empty result without querying. Rows from ThirdApiLogRepoProc are mapped to response objects. The
 * code and name lists in SystemProperties turn stored codes into display names, and the platform's
 * own name fills the other side of each call. Aggregate queries and their detail queries set a
 * default time window from aggDefaultDays on the caller's query object when no bound was given.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjUtil;

import com.dradanex.cloudt.context.CloudtContextProperties;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.convert.ThirdApiLogConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.ThirdApiRetryParamDTO;
import com.dradanex.cloudt.system.dto.req.ThirdApiLogQueryDTO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiLogDO;
import com.dradanex.cloudt.system.model.vo.query.extend.ThirdApiLogQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.ThirdApiRetryLogQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogAggPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogPageRespVO;
import com.dradanex.cloudt.system.service.ThirdApiLogService;
import com.dradanex.cloudt.system.service.repo.ThirdApiLogRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 第三方接口调用日志服务
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class ThirdApiLogServiceImpl extends BaseServiceImpl implements ThirdApiLogService {

    private static final Logger log = LoggerFactory.getLogger(ThirdApiLogServiceImpl.class);

    /**
     * Data access for log rows; every query, lookup and retry listing in this service goes through
     * it.
     */
    @Autowired
    private ThirdApiLogRepoProc repoProc;

    /**
     * Supplies the third-API-log settings: business types, source and target system lists, and the
     * default aggregation window in days.
     */
    @Autowired
    private SystemProperties systemProperties;

    /**
     * Supplies this platform's server name, used as the platform side of each call, and its server
     * address, used as the fallback retry address.
     */
    @Autowired
    private CloudtContextProperties contextProperties;

    /**
     * Pages raw log rows for the current tenant and expands the stored header and query-parameter
     * JSON into maps of string arrays. Blank JSON is skipped, so this method does not set those
     * two fields for such rows.
     */
    @Override
    public ApiResult<PagingVO<ThirdApiLogDTO>> queryByPage(ThirdApiLogQueryDTO requestDTO) {
        Long tenantId = super.currentTenantId();
        PagingVO<ThirdApiLogDTO> pageData = this.repoProc.queryByPage(tenantId, requestDTO)
                .map(t -> {
                    ThirdApiLogDTO dto = ThirdApiLogConvert.INSTANCE.do2DTO(t);
                    if (StringUtils.hasText(t.getReqHeadersJson())) {
                        dto.setReqHeaders(super.json2Obj(t.getReqHeadersJson(), new TypeReference<Map<String, String[]>>() {
                        }));
                    }
                    if (StringUtils.hasText(t.getReqQueryParamsJson())) {
                        dto.setReqQueryParams(super.json2Obj(t.getReqQueryParamsJson(), new TypeReference<Map<String, String[]>>() {
                        }));
                    }
                    return dto;
                });
        return ApiResult.ok(pageData);
    }

    /**
     * Pages rows filtered by direction and third-app code derived from the system names. When both
     * names are given and neither is this platform, no query runs and an empty page is returned.
     */
    @Override
    public ApiResult<PagingVO<ThirdApiLogPageRespVO>> queryByPage(ThirdApiLogQueryVO queryVO) {
        PagedQueryParam queryParam = this.convertPagedQueryParam(queryVO);
        if (queryParam == null) {
            return ApiResult.ok(PagingVO.empty());
        }
        PagingVO<ThirdApiLogPageRespVO> pageData = this.repoProc
                .queryByPage(queryParam.getQueryVO(), queryParam.getTenantId(), queryParam.getServer(), queryParam.getThirdApp())
                .map(this::do2PageRespVO);
        return ApiResult.ok(pageData);
    }

    /**
     * Lists retries recorded against an original row, newest request first. Rows without a request
     * time are dropped before sorting, so the nullsLast comparator never meets a null, and
     * reversed() puts the latest time at the head.
     */
    @Override
    public ApiResult<List<ThirdApiLogPageRespVO>> listRetryRecord(Long originalId) {
        if (originalId == null) {
            return ApiResult.fail("记录ID为空");
        }
        List<ThirdApiLogPageRespVO> listData = this.repoProc.listRetryRecord(originalId).stream()
                .filter(t -> t.getReqTime() != null)
                .sorted(Comparator.comparing(SysThirdApiLogDO::getReqTime, Comparator.nullsLast(LocalDateTime::compareTo)).reversed())
                .map(this::do2PageRespVO)
                .collect(Collectors.toList());
        return ApiResult.ok(listData);
    }

    /**
     * Pages retries of the given row. Rows are mapped in the order the repository returns them,
     * with no filtering or sorting here.
     */
    @Override
    public ApiResult<PagingVO<ThirdApiLogPageRespVO>> pageRetryRecord(ThirdApiRetryLogQueryVO queryVO) {
        if (queryVO.getId() == null) {
            return ApiResult.fail("记录ID为空");
        }
        PagingVO<ThirdApiLogPageRespVO> listData = this.repoProc
                .pageRetryRecord(queryVO.getId(), false, queryVO.getPageRequest())
                .map(this::do2PageRespVO);
        return ApiResult.ok(listData);
    }

    @Override
    public ApiResult<PagingVO<ThirdApiLogAggPageRespVO>> queryAggByPage(ThirdApiLogQueryVO queryVO) {
        PagedQueryParam queryParam = this.convertPagedQueryParam(queryVO);
        if (queryParam == null) {
            return ApiResult.ok(PagingVO.empty());
        }
        // 若未指定时间范围，默认查询最近aggDays天的记录
        Integer aggDays = this.systemProperties.getThirdApiLog().getAggDefaultDays();
        // Applies only when both bounds are absent. With aggDays 7, the end becomes the current
        // time and the start becomes exactly seven days earlier at the same clock time. queryParam
        // holds this same queryVO object, so the window reaches the repository call below.
        if (aggDays != null && aggDays > 0 && (queryVO.getReqTimeStart() == null && queryVO.getReqTimeEnd() == null)) {
            queryVO.setReqTimeEnd(LocalDateTime.now());
            queryVO.setReqTimeStart(queryVO.getReqTimeEnd().minusDays(aggDays));
        }
        PagingVO<ThirdApiLogAggPageRespVO> pageData = this.repoProc
                .queryAggByPage(queryParam.getQueryVO(), queryParam.getTenantId(), queryParam.getServer(), queryParam.getThirdApp());
        // Aggregate rows carry stored codes; each row is rewritten in place to display names for
        // source, target and business type.
        pageData.each(this::convertPageRespVO);
        return ApiResult.ok(pageData);
    }

    /**
     * Lists the rows behind one aggregate entry, located through the chosen row's id. Only queryVO
     * and that row reach the repository; the direction and app computed by convertPagedQueryParam
     * serve here just as the gate for the case where neither side is this platform.
     */
    @Override
    public ApiResult<List<ThirdApiLogPageRespVO>> listAggDetail(ThirdApiLogQueryVO queryVO, Long id) {
        PagedQueryParam queryParam = this.convertPagedQueryParam(queryVO);
        if (queryParam == null) {
            return ApiResult.ok(Collections.emptyList());
        }

        // 查询选择的原始记录
        SysThirdApiLogDO record = this.queryOriginalRecord(queryVO, id);
        // Null means no row has that id; the time window is then left unset.
        if (record == null) {
            return ApiResult.fail("选择的记录不存在");
        }
        List<ThirdApiLogPageRespVO> detailList = this.repoProc.listDetailForAgg(queryVO, record)
                .stream()
                .map(this::do2PageRespVO)
                .collect(Collectors.toList());
        return ApiResult.ok(detailList);
    }

    /**
     * Paged form of listAggDetail, with the same gate, row lookup and default window.
     */
    @Override
    public ApiResult<PagingVO<ThirdApiLogPageRespVO>> pageAggDetail(ThirdApiLogQueryVO queryVO, Long id) {
        PagedQueryParam queryParam = this.convertPagedQueryParam(queryVO);
        if (queryParam == null) {
            return ApiResult.ok(PagingVO.empty());
        }

        // 查询选择的原始记录
        SysThirdApiLogDO record = this.queryOriginalRecord(queryVO, id);
        if (record == null) {
            return ApiResult.fail("选择的记录不存在");
        }

        PagingVO<ThirdApiLogPageRespVO> detailList = this.repoProc.pageDetailForAgg(queryVO, record).map(this::do2PageRespVO);
        return ApiResult.ok(detailList);
    }

    /**
     * Builds the full view of one row plus the parameters needed to replay its request.
     */
    @Override
    public ApiResult<ThirdApiLogDetailRespVO> getDetail(Long id) {
        if (id == null) {
            return ApiResult.fail("记录ID为空");
        }
        // An unknown id yields ApiResult.noData() rather than a failure.
        return this.repoProc.getOptional(id)
                .map(t -> {
                    ThirdApiLogDetailRespVO respVO = ThirdApiLogConvert.INSTANCE.do2DetailRespVO(t);

                    respVO.setBusinessType(this.convertBusinessTypeName(t.getBusinessType()));

                    // A true server flag means a third party called in, so the third app is the
                    // source and is looked up in the source list, and this platform is the target.
                    // False or null swaps both sides.
                    if (Boolean.TRUE.equals(t.getServer())) {
                        respVO.setSourceSystem(this.convertSystemName(t.getThirdApp(), true));
                        respVO.setTargetSystem(this.currentServerName());
                    } else {
                        respVO.setSourceSystem(this.currentServerName());
                        respVO.setTargetSystem(this.convertSystemName(t.getThirdApp(), false));
                    }

                    // The retry block is always attached, even when all of its fields end up null.
                    ThirdApiLogDetailRespVO.RetryParamVO retryParamVO = new ThirdApiLogDetailRespVO.RetryParamVO();
                    respVO.setRetryParam(retryParamVO);

                    // 重放参数拼装
                    if (CharSequenceUtil.isBlank(t.getRetryParamJson())) {
                        // Without saved retry parameters, the logged request is replayed as it
                        // was, with its JSON strings copied as stored.
                        retryParamVO.setServerAddr(t.getServerAddr());
                        retryParamVO.setUri(t.getUri());
                        retryParamVO.setReqMethod(t.getReqMethod());
                        retryParamVO.setReqQueryParamsJson(t.getReqQueryParamsJson());
                        retryParamVO.setReqBody(t.getReqBody());
                        retryParamVO.setReqHeadersJson(t.getReqHeadersJson());
                    } else {
                        // Saved retry parameters take the place of the logged request. A blank
                        // server address falls back to this platform's configured address. Header
                        // and query maps are serialised back to JSON so both branches fill the
                        // same string fields.
                        ThirdApiRetryParamDTO retryParams = JSONUtil.json2Obj(t.getRetryParamJson(), ThirdApiRetryParamDTO.class, true);
                        retryParamVO.setServerAddr(CharSequenceUtil.blankToDefault(retryParams.getServerAddr(), this.contextProperties.getServerAddr()));
                        retryParamVO.setUri(retryParams.getUri());
                        retryParamVO.setReqMethod(retryParams.getReqMethod());
                        retryParamVO.setReqQueryParamsJson(super.obj2Json(retryParams.getReqQueryParams()));
                        retryParamVO.setReqBody(retryParams.getReqBody());
                        retryParamVO.setReqHeadersJson(super.obj2Json(retryParams.getReqHeaders()));
                    }

                    return respVO;
                })
                .map(ApiResult::ok).orElse(ApiResult.noData());
    }

    /**
     * Each of these three list methods returns its configured list, or an empty list when the
     * setting is absent, so callers never receive null.
     */
    @Override
    public ApiResult<List<CodeNameParam>> listBusinessTypes() {
        List<CodeNameParam> businessTypes = this.systemProperties.getThirdApiLog().getBusinessTypes();
        return ApiResult.ok(ObjUtil.defaultIfNull(businessTypes, Collections.emptyList()));
    }

    @Override
    public ApiResult<List<CodeNameParam>> listTargetSystems() {
        List<CodeNameParam> targetSystems = this.systemProperties.getThirdApiLog().getTargetSystems();
        return ApiResult.ok(ObjUtil.defaultIfNull(targetSystems, Collections.emptyList()));
    }

    @Override
    public ApiResult<List<CodeNameParam>> listSourceSystems() {
        List<CodeNameParam> sourceSystems = this.systemProperties.getThirdApiLog().getSourceSystems();
        return ApiResult.ok(ObjUtil.defaultIfNull(sourceSystems, Collections.emptyList()));
    }

    /**
     * Loads the chosen row and, only if it exists, applies the same default-window rule as
     * queryAggByPage. The detail views therefore cover the same span as the aggregate page when
     * neither bound was given.
     */
    private SysThirdApiLogDO queryOriginalRecord(ThirdApiLogQueryVO queryVO, Long id) {
        // 查询选择的原始记录
        SysThirdApiLogDO record = this.repoProc.get(id);
        if (record == null) {
            return null;
        }
        // 若未指定时间范围，默认查询最近aggDays天的记录
        Integer aggDays = this.systemProperties.getThirdApiLog().getAggDefaultDays();
        if (aggDays != null && aggDays > 0 && (queryVO.getReqTimeStart() == null && queryVO.getReqTimeEnd() == null)) {
            queryVO.setReqTimeEnd(LocalDateTime.now());
            queryVO.setReqTimeStart(queryVO.getReqTimeEnd().minusDays(aggDays));
        }
        return record;
    }

    /**
     * Maps a stored business type to its display name, matching on code or name so an
     * already-named value maps to itself. For an entry with code X and name Y, both X and Y return
     * Y; unmatched values come back unchanged, and blank input gives null.
     */
    private String convertBusinessTypeName(String businessType) {
        if (CharSequenceUtil.isBlank(businessType)) {
            return null;
        }
        List<CodeNameParam> types = this.systemProperties.getThirdApiLog().getBusinessTypes();
        if (types == null) {
            return businessType;
        }
        for (CodeNameParam type : types) {
            if (businessType.equals(type.getCode()) || businessType.equals(type.getName())) {
                return type.getName();
            }
        }
        return businessType;
    }

    /**
     * isSource picks the source list for inbound calls and the target list for outbound calls; the
     * first entry whose code or name matches supplies the name.
     */
    private String convertSystemName(String thirdApp, boolean isSource) {
        if (CharSequenceUtil.isBlank(thirdApp)) {
            return null;
        }
        List<CodeNameParam> types = isSource ?
                this.systemProperties.getThirdApiLog().getSourceSystems() :
                this.systemProperties.getThirdApiLog().getTargetSystems();
        if (types == null) {
            return thirdApp;
        }
        for (CodeNameParam type : types) {
            if (thirdApp.equals(type.getCode()) || thirdApp.equals(type.getName())) {
                return type.getName();
            }
        }
        return thirdApp;
    }

    /**
     * Reverse of convertSystemName: turns user text, either a name or a code, into the stored code
     * used as the thirdApp filter. Unknown text passes through unchanged, so a typed code still
     * filters.
     */
    private String convertSystem(String thirdAppName, boolean isSource) {
        if (CharSequenceUtil.isBlank(thirdAppName)) {
            return null;
        }
        List<CodeNameParam> types = isSource ?
                this.systemProperties.getThirdApiLog().getSourceSystems() :
                this.systemProperties.getThirdApiLog().getTargetSystems();
        if (types == null) {
            return thirdAppName;
        }
        for (CodeNameParam type : types) {
            if (thirdAppName.equals(type.getName()) || thirdAppName.equals(type.getCode())) {
                return type.getCode();
            }
        }
        return thirdAppName;
    }

    /**
     * Same direction rule as do2PageRespVO, applied in place to aggregate rows, whose business
     * type is also replaced by its display name.
     */
    private void convertPageRespVO(ThirdApiLogAggPageRespVO respVO) {
        if (Boolean.TRUE.equals(respVO.getServer())) {
            respVO.setSourceSystem(this.convertSystemName(respVO.getThirdApp(), true));
            respVO.setTargetSystem(this.currentServerName());
        } else {
            respVO.setSourceSystem(this.currentServerName());
            respVO.setTargetSystem(this.convertSystemName(respVO.getThirdApp(), false));
        }
        respVO.setBusinessType(this.convertBusinessTypeName(respVO.getBusinessType()));
    }

    /**
     * Builds the list and page row field by field so that display names for systems and business
     * type are resolved here.
     */
    private ThirdApiLogPageRespVO do2PageRespVO(SysThirdApiLogDO logDO) {
        ThirdApiLogPageRespVO respVO = new ThirdApiLogPageRespVO();
        respVO.setId(logDO.getId());
        respVO.setAppCode(logDO.getAppCode());
        if (Boolean.TRUE.equals(logDO.getServer())) {
            respVO.setSourceSystem(this.convertSystemName(logDO.getThirdApp(), true));
            respVO.setTargetSystem(this.currentServerName());
        } else {
            respVO.setSourceSystem(this.currentServerName());
            respVO.setTargetSystem(this.convertSystemName(logDO.getThirdApp(), false));
        }
        respVO.setServerAddr(logDO.getServerAddr());
        respVO.setBusinessType(this.convertBusinessTypeName(logDO.getBusinessType()));
        respVO.setBusinessKey(logDO.getBusinessKey());
        respVO.setUsername(logDO.getUsername());
        respVO.setUri(logDO.getUri());
        respVO.setReqMethod(logDO.getReqMethod());
        respVO.setReqTime(logDO.getReqTime());
        respVO.setRespTime(logDO.getRespTime());
        respVO.setRetryTimes(logDO.getRetryTimes());
        respVO.setRespSuccess(logDO.getRespSuccess());
        // Shows the first non-blank failure text in this order: retry failure, then response
        // failure, then request failure. If the first two are blank, the request failure value is
        // used as it stands, even when blank or null.
        respVO.setFailReason(CharSequenceUtil.blankToDefault(logDO.getRetryFailReason(), CharSequenceUtil.blankToDefault(logDO.getRespFailMsg(), logDO.getReqFailMsg())));
        return respVO;
    }

    /**
     * Display name of this platform, with a fixed default label when no server name is configured.
     * convertPagedQueryParam compares user input against this exact string.
     */
    private String currentServerName() {
        return CharSequenceUtil.blankToDefault(this.contextProperties.getServerName(), "云时通");
    }

    /**
     * 转换查询参数
     */
    private PagedQueryParam convertPagedQueryParam(ThirdApiLogQueryVO queryVO) {
        // Without a current tenant, tenantId stays null and is passed to the repository as null.
        SysTenantDTO tenant = this.currentTenant();
        Long tenantId = tenant == null ? null : tenant.getId();
        Boolean server = null;
        String thirdApp = null;
        // 源系统为本平台时查调用第三方的记录，目标系统为本平台时查第三方调用本平台的记录
        if (CharSequenceUtil.equals(queryVO.getSourceSystem(), this.currentServerName())) {
            // Source is this platform, so these are outbound calls and the target text names the
            // third app. This test runs first, so if both sides equal the platform name, the
            // source branch wins.
            server = Boolean.FALSE;
            thirdApp = this.convertSystem(queryVO.getTargetSystem(), false);
        } else if (CharSequenceUtil.equals(queryVO.getTargetSystem(), this.currentServerName())) {
            // Target is this platform, so these are inbound calls and the third app comes from the
            // source side.
            server = Boolean.TRUE;
            thirdApp = this.convertSystem(queryVO.getSourceSystem(), true);
        } else if (CharSequenceUtil.isAllNotBlank(queryVO.getSourceSystem(), queryVO.getTargetSystem())) {
            // 源系统和目标系统都不是本平台
            return null;
        } else {
            // At most one side is given and it is not the platform. A named source implies an
            // inbound call and a named target an outbound one. With neither given, server stays
            // null, convertSystem receives a blank source and returns null, and neither direction
            // nor app is filtered.
            if (CharSequenceUtil.isNotBlank(queryVO.getSourceSystem())) {
                server = Boolean.TRUE;
            } else if (CharSequenceUtil.isNotBlank(queryVO.getTargetSystem())) {
                server = Boolean.FALSE;
            }
            // As in the branches above, the given text is mapped to its stored code
            // through convertSystem.
            thirdApp = CharSequenceUtil.isNotBlank(queryVO.getTargetSystem()) ?
                    this.convertSystem(queryVO.getTargetSystem(), false) :
                    this.convertSystem(queryVO.getSourceSystem(), true);
        }

        // queryVO is stored by reference, so later changes to it, such as the default time window,
        // reach the repository.
        PagedQueryParam queryParam = new PagedQueryParam();
        queryParam.setQueryVO(queryVO);
        queryParam.setTenantId(tenantId);
        queryParam.setServer(server);
        queryParam.setThirdApp(thirdApp);
        return queryParam;
    }

    /**
     * 分页查询参数
     */
    private static class PagedQueryParam {
        /**
         * The caller's query object itself, shared with the calling method.
         */
        private ThirdApiLogQueryVO queryVO;
        private Long tenantId;
        /**
         * True for third-party calls into this platform, false for outbound calls, and null to
         * match both.
         */
        private Boolean server;
        /**
         * Stored third-app code to filter on, or null for no app filter.
         */
        private String thirdApp;

        public ThirdApiLogQueryVO getQueryVO() {
            return queryVO;
        }

        public void setQueryVO(ThirdApiLogQueryVO queryVO) {
            this.queryVO = queryVO;
        }

        public Long getTenantId() {
            return tenantId;
        }

        public void setTenantId(Long tenantId) {
            this.tenantId = tenantId;
        }

        public Boolean getServer() {
            return server;
        }

        public void setServer(Boolean server) {
            this.server = server;
        }

        public String getThirdApp() {
            return thirdApp;
        }

        public void setThirdApp(String thirdApp) {
            this.thirdApp = thirdApp;
        }
    }
}
