/*
 * Spring Data JPA and Querydsl predicate repository for import file rows, adding no methods of its
 * own.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTmplImportFileDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysTmplImportFileRepo extends JpaRepository<SysTmplImportFileDO, Long>, QuerydslPredicateExecutor<SysTmplImportFileDO> {
}
