/*
 * Spring Data repository for role API field records keyed by app code and api code strings. It
 * deletes by the four keys together and loads all records for a list of roles.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysDpcrApiFieldsDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysDpcrApiFieldsRepo extends JpaRepository<SysDpcrApiFieldsDO, Long>, QuerydslPredicateExecutor<SysDpcrApiFieldsDO> {
    void deleteByRoleIdAndAppCodeAndMenuCodeAndApiCode(Long roleId, String appCode, String menuCode, String apiCode);
    List<SysDpcrApiFieldsDO> findAllByRoleIdIn(List<Long> roleIds);
}
