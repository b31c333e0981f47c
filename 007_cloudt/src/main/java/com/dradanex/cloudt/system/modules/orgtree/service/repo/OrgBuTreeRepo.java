/*
 * Spring Data repository for business-unit tree header rows keyed by Long id, with derived lookups
 * by tree code, version string and current-version flag.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.repo;

import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDO;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 事业组织表；（OrgBuTreeDO）数据库访问类
 *
 */
@Repository
public interface OrgBuTreeRepo extends JpaRepository<OrgBuTreeDO, Long> , QuerydslPredicateExecutor<OrgBuTreeDO>{

    boolean existsByBuTreeCode(String buTreeCode);

    Optional<OrgBuTreeDO> findByBuTreeCode(String buTreeCode);

    /**
     * True when a row other than id already has this code and version, so an update can check for
     * a clash without matching itself.
     */
    boolean existsByBuTreeCodeAndNowVersionAndIdNot(String buTreeCode,String version,Long id);

    Optional<OrgBuTreeDO> findByBuTreeCodeAndIsNowVersion(String buTreeCode , Boolean isNowVersion);

    Optional<OrgBuTreeDO> findByBuTreeCodeAndNowVersion(String buTreeCode , String nowVersion);
}
