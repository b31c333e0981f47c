package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 员工分组Repo
 *
 */
@Repository
public interface EmpGroupRepo extends JpaRepository<SysEmpGroupDO, Long>, QuerydslPredicateExecutor<SysEmpGroupDO> {
}
