/*
 * Spring Data repository for message templates with inherited CRUD and Querydsl predicates.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * findByTemplateCode returns null when no row matches and throws when several do.
 */
@Repository
public interface SysMsgTemplateRepository extends JpaRepository<SysMsgTemplateDO, Long>, QuerydslPredicateExecutor<SysMsgTemplateDO> {

    /**
     * 根据模板代码查询
     * @param templateCode 消息模板唯一标识
     * @return 消息模版配置信息
     */
    SysMsgTemplateDO findByTemplateCode(String templateCode);

}
