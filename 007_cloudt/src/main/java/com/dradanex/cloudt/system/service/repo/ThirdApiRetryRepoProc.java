package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysThirdApiLogDO;
import com.dradanex.cloudt.system.model.entity.QSysThirdApiRetryDO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiRetryDO;
import com.querydsl.jpa.JPAExpressions;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ThirdApiRetryRepoProc extends BaseRepoProc<SysThirdApiRetryDO> {
    private static final QSysThirdApiRetryDO QDO = QSysThirdApiRetryDO.sysThirdApiRetryDO;
    private static final QSysThirdApiLogDO QDO_LOG = QSysThirdApiLogDO.sysThirdApiLogDO;

    public ThirdApiRetryRepoProc() {
        super(QDO);
    }

    public void deleteByLogId(final long logId) {
        super.deleteByValue(QDO.recordLogId, logId);
    }

    public SysThirdApiRetryDO getByRecordLogId(final long logId) {
        return super.getOneByValue(QDO.recordLogId, logId);
    }

    /**
     * Pages through pending retries in creation order. With no lastLogId it starts from the oldest
     * record. Otherwise lastLogId is a log row, resolved to its originalId (or to itself when it
     * has none), and paging resumes after the retry record of that original. Records created at
     * the same instant as that record are not returned.
     */
    public List<SysThirdApiRetryDO> listToRetry(final Long lastLogId, final int size) {
        if (lastLogId == null) {
            return super.jpaQueryFactory.selectFrom(QDO)
                    .orderBy(QDO.createTime.asc())
                    .limit(size)
                    .fetch();
        }

        final Long originalId = super.jpaQueryFactory.select(QDO_LOG.originalId)
                .from(QDO_LOG)
                .where(QDO_LOG.id.eq(lastLogId))
                .limit(1L)
                .fetchOne();

        // continue with the records created after the one of the last processed log
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(QDO.createTime.after(
                        JPAExpressions.select(QDO.createTime)
                                .from(QDO)
                                .where(QDO.recordLogId.eq(originalId != null ? originalId : lastLogId))
                ))
                .orderBy(QDO.createTime.asc())
                .limit(size)
                .fetch();
    }

    /**
     * Audit data version of the retry record stored for this log id.
     */
    public Integer getVersionByLastLogId(final long lastLogId) {
        return super.getValueByValue(QDO.auditDataVersion, QDO.recordLogId, lastLogId);
    }
}
