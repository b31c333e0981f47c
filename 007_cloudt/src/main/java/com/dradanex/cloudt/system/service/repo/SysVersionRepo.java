package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysVersionDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 服务器版本
 **/
@Repository
public interface SysVersionRepo extends JpaRepository<SysVersionDO, Long>, QuerydslPredicateExecutor<SysVersionDO> {
}
