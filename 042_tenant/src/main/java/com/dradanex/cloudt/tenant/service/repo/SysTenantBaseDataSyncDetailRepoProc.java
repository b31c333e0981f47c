/*
 * Repository for base-data sync detail records, built on BaseRepoProc with the generated Querydsl
 * path QDO. Its one extra method closes a single detail record.
 */
package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.tenant.model.entity.QSysTenantBaseDataSyncDetailDO;
import com.dradanex.cloudt.tenant.model.entity.SysTenantBaseDataSyncDetailDO;

import java.time.LocalDateTime;

import org.springframework.stereotype.Repository;

/**
 * 系统租户基础数据同步明细表 Repo(record)
 *
 */
@Repository
public class SysTenantBaseDataSyncDetailRepoProc extends BaseRepoProc<SysTenantBaseDataSyncDetailDO> {

    private static final QSysTenantBaseDataSyncDetailDO QDO = QSysTenantBaseDataSyncDetailDO.sysTenantBaseDataSyncDetailDO;

    protected SysTenantBaseDataSyncDetailRepoProc() {
        super(QDO);
    }

    /**
     * 更新指定id记录为结束，即finished=true，并更新结束时间为当前时间，更新成功状态success和失败原因failReason字段
     *
     * @param id         id
     * @param success    成功状态
     * @param failReason 失败原因
     */
    public void updateEnd(Long id, boolean success, String failReason) {
        // Runs a direct update statement instead of loading the entity. endTime therefore comes
        // from this JVM's clock, an unknown id changes no rows and raises no error, and failReason
        // is written even when it is null.
        jpaQueryFactory.update(QDO)
                .set(QDO.finished, true)
                .set(QDO.success, success)
                .set(QDO.endTime, LocalDateTime.now())
                .set(QDO.failReason, failReason)
                .where(QDO.id.eq(id))
                .execute();
    }
}
