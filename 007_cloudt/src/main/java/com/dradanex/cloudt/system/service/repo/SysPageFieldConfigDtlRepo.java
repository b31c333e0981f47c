/*
 * Spring Data JPA repository for page field config detail rows, with derived queries and deletes
 * keyed by config code.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDtlDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * @description: 权限配置字段Repo
 */
@Repository
public interface SysPageFieldConfigDtlRepo extends JpaRepository<SysPageFieldConfigDtlDO, Long>, QuerydslPredicateExecutor<SysPageFieldConfigDtlDO> {

    /**
     * As a Spring Data derived delete, it needs an active transaction from the caller.
     */
    void deleteAllByConfigCode(String code);

    List<SysPageFieldConfigDtlDO>findAllByConfigCode(String code);

    /**
     * Returns the other rows with the same code, excluding id. An empty list means no other row
     * uses that code.
     */
    List<SysPageFieldConfigDtlDO>findByConfigCodeAndIdNot(String code,Long id);
}
