/*
 * Reads and updates rows of a third-party API call log, where an original call has retried false
 * and each retry row points back to it through originalId. The update methods recount the rows
 * whose originalId equals the given id and store that count in retryTimes, together with the
 * request or response outcome and, for some of them, the current time. The page queries build a
 * predicate from the filters and hand it to the base paging. queryAggByPage groups rows and then
 * fills each group from its row with the largest id. listDetailForAgg and pageDetailForAgg fetch
 * the rows behind one such group.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;

import com.blazebit.persistence.PagedList;
import com.blazebit.persistence.querydsl.BlazeJPAQuery;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.ThirdApiLogQueryDTO;
import com.dradanex.cloudt.system.model.entity.QSysThirdApiLogDO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiLogDO;
import com.dradanex.cloudt.system.model.vo.query.extend.ThirdApiLogQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogAggPageRespVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Repository;

@Repository
public class ThirdApiLogRepoProc extends BaseRepoProc<SysThirdApiLogDO> {
    /**
     * Single query root shared by every query here and passed to the base class in the
     * constructor.
     */
    private static final QSysThirdApiLogDO QDO = QSysThirdApiLogDO.sysThirdApiLogDO;

    public ThirdApiLogRepoProc() {
        super(QDO);
    }

    /**
     * Stores the id of the latest retry on the given row; queryLastRetry reads these values back
     * in bulk.
     */
    public void updateLastRetryLogId(final long id, final long lastRetryLogId) {
        super.updateValue(QDO.lastRetryId, lastRetryLogId, id);
    }

    /**
     * retryTimes is derived, not incremented: it counts the rows whose originalId is this id. For
     * example, three retry rows give retryTimes 3, and a null count falls back to 0. Only the
     * request outcome is written here; respSuccess and respBody are left as they are.
     */
    public void updateReqResult(final long id, final boolean success, final String failReason) {
        final Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalId.eq(id))
                .fetchOne();
        jpaQueryFactory.update(QDO)
                .set(QDO.reqSuccess, success)
                .set(QDO.retryFailReason, failReason)
                .set(QDO.respTime, LocalDateTime.now())
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Refreshes only the derived retry count, using the same count of rows that point back to this
     * id.
     */
    public void updateRetryTimes(final long id) {
        final Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalId.eq(id))
                .fetchOne();
        jpaQueryFactory.update(QDO)
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * A response was received, so reqSuccess is set to true unconditionally, while success
     * describes the response itself. respTime is stamped with the current time, and retryTimes is
     * recounted as in updateReqResult.
     */
    public void updateRespResult(final long id, final boolean success, final String failReason, final String respBody) {
        final Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalId.eq(id))
                .fetchOne();
        jpaQueryFactory.update(QDO)
                .set(QDO.reqSuccess, true)
                .set(QDO.respSuccess, success)
                .set(QDO.respTime, LocalDateTime.now())
                .set(QDO.retryFailReason, failReason)
                .set(QDO.respBody, respBody)
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.id.eq(id))
                .execute();
    }

    public void updateReqTime(final long id, final LocalDateTime reqTime) {
        super.updateValue(QDO.reqTime, reqTime, id);
    }

    /**
     * Records why a retry failed and recounts retryTimes, without changing any success flag or
     * time.
     */
    public void updateRetryFailResult(final long id, final String reason) {
        final Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalId.eq(id))
                .fetchOne();
        jpaQueryFactory.update(QDO)
                .set(QDO.retryFailReason, reason)
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Resolves a log row to the original call. If originalId is set, it is returned. If originalId
     * is null and retried is false, the row is its own original and its id is returned. Otherwise
     * the result is null, for example when retried is true but has no originalId.
     */
    public Long getOriginalLogId(final long id) {
        final Long originalId = super.getValue(QDO.originalId, id);
        if (originalId == null) {
            final Boolean retried = super.getValue(QDO.retried, id);
            if (Boolean.FALSE.equals(retried)) {
                return id;
            }
        }
        return originalId;
    }

    /**
     * Among the rows pointing back to originalId that have a reqTime, the value is read with
     * reqTime descending, which yields the latest request time of the retries.
     */
    public LocalDateTime getLastReqTime(final long originalId) {
        return super.getValue(QDO.reqTime, QDO.originalId.eq(originalId).and(QDO.reqTime.isNotNull()), QDO.reqTime.desc());
    }

    /**
     * Maps each given id to its lastRetryId. Ids with no row or no retry yet are absent from the map.
     */
    public Map<Long, Long> queryLastRetry(final Collection<Long> ids) {
        // The null filter is required because Collectors.toMap throws on null values. If an id
        // somehow appears twice, the first value is kept.
        return super.jpaQueryFactory.select(QDO.id, QDO.lastRetryId)
                .from(QDO)
                .where(QDO.id.in(ids))
                .fetch()
                .stream()
                .filter(t -> t.get(QDO.lastRetryId) != null)
                .collect(Collectors.toMap(t -> t.get(QDO.id), t -> t.get(QDO.lastRetryId), (t1, t2) -> t1));
    }

    /**
     * Lists only original calls (retried false) of one tenant, matched on each filter of the
     * request and on the reqTime range. The sort comes from the request's page request.
     */
    public PagingVO<SysThirdApiLogDO> queryByPage(final Long sysTenantId, final ThirdApiLogQueryDTO requestDTO) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.sysTenantId, sysTenantId)
                .andEq(QDO.appCode, requestDTO.getAppCode())
                .andEq(QDO.restful, requestDTO.getRestful())
                .andEq(QDO.server, requestDTO.getServer())
                .andEq(QDO.clientId, requestDTO.getClientId())
                .andEq(QDO.userId, requestDTO.getUserId())
                .andEq(QDO.username, requestDTO.getUsername())
                .andEq(QDO.uri, requestDTO.getUri())
                .andEq(QDO.reqSuccess, requestDTO.getReqSuccess())
                .andEq(QDO.respSuccess, requestDTO.getRespSuccess())
                .andBetween(QDO.reqTime, requestDTO.getReqTimeStart(), requestDTO.getReqTimeEnd())
                .andEq(QDO.retried, false)
                .build();
        return super.queryByPage(predicate, requestDTO.getPageRequest());
    }

    /**
     * Like the tenant query above, but the uri filter goes through andRightLike instead of
     * equality, and the server flag and thirdApp come from the caller. Results are sorted newest
     * reqTime first.
     */
    public PagingVO<SysThirdApiLogDO> queryByPage(final ThirdApiLogQueryVO queryVO,
                                                  final Long sysTenantId,
                                                  final Boolean server,
                                                  final String thirdApp) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.appCode, queryVO.getAppCode())
                .andEq(QDO.server, server)
                .andEq(QDO.thirdApp, thirdApp)
                .andEq(QDO.businessType, queryVO.getBusinessType())
                .andEq(QDO.businessKey, queryVO.getBusinessKey())
                .andRightLike(QDO.uri, queryVO.getUri())
                .andEq(QDO.respSuccess, queryVO.getRespSuccess())
                .andBetween(QDO.reqTime, queryVO.getReqTimeStart(), queryVO.getReqTimeEnd())
                .andEq(QDO.retried, false)
                .andEq(QDO.sysTenantId, sysTenantId)
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.reqTime.desc());
    }

    /**
     * No retried filter is applied here, so retry rows are counted in each group as well. The
     * group key also includes server, which is not projected; it is copied from a detail row
     * afterwards.
     */
    public PagingVO<ThirdApiLogAggPageRespVO> queryAggByPage(final ThirdApiLogQueryVO queryVO,
                                                             final Long sysTenantId,
                                                             final Boolean server,
                                                             final String thirdApp) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.appCode, queryVO.getAppCode())
                .andEq(QDO.server, server)
                .andEq(QDO.thirdApp, thirdApp)
                .andEq(QDO.businessType, queryVO.getBusinessType())
                .andEq(QDO.businessKey, queryVO.getBusinessKey())
                .andRightLike(QDO.uri, queryVO.getUri())
                .andEq(QDO.respSuccess, queryVO.getRespSuccess())
                .andBetween(QDO.reqTime, queryVO.getReqTimeStart(), queryVO.getReqTimeEnd())
                .andEq(QDO.sysTenantId, sysTenantId)
                .build();
        // The aliases must match property names of the response bean. reqTime is the latest
        // request in the group, reqTimes is the number of rows in it, and id is the largest row
        // id, which is used below to load one representative row.
        final QBean<ThirdApiLogAggPageRespVO> qbean = Projections.bean(ThirdApiLogAggPageRespVO.class,
                QDO.thirdApp,
                QDO.businessType,
                QDO.businessKey,
                QDO.respSuccess,
                QDO.reqTime.max().as("reqTime"),
                QDO.count().as("reqTimes"),
                QDO.id.max().as("id"));
        final JPAQuery<ThirdApiLogAggPageRespVO> jpaQuery = super.jpaQueryFactory.select(qbean)
                .from(QDO)
                .where(predicate)
                .groupBy(QDO.thirdApp, QDO.businessType, QDO.businessKey, QDO.server, QDO.respSuccess);
        final PageRequest pageRequest = queryVO.getPageRequest();
        // Only the page number and size are carried over, so any sort on the incoming request is
        // dropped. Groups are ordered by their latest request time, then by their largest id: the
        // base paging's last order on the row id would make every row a group of its own.
        final PagedList<ThirdApiLogAggPageRespVO> pagedList = new BlazeJPAQuery<ThirdApiLogAggPageRespVO>(
                entityManager, jpaQuery.getMetadata(), criteriaBuilderFactory)
                .orderBy(QDO.reqTime.max().desc(), QDO.id.max().desc())
                .fetchPage((int) pageRequest.getOffset(), pageRequest.getPageSize());
        final PagingVO<ThirdApiLogAggPageRespVO> pageData = PagingVO.<ThirdApiLogAggPageRespVO>builder()
                .total(pagedList.getTotalSize()).records(pagedList).build();
        // An empty page returns early, which avoids loading details with an empty id set.
        if (pageData.isEmpty()) {
            return pageData;
        }
        final Set<Long> ids = pageData.stream().map(ThirdApiLogAggPageRespVO::getId).collect(Collectors.toSet());
        // Loads the representative rows by their max ids. appCode, serverAddr, uri and reqMethod
        // are not in the group key, so their values come from that single row.
        final Map<Long, SysThirdApiLogDO> detailMap = super.get(ids).stream().collect(Collectors.toMap(BaseModel::getId, t -> t, (t1, t2) -> t1));
        pageData.each(t -> {
            final SysThirdApiLogDO detail = detailMap.get(t.getId());
            // A group whose row was not found keeps these fields null.
            if (detail == null) {
                return;
            }
            t.setAppCode(detail.getAppCode());
            t.setServer(detail.getServer());
            t.setServerAddr(detail.getServerAddr());
            t.setUri(detail.getUri());
            t.setReqMethod(detail.getReqMethod());
        });
        return pageData;
    }

    /**
     * Returns the rows of one aggregate group, matched on the same columns as that group plus
     * appCode and tenant, and limited to the query's reqTime window. They are sorted in memory by
     * reqTime ascending, with rows lacking reqTime first.
     */
    public List<SysThirdApiLogDO> listDetailForAgg(final ThirdApiLogQueryVO queryVO,
                                                   final SysThirdApiLogDO recordDO) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.appCode, recordDO.getAppCode())
                .andEq(QDO.server, recordDO.getServer())
                .andEq(QDO.thirdApp, recordDO.getThirdApp())
                .andEq(QDO.businessType, recordDO.getBusinessType())
                .andEq(QDO.businessKey, recordDO.getBusinessKey())
                .andEq(QDO.respSuccess, recordDO.getRespSuccess())
                .andBetween(QDO.reqTime, queryVO.getReqTimeStart(), queryVO.getReqTimeEnd())
                .andEq(QDO.sysTenantId, recordDO.getSysTenantId())
                .build();
        return super.getList(predicate).stream()
                .sorted(Comparator.comparing(SysThirdApiLogDO::getReqTime, Comparator.nullsFirst(LocalDateTime::compareTo)))
                .collect(Collectors.toList());
    }

    /**
     * Paged form of listDetailForAgg, using the same predicate but sorted by reqTime ascending in
     * the database.
     */
    public PagingVO<SysThirdApiLogDO> pageDetailForAgg(final ThirdApiLogQueryVO queryVO,
                                                       final SysThirdApiLogDO recordDO) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.appCode, recordDO.getAppCode())
                .andEq(QDO.server, recordDO.getServer())
                .andEq(QDO.thirdApp, recordDO.getThirdApp())
                .andEq(QDO.businessType, recordDO.getBusinessType())
                .andEq(QDO.businessKey, recordDO.getBusinessKey())
                .andEq(QDO.respSuccess, recordDO.getRespSuccess())
                .andBetween(QDO.reqTime, queryVO.getReqTimeStart(), queryVO.getReqTimeEnd())
                .andEq(QDO.sysTenantId, recordDO.getSysTenantId())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.reqTime.asc());
    }

    /**
     * All retry rows whose originalId is the given id, in no stated order.
     */
    public List<SysThirdApiLogDO> listRetryRecord(final long originalId) {
        return super.getListByValue(QDO.originalId, originalId);
    }

    /**
     * requestTimeIsNull selects the retries: null applies no reqTime filter, true keeps only
     * retries without a reqTime, and false keeps only those with one. Results are sorted newest
     * reqTime first.
     */
    public PagingVO<SysThirdApiLogDO> pageRetryRecord(final long originalId,
                                                      final Boolean requestTimeIsNull,
                                                      final PageRequest pageRequest) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.originalId, originalId)
                .and(requestTimeIsNull != null, () -> Boolean.TRUE.equals(requestTimeIsNull) ? QDO.reqTime.isNull() : QDO.reqTime.isNotNull())
                .build();
        return super.queryByPage(predicate, pageRequest, QDO.reqTime.desc());
    }
}
