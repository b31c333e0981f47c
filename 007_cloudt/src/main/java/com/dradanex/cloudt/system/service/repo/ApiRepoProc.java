/*
 * Reads platform API permission records and builds per-API access metadata.
 * queryPermissionMetadata loads each API's path, method, permission code and menu code, then finds
 * the enabled roles granted either code through role-permission rows joined to roles. The result
 * is one DTO per API carrying the union of those role codes. Other methods look up a permission by
 * code or list permissions by application.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiPermissionDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiPermissionDO;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.QSysRolePermissionDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class ApiRepoProc extends BaseRepoProc<SysPlatformApiPermissionDO> {

    private static final QSysPlatformApiPermissionDO QDO = QSysPlatformApiPermissionDO.sysPlatformApiPermissionDO;
    private static final QSysRolePermissionDO QDO_ROLE_PERMISSION = QSysRolePermissionDO.sysRolePermissionDO;
    private static final QSysRoleDO QDO_ROLE = QSysRoleDO.sysRoleDO;

    public ApiRepoProc() {
        super(QDO);
    }

    /**
     * The column name permissonCode is spelled that way in the query type.
     */
    public SysPlatformApiPermissionDO getByCode(@NotBlank String code) {
        return super.getOneByValue(QDO.permissonCode, code);
    }

    public List<SysPlatformApiPermissionDO> queryByAppCode(Set<String> appCodes) {
        // A null or empty set gives a null predicate, which Querydsl drops from where, so every
        // permission row is returned.
        Predicate predicate = CollectionUtils.isEmpty(appCodes) ? null : QDO.appCode.in(appCodes);
        return jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * A null appCode leaves the query unfiltered and covers all applications.
     */
    public List<SysApiPermissionMetadataDTO> queryPermissionMetadata(String appCode) {
        List<Tuple> apis = jpaQueryFactory.select(QDO.permissonPath, QDO.permissonCode, QDO.requestType, QDO.menusCode)
                .from(QDO)
                .where(appCode == null ? null : QDO.appCode.eq(appCode))
                .fetch();
        // 可访问的角色：菜单或接口权限授予的启用角色
        Set<String> codes = new HashSet<>();
        apis.forEach(t -> {
            codes.add(t.get(QDO.permissonCode));
            codes.add(t.get(QDO.menusCode));
        });
        // Null codes from APIs without a menu or permission code are removed before they reach the
        // IN list.
        codes.remove(null);
        // Skipping the query when no codes remain avoids an empty IN clause; only roles with
        // enabled true count.
        Map<String, Set<String>> roleCodes = codes.isEmpty() ? Map.of() : jpaQueryFactory
                .select(QDO_ROLE_PERMISSION.permissionCode, QDO_ROLE.code).from(QDO_ROLE_PERMISSION)
                .innerJoin(QDO_ROLE).on(QDO_ROLE.id.eq(QDO_ROLE_PERMISSION.roleId))
                .where(QDO_ROLE_PERMISSION.permissionCode.in(codes).and(QDO_ROLE.enabled.eq(true)))
                .fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO_ROLE_PERMISSION.permissionCode),
                        Collectors.mapping(t -> t.get(QDO_ROLE.code), Collectors.toSet())));
        return apis.stream().map(t -> {
            SysApiPermissionMetadataDTO dto = new SysApiPermissionMetadataDTO();
            dto.setUri(t.get(QDO.permissonPath));
            dto.setPermissionCode(t.get(QDO.permissonCode));
            dto.setMethod(t.get(QDO.requestType));
            // The union covers both grants: if role R1 holds API code A and role R2 holds its menu
            // code M, the DTO gets {R1, R2}.
            Set<String> roles = new HashSet<>(roleCodes.getOrDefault(dto.getPermissionCode(), Set.of()));
            roles.addAll(roleCodes.getOrDefault(t.get(QDO.menusCode), Set.of()));
            dto.setRoleCodes(roles);
            return dto;
        }).collect(Collectors.toList());
    }
}
