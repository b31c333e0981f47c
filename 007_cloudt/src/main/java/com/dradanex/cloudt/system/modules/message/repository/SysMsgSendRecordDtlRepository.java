/*
 * Spring Data JPA repository for send detail rows. Besides the inherited CRUD and Querydsl
 * predicate methods, it adds a derived delete by msgSendRecordId and a JPQL bulk update of send
 * results.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;

import java.time.LocalDateTime;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description : 消息发送详情
 **/
public interface SysMsgSendRecordDtlRepository extends JpaRepository<SysMsgSendRecordDtlDO, Long>, QuerydslPredicateExecutor<SysMsgSendRecordDtlDO> {

    /**
     * 根据消息发送记录ID删除详情记录
     *
     * @param msgSendRecordId 消息发送记录ID
     * @return 删除记录数，没有删除返回0
     */
    Long deleteByMsgSendRecordId(Long msgSendRecordId);


    /**
     * This bulk JPQL update bypasses the persistence context, so detail entities already loaded
     * keep stale values. It changes only rows of the given batch and send type whose
     * recipientAccount is set, returns the updated count, and rolls back on any Exception.
     */
    @Modifying
    @Query("UPDATE SysMsgSendRecordDtlDO " +
            "SET sentEndMessage = :sentEndMessage ,sendState=:sendState ,sentTimeEnd=:sentTimeEnd,sentErrMessage=:sentErrMessage " +
            "WHERE batchUuid = :batchUuid and sentTypeCode=:sentTypeCode and recipientAccount is not null")
    @Transactional(rollbackFor = Exception.class)
    int updateByCondition(@Param("sentEndMessage") String sentEndMessage,
                          @Param("sentErrMessage") String sentErrMessage,
                          @Param("sendState") String sendState,
                          @Param("sentTimeEnd") LocalDateTime sentTimeEnd,
                          @Param("batchUuid") String batchUuid,
                          @Param("sentTypeCode") String sentTypeCode);
}
