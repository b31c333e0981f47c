/*
 * Spring Data repository for SysOperationConfigDO keyed by Long, giving standard JPA CRUD and
 * paging plus Querydsl predicate queries, with no custom methods.
 */
package com.dradanex.cloudt.log.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysOperationConfigDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface OperationConfigRepo extends JpaRepository<SysOperationConfigDO, Long>, QuerydslPredicateExecutor<SysOperationConfigDO> {

}
