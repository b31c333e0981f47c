package com.dradanex.cloudt.core.compensate.repo;

import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeFailLogDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * RocketMQ消息消费失败记录
 *
 */
@Repository
public interface SysRocketMqConsumeFailLogRepo extends JpaRepository<SysRocketMqConsumeFailLogDO, Long>, QuerydslPredicateExecutor<SysRocketMqConsumeFailLogDO> {


}
