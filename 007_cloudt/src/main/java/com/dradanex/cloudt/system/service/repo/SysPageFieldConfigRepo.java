/*
 * Spring Data JPA repository for page field config headers, found and deleted by config code.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @description: 权限配置字段Repo
 */
@Repository
public interface SysPageFieldConfigRepo extends JpaRepository<SysPageFieldConfigDO, Long>, QuerydslPredicateExecutor<SysPageFieldConfigDO> {

    /**
     * Returns a list because nothing here makes configCode unique. The list is empty when no
     * header has the code.
     */
    List<SysPageFieldConfigDO>findByConfigCode(String configCode);

    /**
     * A derived delete, so it needs an active transaction from the caller.
     */
    void deleteByConfigCode(String configCode);
}
