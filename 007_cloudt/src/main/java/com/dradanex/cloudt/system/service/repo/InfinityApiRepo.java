/*
 * Spring Data JPA repository for API definition rows with QueryDSL predicate support and an
 * optional lookup by API code.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.InfinityApiDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface InfinityApiRepo extends JpaRepository<InfinityApiDO, Long>, QuerydslPredicateExecutor<InfinityApiDO> {

    Optional<InfinityApiDO> findByApiCode(String apiCode);
}
