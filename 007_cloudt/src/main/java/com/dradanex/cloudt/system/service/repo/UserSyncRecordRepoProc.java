/*
 * Keeps records of synchronizing users with outer systems, stored as SysUserSyncRecordDO rows
 * through Querydsl. updateSyncResult writes a sync outcome onto one record by id, and
 * listSyncRecord reads a user's records for one outer system code.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.provider.usersync.SyncUserResult;
import com.dradanex.cloudt.system.service.model.entity.QSysUserSyncRecordDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserSyncRecordDO;
import com.querydsl.core.types.OrderSpecifier;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>用户同步记录</p >
 **/
@Repository
public class UserSyncRecordRepoProc extends BaseRepoProc<SysUserSyncRecordDO> {

    private static final QSysUserSyncRecordDO QDO = QSysUserSyncRecordDO.sysUserSyncRecordDO;

    public UserSyncRecordRepoProc() {
        super(QDO);
    }

    /**
     * A single bulk update by id that copies the outcome, failure message, receipt and outer user
     * id and code from the result, along with the given detail. syncFinishTime is set from the
     * server's local clock at the time of the call.
     */
    public void updateSyncResult(long id, SyncUserResult syncResult, String failReasonDetail) {
        jpaQueryFactory.update(QDO)
                .set(QDO.syncSuccess, syncResult.isSuccess())
                .set(QDO.syncFinishTime, LocalDateTime.now())
                .set(QDO.failReason, syncResult.getFailMsg())
                .set(QDO.failReasonDetail, failReasonDetail)
                .set(QDO.receipt, syncResult.getReceipt())
                .set(QDO.outerUserId, syncResult.getOuterUserId())
                .set(QDO.outerUserCode, syncResult.getOuterUserCode())
                .where(QDO.id.eq(id)).execute();
    }

    public List<SysUserSyncRecordDO> listSyncRecord(String outerSysCode, Long userId) {
        // Filters on both userId and outerSysCode. The empty OrderSpecifier array passes no
        // ordering, so records come back in database order.
        return super.getList(QDO.userId.eq(userId)
                        .and(QDO.outerSysCode.eq(outerSysCode))
                , new OrderSpecifier[]{});
    }

}
