package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantCurrencyDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户币种管理
 **/
@Repository
public interface TenantCurrencyRepo extends JpaRepository<SysTenantCurrencyDO, Long>, QuerydslPredicateExecutor<SysTenantCurrencyDO> {
}
