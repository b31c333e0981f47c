/*
 * Spring Data JPA repository for number rule detail rows keyed by Long, declaring no queries
 * beyond inherited CRUD, paging and QueryDSL predicates.
 */
package com.dradanex.cloudt.platform.service.repo.number;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPlatformNumberRuleDtlRepo extends JpaRepository<SysPlatformNumberRuleDtlDO, Long>, QuerydslPredicateExecutor<SysPlatformNumberRuleDtlDO> {

}
