package com.dradanex.cloudt.core.compensate.repo;

import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeLogDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * RocketMQ消息消费记录
 **/
@Repository
public interface SysRocketMqConsumeLogRepo extends JpaRepository<SysRocketMqConsumeLogDO, Long>, QuerydslPredicateExecutor<SysRocketMqConsumeLogDO> {

}
