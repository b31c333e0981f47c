/*
 * Manages message retry records keyed by messageId, with a consumer flag that separates
 * consumer-side rows from the other rows. It deletes by messageId with or without that flag, reads
 * one row or its version, purges rows older than a cutoff, and pages through all rows in
 * (sendTimeNext, messageId) order with queryRetry.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysMqRetryDO;
import com.dradanex.cloudt.system.model.entity.SysMqRetryDO;
import com.querydsl.jpa.JPAExpressions;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 消息重试数据库操作类
 */
@Repository
public class MqMessageRetryRepoProc extends BaseRepoProc<SysMqRetryDO> {

    private static final QSysMqRetryDO QDO = QSysMqRetryDO.sysMqRetryDO;

    public MqMessageRetryRepoProc() {
        super(QDO);
    }

    public void deleteExpiredMessage(LocalDateTime expiredTime){
        // Strict before(): a row created exactly at expiredTime is kept.
        super.delete(QDO.createTime.before(expiredTime));
    }

    /**
     * 根据消息编码删除重试记录
     */
    public void deleteRetryByMessageId(@NotBlank String messageId, Boolean consumer) {
        // Deletes the rows of this message that match the consumer flag, so each side's retries
        // can be cleared on their own.
        com.querydsl.core.types.Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.messageId, messageId)
                .andEq(QDO.consumer, consumer)
                .build();
        jpaQueryFactory.delete(QDO)
                .where(predicate)
                .execute();
    }

    /**
     * 根据消息编码删除重试记录
     */
    public void deleteRetryByMessageId(@NotBlank String messageId) {
        // With no consumer condition, the rows of both sides for this messageId are removed.
        com.querydsl.core.types.Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.messageId, messageId)
                .build();
        jpaQueryFactory.delete(QDO)
                .where(predicate)
                .execute();
    }

    /**
     * 根据消息编码获取消息
     */
    public SysMqRetryDO getByMessageId(@NotBlank String messageId, Boolean consumer){
        com.querydsl.core.types.Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.messageId, messageId)
                .andEq(QDO.consumer, consumer)
                .build();
        // limit(1) with fetchOne returns one row when several match, without a defined order, and
        // null when none match.
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(predicate)
                .limit(1)
                .fetchOne();
    }

    public Integer getVersionByMessageId(@NotBlank String messageId) {
        // Reads auditDataVersion of a row with this messageId.
        return super.getValueByValue(QDO.auditDataVersion, QDO.messageId, messageId);
    }

    public List<SysMqRetryDO> queryRetry(String lastMessageId, int size) {
        // Later pages start after the previous page's last (sendTimeNext, messageId), taking the
        // latest sendTimeNext of that message id. An unknown lastMessageId yields an empty page.
        QSysMqRetryDO qdoSub = new QSysMqRetryDO("sub");
        // A blank lastMessageId gives a null where clause, so the first page starts at the
        // earliest sendTimeNext. Each page holds at most size rows in ascending (sendTimeNext,
        // messageId) order, which is the same order the cursor comparison uses.
        return jpaQueryFactory.selectFrom(QDO)
                .where(StringUtils.hasText(lastMessageId) ?
                        QDO.sendTimeNext.after(JPAExpressions
                                .select(qdoSub.sendTimeNext.max())
                                .from(qdoSub)
                                .where(qdoSub.messageId.eq(lastMessageId)))
                                .or(QDO.sendTimeNext.eq(JPAExpressions
                                        .select(qdoSub.sendTimeNext.max())
                                        .from(qdoSub)
                                        .where(qdoSub.messageId.eq(lastMessageId)))
                                        .and(QDO.messageId.gt(lastMessageId))) : null)
                .orderBy(QDO.sendTimeNext.asc(), QDO.messageId.asc())
                .limit(size)
                .fetch();
    }

}
