package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformNumberRuleDtlDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 单据编号规则
 * </p>
 **/
@Repository
public interface SysPlatformNumberRuleDtlRepo extends JpaRepository<SysPlatformNumberRuleDtlDO, Long>, QuerydslPredicateExecutor<SysPlatformNumberRuleDtlDO> {
}
