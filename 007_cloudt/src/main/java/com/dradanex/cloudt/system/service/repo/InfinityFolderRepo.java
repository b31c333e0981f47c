/*
 * Spring Data JPA repository for folder rows, with QueryDSL predicate support and no custom
 * methods.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.InfinityFolderDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface InfinityFolderRepo extends JpaRepository<InfinityFolderDO, Long>, QuerydslPredicateExecutor<InfinityFolderDO> {
}
