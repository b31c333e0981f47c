/*
 * Builds and runs Querydsl JPA queries over TrackDocDO rows for counting, paged listing, full
 * unpaged listing and bulk deletion. The search methods turn a TrackDocQueryParamVO into one AND
 * predicate through pagingWhere or where, which apply the same exact-match filters and always
 * restrict results to rows whose deleteFlag is 0. Results are projected into TrackDocRespVO beans
 * by two identical column lists, so every public lookup returns VOs or a count rather than
 * entities. Deletion takes its own parameter object and issues a single bulk delete built from
 * trace ids and a cutoff time.
 */
package com.dradanex.cloudt.system.infinity.log.data.service.mysql.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.infinity.log.data.service.mysql.entity.QTrackDocDO;
import com.dradanex.cloudt.system.infinity.log.data.vo.param.TrackDocDeleteParamVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.param.TrackDocQueryParamVO;
import com.dradanex.cloudt.system.infinity.log.data.vo.resp.TrackDocRespVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * Lombok generates a constructor only for final fields without initializers, so Spring injects
 * just the JPAQueryFactory, and the projections are built when each instance is constructed.
 */
@Component
@RequiredArgsConstructor
public class MysqlTrackDocRepoProc {

    /**
     * Creates every select and delete in this class, and is the only injected dependency.
     */
    private final JPAQueryFactory jpaQueryFactory;
    /**
     * A single Querydsl path root, shared by every query and by both projections.
     */
    private static final QTrackDocDO trackDocDO = QTrackDocDO.trackDocDO;

    /**
     * Maps each selected column onto the TrackDocRespVO property of the same name through its
     * setters, so a column added here needs a matching settable property on the VO; used by
     * trackDocPageBy.
     */
    private final QBean<TrackDocRespVO> trackDocPagingVO = Projections.bean(TrackDocRespVO.class,
            trackDocDO.id,
            trackDocDO.traceId,
            trackDocDO.requestUrl,
            trackDocDO.requestMethod,
            trackDocDO.requestHeader,
            trackDocDO.requestParams,
            trackDocDO.requestBody,
            trackDocDO.responseData,
            trackDocDO.trackType,
            trackDocDO.bizKey,
            trackDocDO.addressIp,
            trackDocDO.eventMessage,
            trackDocDO.eventParam,
            trackDocDO.errorMessage,
            trackDocDO.remark,
            trackDocDO.createUserId,
            trackDocDO.creator,
            trackDocDO.createTime,
            trackDocDO.modifyUserId,
            trackDocDO.updater,
            trackDocDO.modifyTime,
            trackDocDO.deleteFlag);

    /**
     * Each non-null id, user id or time and each non-blank string adds an exact equality test, and
     * all tests are joined with AND. Blank strings such as "  " are ignored just like null, and no
     * field is matched with LIKE. With an empty query the result is only deleteFlag = 0.
     */
    private Predicate pagingWhere(TrackDocQueryParamVO query) {
        List<Predicate> predicates = new ArrayList<>();
        // Always added, so soft-deleted rows never appear and the list passed to allOf is never
        // empty.
        predicates.add(trackDocDO.deleteFlag.eq(0));
        if (ObjectUtil.isNotNull(query.getId())) {
            predicates.add(trackDocDO.id.eq(query.getId()));
        }
        if (StrUtil.isNotBlank(query.getTraceId())) {
            predicates.add(trackDocDO.traceId.eq(query.getTraceId()));
        }
        if (StrUtil.isNotBlank(query.getRequestUrl())) {
            predicates.add(trackDocDO.requestUrl.eq(query.getRequestUrl()));
        }
        if (StrUtil.isNotBlank(query.getRequestMethod())) {
            predicates.add(trackDocDO.requestMethod.eq(query.getRequestMethod()));
        }
        if (StrUtil.isNotBlank(query.getRequestHeader())) {
            predicates.add(trackDocDO.requestHeader.eq(query.getRequestHeader()));
        }
        if (StrUtil.isNotBlank(query.getRequestParams())) {
            predicates.add(trackDocDO.requestParams.eq(query.getRequestParams()));
        }
        if (StrUtil.isNotBlank(query.getRequestBody())) {
            predicates.add(trackDocDO.requestBody.eq(query.getRequestBody()));
        }
        if (StrUtil.isNotBlank(query.getResponseData())) {
            predicates.add(trackDocDO.responseData.eq(query.getResponseData()));
        }
        if (StrUtil.isNotBlank(query.getTrackType())) {
            predicates.add(trackDocDO.trackType.eq(query.getTrackType()));
        }
        if (StrUtil.isNotBlank(query.getBizKey())) {
            predicates.add(trackDocDO.bizKey.eq(query.getBizKey()));
        }
        if (StrUtil.isNotBlank(query.getAddressIp())) {
            predicates.add(trackDocDO.addressIp.eq(query.getAddressIp()));
        }
        if (StrUtil.isNotBlank(query.getEventMessage())) {
            predicates.add(trackDocDO.eventMessage.eq(query.getEventMessage()));
        }
        if (StrUtil.isNotBlank(query.getEventParam())) {
            predicates.add(trackDocDO.eventParam.eq(query.getEventParam()));
        }
        if (StrUtil.isNotBlank(query.getErrorMessage())) {
            predicates.add(trackDocDO.errorMessage.eq(query.getErrorMessage()));
        }
        if (StrUtil.isNotBlank(query.getRemark())) {
            predicates.add(trackDocDO.remark.eq(query.getRemark()));
        }
        if (ObjectUtil.isNotNull(query.getCreateUserId())) {
            predicates.add(trackDocDO.createUserId.eq(query.getCreateUserId()));
        }
        if (StrUtil.isNotBlank(query.getCreator())) {
            predicates.add(trackDocDO.creator.eq(query.getCreator()));
        }
        if (ObjectUtil.isNotNull(query.getCreateTime())) {
            predicates.add(trackDocDO.createTime.eq(query.getCreateTime()));
        }
        if (ObjectUtil.isNotNull(query.getModifyUserId())) {
            predicates.add(trackDocDO.modifyUserId.eq(query.getModifyUserId()));
        }
        if (StrUtil.isNotBlank(query.getUpdater())) {
            predicates.add(trackDocDO.updater.eq(query.getUpdater()));
        }
        if (ObjectUtil.isNotNull(query.getModifyTime())) {
            predicates.add(trackDocDO.modifyTime.eq(query.getModifyTime()));
        }
        // This sits on top of the fixed deleteFlag = 0 test, so a given value keeps rows only when
        // it is 0; for example, deleteFlag 1 gives deleteFlag = 0 AND deleteFlag = 1, which no row
        // satisfies.
        if (ObjectUtil.isNotNull(query.getDeleteFlag())) {
            predicates.add(trackDocDO.deleteFlag.eq(query.getDeleteFlag()));
        }
        // With several predicates, allOf returns a single AND expression over them in list order.
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Counts by selecting every matching id and returning the size of the fetched list, so no
     * paging or ordering applies and the count covers all matches; it shares pagingWhere with
     * trackDocPageBy so totals and pages agree.
     */
    public long trackDocCountBy(TrackDocQueryParamVO query) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(trackDocDO.id)
                .from(trackDocDO);
        jpaQuery.where(pagingWhere(query));
        return jpaQuery.fetch().size();
    }

    /**
     * Returns one page of matching rows as VOs, with offset, limit and ordering taken from the
     * query object itself.
     */
    public List<TrackDocRespVO> trackDocPageBy(TrackDocQueryParamVO query) {
        JPAQuery<TrackDocRespVO> jpaQuery = jpaQueryFactory.select(trackDocPagingVO).from(trackDocDO);
        // setPaging and fillOrders change jpaQuery in place; Querydsl assembles the clauses at
        // fetch time, so calling where afterwards still yields a WHERE before ORDER BY and LIMIT.
        query.setPaging(jpaQuery);
        query.fillOrders(jpaQuery, trackDocDO);
        jpaQuery.where(pagingWhere(query));
        return jpaQuery.fetch();
    }

    // 全量提取字段
    private final QBean<TrackDocRespVO> trackDocVO = Projections.bean(TrackDocRespVO.class,
            trackDocDO.id,
            trackDocDO.traceId,
            trackDocDO.requestUrl,
            trackDocDO.requestMethod,
            trackDocDO.requestHeader,
            trackDocDO.requestParams,
            trackDocDO.requestBody,
            trackDocDO.responseData,
            trackDocDO.trackType,
            trackDocDO.bizKey,
            trackDocDO.addressIp,
            trackDocDO.eventMessage,
            trackDocDO.eventParam,
            trackDocDO.errorMessage,
            trackDocDO.remark,
            trackDocDO.createUserId,
            trackDocDO.creator,
            trackDocDO.createTime,
            trackDocDO.modifyUserId,
            trackDocDO.updater,
            trackDocDO.modifyTime,
            trackDocDO.deleteFlag);

    /**
     * Same filters as pagingWhere.
     */
    private Predicate where(TrackDocQueryParamVO query) {
        // This is a separate copy of the filter, so changing it here does not change counting or
        // paging unless pagingWhere is changed to match.
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(trackDocDO.deleteFlag.eq(0));
        if (ObjectUtil.isNotNull(query.getId())) {
            predicates.add(trackDocDO.id.eq(query.getId()));
        }
        if (StrUtil.isNotBlank(query.getTraceId())) {
            predicates.add(trackDocDO.traceId.eq(query.getTraceId()));
        }
        if (StrUtil.isNotBlank(query.getRequestUrl())) {
            predicates.add(trackDocDO.requestUrl.eq(query.getRequestUrl()));
        }
        if (StrUtil.isNotBlank(query.getRequestMethod())) {
            predicates.add(trackDocDO.requestMethod.eq(query.getRequestMethod()));
        }
        if (StrUtil.isNotBlank(query.getRequestHeader())) {
            predicates.add(trackDocDO.requestHeader.eq(query.getRequestHeader()));
        }
        if (StrUtil.isNotBlank(query.getRequestParams())) {
            predicates.add(trackDocDO.requestParams.eq(query.getRequestParams()));
        }
        if (StrUtil.isNotBlank(query.getRequestBody())) {
            predicates.add(trackDocDO.requestBody.eq(query.getRequestBody()));
        }
        if (StrUtil.isNotBlank(query.getResponseData())) {
            predicates.add(trackDocDO.responseData.eq(query.getResponseData()));
        }
        if (StrUtil.isNotBlank(query.getTrackType())) {
            predicates.add(trackDocDO.trackType.eq(query.getTrackType()));
        }
        if (StrUtil.isNotBlank(query.getBizKey())) {
            predicates.add(trackDocDO.bizKey.eq(query.getBizKey()));
        }
        if (StrUtil.isNotBlank(query.getAddressIp())) {
            predicates.add(trackDocDO.addressIp.eq(query.getAddressIp()));
        }
        if (StrUtil.isNotBlank(query.getEventMessage())) {
            predicates.add(trackDocDO.eventMessage.eq(query.getEventMessage()));
        }
        if (StrUtil.isNotBlank(query.getEventParam())) {
            predicates.add(trackDocDO.eventParam.eq(query.getEventParam()));
        }
        if (StrUtil.isNotBlank(query.getErrorMessage())) {
            predicates.add(trackDocDO.errorMessage.eq(query.getErrorMessage()));
        }
        if (StrUtil.isNotBlank(query.getRemark())) {
            predicates.add(trackDocDO.remark.eq(query.getRemark()));
        }
        if (ObjectUtil.isNotNull(query.getCreateUserId())) {
            predicates.add(trackDocDO.createUserId.eq(query.getCreateUserId()));
        }
        if (StrUtil.isNotBlank(query.getCreator())) {
            predicates.add(trackDocDO.creator.eq(query.getCreator()));
        }
        if (ObjectUtil.isNotNull(query.getCreateTime())) {
            predicates.add(trackDocDO.createTime.eq(query.getCreateTime()));
        }
        if (ObjectUtil.isNotNull(query.getModifyUserId())) {
            predicates.add(trackDocDO.modifyUserId.eq(query.getModifyUserId()));
        }
        if (StrUtil.isNotBlank(query.getUpdater())) {
            predicates.add(trackDocDO.updater.eq(query.getUpdater()));
        }
        if (ObjectUtil.isNotNull(query.getModifyTime())) {
            predicates.add(trackDocDO.modifyTime.eq(query.getModifyTime()));
        }
        if (ObjectUtil.isNotNull(query.getDeleteFlag())) {
            predicates.add(trackDocDO.deleteFlag.eq(query.getDeleteFlag()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Returns every matching row with no paging, newest createTime first; rows sharing a
     * createTime come back in whatever order the database gives.
     */
    public List<TrackDocRespVO> trackDocByParam(TrackDocQueryParamVO query) {
        JPAQuery<TrackDocRespVO> jpaQuery = jpaQueryFactory.select(trackDocVO).from(trackDocDO);
        jpaQuery.where(where(query));
        jpaQuery.orderBy(new OrderSpecifier<>(Order.DESC, trackDocDO.createTime));
        return jpaQuery.fetch();
    }

    /**
     * Physically removes rows in one bulk delete instead of setting deleteFlag, and returns the
     * count of rows the database reports as deleted. As a JPQL bulk statement it needs an active
     * transaction and does not update entities already loaded in the persistence context.
     */
    public long trackDocDelete(TrackDocDeleteParamVO paramVO) {
        // Returns 0 without touching the database when the parameter object reports itself empty.
        if (paramVO.isEmpty()) {
            return 0L;
        }
        List<Predicate> predicates = new ArrayList<>();
        // Only rows still marked with deleteFlag 0 are removed; rows already soft-deleted stay in
        // place.
        predicates.add(trackDocDO.deleteFlag.eq(0));
        // A null or empty list adds no condition rather than an empty IN clause.
        if (CollUtil.isNotEmpty(paramVO.getTraceIds())) {
            predicates.add(trackDocDO.traceId.in(paramVO.getTraceIds()));
        }
        if (ObjectUtil.isNotNull(paramVO.getBeforeTime())) {
            // This is a strict less-than, so with beforeTime T a row created exactly at T is kept;
            // for example, traceIds [a, b] and T give deleteFlag = 0 AND traceId IN (a, b) AND
            // createTime < T.
            predicates.add(trackDocDO.createTime.lt(paramVO.getBeforeTime()));
        }
        JPADeleteClause jpaQuery = jpaQueryFactory.delete(trackDocDO).where(ExpressionUtils.allOf(predicates));
        return jpaQuery.execute();
    }
}
