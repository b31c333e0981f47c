/*
 * Spring Data repository for stored SQL execution entries, with QueryDSL predicate support and
 * lookup by SQL code.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformSqlExecuteDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * SQL执行
 */
@Repository
public interface SysPlatformSqlExecuteRepo extends JpaRepository<SysPlatformSqlExecuteDO, Long>,
        QuerydslPredicateExecutor<SysPlatformSqlExecuteDO> {

    /**
     * Returns an empty Optional when no row has the code.
     */
    Optional<SysPlatformSqlExecuteDO> findBySqlCode(String sqlCode);
}
