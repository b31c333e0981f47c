package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 角色权限关联Repo
 *
 */
@Repository
public interface RolePermissionRepo extends JpaRepository<SysRolePermissionDO, Long>, QuerydslPredicateExecutor<SysRolePermissionDO> {
}
