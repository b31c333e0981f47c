/*
 * Spring Data repository for CommonSearchDO rows with Long ids.
 */
package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.ucenter.entity.CommonSearchDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface CommonSearchRepo extends JpaRepository<CommonSearchDO, Long>, QuerydslPredicateExecutor<CommonSearchDO> {

    /**
     * Derived query that takes a single id, unlike the inherited Iterable overload, and returns a
     * list.
     */
    List<CommonSearchDO> findAllById (Long id);
}
