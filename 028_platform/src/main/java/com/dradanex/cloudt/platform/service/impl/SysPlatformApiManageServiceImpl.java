/*
 * Manages platform API definitions together with their input and output parameter rows, and pages
 * them for listing. Add and update write the API row first and then its parameters, because each
 * parameter row needs the API's id. Update and delete first bulk-delete the old parameter rows by
 * apiId, and delete also removes the menu-to-API links. Each write runs in one transaction that
 * rolls back on any exception. query() builds one Querydsl predicate from a loosely typed filter
 * map, runs a count and a page fetch joined to the app name, and then makes two batched lookups
 * keyed by the page's API ids. Two further methods expose the request and field type enums as UDC
 * values.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.convert.SysPlatformApiMangeConvert;
import com.dradanex.cloudt.platform.convert.SysPlatformApiParameterConvert;
import com.dradanex.cloudt.platform.model.constant.PlatformApiFieldTypeEnum;
import com.dradanex.cloudt.platform.model.constant.PlatformApiRequestTypeEnum;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiParameterDO;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformMenusApiDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiParameterDO;
import com.dradanex.cloudt.platform.model.params.api.AddApiParam;
import com.dradanex.cloudt.platform.model.params.api.ApiFieldParam;
import com.dradanex.cloudt.platform.model.vo.sbean.SysApiManageQueryBean;
import com.dradanex.cloudt.platform.service.SysPlatformApiManageService;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.repo.ApiManageRepoProc;
import com.dradanex.cloudt.system.service.repo.ApiParameterRepoProc;
import com.dradanex.cloudt.system.vo.SysUdcVO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.Tuple;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 平台接口管理：接口及其入参、出参
 */
@Service
public class SysPlatformApiManageServiceImpl implements SysPlatformApiManageService {

    /**
     * Querydsl paths for the API, parameter, menu-API link and app tables, used by the hand-built
     * queries below.
     */
    private static final QSysPlatformApiManageDO QDO = QSysPlatformApiManageDO.sysPlatformApiManageDO;
    private static final QSysPlatformApiParameterDO QDO_PARAM = QSysPlatformApiParameterDO.sysPlatformApiParameterDO;
    private static final QSysPlatformMenusApiDO QDO_MENU_API = QSysPlatformMenusApiDO.sysPlatformMenusApiDO;
    private static final QSysPlatformAppDO QDO_APP = QSysPlatformAppDO.sysPlatformAppDO;

    private final ApiManageRepoProc apiManageRepoProc;
    private final ApiParameterRepoProc apiParameterRepoProc;
    private final JPAQueryFactory jpaQueryFactory;

    public SysPlatformApiManageServiceImpl(ApiManageRepoProc apiManageRepoProc, ApiParameterRepoProc apiParameterRepoProc,
                                           JPAQueryFactory jpaQueryFactory) {
        this.apiManageRepoProc = apiManageRepoProc;
        this.apiParameterRepoProc = apiParameterRepoProc;
        this.jpaQueryFactory = jpaQueryFactory;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addApi(AddApiParam apiParam) {
        // API codes are unique: a code already in use rejects the add before anything is written.
        if (apiManageRepoProc.getIdByCode(apiParam.getApiCode()) != null) {
            return ApiResult.fail("接口编码已存在");
        }
        SysPlatformApiManageDO apiDO = SysPlatformApiMangeConvert.INSTANCE.saveParamToDo(apiParam);
        // Saved before the parameters because saveParams copies apiDO's id into every parameter
        // row, and the same id is returned to the caller.
        apiManageRepoProc.save(apiDO);
        saveParams(apiDO, apiParam);
        return ApiResult.ok(apiDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateApi(Long id, AddApiParam apiParam) {
        // An unknown id fails before anything is written.
        SysPlatformApiManageDO apiDO = apiManageRepoProc.get(id);
        if (apiDO == null) {
            return ApiResult.fail("接口不存在");
        }
        // Keeping the same code is allowed; the update fails only when a different API already
        // holds the requested code.
        Long idOfCode = apiManageRepoProc.getIdByCode(apiParam.getApiCode());
        if (idOfCode != null && !idOfCode.equals(id)) {
            return ApiResult.fail("接口编码已存在");
        }
        SysPlatformApiManageDO changed = SysPlatformApiMangeConvert.INSTANCE.saveParamToDo(apiParam);
        // Copies every property of the converted param onto the stored row except the listed
        // identity, tenant, creation-audit, delete-flag and version fields, which keep their
        // stored values. Any other property left null in the param overwrites the stored value
        // with null.
        BeanUtils.copyProperties(changed, apiDO, "id", "tenantId", "createTime", "createUserId", "creator",
                "deleteFlag", "auditDataVersion");
        apiManageRepoProc.save(apiDO);
        // Parameters are replaced wholesale: every old row for this API is removed by one bulk
        // delete, and then the submitted IN and OUT lists are inserted.
        jpaQueryFactory.delete(QDO_PARAM).where(QDO_PARAM.apiId.eq(id)).execute();
        saveParams(apiDO, apiParam);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteApi(Long id) {
        if (!apiManageRepoProc.exists(id)) {
            return ApiResult.fail("接口不存在");
        }
        // Parameter rows and menu links are removed before the API row, so no row is left pointing
        // at the removed id.
        jpaQueryFactory.delete(QDO_PARAM).where(QDO_PARAM.apiId.eq(id)).execute();
        jpaQueryFactory.delete(QDO_MENU_API).where(QDO_MENU_API.apiId.eq(id)).execute();
        apiManageRepoProc.delete(id);
        return ApiResult.ok(true);
    }

    /**
     * 条件：appCode、requestType 精确，apiCode、apiName 模糊；分页取 current、size
     */
    @Override
    public ApiResult<PagingVO<SysApiManageQueryBean>> query(Map<String, Object> filter) {
        // An empty builder matches every row; each present filter value adds one AND condition.
        BooleanBuilder predicate = new BooleanBuilder();
        String appCode = text(filter, "appCode");
        if (appCode != null) {
            predicate.and(QDO.appCode.eq(appCode));
        }
        String requestType = text(filter, "requestType");
        if (requestType != null) {
            predicate.and(QDO.requestType.eq(requestType));
        }
        String apiCode = text(filter, "apiCode");
        if (apiCode != null) {
            // The input is wrapped in % for a substring match; any % or _ inside it also acts as a
            // LIKE wildcard.
            predicate.and(QDO.apiCode.like("%" + apiCode + "%"));
        }
        String apiName = text(filter, "apiName");
        if (apiName != null) {
            predicate.and(QDO.apiName.like("%" + apiName + "%"));
        }
        // Pages are 1-based. Missing or blank values give page 1 and size 10, and zero or negative
        // values are raised to 1.
        int current = Math.max(number(filter, "current", 1), 1);
        int size = Math.max(number(filter, "size", 10), 1);
        // The total counts every API that matches the predicate, independent of the page window.
        long total = jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).fetchCount();
        // The left join keeps APIs with no matching app, whose appName is then null. Rows come
        // newest first, and with current=3 and size=20 the offset is (3-1)*20 = 40.
        List<Tuple> rows = jpaQueryFactory.select(QDO, QDO_APP.appName)
                .from(QDO)
                .leftJoin(QDO_APP).on(QDO_APP.appCode.eq(QDO.appCode))
                .where(predicate)
                .orderBy(QDO.createTime.desc())
                .offset((long) (current - 1) * size)
                .limit(size)
                .fetch();
        // Ids of this page only, so the two lookups below each run once per page instead of once
        // per row.
        List<Long> apiIds = rows.stream().map(t -> t.get(QDO).getId()).collect(Collectors.toList());
        // Menu link count per API id. APIs without links are absent from the map and read as 0
        // below, and the query is skipped entirely for an empty page.
        Map<Long, Long> menuNum = apiIds.isEmpty() ? Collections.emptyMap()
                : jpaQueryFactory.select(QDO_MENU_API.apiId, QDO_MENU_API.id.count())
                .from(QDO_MENU_API).where(QDO_MENU_API.apiId.in(apiIds)).groupBy(QDO_MENU_API.apiId)
                .fetch().stream().collect(Collectors.toMap(t -> t.get(0, Long.class), t -> t.get(1, Long.class)));
        // Every parameter row of the page's APIs, grouped by apiId.
        Map<Long, List<SysPlatformApiParameterDO>> params = apiIds.isEmpty() ? Collections.emptyMap()
                : jpaQueryFactory.selectFrom(QDO_PARAM).where(QDO_PARAM.apiId.in(apiIds)).fetch()
                .stream().collect(Collectors.groupingBy(SysPlatformApiParameterDO::getApiId));
        List<SysApiManageQueryBean> records = rows.stream().map(t -> {
            SysPlatformApiManageDO apiDO = t.get(QDO);
            SysApiManageQueryBean bean = new SysApiManageQueryBean();
            // Copies same-named properties from the entity, and then fills in the joined app name
            // and the computed fields.
            BeanUtils.copyProperties(apiDO, bean);
            bean.setAppName(t.get(QDO_APP.appName));
            bean.setMenuNum(menuNum.getOrDefault(apiDO.getId(), 0L));
            List<SysPlatformApiParameterDO> apiParams = params.getOrDefault(apiDO.getId(), Collections.emptyList());
            // Parameters are split by the tag that saveParams wrote; a row with any other
            // inOutType appears in neither list.
            bean.setInParams(apiParams.stream().filter(p -> "IN".equals(p.getInOutType()))
                    .map(SysPlatformApiParameterConvert.INSTANCE::doToVo).collect(Collectors.toList()));
            bean.setOutParams(apiParams.stream().filter(p -> "OUT".equals(p.getInOutType()))
                    .map(SysPlatformApiParameterConvert.INSTANCE::doToVo).collect(Collectors.toList()));
            return bean;
        }).collect(Collectors.toList());
        return ApiResult.ok(PagingVO.<SysApiManageQueryBean>builder().total(total).setRecords(records));
    }

    @Override
    public ApiResult<List<SysUdcVO>> getApiRequestTypeEnum() {
        return ApiResult.ok(Arrays.stream(PlatformApiRequestTypeEnum.values())
                .map(PlatformApiRequestTypeEnum::getUdcVO).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SysUdcVO>> getApiFieldTypeEnum() {
        // Built by hand because this enum carries only a description: udcVal is the constant name
        // and valSortNo is ordinal()+1, so STRING gets 1.
        return ApiResult.ok(Arrays.stream(PlatformApiFieldTypeEnum.values()).map(t -> {
            SysUdcVO udcVO = new SysUdcVO();
            udcVO.setUdcCode("PlatformApiFieldType");
            udcVO.setUdcVal(t.name());
            udcVO.setValDesc(t.getDescription());
            udcVO.setValSortNo(t.ordinal() + 1);
            return udcVO;
        }).collect(Collectors.toList()));
    }

    /**
     * Inputs are saved before outputs, each tagged IN or OUT, and query() later splits the rows by
     * that tag.
     */
    private void saveParams(SysPlatformApiManageDO apiDO, AddApiParam apiParam) {
        saveParams(apiDO, apiParam.getInParams(), "IN");
        saveParams(apiDO, apiParam.getOutParams(), "OUT");
    }

    private void saveParams(SysPlatformApiManageDO apiDO, List<ApiFieldParam> fields, String inOutType) {
        // A null or empty list writes nothing, so an API may have no parameters at all.
        if (CollectionUtils.isEmpty(fields)) {
            return;
        }
        // Each row takes the owning API's id and code, so apiDO must already be saved when this
        // runs.
        apiParameterRepoProc.save(fields.stream().map(field -> {
            SysPlatformApiParameterDO paramDO = SysPlatformApiParameterConvert.INSTANCE.saveParamToDo(field);
            paramDO.setApiId(apiDO.getId());
            paramDO.setApiCode(apiDO.getApiCode());
            paramDO.setInOutType(inOutType);
            return paramDO;
        }).collect(Collectors.toList()));
    }

    /**
     * A null map, a missing key or a value whose toString() is blank all count as absent and give
     * null. Any other value comes back as its toString(), so the Integer 5 becomes "5".
     */
    private static String text(Map<String, Object> filter, String key) {
        Object value = filter == null ? null : filter.get(key);
        return value == null || value.toString().isBlank() ? null : value.toString();
    }

    /**
     * Reads through text(), so a blank value gives the default. A non-numeric value such as "abc"
     * throws NumberFormatException, and "0" is passed on for query() to raise to 1.
     */
    private static int number(Map<String, Object> filter, String key, int defaultValue) {
        String value = text(filter, key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
