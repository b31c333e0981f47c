/*
 * Reads and updates failed outside-push records through Querydsl on the shared QDO path. It can
 * look up a record's ID by interface and document, rewrite a record's failure reason, and list
 * every record oldest first for retrying.
 */
package com.dradanex.cloudt.outlog;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.sys.outlog.entity.PurPushFailRecordDO;
import com.dradanex.cloudt.sys.outlog.entity.QPurPushFailRecordDO;
import com.querydsl.core.BooleanBuilder;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 外部推送失败记录
 */
@Repository
public class OutsidePushFailRecordRepoProc extends BaseRepoProc<PurPushFailRecordDO> {
    private static final QPurPushFailRecordDO QDO = QPurPushFailRecordDO.purPushFailRecordDO;

    public OutsidePushFailRecordRepoProc() {
        super(QDO);
    }

    /**
     * 接口与单据（ID 或编号）对应的记录ID
     */
    public Long getId(String interCode, Long docId, String docNo) {
        // The interface code is always a filter. The document ID and number are added only when
        // they are given, so with neither of them any record of that interface matches.
        BooleanBuilder where = new BooleanBuilder(QDO.interCode.eq(interCode));
        if (docId != null) {
            where.and(QDO.docId.eq(docId));
        }
        if (docNo != null && !docNo.isBlank()) {
            where.and(QDO.docNo.eq(docNo));
        }
        // limit(1) makes fetchOne return the first match, or null if there is none, instead of
        // failing when several records match.
        return jpaQueryFactory.select(QDO.id).from(QDO).where(where).limit(1).fetchOne();
    }

    /**
     * This bulk update writes the columns directly, so it stamps modifyTime itself. An unknown ID
     * updates nothing.
     */
    public void updateFailMsg(Long id, String failMsg) {
        jpaQueryFactory.update(QDO)
                .set(QDO.failReason, failMsg)
                .set(QDO.modifyTime, LocalDateTime.now())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * There is no filter, so it returns every record whatever its state, ordered by createTime
     * with the oldest first.
     */
    public List<PurPushFailRecordDO> allNeedRetry() {
        return jpaQueryFactory.selectFrom(QDO).orderBy(QDO.createTime.asc()).fetch();
    }
}
