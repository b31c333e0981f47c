package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @description : 消息发送记录表
 **/
@Repository
public interface SysMsgSendRecordRepository extends JpaRepository<SysMsgSendRecordDO, Long>, QuerydslPredicateExecutor<SysMsgSendRecordDO> {
}
