package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysEmployeeOrgDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 员工组织Repo
 *
 */
@Repository
public interface EmployeeOrgRepo extends JpaRepository<SysEmployeeOrgDO, Long>, QuerydslPredicateExecutor<SysEmployeeOrgDO> {
}
