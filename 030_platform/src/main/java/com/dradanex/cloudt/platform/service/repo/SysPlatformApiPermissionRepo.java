/*
 * Spring Data JPA repository for API permission rows keyed by Long id, adding Querydsl predicate
 * queries.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformApiPermissionDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 接口权限表 Repo 接口
 * </p>
 */
@Repository
public interface SysPlatformApiPermissionRepo extends JpaRepository<SysPlatformApiPermissionDO, Long>, QuerydslPredicateExecutor<SysPlatformApiPermissionDO> {

    /**
     * Query derived from the method name: all rows whose menusCode equals the argument, or an
     * empty list if none match.
     */
    List<SysPlatformApiPermissionDO> findAllByMenusCode(String menusCode);

}
