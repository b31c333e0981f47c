/*
 * Marks a job run record as finished by id: it stamps finishedTime with the current local time and
 * sets success to true or false. Each update joins the caller's transaction when there is one and
 * otherwise runs in its own.
 */
package com.dradanex.cloudt.system.quartz.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.quartz.model.entity.QSysQuartzTriggerRecordDO;
import com.dradanex.cloudt.system.quartz.model.entity.SysQuartzTriggerRecordDO;

import java.time.LocalDateTime;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * quartz任务调度记录
 */
@Repository
public class SysQuartzTriggerRecordRepoProc extends BaseRepoProc<SysQuartzTriggerRecordDO> {
    private static final QSysQuartzTriggerRecordDO QDO = QSysQuartzTriggerRecordDO.sysQuartzTriggerRecordDO;

    /**
     * 失败信息列的长度
     */
    private static final int FAIL_MSG_LENGTH = 255;

    public SysQuartzTriggerRecordRepoProc() {
        super(QDO);
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateSuccess(long id) {
        // An unknown id matches no row, so nothing is updated and no error is raised.
        jpaQueryFactory.update(QDO)
                .set(QDO.success, true)
                .set(QDO.finishedTime, LocalDateTime.now())
                .where(QDO.id.eq(id))
                .execute();
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateFailed(long id, String failMsg, String fullFailMsg) {
        // Only the short message is cut to 255 characters to fit its column; a 300-character
        // message keeps its first 255. fullFailMsg is written unchanged, and a null message passes
        // through as null.
        if (failMsg != null && failMsg.length() > FAIL_MSG_LENGTH) {
            failMsg = failMsg.substring(0, FAIL_MSG_LENGTH);
        }
        jpaQueryFactory.update(QDO)
                .set(QDO.success, false)
                .set(QDO.finishedTime, LocalDateTime.now())
                .set(QDO.failMsg, failMsg)
                .set(QDO.fullFailMsg, fullFailMsg)
                .where(QDO.id.eq(id))
                .execute();
    }
}
