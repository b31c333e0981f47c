/*
 * Spring Data repository for role API field records. Its derived methods delete by role, app id,
 * menu code and api id together, and load all records for a list of roles.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysDpcRoleApiFieldsDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysDpcRoleApiFieldsRepo extends JpaRepository<SysDpcRoleApiFieldsDO, Long>, QuerydslPredicateExecutor<SysDpcRoleApiFieldsDO> {
    void deleteByRoleIdAndAppIdAndMenuCodeAndApiId(Long roleId, Long appId, String menuCode, Long apiId);
    List<SysDpcRoleApiFieldsDO> findAllByRoleIdIn(List<Long> roleIds);
}
