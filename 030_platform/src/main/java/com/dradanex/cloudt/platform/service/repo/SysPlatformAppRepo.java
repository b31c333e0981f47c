/*
 * Spring Data JPA repository for application rows keyed by Long id, with Querydsl predicates and
 * name-derived lookups by code and type.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 应用信息 Repo 接口
 * </p>
 */
@Repository
public interface SysPlatformAppRepo extends JpaRepository<SysPlatformAppDO, Long>, QuerydslPredicateExecutor<SysPlatformAppDO> {

    /**
     * 根据编码查询
     */
    List<SysPlatformAppDO> findByAppCode(String appCode);

    /**
     * Matches rows whose appCode is any element of the given list (an SQL IN).
     */
    List<SysPlatformAppDO> findByAppCodeIn(List<String> appCodes);

    /**
     * Both conditions must hold, and appState is compared with the Boolean passed in.
     */
    List<SysPlatformAppDO> findByAppTypeAndAppState(String appType, Boolean appState);

    List<SysPlatformAppDO> findByAppType(String appType);

}
