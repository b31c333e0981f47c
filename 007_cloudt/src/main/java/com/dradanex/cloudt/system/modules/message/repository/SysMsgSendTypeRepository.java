package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendTypeDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * @description : 消息发送类型配置表
 **/
@Repository
public interface SysMsgSendTypeRepository extends JpaRepository<SysMsgSendTypeDO, Long> {
}
