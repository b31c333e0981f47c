package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformTenantAppDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 租户应用信息 Repo 接口
 * </p>
 */
@Repository
public interface SysPlatformTenantAppRepo extends JpaRepository<SysPlatformTenantAppDO, Long>, QuerydslPredicateExecutor<SysPlatformTenantAppDO> {


}
