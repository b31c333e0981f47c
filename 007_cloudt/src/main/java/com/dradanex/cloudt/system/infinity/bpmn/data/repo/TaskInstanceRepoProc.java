/*
 * Reads and writes task-instance rows through Querydsl over JPA for paging, run-status updates and
 * purging. The paging path builds one filter in pagingWhere and uses it for both the count and the
 * page fetch, so the total and the rows are filtered alike and both skip rows whose deleteFlag is
 * not 0. update writes a run's progress onto one row by id. delete first collects the trace ids of
 * the matching rows and then removes those rows outright.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.QTaskInstanceDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceDeleteParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstancePagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstancePagingVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 任务实例查询处理类
 * </p>
 */
@Component
public class TaskInstanceRepoProc {

    private final JPAQueryFactory jpaQueryFactory;
    /**
     * The single query-type instance that every query, path and the projection below are built
     * from.
     */
    private static final QTaskInstanceDO taskInstanceDO = QTaskInstanceDO.taskInstanceDO;

    /**
     * Fills each TaskInstancePagingVO property from the column path of the same name through its
     * setter. A property added to that class stays null in page results until its column is listed
     * here too.
     */
    private final QBean<TaskInstancePagingVO> taskInstancePagingVO = Projections.bean(TaskInstancePagingVO.class,
            taskInstanceDO.id,
            taskInstanceDO.taskCode,
            taskInstanceDO.version,
            taskInstanceDO.traceId,
            taskInstanceDO.instanceStatus,
            taskInstanceDO.currNodeId,
            taskInstanceDO.currNodeName,
            taskInstanceDO.startTime,
            taskInstanceDO.endTime,
            taskInstanceDO.errorMessage,
            taskInstanceDO.remark,
            taskInstanceDO.createUserId,
            taskInstanceDO.creator,
            taskInstanceDO.createTime,
            taskInstanceDO.modifyUserId,
            taskInstanceDO.updater,
            taskInstanceDO.modifyTime,
            taskInstanceDO.deleteFlag);

    /**
     * Builds the AND of the filters set on the query, and a blank string or a null version adds
     * nothing. For taskCode "SYNC", traceId "  " and nothing else set, the result is deleteFlag =
     * 0 and taskCode = 'SYNC'.
     */
    private Predicate pagingWhere(TaskInstancePagingParamVO query) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(taskInstanceDO.deleteFlag.eq(0));
        if (StrUtil.isNotBlank(query.getTaskCode())) {
            predicates.add(taskInstanceDO.taskCode.eq(query.getTaskCode()));
        }
        if (ObjectUtil.isNotNull(query.getVersion())) {
            predicates.add(taskInstanceDO.version.eq(query.getVersion()));
        }
        if (StrUtil.isNotBlank(query.getTraceId())) {
            predicates.add(taskInstanceDO.traceId.eq(query.getTraceId()));
        }
        if (StrUtil.isNotBlank(query.getInstanceStatus())) {
            predicates.add(taskInstanceDO.instanceStatus.eq(query.getInstanceStatus()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    public long taskInstanceCountBy(TaskInstancePagingParamVO query) {
        // Uses the same filter as taskInstancePageBy but no paging or order, which gives the total
        // across all pages.
        return jpaQueryFactory.select(taskInstanceDO.id).from(taskInstanceDO).where(pagingWhere(query)).fetchCount();
    }

    public List<TaskInstancePagingVO> taskInstancePageBy(TaskInstancePagingParamVO query) {
        JPAQuery<TaskInstancePagingVO> jpaQuery = jpaQueryFactory.select(taskInstancePagingVO).from(taskInstanceDO);
        // Paging and sort order are taken from the query object's own settings.
        query.setPaging(jpaQuery);
        query.fillOrders(jpaQuery, taskInstanceDO);
        jpaQuery.where(pagingWhere(query));
        return jpaQuery.fetch();
    }

    /**
     * Writes the run's state: status, end time, current node, error and remark.
     */
    public long update(TaskInstanceSaveParamVO saveParam) {
        JPAUpdateClause update = jpaQueryFactory.update(taskInstanceDO)
                .set(taskInstanceDO.instanceStatus, saveParam.getInstanceStatus())
                .set(taskInstanceDO.endTime, saveParam.getEndTime())
                .set(taskInstanceDO.errorMessage, saveParam.getErrorMessage())
                .set(taskInstanceDO.remark, saveParam.getRemark())
                .where(taskInstanceDO.id.eq(saveParam.getId()));
        // The node fields change only when a node id is given, so a call without one keeps the
        // last recorded node. Status, end time, error and remark are written on every call, even
        // when they are null.
        if (saveParam.getCurrNodeId() != null) {
            update.set(taskInstanceDO.currNodeId, saveParam.getCurrNodeId());
            update.set(taskInstanceDO.currNodeName, saveParam.getCurrNodeName());
        }
        // Returns the number of rows changed, which is 0 when no row has the id.
        return update.execute();
    }

    /**
     * Deletes the instances of the task in the given states started before the time, and gives
     * their trace ids (whose logs go with them).
     */
    public List<String> delete(TaskInstanceDeleteParamVO paramVO) {
        List<Predicate> predicates = new ArrayList<>();
        if (StrUtil.isNotBlank(paramVO.getTaskCode())) {
            predicates.add(taskInstanceDO.taskCode.eq(paramVO.getTaskCode()));
        }
        if (CollUtil.isNotEmpty(paramVO.getInstanceStatus())) {
            predicates.add(taskInstanceDO.instanceStatus.in(paramVO.getInstanceStatus()));
        }
        if (ObjectUtil.isNotNull(paramVO.getBeforeTime())) {
            predicates.add(taskInstanceDO.startTime.lt(paramVO.getBeforeTime()));
        }
        // With no filter set, the combined predicate is empty and the select and the delete both
        // cover every row. Rows with a deleteFlag are included either way, since that flag is not
        // tested here.
        Predicate where = ExpressionUtils.allOf(predicates);
        // The trace ids are read before the delete because afterwards the rows are gone. Both
        // statements use the same predicate, so the list matches the removed rows unless the table
        // changes in between.
        List<String> traceIds = jpaQueryFactory.select(taskInstanceDO.traceId).from(taskInstanceDO).where(where).fetch();
        // A bulk delete that removes the rows instead of setting deleteFlag.
        jpaQueryFactory.delete(taskInstanceDO).where(where).execute();
        return traceIds;
    }

    public TaskInstanceRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
