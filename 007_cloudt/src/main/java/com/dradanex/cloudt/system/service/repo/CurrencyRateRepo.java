package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysCurrencyRateDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 币种汇率Repo
 *
 */
@Repository
public interface CurrencyRateRepo extends JpaRepository<SysCurrencyRateDO, Long>, QuerydslPredicateExecutor<SysCurrencyRateDO> {
}
