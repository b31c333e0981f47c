package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户菜单设置
 **/
@Repository
public interface TenantMenuRepo extends JpaRepository<SysTenantMenuDO, Long>, QuerydslPredicateExecutor<SysTenantMenuDO> {

}
