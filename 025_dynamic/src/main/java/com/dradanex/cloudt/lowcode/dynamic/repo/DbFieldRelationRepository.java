/*
 * Spring Data JPA repository that gives plain CRUD and paging over field relations, keyed by a
 * Long id.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldRelationDo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DbFieldRelationRepository extends JpaRepository<DbFieldRelationDo, Long> {
}
