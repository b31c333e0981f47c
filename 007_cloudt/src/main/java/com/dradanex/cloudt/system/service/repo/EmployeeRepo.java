package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 员工信息Repo
 *
 */
@Repository
public interface EmployeeRepo extends JpaRepository<SysEmployeeDO, Long>, QuerydslPredicateExecutor<SysEmployeeDO> {
}
