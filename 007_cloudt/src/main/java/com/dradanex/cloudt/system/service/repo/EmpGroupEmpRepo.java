package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupEmpDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 员工分组员工Repo
 *
 */
@Repository
public interface EmpGroupEmpRepo extends JpaRepository<SysEmpGroupEmpDO, Long>, QuerydslPredicateExecutor<SysEmpGroupEmpDO> {
}
