/*
 * Spring Data JPA repository for templates keyed by Long id, adding Querydsl predicate queries and
 * a lookup by template code.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.repo;

import com.dradanex.cloudt.system.infinity.etl.transform.template.entity.TransformTemplateDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface TransformTemplateRepo
        extends JpaRepository<TransformTemplateDO, Long>, QuerydslPredicateExecutor<TransformTemplateDO> {


    /**
     * Derived query on templateCode; returns empty when no row matches.
     */
    Optional<TransformTemplateDO> findByTemplateCode(String templateCode);

}
