package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.tenant.model.entity.TestDemoDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 测试用户Repo
 */
@Repository
public interface TestDemoRepo extends JpaRepository<TestDemoDO, Long>, QuerydslPredicateExecutor<TestDemoDO> {

}
