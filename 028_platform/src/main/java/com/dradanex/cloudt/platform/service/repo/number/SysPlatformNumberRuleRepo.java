/*
 * Spring Data JPA repository for SysPlatformNumberRuleDO keyed by Long, with only inherited CRUD,
 * paging and QuerydslPredicateExecutor methods and no declared queries.
 */
package com.dradanex.cloudt.platform.service.repo.number;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPlatformNumberRuleRepo extends JpaRepository<SysPlatformNumberRuleDO, Long>, QuerydslPredicateExecutor<SysPlatformNumberRuleDO> {
}
