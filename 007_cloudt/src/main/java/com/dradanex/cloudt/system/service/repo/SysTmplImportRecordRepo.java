/*
 * Spring Data JPA and Querydsl predicate repository for import records, adding no methods of its
 * own.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTmplImportRecordDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysTmplImportRecordRepo extends JpaRepository<SysTmplImportRecordDO, Long>, QuerydslPredicateExecutor<SysTmplImportRecordDO> {
}
