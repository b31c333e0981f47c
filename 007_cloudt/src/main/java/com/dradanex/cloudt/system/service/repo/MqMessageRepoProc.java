/*
 * Keeps message send records keyed by messageId. A retry copy of a message is a row whose
 * originalMessageId points back to that message. The send, retry-fail and consume updates count
 * those copies and store the count in retryTimes while recording the outcome. The other methods
 * read a column or a row by messageId, delete by messageId, or purge rows older than a cutoff.
 * There is no state beyond the static query root.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysMqMessageDO;
import com.dradanex.cloudt.system.model.entity.SysMqMessageDO;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.jpa.JPAExpressions;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 消息数据库操作类
 */
@Repository
public class MqMessageRepoProc extends BaseRepoProc<SysMqMessageDO> {

    private static final QSysMqMessageDO QDO = QSysMqMessageDO.sysMqMessageDO;

    public MqMessageRepoProc() {
        super(QDO);
    }

    public void deleteExpiredMessage(LocalDateTime expiredTime){
        // Rows created exactly at expiredTime are kept, because before() is strict.
        super.delete(QDO.createTime.before(expiredTime));
    }

    /**
     * 根据消息编码更新发送结果
     */
    public void updateSendResult(@NotBlank String messageId, boolean success, String failReason){
        // Counts the rows that are retry copies of this message. For example, two rows with
        // originalMessageId equal to messageId give retryTimes=2. defaultIfNull turns a missing
        // count into 0.
        Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalMessageId.eq(messageId))
                .fetchOne();

        // Updates every row with this messageId; finishTime is taken from the server clock at the
        // moment of the call.
        jpaQueryFactory.update(QDO)
                .set(QDO.success, success)
                .set(QDO.failReason, failReason)
                .set(QDO.finishTime, LocalDateTime.now())
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.messageId.eq(messageId))
                .execute();
    }

    public void updateRetryFailResult(@NotBlank String messageId, String reason) {
        // The count is computed the same way as in updateSendResult, but the reason goes into
        // remark, and success, failReason and finishTime are left untouched.
        Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalMessageId.eq(messageId))
                .fetchOne();

        jpaQueryFactory.update(QDO)
                .set(QDO.remark, reason)
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.messageId.eq(messageId))
                .execute();
    }

    /**
     * 根据消息编码更新计划发送时间
     */
    public void updateRetrySendTime(@NotBlank String messageId, LocalDateTime sendTime){
        // Only the planned send time changes; retryTimes is not recounted here.
        jpaQueryFactory.update(QDO)
                .set(QDO.sendTime, sendTime)
                .where(QDO.messageId.eq(messageId))
                .execute();
    }

    /**
     * 根据消息编码更新最后发送的消息编码
     */
    public void updateLastRetryMessageId(@NotBlank String messageId, String lastRetryMessageId){
        jpaQueryFactory.update(QDO)
                .set(QDO.lastRetryMessageId, lastRetryMessageId)
                .where(QDO.messageId.eq(messageId))
                .execute();
    }

    /**
     * 根据消息主键更新已处理
     */
    public void updateConsumed(long id, LocalDateTime consumeTime){
        // A separate "sub" alias lets the subquery read the same table without clashing with the
        // outer QDO alias.
        QSysMqMessageDO sub = new QSysMqMessageDO("sub");
        // The subquery first resolves the messageId of row id, then counts the rows whose
        // originalMessageId equals it. If no row has that id, the comparison matches nothing and
        // the count is 0.
        Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalMessageId.eq(JPAExpressions
                        .select(sub.messageId)
                        .from(sub)
                        .where(sub.id.eq(id))))
                .fetchOne();

        // The row is targeted by primary key rather than by messageId.
        jpaQueryFactory.update(QDO)
                .set(QDO.consumed, true)
                .set(QDO.consumeTime, consumeTime)
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 根据消息编码更新已处理
     */
    public void updateConsumedByMessageId(@NotBlank String messageId, LocalDateTime consumeTime) {
        // Same counting and update as updateConsumed, but keyed by messageId, so every row
        // carrying that messageId is updated.
        Long retryTimes = jpaQueryFactory.select(QDO.id.count())
                .from(QDO)
                .where(QDO.originalMessageId.eq(messageId))
                .fetchOne();

        jpaQueryFactory.update(QDO)
                .set(QDO.consumed, true)
                .set(QDO.consumeTime, consumeTime)
                .set(QDO.retryTimes, ObjectUtil.defaultIfNull(retryTimes, 0L).intValue())
                .where(QDO.messageId.eq(messageId))
                .execute();
    }

    /**
     * 根据消息编码删除消息记录
     */
    public void deleteByMessageId(@NotBlank String messageId) {
        super.deleteByValue(QDO.messageId, messageId);
    }

    /**
     * 根据消息编码获取原始消息编码
     */
    public String getOriginalMessageId(@NotBlank String messageId){
        // Returns the originalMessageId column of the row whose messageId matches, which links a
        // retry copy back to the message it was copied from.
        return super.getValueByValue(QDO.originalMessageId, QDO.messageId, messageId);
    }

    public Integer getVersionByMessageId(@NotBlank String messageId) {
        return super.getValueByValue(QDO.auditDataVersion, QDO.messageId, messageId);
    }

    public Long getIdByMessageId(@NotBlank String messageId){
        return super.getIdByValue(QDO.messageId, messageId);
    }

    public SysMqMessageDO getByMessageId(@NotBlank String messageId){
        return super.getOneByValue(QDO.messageId, messageId);
    }

    public List<SysMqMessageDO> listByMessageId(@NotEmpty Collection<String> messageIds){
        // No ordering is requested, and message ids with no row are simply absent from the list.
        return super.getListByValue(QDO.messageId, messageIds, new OrderSpecifier[0]);
    }

}
