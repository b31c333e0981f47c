/*
 * Spring Data repository that finds or deletes row-rule records matching role, app code, menu code
 * and api code together. Derived-query parameters bind by position, so the parameter named
 * roleIdId still fills roleId.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRowRuleDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysDprRoleApiRowRuleRepo extends JpaRepository<SysDprRoleApiRowRuleDO, Long>, QuerydslPredicateExecutor<SysDprRoleApiRowRuleDO> {
    List<SysDprRoleApiRowRuleDO> findByRoleIdAndAppCodeAndMenuCodeAndApiCode(Long roleIdId, String appCode, String menuCode, String apiCode);
    void deleteByRoleIdAndAppCodeAndMenuCodeAndApiCode(Long roleIdId, String appCode, String menuCode, String apiCode);
}
