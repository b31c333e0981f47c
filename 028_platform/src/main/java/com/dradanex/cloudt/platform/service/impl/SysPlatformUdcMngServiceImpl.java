/*
 * Reads platform UDC values joined with their UDC definition and owning app, so each row carries
 * the UDC name, parent UDC code and app name next to the value's own fields. Both value queries
 * build a QueryDSL predicate through the eq helper, which drops null or blank filters. They then
 * hand it to the shared query builder, which fixes the projection, joins and sort order. The list
 * variant takes its filters from a loose map; the paged variant adds partial-match filters and the
 * two boolean flags, then counts before slicing. UDC headers come from SysPlatformUdcService.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcValueParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueMngVO;
import com.dradanex.cloudt.platform.service.SysPlatformUdcMngService;
import com.dradanex.cloudt.platform.service.SysPlatformUdcService;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcValueDO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 平台UDC值管理查询：值带上所属应用与UDC的名称
 */
@Service
public class SysPlatformUdcMngServiceImpl implements SysPlatformUdcMngService {

    private static final QSysPlatformUdcValueDO QDO_VALUE = QSysPlatformUdcValueDO.sysPlatformUdcValueDO;
    private static final QSysPlatformUdcDO QDO_UDC = QSysPlatformUdcDO.sysPlatformUdcDO;
    private static final QSysPlatformAppDO QDO_APP = QSysPlatformAppDO.sysPlatformAppDO;

    private final SysPlatformUdcService udcService;
    private final JPAQueryFactory jpaQueryFactory;

    public SysPlatformUdcMngServiceImpl(SysPlatformUdcService udcService, JPAQueryFactory jpaQueryFactory) {
        this.udcService = udcService;
        this.jpaQueryFactory = jpaQueryFactory;
    }

    @Override
    public PagingVO<SysPlatformUdcVO> queryUdc(QueryUdcParam queryUdcParam) {
        // Only the data part of the service's result is returned; its success flag and message are
        // not passed on.
        return udcService.queryUdc(queryUdcParam).getData();
    }

    /**
     * 条件取自 appCode、udcCode、udcValueCode、parentUdcValueCode，空的不参与
     */
    @Override
    public List<SysPlatformUdcValueMngVO> queryUdcValue(HashMap<String, Object> map) {
        BooleanBuilder predicate = new BooleanBuilder();
        // Map values are turned into strings with toString, so a number 5 filters on "5"; missing
        // keys or blank text add no condition, and an empty map returns every value.
        eq(predicate, map.get("appCode"), QDO_VALUE.appCode::eq);
        eq(predicate, map.get("udcCode"), QDO_VALUE.udcCode::eq);
        eq(predicate, map.get("udcValueCode"), QDO_VALUE.udcValueCode::eq);
        eq(predicate, map.get("parentUdcValueCode"), QDO_VALUE.parentUdcValueCode::eq);
        return query(predicate).fetch();
    }

    @Override
    public PagingVO<SysPlatformUdcValueMngVO> getUdcValuePage(QueryUdcValueParam param) {
        BooleanBuilder predicate = new BooleanBuilder();
        eq(predicate, param.getAppCode(), QDO_VALUE.appCode::eq);
        eq(predicate, param.getUdcCode(), QDO_VALUE.udcCode::eq);
        // like wraps text in percent signs, so "pay" becomes "%pay%", and returns null for blank
        // input, which eq then skips; udcName filters on the joined UDC row, so values without a
        // matching UDC never match it.
        eq(predicate, like(param.getUdcName()), QDO_UDC.udcName::like);
        eq(predicate, like(param.getUdcValueCode()), QDO_VALUE.udcValueCode::like);
        eq(predicate, like(param.getUdcValueName()), QDO_VALUE.udcValueName::like);
        // The boolean flags are added only when non-null; false filters for false rather than
        // being ignored.
        if (param.getAllowStart() != null) {
            predicate.and(QDO_VALUE.allowStart.eq(param.getAllowStart()));
        }
        if (param.getAllowDefault() != null) {
            predicate.and(QDO_VALUE.allowDefault.eq(param.getAllowDefault()));
        }
        JPAQuery<SysPlatformUdcValueMngVO> query = query(predicate);
        // The total is taken before offset and limit are applied, so it counts every matching row,
        // not just the page.
        long total = query.fetchCount();
        var pageRequest = param.getPageRequest();
        // For a page size of 20 and an offset of 40, this returns rows 41 to 60 in the query's
        // sort order.
        List<SysPlatformUdcValueMngVO> records = query
                .offset(pageRequest.getOffset())
                .limit(pageRequest.getPageSize())
                .fetch();
        return PagingVO.<SysPlatformUdcValueMngVO>builder().total(total).setRecords(records);
    }

    private JPAQuery<SysPlatformUdcValueMngVO> query(Predicate predicate) {
        // Left joins keep values whose UDC or app row is missing, leaving udcName, parentUdcCode
        // or appName null; the UDC is matched on both app code and UDC code, and rows are ordered
        // by app code, UDC code, then udcOrder.
        return jpaQueryFactory.select(Projections.bean(SysPlatformUdcValueMngVO.class,
                        QDO_VALUE.id, QDO_VALUE.appCode, QDO_APP.appName, QDO_VALUE.udcCode, QDO_UDC.udcName,
                        QDO_VALUE.udcValueCode, QDO_VALUE.udcValueName, QDO_VALUE.valueAliasName, QDO_VALUE.udcOrder,
                        QDO_VALUE.allowStart, QDO_VALUE.udcValueDescribe, QDO_VALUE.allowDefault,
                        QDO_VALUE.parentUdcValueCode, QDO_UDC.parentUdcCode, QDO_VALUE.createTime,
                        QDO_VALUE.modifyTime, QDO_VALUE.tenantId, QDO_VALUE.remark))
                .from(QDO_VALUE)
                .leftJoin(QDO_UDC).on(QDO_UDC.appCode.eq(QDO_VALUE.appCode).and(QDO_UDC.udcCode.eq(QDO_VALUE.udcCode)))
                .leftJoin(QDO_APP).on(QDO_APP.appCode.eq(QDO_VALUE.appCode))
                .where(predicate)
                .orderBy(QDO_VALUE.appCode.asc(), QDO_VALUE.udcCode.asc(), QDO_VALUE.udcOrder.asc());
    }

    private static String like(String value) {
        return StringUtils.hasText(value) ? "%" + value + "%" : null;
    }

    /**
     * Skips null and blank values; otherwise it applies the condition factory to the value's
     * string form and ANDs the result into the builder.
     */
    private static void eq(BooleanBuilder predicate, Object value, java.util.function.Function<String, Predicate> condition) {
        if (value != null && StringUtils.hasText(value.toString())) {
            predicate.and(condition.apply(value.toString()));
        }
    }
}
