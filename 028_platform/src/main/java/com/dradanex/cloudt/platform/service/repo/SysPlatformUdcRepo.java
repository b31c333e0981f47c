/*
 * Spring Data JPA repository for SysPlatformUdcDO with QuerydslPredicateExecutor support and
 * queries derived from appCode and udcCode in the method names.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPlatformUdcRepo extends JpaRepository<SysPlatformUdcDO, Long>, QuerydslPredicateExecutor<SysPlatformUdcDO> {

    int countAllByAppCodeAndUdcCode(String appCode, String udcCode);

    /**
     * Declares a single entity as its result, so Spring Data fails when several rows match the
     * pair.
     */
    SysPlatformUdcDO findAllByAppCodeAndUdcCode(String appCode, String udcCode);

}
