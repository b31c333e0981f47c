package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuTreeDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户菜单树
 */
@Repository
public interface TenantMenuTreeRepo extends JpaRepository<SysTenantMenuTreeDO, Long>, QuerydslPredicateExecutor<SysTenantMenuTreeDO> {
}
