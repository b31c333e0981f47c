package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysFrontTableCfgDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * <p>
 * 前端表格自定义 Repo
 * </P>
 **/
public interface FrontTableCfgRepo extends JpaRepository<SysFrontTableCfgDO, Long>,
        QuerydslPredicateExecutor<SysFrontTableCfgDO> {

}
