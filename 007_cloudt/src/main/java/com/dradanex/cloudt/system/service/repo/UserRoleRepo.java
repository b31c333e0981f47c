package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysUserRoleDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 用户角色Repo
 *
 */
@Repository
public interface UserRoleRepo extends JpaRepository<SysUserRoleDO, Long>, QuerydslPredicateExecutor<SysUserRoleDO> {
}
