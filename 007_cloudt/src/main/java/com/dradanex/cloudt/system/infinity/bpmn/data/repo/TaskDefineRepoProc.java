/*
 * Builds and runs Querydsl JPA queries and bulk updates over task definitions, with an optional
 * left join to their versions. Each read path first turns a parameter object into one AND-ed
 * predicate that excludes soft-deleted rows, then applies it to a select whose projection is a
 * bean built from fixed columns. Paged listing is split into a count call and a page call that
 * share the same predicate builder, so both see the same filter. Bulk updates write straight to
 * the table through the injected query factory and return the number of rows changed.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.repo;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.common.ActiveStatus;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.QTaskDefineDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.QTaskVersionDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefinePagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefinePagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineRespVO;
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

@Component
public class TaskDefineRepoProc {

    /**
     * Injected through the constructor; every query and update clause in this class is created
     * from it.
     */
    private final JPAQueryFactory jpaQueryFactory;

    private static final QTaskDefineDO taskDefineDO = QTaskDefineDO.taskDefineDO;

    /**
     * Static path root for the version table; its columns are only meaningful in the joined query
     * built by taskDefineByParam.
     */
    private static final QTaskVersionDO taskVersionDO = QTaskVersionDO.taskVersionDO;

    /**
     * Projection for the paged list: copies definition columns, including audit fields, into
     * TaskDefinePagingVO by matching bean property names, and reads from the definition table
     * only.
     */
    private final QBean<TaskDefinePagingVO> taskDefinePagingVO = Projections.bean(TaskDefinePagingVO.class,
            taskDefineDO.id,
            taskDefineDO.taskCode,
            taskDefineDO.taskName,
            taskDefineDO.taskType,
            taskDefineDO.status,
            taskDefineDO.deletionStrategy,
            taskDefineDO.remark,
            taskDefineDO.createUserId,
            taskDefineDO.creator,
            taskDefineDO.createTime,
            taskDefineDO.modifyUserId,
            taskDefineDO.updater,
            taskDefineDO.modifyTime
    );

    /**
     * Mixes definition columns with version, taskParam and taskSpel from the version table, so it
     * is only valid in a select that joins taskVersionDO, as taskDefineByParam does; a definition
     * without any version row yields those three properties as null.
     */
    private final QBean<TaskDefineRespVO> taskDefineVO = Projections.bean(TaskDefineRespVO.class,
            taskDefineDO.id,
            taskDefineDO.taskCode,
            taskDefineDO.taskName,
            taskDefineDO.taskType,
            taskDefineDO.status,
            taskDefineDO.deletionStrategy,
            taskVersionDO.version,
            taskVersionDO.taskParam,
            taskVersionDO.taskSpel
    );

    /**
     * Each non-null id or status and each non-blank string adds one equality test; null, empty or
     * whitespace-only values add nothing, so an empty query object matches every undeleted
     * definition. Matching is exact, not a substring search.
     */
    private Predicate pagingWhere(TaskDefinePagingParamVO query) {
        List<Predicate> predicates = new ArrayList<>();
        // 默认加上删除标识
        predicates.add(taskDefineDO.deleteFlag.eq(0));
        if (ObjectUtil.isNotNull(query.getId())) {
            predicates.add(taskDefineDO.id.eq(query.getId()));
        }
        if (StrUtil.isNotBlank(query.getTaskCode())) {
            predicates.add(taskDefineDO.taskCode.eq(query.getTaskCode()));
        }
        if (StrUtil.isNotBlank(query.getTaskName())) {
            predicates.add(taskDefineDO.taskName.eq(query.getTaskName()));
        }
        if (StrUtil.isNotBlank(query.getTaskType())) {
            predicates.add(taskDefineDO.taskType.eq(query.getTaskType()));
        }
        if (ObjectUtil.isNotNull(query.getStatus())) {
            predicates.add(taskDefineDO.status.eq(query.getStatus()));
        }
        if (StrUtil.isNotBlank(query.getRemark())) {
            predicates.add(taskDefineDO.remark.eq(query.getRemark()));
        }
        // The list always holds at least the delete-flag test, so allOf receives a non-empty list
        // and returns an AND of every entry.
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Uses the same predicate as taskDefinePageBy, without paging, so the total matches the rows
     * the pages are cut from.
     */
    public long taskDefineCountBy(TaskDefinePagingParamVO query) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(taskDefineDO.id).from(taskDefineDO);
        jpaQuery.where(pagingWhere(query));
        // Loads every matching id and returns the list size rather than running a SQL COUNT.
        return jpaQuery.fetch().size();
    }

    public List<TaskDefinePagingVO> taskDefinePageBy(TaskDefinePagingParamVO query) {
        JPAQuery<TaskDefinePagingVO> jpaQuery = jpaQueryFactory.select(taskDefinePagingVO).from(taskDefineDO);
        // Paging and ordering are delegated to the parameter object, which applies them to this
        // query before the filter is attached.
        query.setPaging(jpaQuery);
        query.fillOrders(jpaQuery, taskDefineDO);
        jpaQuery.where(pagingWhere(query));
        return jpaQuery.fetch();
    }

    /**
     * Like pagingWhere, but remark is not filtered, and version and versionStatus filter columns
     * of the joined version table, so it must only be used with the join built in
     * taskDefineByParam.
     */
    private Predicate where(TaskDefineQueryParamVO query) {
        List<Predicate> predicates = new ArrayList<>();
        // 默认加上删除标识
        predicates.add(taskDefineDO.deleteFlag.eq(0));
        if (ObjectUtil.isNotNull(query.getId())) {
            predicates.add(taskDefineDO.id.eq(query.getId()));
        }
        if (StrUtil.isNotBlank(query.getTaskCode())) {
            predicates.add(taskDefineDO.taskCode.eq(query.getTaskCode()));
        }
        if (StrUtil.isNotBlank(query.getTaskName())) {
            predicates.add(taskDefineDO.taskName.eq(query.getTaskName()));
        }
        if (StrUtil.isNotBlank(query.getTaskType())) {
            predicates.add(taskDefineDO.taskType.eq(query.getTaskType()));
        }
        if (ObjectUtil.isNotNull(query.getStatus())) {
            predicates.add(taskDefineDO.status.eq(query.getStatus()));
        }
        // A condition on the left-joined table drops definitions that have no version row, because
        // their version columns are null and fail the equality.
        if (ObjectUtil.isNotNull(query.getVersion())) {
            predicates.add(taskVersionDO.version.eq(query.getVersion()));
        }
        if (ObjectUtil.isNotNull(query.getVersionStatus())) {
            predicates.add(taskVersionDO.status.eq(query.getVersionStatus()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Returns one row per definition-version pair: a definition with three matching versions
     * appears three times, and one with no versions appears once with empty version fields unless
     * a version filter is set.
     */
    public List<TaskDefineRespVO> taskDefineByParam(TaskDefineQueryParamVO query) {
        JPAQuery<TaskDefineRespVO> jpaQuery = jpaQueryFactory.select(taskDefineVO).from(taskDefineDO)
                .leftJoin(taskVersionDO).on(taskVersionDO.masId.eq(taskDefineDO.id));
        jpaQuery.where(where(query));
        return jpaQuery.fetch();
    }

    /**
     * Sets status on the single row with this id, whatever its delete flag; returns the number of
     * rows updated, 0 when the id does not exist.
     */
    public long updateStatus(Long id, Integer status) {
        JPAUpdateClause update = jpaQueryFactory.update(taskDefineDO)
                .set(taskDefineDO.status, status)
                .where(taskDefineDO.id.eq(id));
        return update.execute();
    }

    /**
     * Soft-deletes by setting deleteFlag to 1, which the predicate builders above then filter out.
     */
    public long updateDeleteFlag(List<Long> ids) {
        // Only ids whose status equals the INACTIVE code are flagged; active ones are left
        // untouched, so the returned count can be lower than ids.size(), e.g. 3 ids with one
        // active gives 2.
        JPAUpdateClause update = jpaQueryFactory.update(taskDefineDO)
                .set(taskDefineDO.deleteFlag, 1)
                .where(taskDefineDO.id.in(ids).and(taskDefineDO.status.eq(ActiveStatus.INACTIVE.getCode())));
        return update.execute();
    }

    /**
     * Constructor injection of the shared query factory.
     */
    public TaskDefineRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
