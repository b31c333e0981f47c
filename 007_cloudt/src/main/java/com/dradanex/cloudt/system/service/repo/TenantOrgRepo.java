package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantOrgDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户组织机构Repo
 */
@Repository
public interface TenantOrgRepo extends JpaRepository<SysTenantOrgDO, Long>, QuerydslPredicateExecutor<SysTenantOrgDO> {
}
