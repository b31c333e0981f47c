package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTaxRateDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 税率管理
 **/
@Repository
public interface TaxRateRepo extends JpaRepository<SysTaxRateDO, Long>, QuerydslPredicateExecutor<SysTaxRateDO> {
}
