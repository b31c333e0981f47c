/*
 * Reads and writes rows linking roles to permissions. Each row carries a role ID, app code,
 * permission type, permission code and custom flag. Deletes remove a role's rows at different
 * scopes, from every row of the role down to chosen codes of one type. Lookups by role code
 * resolve codes to IDs through a subquery on the role table that keeps only enabled roles, so
 * disabled roles contribute no permissions. One query joins tenant menu tree rows by matching menu
 * code to permission code, and another joins roles to map API permission codes to the role codes
 * that hold them.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.PermissionBO;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.QSysRolePermissionDO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantMenuTreeDO;
import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuTreeDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色权限关系 Repo
 *
 */
@Repository
public class RolePermissionRepoProc extends BaseRepoProc<SysRolePermissionDO> {

    /**
     * Querydsl paths for the role-permission, role and tenant menu tree tables. The role and menu
     * tree paths serve only as join and subquery sources here.
     */
    private static final QSysRolePermissionDO QDO = QSysRolePermissionDO.sysRolePermissionDO;
    private static final QSysRoleDO QDO_ROLE = QSysRoleDO.sysRoleDO;
    private static final QSysTenantMenuTreeDO QDO_TENANT_MENU_TREE = QSysTenantMenuTreeDO.sysTenantMenuTreeDO;

    public RolePermissionRepoProc() {
        // Hands the role-permission path to the base class, so inherited helpers such as
        // getListByValue, getValueList and delete work on this table.
        super(QDO);
    }

    /******************************** 写方法 ********************************/

    /**
     * 删除角色权限数据
     *
     * @param roleId 角色ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRole(Long roleId) {
        // A JPQL bulk delete runs as one statement and, per JPA, skips entity lifecycle callbacks.
        // rollbackFor = Exception also rolls back on checked exceptions.
        jpaQueryFactory.delete(QDO).where(QDO.roleId.eq(roleId)).execute();
    }

    /**
     * 删除角色权限数据
     *
     * @param roleId         角色ID
     * @param appCode        应用编码
     * @param permissionType 权限类型
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRole(long roleId, @NotBlank String appCode,
                             @NotEmpty Collection<String> permissionType, boolean custom) {
        // All four conditions are joined with and. Only rows of this role and app whose type is in
        // the list and whose custom flag matches are removed, so custom and non-custom rows are
        // cleared separately.
        jpaQueryFactory.delete(QDO).where(QDO.roleId.eq(roleId)
                .and(QDO.appCode.eq(appCode))
                .and(QDO.permissionType.in(permissionType)).and(QDO.custom.eq(custom)))
                .execute();
    }

    /**
     * 删除角色权限数据
     *
     * @param roleId          角色ID
     * @param appCode         应用编码
     * @param permissionType  权限类型
     * @param permissionCodes 权限编码
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByRole(long roleId, @NotBlank String appCode, @NotBlank String permissionType,
                             @NotEmpty Collection<String> permissionCodes, Boolean custom) {
        // Narrowest delete: the given codes of one type, in one app, for one role. Here custom is
        // a boxed Boolean, unlike the overload above.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.permissionCode, permissionCodes)
                .andEq(QDO.permissionType, permissionType)
                .andEq(QDO.appCode, appCode)
                .andEq(QDO.roleId, roleId)
                .andEq(QDO.custom, custom)
                .build();
        super.delete(predicate);
    }

    /******************************** 读方法 ********************************/

    /**
     * 根据角色ID,查询角色已具体权限数据列表
     *
     * @param roleId 角色ID
     * @return 角色权限数据列表
     */
    public List<SysRolePermissionDO> listByRole(long roleId) {
        return super.getListByValue(QDO.roleId, roleId);
    }

    /**
     * 查询在应用下有权限的角色ID
     *
     * @param appCode 应用编码
     * @return 角色ID
     */
    public Set<Long> getRoleIdsByApp(@NotBlank String appCode) {
        // Wrapped in a HashSet because a role holding several permissions in the app yields its ID
        // once per row.
        return new HashSet<>(super.getValueList(QDO.roleId, QDO.appCode.eq(appCode)));
    }

    /**
     * 根据角色ID,查询角色已具体权限编码
     *
     * @param roleId         角色ID
     * @param appCodes       应用编码
     * @param permissionType 权限类型
     * @return 权限编码
     */
    public List<String> getCodeByRole(long roleId, Collection<String> appCodes, Collection<String> permissionType) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.roleId, roleId)
                .andIn(QDO.appCode, appCodes)
                .andIn(QDO.permissionType, permissionType)
                .build();
        return super.getValueList(QDO.permissionCode, predicate);
    }

    /**
     * 根据角色ID,查询角色权限
     *
     * @param roleId         角色ID
     * @param permissionType 权限类型
     * @return 角色权限数据列表
     */
    public List<PermissionBO> getPermissionByRole(long roleId, String appCode,
                                                  Collection<String> permissionType, Boolean custom) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.roleId, roleId)
                .andEq(QDO.appCode, appCode)
                .andIn(QDO.permissionType, permissionType)
                .andEq(QDO.custom, custom)
                .build();
        // Projects only code and type into PermissionBO through setters. appCode is not selected,
        // unlike qBeanPermissionBO, so the returned beans carry no app code.
        return jpaQueryFactory.select(Projections.bean(PermissionBO.class, QDO.permissionCode, QDO.permissionType))
                .from(QDO).where(predicate).fetch();
    }

    /**
     * 查询菜单权限
     *
     * @param roleCodes      角色编码
     * @param permissionType 权限类型
     * @param custom         自定义
     * @return 角色权限数据列表
     */
    public List<PermissionBO> queryPermissionByRole(Collection<String> roleCodes, Collection<String> permissionType, Boolean custom) {
        // Subquery rather than a separate fetch: the IDs of enabled roles whose code is in
        // roleCodes are resolved inside the same SQL statement.
        JPQLQuery<Long> roleIdsQuery = JPAExpressions
                .select(QDO_ROLE.id).from(QDO_ROLE)
                .where(QDO_ROLE.code.in(roleCodes).and(QDO_ROLE.enabled.eq(true)));

        Predicate predicate = PredicateBuilder.builder()
                .andIn(true, QDO.roleId, roleIdsQuery)
                .andIn(QDO.permissionType, permissionType)
                .andEq(QDO.custom, custom)
                .build();
        // Uses qBeanPermissionBO, which also fills appCode, since rows here are not limited to one
        // app.
        return super.getList(qBeanPermissionBO(), predicate);
    }

    /**
     * 查询启用角色的自定义权限对应的租户菜单
     *
     * @param roleCodes      角色编码
     * @param permissionType 权限类型
     * @return 租户菜单
     */
    public List<SysTenantMenuTreeDO> queryMenuForCustom(Collection<String> roleCodes, Collection<String> permissionType) {
        JPQLQuery<Long> roleIdsQuery = JPAExpressions
                .select(QDO_ROLE.id).from(QDO_ROLE)
                .where(QDO_ROLE.code.in(roleCodes).and(QDO_ROLE.enabled.eq(true)));

        // Selects menu tree rows whose menuCode equals a custom permission code held by an enabled
        // role in roleCodes. The join is written as a left join, but the where clause tests
        // permission columns, so menu rows without a matching permission row are dropped. A menu
        // code granted to two roles comes back twice.
        return jpaQueryFactory.select(QDO_TENANT_MENU_TREE)
                .from(QDO_TENANT_MENU_TREE).leftJoin(QDO)
                .on(QDO.permissionCode.eq(QDO_TENANT_MENU_TREE.menuCode))
                .where(QDO.roleId.in(roleIdsQuery)
                        .and(QDO.permissionType.in(permissionType))
                        .and(QDO.custom.eq(true)))
                .fetch();
    }

    /**
     * 根据角色集，查询权限编码列表
     *
     * @param roleIds       角色ID
     * @param includeMenu   包含菜单权限
     * @param includeAction 包含按钮权限
     */
    public List<String> queryPermissionCodesByRoles(
            @NotEmpty Collection<Long> roleIds, boolean includeMenu, boolean includeAction) {
        // Builds the type filter from the flags: includeMenu alone gives the MENU value, and both
        // flags give MENU and ACTION. The capacity of 4 is only a sizing hint.
        Set<String> permissionTypes = new HashSet<>(4);
        if (includeMenu) {
            permissionTypes.add(MenuTreeNodeType.MENU.getValue());
        }
        if (includeAction) {
            permissionTypes.add(MenuTreeNodeType.ACTION.getValue());
        }

        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.roleId, roleIds)
                .andIn(QDO.permissionType, permissionTypes)
                .build();
        // Returns a List, so a code held by several of the roles appears once per role.
        return getValueList(QDO.permissionCode, predicate);
    }

    /**
     * 根据角色编码+权限类型,查询权限集合
     *
     * @param roleCodes       角色编码
     * @param permissionTypes 权限类型
     * @param custom          自定义
     */
    public Set<String> queryPermissionCodeByRoles(Collection<String> roleCodes,
                                                  Collection<String> permissionTypes,
                                                  boolean custom) {
        // Passes null codes, which makes the CollUtil.isNotEmpty flag for the code filter false in
        // the overload below.
        return queryPermissionCodeByRoles(roleCodes, permissionTypes, null, custom);
    }

    /**
     * 根据角色编码+权限类型,查询权限集合
     *
     * @param roleCodes       角色编码
     * @param permissionTypes 权限类型
     * @param permissionCodes 权限编码
     * @param custom          自定义
     */
    public Set<String> queryPermissionCodeByRoles(Collection<String> roleCodes,
                                                  Collection<String> permissionTypes,
                                                  Collection<String> permissionCodes,
                                                  boolean custom) {
        // Each optional filter carries a flag from CollUtil.isNotEmpty, so a null or empty
        // roleCodes, permissionCodes or permissionTypes gives a false flag for that filter. The
        // custom condition is passed with flag true every time. The role filter reuses the
        // enabled-role subquery.
        Predicate predicate = PredicateBuilder.builder()
                .and(CollUtil.isNotEmpty(roleCodes), () -> QDO.roleId.in(JPAExpressions
                        .select(QDO_ROLE.id).from(QDO_ROLE)
                        .where(QDO_ROLE.code.in(roleCodes).and(QDO_ROLE.enabled.eq(true)))))
                .andIn(CollUtil.isNotEmpty(permissionCodes), QDO.permissionCode, permissionCodes)
                .andIn(CollUtil.isNotEmpty(permissionTypes), QDO.permissionType, permissionTypes)
                .andEq(true, QDO.custom, custom)
                .build();

        // The HashSet removes the duplicates that arise when several roles share a code.
        return new HashSet<>(jpaQueryFactory.select(QDO.permissionCode).from(QDO)
                .where(predicate).fetch());
    }

    /**
     * 查询API权限编码与角色编码映射,若不存在，不出现在集合中
     *
     * @param custom 自定义
     * @return 角色编码
     */
    public Map<String, Set<String>> queryRoleCodeForApi(boolean custom) {
        // Pairs each API permission row that has the given custom flag with its role code, keeping
        // enabled roles only. The enabled test in the where clause also drops rows whose role is
        // missing from the left join. Rows are grouped by permission code into sets of role codes;
        // for example, rows (p1,R1), (p1,R2) and (p2,R1) give {p1=[R1,R2], p2=[R1]}. A code with
        // no qualifying role is absent from the map, not mapped to an empty set.
        return jpaQueryFactory.select(QDO.permissionCode, QDO_ROLE.code).from(QDO)
                .leftJoin(QDO_ROLE).on(QDO_ROLE.id.eq(QDO.roleId))
                .where(QDO.permissionType.eq(MenuTreeNodeType.API.getValue()).and(QDO.custom.eq(custom))
                        .and(QDO_ROLE.enabled.eq(true)))
                .fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.permissionCode),
                        Collectors.collectingAndThen(Collectors.toList(), t -> t.stream()
                                .map(tt -> tt.get(QDO_ROLE.code))
                                .collect(Collectors.toSet()))));
    }

    /**
     * 构建 PermissionBO 的 QBean 对象
     */
    private QBean<PermissionBO> qBeanPermissionBO() {
        // Bean projection through the setters named appCode, permissionCode and permissionType.
        return Projections.bean(PermissionBO.class, QDO.appCode, QDO.permissionCode, QDO.permissionType);
    }
}
