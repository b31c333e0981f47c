/*
 * Spring Data repository for business-unit tree detail rows keyed by Long id, with derived lookups
 * by tree id, unit id and code path, plus Querydsl predicate queries.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.repo;

import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDDO;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 事业组织明细（OrgBuTreeDDO）数据库访问类
 *
 */
@Repository
public interface OrgBuTreeDRepo extends JpaRepository<OrgBuTreeDDO, Long> , QuerydslPredicateExecutor<OrgBuTreeDDO> {

    Optional<OrgBuTreeDDO> findByBuTreeIdAndBuId(Long buTreeId , Long buId);

    Optional<List<OrgBuTreeDDO>> findByBuTreeId(Long buTreeId);

    boolean existsByBuTreeIdAndBuId(Long buTreeId , Long buId);

    /**
     * Like adds no wildcards, so the caller puts them in the pattern, such as "A01%".
     */
    List<OrgBuTreeDDO> findAllByBuTreeIdAndCodePathLike(Long buTreeId , String codePath);

    void deleteByBuTreeId(Long buTreeId);

    List<OrgBuTreeDDO> findByBuIdAndBuTreeId(Long buId , Long buTreeId);


}
