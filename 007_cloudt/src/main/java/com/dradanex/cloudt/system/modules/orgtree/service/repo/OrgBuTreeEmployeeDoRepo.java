/*
 * Spring Data repository for the tree's application-scope rows keyed by Long id, with Querydsl
 * predicate support.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.repo;

import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeEmployeeDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 *事业组织应用范围（OrgBuTreeEmployeeDO）数据库访问类
 */
@Repository
public interface OrgBuTreeEmployeeDoRepo extends JpaRepository<OrgBuTreeEmployeeDO, Long>  , QuerydslPredicateExecutor<OrgBuTreeEmployeeDO> {

    /**
     * Derived delete that returns how many rows matched the unit and tree pair, zero when none do.
     */
    long deleteByBuIdAndBuTreeId(Long buId, Long buTreeId);
}
