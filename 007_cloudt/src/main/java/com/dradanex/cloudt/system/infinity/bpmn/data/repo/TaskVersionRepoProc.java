/*
 * Runs Querydsl JPA reads, bulk updates and deletes over task version rows, each tied to a master
 * definition through masId and identified per task by taskCode and an integer version. Paged
 * listing pairs a count call and a page call that share one predicate builder, while parameter
 * lookups use a second builder that filters by masId instead of taskCode; both exclude
 * soft-deleted rows. Publishing is a status change done in two updates: published marks one row
 * EFFECTIVE and unPublished demotes the other EFFECTIVE rows of the same master to PUBLISHED. The
 * version queries return 0 when nothing matches, never null.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.repo;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.infinity.bpmn.constant.PublishStatus;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.QTaskVersionDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionPagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionPagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionRespVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPADeleteClause;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TaskVersionRepoProc {

    /**
     * Injected through the constructor; every query, update and delete here is created from it.
     */
    private final JPAQueryFactory jpaQueryFactory;

    private static final QTaskVersionDO taskVersionDO = QTaskVersionDO.taskVersionDO;

    /**
     * Copies fifteen version columns, including deleteFlag, into TaskVersionPagingVO by matching
     * bean property names.
     */
    private final QBean<TaskVersionPagingVO> taskVersionPagingVO = Projections.bean(TaskVersionPagingVO.class,
            taskVersionDO.id,
            taskVersionDO.masId,
            taskVersionDO.taskCode,
            taskVersionDO.status,
            taskVersionDO.version,
            taskVersionDO.taskParam,
            taskVersionDO.taskSpel,
            taskVersionDO.remark,
            taskVersionDO.createUserId,
            taskVersionDO.creator,
            taskVersionDO.createTime,
            taskVersionDO.modifyUserId,
            taskVersionDO.updater,
            taskVersionDO.modifyTime,
            taskVersionDO.deleteFlag
    );

    /**
     * Same columns as the paging projection, filled into TaskVersionRespVO for the non-paged
     * lookup.
     */
    private final QBean<TaskVersionRespVO> taskVersionVO = Projections.bean(TaskVersionRespVO.class,
            taskVersionDO.id,
            taskVersionDO.masId,
            taskVersionDO.taskCode,
            taskVersionDO.status,
            taskVersionDO.version,
            taskVersionDO.taskParam,
            taskVersionDO.taskSpel,
            taskVersionDO.remark,
            taskVersionDO.createUserId,
            taskVersionDO.creator,
            taskVersionDO.createTime,
            taskVersionDO.modifyUserId,
            taskVersionDO.updater,
            taskVersionDO.modifyTime,
            taskVersionDO.deleteFlag
    );

    /**
     * Each non-null id, status or version and each non-blank taskCode or remark adds one
     * exact-equality test; with none set, every undeleted version matches.
     */
    private Predicate pagingWhere(TaskVersionPagingParamVO query) {
        List<Predicate> predicates = new ArrayList<>();
        // 默认加上删除标识
        predicates.add(taskVersionDO.deleteFlag.eq(0));
        if (ObjectUtil.isNotNull(query.getId())) {
            predicates.add(taskVersionDO.id.eq(query.getId()));
        }
        if (StrUtil.isNotBlank(query.getTaskCode())) {
            predicates.add(taskVersionDO.taskCode.eq(query.getTaskCode()));
        }
        if (ObjectUtil.isNotNull(query.getStatus())) {
            predicates.add(taskVersionDO.status.eq(query.getStatus()));
        }
        if (ObjectUtil.isNotNull(query.getVersion())) {
            predicates.add(taskVersionDO.version.eq(query.getVersion()));
        }
        if (StrUtil.isNotBlank(query.getRemark())) {
            predicates.add(taskVersionDO.remark.eq(query.getRemark()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * Shares pagingWhere with taskVersionPageBy so the total agrees with the pages; loads the
     * matching ids and returns the list size.
     */
    public long taskVersionCountBy(TaskVersionPagingParamVO query) {
        JPAQuery<Long> jpaQuery = jpaQueryFactory.select(taskVersionDO.id).from(taskVersionDO);
        jpaQuery.where(pagingWhere(query));
        return jpaQuery.fetch().size();
    }

    public List<TaskVersionPagingVO> taskVersionPageBy(TaskVersionPagingParamVO query) {
        JPAQuery<TaskVersionPagingVO> jpaQuery = jpaQueryFactory.select(taskVersionPagingVO).from(taskVersionDO);
        // Paging and ordering are applied by the parameter object's own methods.
        query.setPaging(jpaQuery);
        query.fillOrders(jpaQuery, taskVersionDO);
        jpaQuery.where(pagingWhere(query));
        return jpaQuery.fetch();
    }

    /**
     * Unlike pagingWhere, filters by masId rather than taskCode, so it can list all versions of
     * one definition.
     */
    private Predicate where(TaskVersionQueryParamVO query) {
        List<Predicate> predicates = new ArrayList<>();
        // 默认加上删除标识
        predicates.add(taskVersionDO.deleteFlag.eq(0));
        if (ObjectUtil.isNotNull(query.getId())) {
            predicates.add(taskVersionDO.id.eq(query.getId()));
        }
        if (ObjectUtil.isNotNull(query.getMasId())) {
            predicates.add(taskVersionDO.masId.eq(query.getMasId()));
        }
        if (ObjectUtil.isNotNull(query.getStatus())) {
            predicates.add(taskVersionDO.status.eq(query.getStatus()));
        }
        if (ObjectUtil.isNotNull(query.getVersion())) {
            predicates.add(taskVersionDO.version.eq(query.getVersion()));
        }
        if (StrUtil.isNotBlank(query.getRemark())) {
            predicates.add(taskVersionDO.remark.eq(query.getRemark()));
        }
        return ExpressionUtils.allOf(predicates);
    }

    /**
     * With only masId set, returns every undeleted version of that definition, in no set order
     * since no ordering is applied.
     */
    public List<TaskVersionRespVO> taskVersionByParam(TaskVersionQueryParamVO query) {
        JPAQuery<TaskVersionRespVO> jpaQuery = jpaQueryFactory.select(taskVersionVO).from(taskVersionDO);
        jpaQuery.where(where(query));
        return jpaQuery.fetch();
    }

    /**
     * Physically removes the row, unlike the deleteFlag soft delete that the reads filter on; it
     * matches by id whatever the flag or status, and returns 0 when no row has that id.
     */
    public long delete(Long id) {
        JPADeleteClause delete = jpaQueryFactory.delete(taskVersionDO)
                .where(taskVersionDO.id.eq(id));
        return delete.execute();
    }

    /**
     * Marks only this row EFFECTIVE; other EFFECTIVE versions of the same definition keep that
     * status until unPublished runs for them.
     */
    public long published(Long id) {
        JPAUpdateClause update = jpaQueryFactory.update(taskVersionDO)
                .set(taskVersionDO.status, PublishStatus.EFFECTIVE.getCode())
                .where(taskVersionDO.id.eq(id));
        return update.execute();
    }

    /**
     * Moves every other EFFECTIVE row of masId to PUBLISHED, leaving id untouched and ignoring
     * deleteFlag. Run together with published, in either order, the given row ends as the only
     * EFFECTIVE one: with rows 7 (EFFECTIVE) and 9 under masId 3, published(9) and unPublished(9,
     * 3) leave 9 EFFECTIVE and 7 PUBLISHED.
     */
    public long unPublished(Long id, Long masId) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(taskVersionDO.id.ne(id));
        predicates.add(taskVersionDO.masId.eq(masId));
        predicates.add(taskVersionDO.status.eq(PublishStatus.EFFECTIVE.getCode()));
        JPAUpdateClause update = jpaQueryFactory.update(taskVersionDO)
                .set(taskVersionDO.status, PublishStatus.PUBLISHED.getCode())
                .where(ExpressionUtils.allOf(predicates));
        return update.execute();
    }

    /**
     * Takes the highest version among undeleted rows with this taskCode; SQL MAX yields null when
     * no row matches, which is returned as 0. Versions 1, 2 and 5 give 5; a soft-deleted version 6
     * would not count.
     */
    public int queryMaxVersion(String taskCode) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(taskVersionDO.deleteFlag.eq(0));
        predicates.add(taskVersionDO.taskCode.eq(taskCode));
        JPAQuery<Integer> jpaQuery = jpaQueryFactory.select(taskVersionDO.version.max()).from(taskVersionDO);
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        Integer maxVersion = jpaQuery.fetchOne();
        return ObjectUtil.isNull(maxVersion) ? 0 : maxVersion;
    }

    /**
     * Same as queryMaxVersion but restricted to EFFECTIVE rows; if several are EFFECTIVE at once
     * the highest version wins, and 0 means none is effective.
     */
    public int queryEffectiveVersion(String taskCode) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(taskVersionDO.deleteFlag.eq(0));
        predicates.add(taskVersionDO.taskCode.eq(taskCode));
        predicates.add(taskVersionDO.status.eq(PublishStatus.EFFECTIVE.getCode()));
        JPAQuery<Integer> jpaQuery = jpaQueryFactory.select(taskVersionDO.version.max()).from(taskVersionDO);
        jpaQuery.where(ExpressionUtils.allOf(predicates));
        Integer maxVersion = jpaQuery.fetchOne();
        return ObjectUtil.isNull(maxVersion) ? 0 : maxVersion;
    }

    /**
     * Constructor injection of the shared query factory.
     */
    public TaskVersionRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
