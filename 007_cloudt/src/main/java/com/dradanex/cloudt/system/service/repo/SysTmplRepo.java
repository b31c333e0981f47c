/*
 * Spring Data JPA and Querydsl predicate repository for templates, adding no methods.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysTmplRepo extends JpaRepository<SysTmplDO, Long>, QuerydslPredicateExecutor<SysTmplDO> {
}
