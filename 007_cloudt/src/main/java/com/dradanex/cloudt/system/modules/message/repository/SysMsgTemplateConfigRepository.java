/*
 * Spring Data repository for template configs with two derived queries: a delete by templateId
 * that returns the removed count, and a list by templateId and sendTypeSwitch.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * Querydsl predicate execution is inherited alongside CRUD.
 */
@Repository
public interface SysMsgTemplateConfigRepository extends JpaRepository<SysMsgTemplateConfigDO, Long>, QuerydslPredicateExecutor<SysMsgTemplateConfigDO> {

    /**
     * 根据消息模板ID删除配置
     *
     * @param templateId 消息模板ID
     * @return 删除记录数，没有删除返回0
     */
    Long deleteByTemplateId(Long templateId);

    /**
     * 根据消息模板ID查询配置
     *
     * @param templateId 模板ID
     * @param sendTypeSwitch 是否启用
     * @return 配置列表，一定不为null
     */
    List<SysMsgTemplateConfigDO> findAllByTemplateIdAndSendTypeSwitch(Long templateId, Boolean sendTypeSwitch);

}
