/*
 * Tracks the life cycle of base-data sync records for each tenant. updateStarted clears the flags
 * and sets startTime, updateEnd closes a record with its outcome, and updateFinishedAll closes
 * every open record. The read methods return the tenant ID or the finished flag for an id, the
 * newest open record of a tenant, or whether an open record started after a given time. Every
 * query goes through the static Querydsl path QDO and the jpaQueryFactory inherited from
 * BaseRepoProc.
 */
package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.tenant.model.entity.QSysTenantBaseDataSyncDO;
import com.dradanex.cloudt.tenant.model.entity.QSysTenantBaseDataSyncDetailDO;
import com.dradanex.cloudt.tenant.model.entity.SysTenantBaseDataSyncDO;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;

import org.springframework.stereotype.Repository;

/**
 * 系统租户基础数据同步表 Repo(record)
 *
 */
@Repository
public class SysTenantBaseDataSyncRepoProc extends BaseRepoProc<SysTenantBaseDataSyncDO> {

    private static final QSysTenantBaseDataSyncDO QDO = QSysTenantBaseDataSyncDO.sysTenantBaseDataSyncDO;

    private static final QSysTenantBaseDataSyncDetailDO QDO_DETAIL = QSysTenantBaseDataSyncDetailDO.sysTenantBaseDataSyncDetailDO;

    protected SysTenantBaseDataSyncRepoProc() {
        super(QDO);
    }

    public void updateStarted(Long id) {
        // Only finished, success and startTime change here. endTime and failReason keep whatever
        // values they already had.
        jpaQueryFactory.update(QDO)
                .set(QDO.finished, false)
                .set(QDO.success, false)
                .set(QDO.startTime, LocalDateTime.now())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 更新指定id记录为结束，即finished=true，并更新结束时间为当前时间，更新成功状态success和失败原因failReason字段
     *
     * @param id         id
     * @param success    成功状态
     * @param failReason 失败原因
     */
    public void updateEnd(Long id, boolean success, String failReason) {
        jpaQueryFactory.update(QDO)
                .set(QDO.finished, true)
                .set(QDO.success, success)
                .set(QDO.endTime, LocalDateTime.now())
                .set(QDO.failReason, failReason)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 更新所有未结束记录,将未结束的记录更新为已结束
     */
    public void updateFinishedAll() {
        // Sets only finished. success, endTime and failReason stay unchanged, so a record closed
        // this way keeps the success value it had before.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.finished, true)
                .where(QDO.finished.eq(false))
                .execute();
    }

    /**
     * 根据ID获取租户ID
     *
     * @param id ID
     * @return 租户ID
     */
    public Long getSysTenantId(long id) {
        return super.getValue(QDO.sysTenantId, id);
    }

    /**
     * 根据ID获取是否结束状态
     *
     * @param id ID
     * @return 是否结束
     */
    public Boolean getFinished(Long id) {
        return super.getValue(QDO.finished, id);
    }

    /**
     * 获取指定租户的最后未结束的更新记录
     *
     * @param tenantId 租户ID
     * @return 最后未结束的更新记录
     */
    public SysTenantBaseDataSyncDO getLastOfUnFinished(long tenantId) {
        // Sorting by startTime descending with limit 1 makes fetchOne return the newest open
        // record of the tenant, or null when it has none.
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(QDO.sysTenantId.eq(tenantId).and(QDO.finished.eq(false)))
                .orderBy(QDO.startTime.desc())
                .limit(1)
                .fetchOne();
    }

    /**
     * 验证是否存在开始时间在给定时间之后的未结束的同步记录
     *
     * @param tenantId  租户ID
     * @param timeAfter 时间晚于
     * @return 是否存在
     */
    public boolean existsUnFinished(long tenantId, LocalDateTime timeAfter) {
        // All three conditions are joined with AND. For example, with timeAfter at 10:00 for
        // tenant 7, an open record started at 10:05 matches, while one started at 09:55 or any
        // finished record does not.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.sysTenantId, tenantId)
                .andEq(QDO.finished, false)
                .andAfter(QDO.startTime, timeAfter)
                .build();
        return super.exists(predicate);
    }
}
