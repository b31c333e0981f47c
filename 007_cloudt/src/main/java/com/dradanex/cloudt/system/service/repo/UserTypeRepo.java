package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysUserTypeDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 用户类型Repo
 *
 */
@Repository
public interface UserTypeRepo extends JpaRepository<SysUserTypeDO, Long>, QuerydslPredicateExecutor<SysUserTypeDO> {
}
