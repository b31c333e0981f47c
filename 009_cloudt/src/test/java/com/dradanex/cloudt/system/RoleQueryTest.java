/*
 * Saves roles and a role permission through the repositories, then checks RoleQueryService against
 * them. A role counts for an application only through a permission row carrying that application
 * code. With no application code every role is listed, a set of ids maps back to code and name,
 * and an unknown tenant code gives a failed result rather than an exception.
 */
package com.dradanex.cloudt.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.service.RoleQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.service.repo.RolePermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The role lookups other parts of the system service use (message templates, sub-users): roles of
 * an application are those with a permission in it, and an unknown tenant is refused.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RoleQueryTest {

    @Autowired
    private RoleQueryService roleQueryService;
    @Autowired
    private RoleRepoProc roleRepoProc;
    @Autowired
    private RolePermissionRepoProc rolePermissionRepoProc;

    @Test
    void rolesOfAnAppAreThoseWithAPermissionInIt() {
        String appCode = unique("app");
        SysRoleDO granted = role(unique("r"));
        SysRoleDO other = role(unique("r"));
        // Only the granted role gets a permission, and it points at the new application code by
        // both role id and role code.
        SysRolePermissionDO permission = new SysRolePermissionDO();
        permission.setRoleId(granted.getId());
        permission.setRoleCode(granted.getCode());
        permission.setAppCode(appCode);
        permission.setPermissionCode(unique("menu"));
        permission.setPermissionType("MENU");
        permission.setCustom(false);
        rolePermissionRepoProc.save(permission);

        List<String> codes = roleQueryService.listRole(appCode, null).getData().stream()
                .map(IdCodeNameParam::getCode).toList();
        // Exactly one code: the other role has no permission in this application and must be left
        // out.
        assertThat(codes).containsExactly(granted.getCode());
        // A null application code lists roles without that filter, so both new roles appear among
        // any others.
        assertThat(roleQueryService.listRole(null, null).getData()).extracting(IdCodeNameParam::getCode)
                .contains(granted.getCode(), other.getCode());
        assertThat(roleQueryService.listCodeNamesById(Set.of(other.getId())).getData())
                .extracting(IdCodeNameParam::getName).containsExactly(other.getName());

        ApiResult<List<IdCodeNameParam>> unknownTenant = roleQueryService.listRole(null, unique("t"));
        assertThat(unknownTenant.isSuccess()).isFalse();
    }

    private SysRoleDO role(String code) {
        SysRoleDO role = new SysRoleDO();
        role.setCode(code);
        role.setName("Role " + code);
        role.setEnabled(true);
        role.setType("CUSTOM");
        role.setTypeId("");
        roleRepoProc.save(role);
        return role;
    }

    private static String unique(String prefix) {
        // Prefix plus the first 10 hex digits of a random UUID with its dashes removed, so each
        // run writes fresh codes.
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }
}
