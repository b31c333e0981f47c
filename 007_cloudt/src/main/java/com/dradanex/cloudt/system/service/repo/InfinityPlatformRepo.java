/*
 * Spring Data JPA repository for platform rows, used for id lookups and saves.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.InfinityPlatformDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface InfinityPlatformRepo extends JpaRepository<InfinityPlatformDO, Long>, QuerydslPredicateExecutor<InfinityPlatformDO> {
}
