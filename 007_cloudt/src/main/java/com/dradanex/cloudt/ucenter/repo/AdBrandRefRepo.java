/*
 * Spring Data JPA repository for AdBrandRefDO rows keyed by Long, also accepting Querydsl
 * predicates.
 */
package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.ucenter.entity.AdBrandRefDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface AdBrandRefRepo extends JpaRepository<AdBrandRefDO, Long>, QuerydslPredicateExecutor<AdBrandRefDO> {

}
