/*
 * Spring Data JPA repository for UDC value rows, adding QueryDSL predicates and name-derived
 * queries that count one value code or list all values of an application's UDC.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPlatformUdcValueRepo extends JpaRepository<SysPlatformUdcValueDO, Long>, QuerydslPredicateExecutor<SysPlatformUdcValueDO> {

    int countAllByAppCodeAndUdcCodeAndUdcValueCode(String appCode, String udcCode, String udcValueCode);

    List<SysPlatformUdcValueDO> findAllByAppCodeAndUdcCode(String appCode, String udcCode);
}
