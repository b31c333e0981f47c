/*
 * Spring Data repository for external data sources, supporting lookup by code and QueryDSL
 * predicate queries built from a query param.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.QSysPlatformDatabaseSourceDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformDatabaseSourceDO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceQueryParam;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Predicate;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 外部数据源
 */
@Repository
public interface SysPlatformDatabaseSourceRepo extends JpaRepository<SysPlatformDatabaseSourceDO, Long>,
        QuerydslPredicateExecutor<SysPlatformDatabaseSourceDO> {

    /**
     * Derived query on dbsCode; it returns null when no row matches and fails with
     * IncorrectResultSizeDataAccessException if more than one does.
     */
    SysPlatformDatabaseSourceDO findByDbsCode(String dbsCode);

    /**
     * Conditions of the query: code and type match exactly, the name by part; empty ones are left out.
     */
    default Predicate getPredicate(SysPlatformDatabaseSourceQueryParam param) {
        QSysPlatformDatabaseSourceDO qdo = QSysPlatformDatabaseSourceDO.sysPlatformDatabaseSourceDO;
        BooleanBuilder builder = new BooleanBuilder();
        if (StringUtils.hasText(param.getDbsCode())) {
            builder.and(qdo.dbsCode.eq(param.getDbsCode()));
        }
        if (param.getDbsType() != null) {
            // The type enum is compared by its name(), because dbsType is a string path; an empty
            // builder matches every row.
            builder.and(qdo.dbsType.eq(param.getDbsType().name()));
        }
        if (StringUtils.hasText(param.getDbsName())) {
            builder.and(qdo.dbsName.like("%" + param.getDbsName() + "%"));
        }
        return builder;
    }
}
