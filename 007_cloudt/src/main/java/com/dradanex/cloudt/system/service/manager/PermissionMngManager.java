/*
 * Maintains role authorization data: user-role links, the menus and actions granted to a role,
 * resource grants recorded per assigner, and data permissions made of row rules plus field
 * settings. Data permissions are keyed either by role ID, menu and API, or by role code and a
 * permission type. Replacing writes delete the rows already stored for their key and then insert
 * the new ones, while the add methods insert only rows not yet present. Queries build flat node
 * lists linked by code and parentCode, and TreeDataUtil assembles them into roots that may be
 * pruned to one node type and flattened again.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.LockUtil;
import com.dradanex.cloudt.context.util.CollectionUtil;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.platform.model.vo.resp.MenuOperationRespVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.common.BusinessObjectNodeType;
import com.dradanex.cloudt.system.constant.DataPermissionType;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.convert.RoleConvert;
import com.dradanex.cloudt.system.convert.SysDpcRoleApiFieldsConvert;
import com.dradanex.cloudt.system.convert.SysDprRoleApiRuleConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.bo.BusinessObjectBO;
import com.dradanex.cloudt.system.model.bo.BusinessOperationBO;
import com.dradanex.cloudt.system.model.bo.BusinessParamBO;
import com.dradanex.cloudt.system.model.bo.BusinessRefBO;
import com.dradanex.cloudt.system.model.bo.MenuBO;
import com.dradanex.cloudt.system.model.bo.MenuSimpleBO;
import com.dradanex.cloudt.system.model.bo.PermissionResBO;
import com.dradanex.cloudt.system.model.bo.RoleApiRuleBO;
import com.dradanex.cloudt.system.model.bo.RolePermissionRuleBO;
import com.dradanex.cloudt.system.model.vo.resp.api.SysMenuApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.permission.DataPermissionTreeNodeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePermissionRespVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.DataPermissionFieldSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.DataPermissionRuleSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.DataPermissionSaveVO;
import com.dradanex.cloudt.system.modules.dpr.strategy.DprValueResolverFactory;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.BusinessObjectRefTypeEnum;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.model.bo.AppBO;
import com.dradanex.cloudt.system.service.model.bo.SysAppPermissionSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprApiCustomRuleSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprApiFieldSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprBatchSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysPermissionSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysDpcrApiFieldsDO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRowRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPermissionResDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDataPermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleFieldPermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuTreeDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserRoleDO;
import com.dradanex.cloudt.system.service.repo.ApiRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuApiRepoProc;
import com.dradanex.cloudt.system.service.repo.RolePermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDpcrApiFieldsRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDprRoleApiRowRuleRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuTreeRepoProc;
import com.google.common.base.Functions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 权限管理 Manager
 *
 */
@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class PermissionMngManager extends BasePermissionManager {
    private static final Logger log = LogManager.getLogger(PermissionMngManager.class);

    /**
     * Repository for the role grant rows (SysRolePermissionDO) that saveRolePermission and
     * addRolePermission write, removeRoleMenu deletes, getPermissionMenuByRole reads back as
     * checked codes and cloneRoleMenu copies.
     */
    @Autowired
    private RolePermissionRepoProc rolePermissionRepoProc;
    /**
     * Read only by queryCustomMenuTree, which turns the tenant's stored menu tree rows into app
     * and menu nodes.
     */
    @Autowired
    private TenantMenuTreeRepoProc tenantMenuTreeRepoProc;
    /**
     * Read only by hasCustomMenuTree; its enabled flag decides whether the API data-permission
     * tree uses the tenant's custom menu tree or the default one.
     */
    @Autowired
    private TenantMenuRepoProc tenantMenuRepoProc;
    /**
     * Used only by queryApiList to list the APIs of a set of apps.
     */
    @Autowired
    private ApiRepoProc apiRepoProc;
    /**
     * Supplies the APIs attached to a menu, the API details grouped by menu, and the API count per
     * menu.
     */
    @Autowired
    private MenuApiRepoProc menuApiRepoProc;
    /**
     * Row-rule records (SysDprRoleApiRowRuleDO) keyed by role ID, menu code and API code; written
     * by the single and batch data-permission saves, counted in the API tree and copied when a
     * role is cloned.
     */
    @Autowired
    private SysDprRoleApiRowRuleRepoProc roleApiRowRuleRepoProc;
    /**
     * Field-setting records (SysDpcrApiFieldsDO) keyed by role ID, menu code and API code;
     * replaced by saveDataPermissionField and copied by cloneRoleDataPermission.
     */
    @Autowired
    private SysDpcrApiFieldsRepoProc apiFieldsRepoProc;


    /**
     * 保存用户的角色
     *
     * @param userId  用户
     * @param roleIds 角色ID列表
     */
    public void saveUserRole(@NotNull Long userId, List<Long> roleIds) {
        // Snapshot of the user's current links under the current belonger; both the clear branch
        // and the diff below work against this list.
        List<SysUserRoleDO> userRoles = userRoleRepoProc.getByUser(userId, BelongType.getBelonger());
        // An empty or null role list means the user should keep no roles under this belonger, so
        // every current link found above is deleted and nothing is added.
        if (CollectionUtils.isEmpty(roleIds)) {
            List<Long> ids = userRoles.stream().map(SysUserRoleDO::getId).collect(Collectors.toList());
            if (!ids.isEmpty()) {
                userRoleRepoProc.delete(ids);
            }
            return;
        }
        // The requested IDs are replaced by what roleRepoProc.exists returns, and the diff below
        // uses that returned list; the request is rejected only when the returned list is empty.
        roleIds = roleRepoProc.exists(roleIds);
        if (roleIds.isEmpty()) {
            throw new BusinessException("部分角色不存在");
        }
        // Keyed by role ID; if the user has two rows for the same role, the first one is kept for
        // the lookup, which only needs to know the role is already linked.
        Map<Long, SysUserRoleDO> userRoleMap = userRoles.stream()
                .collect(Collectors.toMap(SysUserRoleDO::getRoleId, t -> t, (t1, t2) -> t1));
        // 没有的用户角色
        List<SysUserRoleDO> userRoleToAdd = roleIds.stream()
                .filter(t -> !userRoleMap.containsKey(t))
                .map(t -> {
                    SysUserRoleDO userRoleDO = new SysUserRoleDO();
                    userRoleDO.setRoleId(t);
                    userRoleDO.setUserId(userId);
                    return userRoleDO;
                })
                .collect(Collectors.toList());
        if (!userRoleToAdd.isEmpty()) {
            userRoleRepoProc.save(userRoleToAdd);
        }
        // The reassigned roleIds is not effectively final, so a copy is needed before the lambda
        // below can capture it.
        List<Long> finalRoleIds = roleIds;
        // Worked example: the user holds roles 1 and 2 and the request is [2, 3] with 3 existing;
        // role 3 was added above, the row for role 1 is deleted here, and role 2 is left
        // untouched.
        List<Long> idsToDel = userRoles.stream()
                .filter(t -> !finalRoleIds.contains(t.getRoleId()))
                .map(SysUserRoleDO::getId)
                .collect(Collectors.toList());
        if (!idsToDel.isEmpty()) {
            userRoleRepoProc.delete(idsToDel);
        }
    }

    /**
     * 获取用户的角色
     *
     * @param userId  用户
     * @param onlyOwn 是否仅查询自己的
     * @return 用户的角色列表
     */
    public List<IdCodeNameCheckParam> getUserRole(@NotNull Long userId, boolean onlyOwn) {
        // Delegates with the current belonger; onlyOwn is passed through unchanged and the result
        // comes straight from the repository.
        return userRoleRepoProc.getByUser(userId, BelongType.getBelonger(), onlyOwn);
    }

    /**
     * 为多个用户分配多个角色
     *
     * @param userIds   用户ID列表
     * @param roleCodes 分配的多个角色编码
     */
    public void addUserRole(Set<Long> userIds, Set<String> roleCodes) {
        // Either set being empty means there is nothing to assign, so the method returns before
        // making any lookups.
        if (CollUtil.isEmpty(userIds) || CollUtil.isEmpty(roleCodes)) {
            return;
        }
        // 当前用户已存在的角色
        Map<Long, Set<String>> existsUserRoleMap = userRoleRepoProc.getRoleCodesOfUser(userIds, null);
        // 需要分配的角色
        Map<String, Long> roleCodeIdMap = roleRepoProc.getIdAndCodeByCode(roleCodes);

        // Worked example: users {10, 11}, codes {a, b}, user 10 already holds a, and only a
        // resolves to a role ID; the loop produces one new row, user 11 with role a.
        List<SysUserRoleDO> userRoleList = new ArrayList<>();
        for (Long userId : userIds) {
            // A user with no roles at all is absent from the map, so this yields null and the
            // check below treats it as holding nothing.
            Set<String> existsUserRoleCodes = existsUserRoleMap.get(userId);
            for (String roleCode : roleCodes) {
                // Codes the user already holds and codes that did not resolve to a role ID are
                // skipped, so unknown role codes are dropped without raising an error.
                if ((existsUserRoleCodes != null && existsUserRoleCodes.contains(roleCode))
                        || !roleCodeIdMap.containsKey(roleCode)) {
                    continue;
                }
                SysUserRoleDO userRoleDO = new SysUserRoleDO();
                userRoleDO.setUserId(userId);
                userRoleDO.setRoleId(roleCodeIdMap.get(roleCode));
                userRoleList.add(userRoleDO);
            }
        }
        // One batch save for all users; when every pair was skipped the repository is not called.
        if (!userRoleList.isEmpty()) {
            userRoleRepoProc.save(userRoleList);
        }
    }

    /**
     * 保存角色的用户
     *
     * @param roleId       角色ID
     * @param userIds      用户ID列表
     * @param incremental  是否增量保存，是：仅添加不存在的用户角色，否：同时移除此次未选中的用户角色
     * @param employeeOnly 仅处理员工用户
     */
    public void saveRoleUser(@NotNull Long roleId, List<Long> userIds, boolean incremental, boolean employeeOnly) {
        // With no users, incremental mode has nothing to add and returns, while replace mode
        // removes the role from its users, passing employeeOnly through to the delete.
        if (CollUtil.isEmpty(userIds)) {
            if (incremental) {
                return;
            }
            userRoleRepoProc.deleteByRole(roleId, employeeOnly);
            return;
        }
        // 角色已经存在的用户
        Set<Long> userIdsCurrent = userRoleRepoProc.getUserIdsByRole(roleId, employeeOnly);
        // Only users not already linked get a new row, so repeating the same call does not create
        // duplicate links for users in userIdsCurrent.
        List<SysUserRoleDO> userRoleDoList = userIds.stream()
                .filter(t -> !userIdsCurrent.contains(t))
                .map(t -> {
                    SysUserRoleDO userRoleDO = new SysUserRoleDO();
                    userRoleDO.setUserId(t);
                    userRoleDO.setRoleId(roleId);
                    return userRoleDO;
                })
                .collect(Collectors.toList());
        if (!userRoleDoList.isEmpty()) {
            userRoleRepoProc.save(userRoleDoList);
        }
        // Worked example: current users {1, 2}, request [2, 3]; both modes add user 3, and only
        // replace mode then removes user 1 from the role.
        if (!incremental) {
            // 待移除当前角色的用户
            Set<Long> toDelUserIds = userIdsCurrent.isEmpty() ? Collections.emptySet() :
                    userIdsCurrent.stream().filter(t -> !userIds.contains(t)).collect(Collectors.toSet());
            userRoleRepoProc.deleteRoleUser(roleId, toDelUserIds);
        }
    }

    /**
     * 移除角色的用户
     *
     * @param roleId  角色ID
     * @param userIds 用户ID列表
     */
    public void removeRoleUser(@NotNull Long roleId, List<Long> userIds) {
        // Empty or null input returns without calling the repository.
        if (CollUtil.isEmpty(userIds)) {
            return;
        }
        // Only the listed users lose this role; their other roles are not touched by this call.
        userRoleRepoProc.deleteRoleUser(roleId, userIds);
    }

    /**
     * 保存授权记录
     *
     * @param permissionResList 资源列表
     * @param assigner          分配人信息
     */
    public void savePermissionRes(@NotEmpty List<PermissionResBO> permissionResList, BelongType.Belonger assigner) {
        // Both checks throw IllegalArgumentException through Spring's Assert before any data is
        // read or changed.
        Assert.notEmpty(permissionResList, "资源列表为空");
        Assert.notNull(assigner, "分配人为空");
        // Validates owners and resources and, as a side effect, replaces each owner's resource
        // list with one that omits menu resources whose code is not a current menu, so the
        // conversion below sees only the filtered lists.
        checkPermissionRes(permissionResList);
        // Flattens every owner's resources into one record per resource, stamping the owner type
        // and ID and the assigner type and ID; an owner with an empty list contributes no records.
        List<SysPermissionResDO> permissionResDoList = permissionResList.stream()
                .flatMap(t -> {
                    if (CollUtil.isEmpty(t.getResList())) {
                        return Stream.empty();
                    }
                    return t.getResList().stream().map(tt -> {
                        SysPermissionResDO permissionResDO = new SysPermissionResDO();
                        permissionResDO.setResType(tt.getResTypeEnum().getValue());
                        permissionResDO.setResId(tt.getResId());
                        permissionResDO.setOwnerType(t.getOwnerTypeEnum().name());
                        permissionResDO.setOwnerId(t.getOwnerId());
                        permissionResDO.setAssignerType(assigner.getBelongType().getValue());
                        permissionResDO.setAssignerId(assigner.getBelongId());
                        return permissionResDO;
                    });
                })
                .collect(Collectors.toList());
        // 覆盖更新
        for (PermissionResBO permissionResBO : permissionResList) {
            // The delete is scoped by assigner and owner, so an owner sent with an empty resource
            // list ends with no grants from this assigner, which is how grants are cleared.
            permissionResRepoProc.delete(assigner, permissionResBO.getOwnerTypeEnum(), permissionResBO.getOwnerId());
        }
        // 添加最新的
        if (!permissionResDoList.isEmpty()) {
            // Inserted only after every owner's old grants have been deleted, so resources sent
            // again on a later save do not accumulate as duplicates.
            permissionResRepoProc.save(permissionResDoList);
        }
    }

    /**
     * 覆盖保存角色菜单
     *
     * @param roleId      角色ID
     * @param saveVOList  按应用分组的菜单树
     * @see MenuTreeNodeType#APP
     * @see MenuTreeNodeType#MENU
     * @see MenuTreeNodeType#ACTION
     */
    public void saveRoleMenu(@NotNull Long roleId, List<SysAppPermissionSaveBO> saveVOList) {
        // hasCustom is false, and saveRolePermission passes it both to the delete and to the
        // custom flag of every new row, for the APP, MENU and ACTION node types.
        Assert.notNull(roleId, "角色ID为空");
        boolean hasCustom = false;
        saveRolePermission(roleId,
                saveVOList,
                List.of(
                        MenuTreeNodeType.APP,
                        MenuTreeNodeType.MENU,
                        MenuTreeNodeType.ACTION
                ),
                hasCustom);
    }

    /**
     * 角色添加菜单
     *
     * <p>已存在的不覆盖</p>
     *
     * @param roleId  角色ID
     * @param saveBO  应用下授权的菜单
     * @see MenuTreeNodeType#APP
     * @see MenuTreeNodeType#MENU
     * @see MenuTreeNodeType#ACTION
     */
    public void addRoleMenu(long roleId, SysAppPermissionSaveBO saveBO) {
        // A null custom flag is passed both to the lookup of existing grants and to the custom
        // field of each new row.
        Boolean hasCustom = null;
        addRolePermission(roleId,
                saveBO,
                List.of(
                        MenuTreeNodeType.APP,
                        MenuTreeNodeType.MENU,
                        MenuTreeNodeType.ACTION
                ),
                hasCustom);
    }

    /**
     * 批量移除角色的菜单
     *
     * @param roleId 角色ID
     * @param saveBO 应用下移除的功能
     * @see MenuTreeNodeType#APP
     * @see MenuTreeNodeType#MENU
     * @see MenuTreeNodeType#ACTION
     */
    public void removeRoleMenu(long roleId, SysAppPermissionSaveBO saveBO) {
        Boolean hasCustom = null;
        // Groups the entries by node type and issues one delete per type with that type's code
        // set; for example two menu entries and one action entry give two deletes.
        // getPermissionList must not be null.
        saveBO.getPermissionList().stream()
                .collect(Collectors.groupingBy(SysPermissionSaveBO::getNodeType))
                .forEach((nodeType, permissionList) -> {
                    Set<String> codes = permissionList.stream()
                            .map(SysPermissionSaveBO::getCode)
                            .collect(Collectors.toSet());
                    // custom is null here, as in addRoleMenu, and the app code of the request
                    // scopes every delete.
                    rolePermissionRepoProc.deleteByRole(roleId, saveBO.getAppCode(), nodeType, codes, hasCustom);
                });
    }

    /*** 根据角色查询菜单 ***/

    /**
     * 根据角色查询菜单权限
     *
     * @param roleId         角色ID
     * @param appCode        应用编码
     * @param includeApp     是否需要应用节点
     * @param includeAction  是否需要菜单下的按钮
     * @param tree           是否树形
     * @return 菜单树，节点类型 {@link MenuTreeNodeType}
     */
    public List<RolePermissionRespVO> getPermissionMenuByRole(long roleId, String appCode,
                                                              boolean includeApp, boolean includeAction, boolean tree) {
        // 当前租户应用
        Map<String, AppBO> tenantApp = tenantDataIsolateProvider.byDefaultDirectly(() -> super.tenantApps(appCode));
        // Codes of the tenant apps, reused for the API counts, the action lookup and the query of
        // the role's checked codes.
        Set<String> appCodes = tenantApp.keySet();
        // 菜单
        List<RolePermissionRespVO> respVOList = queryAppAndMenu(tenantApp, false, includeApp);
        // No apps and no menus means there is nothing to mark, so the grant lookup below is
        // skipped.
        if (respVOList.isEmpty()) {
            return Collections.emptyList();
        }

        // 填充菜单的API数量
        fillApiNumOfMenu(appCodes, respVOList);
        // 按钮
        if (includeAction) {
            // Actions are attached only when their parent is a menu already in the list, so
            // actions whose menu was filtered out or lies in another app do not appear as orphans.
            Set<String> menuCodes = respVOList.stream()
                    .filter(t -> MenuTreeNodeType.MENU.getValue().equals(t.getNodeType()))
                    .map(RolePermissionRespVO::getCode)
                    .collect(Collectors.toSet());
            if (!menuCodes.isEmpty()) {
                List<RolePermissionRespVO> actionList = queryActionList(appCodes).stream()
                        .filter(t -> StringUtils.hasText(t.getParentCode()) && menuCodes.contains(t.getParentCode()))
                        .collect(Collectors.toList());
                respVOList.addAll(actionList);
            }
        }
        // 角色已经存在的权限
        List<String> checkCodes = rolePermissionRepoProc.getCodeByRole(roleId, tenantApp.keySet(),
                Set.of(MenuTreeNodeType.MENU.getValue(), MenuTreeNodeType.ACTION.getValue()));
        // Codes of the role's MENU and ACTION grants mark matching nodes as checked; every node,
        // apps included, is matched on its code alone.
        return convertPermissionTreeRespVO(respVOList, checkCodes, tree);
    }

    /**
     * 根据角色查询数据权限树
     *
     * @param roleId    角色ID
     * @param appCode   应用编码(为空或不存在时查询全部)
     * @param includeApp 是否需要应用节点
     * @param tree      是否树形
     * @return 数据权限树，节点类型 {@link MenuTreeNodeType#API}
     */
    public List<DataPermissionTreeNodeRespVO> getDataPermissionByRole(Long roleId, String appCode,
                                                                      boolean includeApp, boolean tree) {
        // 当前租户
        Long tenantId = currentTenantId();
        // Filled inside the lambda below and read after it, as a second output next to the
        // returned map; being a LinkedHashMap it keeps the order in which tenantApps returned the
        // apps.
        Map<String, AppBO> tenantApp = new LinkedHashMap<>();
        // 租户菜单下的API信息
        Map<String, List<SysMenuApiRespVO>> menuApiMap = tenantDataIsolateProvider.byDefaultDirectly(() -> {
            Map<String, AppBO> tenantApps = super.tenantApps(appCode);
            // No tenant apps short-circuits to an empty map, which makes the method return an
            // empty list at the next check.
            if (tenantApps.isEmpty()) {
                return Collections.emptyMap();
            }
            tenantApp.putAll(tenantApps);
            return menuApiRepoProc.queryApiDetailOfMenu(tenantApp.keySet());
        });
        // When no menu has any API the method returns an empty list even if menus exist, because
        // API nodes are the leaves the result is pruned to.
        if (menuApiMap.isEmpty()) {
            return Collections.emptyList();
        }
        // 菜单树结构
        boolean custom = hasCustomMenuTree(tenantId);
        // Unlike getPermissionMenuByRole, this uses the tenant's custom menu tree when
        // hasCustomMenuTree reports it enabled, and includeApp is then ignored.
        List<RolePermissionRespVO> respVOList = queryAppAndMenu(tenantApp, custom, includeApp);
        if (respVOList.isEmpty()) {
            return Collections.emptyList();
        }
        // Without a role ID every API node gets a rule count of 0.
        List<RoleApiRuleBO> roleApiRuleList = roleId == null ? Collections.emptyList() : roleApiRowRuleRepoProc.queryByRole(roleId);
        List<DataPermissionTreeNodeRespVO> treeNodeList = respVOList.stream()
                .map(this::convertDataPermissionTreeNode)
                .collect(Collectors.toList());
        // API nodes carry their menu code as parentCode, so after tree building each API sits
        // under its menu.
        treeNodeList.addAll(convertDataPermissionTreeNode(menuApiMap, roleApiRuleList));
        // Pruning to API keeps only apps and menus that lead to at least one API node.
        return convertDataPermissionTreeRespVO(treeNodeList, tree, MenuTreeNodeType.API);
    }

    /**
     * 根据角色查询数据权限树
     *
     * @param roleCode       角色标识，为空时不查询对应的数据规则数
     * @param permissionType 数据权限类型
     * @param withRef        是否返回操作引用节点(仅数据权限类型为{@link DataPermissionType#BUSINESS_OPERATION_RULE}时起作用)
     * @param appCode        应用编码(为空或不存在时查询全部)
     * @param includeApp     是否需要应用节点
     * @param tree           是否树形
     * @return 数据权限树
     * @see DataPermissionType
     * @see BusinessObjectNodeType
     */
    public List<DataPermissionTreeNodeRespVO> getDataPermissionByRole(String roleCode,
                                                                      @NotNull DataPermissionType permissionType,
                                                                      boolean withRef,
                                                                      String appCode, boolean includeApp,
                                                                      boolean tree) {
        // 当前租户
        Long tenantId = currentTenantId();
        List<DataPermissionTreeNodeRespVO> treeNodeList = null;
        // Checked before the switch so that a null type fails with a message instead of a
        // NullPointerException from switching on null.
        Assert.notNull(permissionType, "未知权限类型");
        // 树形结构返回时定义最后一个展示层
        MenuTreeNodeType lastTreeNodeType = null;
        // Each type picks its node builder and the node type the pruned tree must lead to; the two
        // business-object types share one builder and differ only in the publicResource flag.
        switch (permissionType) {
            case MENU_OPERATION_RULE:
                treeNodeList = queryDataPermissionTreeOfMenuOperation(roleCode, appCode, tenantId, includeApp);
                lastTreeNodeType = MenuTreeNodeType.BUSINESS_OPERATION;
                break;
            case BUSINESS_OPERATION_RULE:
                // withRef is honoured only for business operations; the other branches do not
                // receive it.
                treeNodeList = queryDataPermissionTreeOfBusinessOperation(roleCode, appCode, withRef, includeApp);
                lastTreeNodeType = MenuTreeNodeType.BUSINESS_OPERATION;
                break;
            case BUSINESS_OBJECT_RULE:
                treeNodeList = queryDataPermissionTreeOfBusinessObject(roleCode, appCode, includeApp, false);
                lastTreeNodeType = MenuTreeNodeType.BUSINESS_OBJECT;
                break;
            case BUSINESS_RESOURCE_RULE:
                treeNodeList = queryDataPermissionTreeOfBusinessObject(roleCode, appCode, includeApp, true);
                lastTreeNodeType = MenuTreeNodeType.BUSINESS_OBJECT;
                break;
            default:
                throw new BusinessException("暂不支持的权限类型");
        }
        // Tree building and pruning happen in the same way for all four types; the type only
        // changes the input nodes and the leaf type.
        return convertDataPermissionTreeRespVO(treeNodeList, tree, lastTreeNodeType);
    }

    /**
     * 保存数据权限
     *
     * @param saveBO 数据权限保存模型
     */
    public void saveDataPermission(SysDprSaveBO saveBO) {
        // 菜单所属应用标识
        AtomicLong appId = new AtomicLong();
        // 菜单的API列表
        AtomicReference<List<IdCodeNameParam>> apiList = new AtomicReference<>();
        // The atomic holders carry the app ID and the API list out of the lambda, because locals
        // captured by a lambda must be effectively final.
        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            Long tempAppId = menuRepoProc.getAppIdByMenuCode(saveBO.getMenuCode());
            // Fails before any rule is written when the menu code maps to no app.
            Assert.notNull(tempAppId, "菜单信息异常，请稍后再试");
            appId.set(tempAppId);
            // Each menu API becomes an IdCodeNameParam holding its ID, API code and API name; only
            // the codes are used afterwards, as the set of APIs still attached to the menu.
            List<IdCodeNameParam> apis = menuApiRepoProc.queryApiOfMenu(saveBO.getMenuCode())
                    .stream()
                    .map(t -> {
                        IdCodeNameParam param = new IdCodeNameParam();
                        param.setId(t.getId());
                        param.setCode(t.getApiCode());
                        param.setName(t.getApiName());
                        return param;
                    })
                    .collect(Collectors.toList());
            apiList.set(apis);
            return null;
        });
        // 当前菜单的所有API编码
        Set<String> apiCodesAll = apiList.get().stream().map(IdCodeNameParam::getCode).collect(Collectors.toSet());
        // 行权限
        saveDataPermissionCustomRule(appId.get(), saveBO, DprRuleRelationEnum.DPR_RULE_RELATION_AND, apiCodesAll);
        // 字段权限
        saveDataPermissionField(appId.get(), saveBO);
    }

    /**
     * 保存数据权限
     *
     * @param saveVO 数据权限保存模型
     */
    public void saveDataPermission(DataPermissionSaveVO saveVO) {
        // 校验权限
        check(saveVO);
        // 保存规则
        savePermissionRule(saveVO);
        // 保存字段
        savePermissionField(saveVO);
    }

    /**
     * 保存数据权限
     *
     * @param saveBO 数据权限保存模型
     */
    public void saveDataPermissionBatch(SysDprBatchSaveBO saveBO) {
        // 当前租户菜单
        List<String> menuCodes = saveBO.getMenuApiList().stream()
                .map(SysDprBatchSaveBO.MenuApiSaveBO::getMenuCode)
                .collect(Collectors.toList());
        // Menu code to menu lookup, keeping the first entry on duplicate codes; it supplies each
        // rule's app code and rejects unknown menu codes in the loop below.
        Map<String, MenuSimpleBO> menuMap = tenantDataIsolateProvider.byDefaultDirectly(() -> menuRepoProc.listSimpleByMenuCode(menuCodes))
                .stream()
                .collect(Collectors.toMap(MenuSimpleBO::getMenusCode, t -> t, (t1, t2) -> t1));
        // 菜单API数据权限是否已存在
        Map<String, Long> existsData = null;
        // 非追加时，处理已存在的规则
        if (SysDprBatchSaveBO.Strategy.APPEND != saveBO.getStrategy()) {
            // REPLACE maps stored rules by menuCode:apiCode:ruleField to their IDs so new rows
            // with the same key carry the old ID, and nothing is deleted here. Example: a stored
            // rule for menu m1, API a1, field f with ID 7 gives a request rule for f on m1/a1 ID
            // 7, and a rule for field g gets a null ID.
            if (SysDprBatchSaveBO.Strategy.REPLACE == saveBO.getStrategy()) {
                // 覆盖，获取当前规则数据并编辑
                existsData = roleApiRowRuleRepoProc.listByRole(saveBO.getRoleId()).stream()
                        .collect(Collectors.toMap(t -> t.getMenuCode() + ":" + t.getApiCode() + ":" + t.getDprRuleField(),
                                SysDprRoleApiRowRuleDO::getId,
                                (t1, t2) -> t1));
            } else if (SysDprBatchSaveBO.Strategy.CLEAR == saveBO.getStrategy()) {
                // 移除此角色当前规则数据(仅处理移除部分即可)
                for (SysDprBatchSaveBO.MenuApiSaveBO menuApiSaveBO : saveBO.getMenuApiList()) {
                    // CLEAR deletes the role's stored rules for each requested menu and API before
                    // the inserts below; APPEND skips both branches and adds rows next to existing
                    // ones.
                    roleApiRowRuleRepoProc.deleteByApi(saveBO.getRoleId(), menuApiSaveBO.getMenuCode(), menuApiSaveBO.getApiCode());
                }
            }
        }

        // Collects rows for all pairs so a single save call writes the whole batch.
        List<SysDprRoleApiRowRuleDO> ruleList = new ArrayList<>(16);
        SysDprRoleApiRowRuleDO ruleDO = null;
        // Every requested menu-API pair receives the same customRuleList; two pairs and three
        // rules give six rows.
        for (SysDprBatchSaveBO.MenuApiSaveBO menuApiSaveBO : saveBO.getMenuApiList()) {
            SysDprSaveBO dprSaveBO = new SysDprSaveBO();
            dprSaveBO.setRoleId(saveBO.getRoleId());
            dprSaveBO.setMenuCode(menuApiSaveBO.getMenuCode());
            dprSaveBO.setApiCode(menuApiSaveBO.getApiCode());
            dprSaveBO.setCustomRuleList(saveBO.getCustomRuleList());
            MenuSimpleBO menu = menuMap.get(menuApiSaveBO.getMenuCode());
            // An unknown menu code throws before the batch save below.
            Assert.notNull(menu, "菜单不存在");

            // Order restarts at 0 for each menu-API pair, so each pair's rules are numbered 0, 1,
            // 2 in list order.
            int order = 0;
            for (SysDprApiCustomRuleSaveBO customRuleSaveBO : saveBO.getCustomRuleList()) {
                // Every rule gets the AND relation, and convertDprRoleApiRowRuleDO throws for a
                // missing or unsupported value type.
                ruleDO = convertDprRoleApiRowRuleDO(menu.getMenusAppCode(), dprSaveBO, customRuleSaveBO, order++, DprRuleRelationEnum.DPR_RULE_RELATION_AND);
                // existsData is non-null only under REPLACE; a missing key yields a null ID.
                if (existsData != null) {
                    Long id = existsData.get(menuApiSaveBO.getMenuCode() + ":" + menuApiSaveBO.getApiCode() + ":" + customRuleSaveBO.getDprRuleField());
                    ruleDO.setId(id);
                }
                ruleList.add(ruleDO);
            }
        }
        // When customRuleList is empty no rows are saved, though CLEAR may already have deleted
        // rules above.
        if (!ruleList.isEmpty()) {
            roleApiRowRuleRepoProc.save(ruleList);
        }
    }

    /**
     * 角色克隆权限
     *
     * @param originalId 原始角色ID
     * @param roleId     角色ID
     */
    public void cloneRolePermission(@NotNull Long originalId, @NotNull Long roleId) {
        // Both IDs are checked before the menu copy and then the data-permission copy; existing
        // grants of the target role are not removed first.
        Assert.notNull(originalId, "原始角色ID为空");
        Assert.notNull(roleId, "角色ID为空");
        // 角色菜单
        cloneRoleMenu(originalId, roleId);
        // 角色数据权限
        cloneRoleDataPermission(originalId, roleId);
    }

    /**
     * Runs in two passes: the first asserts that owners and resources are filled and groups
     * resource IDs by type, the second gives each owner a new resource list without menu resources
     * whose code is not a current menu.
     */
    private void checkPermissionRes(List<PermissionResBO> permissionResList) {
        // 资源
        Map<MenuTreeNodeType, Set<String>> resMap = new HashMap<>(8);
        for (PermissionResBO permissionResBO : permissionResList) {
            Assert.notNull(permissionResBO.getOwnerTypeEnum(), "持有者类型为空");
            Assert.hasText(permissionResBO.getOwnerId(), "持有者标识为空");
            if (CollUtil.isEmpty(permissionResBO.getResList())) {
                continue;
            }
            for (PermissionResBO.Res res : permissionResBO.getResList()) {
                Assert.notNull(res.getResTypeEnum(), "资源类型为空");
                Assert.hasText(res.getResId(), "资源标识为空");
                // Only whether MENU has entries is read from this map later; it decides whether
                // the menu codes must be loaded.
                resMap.computeIfAbsent(res.getResTypeEnum(), t -> new HashSet<>(256)).add(res.getResId());
            }
        }
        // 当前有效菜单
        Set<String> menuCodesAll = new HashSet<>();
        // Menu codes are fetched only when some resource is a menu; otherwise menuCodesAll stays
        // empty, which does not matter because only MENU entries are tested against it.
        if (CollUtil.isNotEmpty(resMap.get(MenuTreeNodeType.MENU))) {
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                menuCodesAll.addAll(menuRepoProc.getMenuCodes(true, true, true, true));
                return null;
            });
        }
        for (PermissionResBO permissionResBO : permissionResList) {
            if (CollUtil.isEmpty(permissionResBO.getResList())) {
                continue;
            }
            // 剔除无效的菜单权限
            List<PermissionResBO.Res> resList = new ArrayList<>(permissionResBO.getResList().size());
            for (PermissionResBO.Res res : permissionResBO.getResList()) {
                // Example: resources (MENU m1), (MENU m9), (another type x) where only m1 is a
                // current menu leave (MENU m1) and (another type x).
                if (res.getResTypeEnum() == MenuTreeNodeType.MENU && !menuCodesAll.contains(res.getResId())) {
                    continue;
                }
                resList.add(res);
            }
            // The owner gets a new list rather than an edited one, so the list object the caller
            // passed in is not modified.
            permissionResBO.setResList(resList);
        }
    }

    /**
     * Per permission type: convert the field settings, delete the role's stored field rows for the
     * same scope, then save the new ones, so an empty converted list leaves the scope with no
     * field rows. The scopes are menu plus operation, operation, and app plus business object.
     */
    private void savePermissionField(DataPermissionSaveVO saveVO) {
        List<SysRoleFieldPermissionDO> permissionDoList = null;
        switch (saveVO.getPermissionType()) {
            case MENU_OPERATION_RULE:
                permissionDoList = convertFieldForMenuOperation(saveVO);
                // 先删除旧的
                fieldPermissionRepoProc.deleteByRoleForMenuOperation(saveVO.getRoleCode(), saveVO.getMenuCode(), saveVO.getOperationCode());
                if (!permissionDoList.isEmpty()) {
                    fieldPermissionRepoProc.save(permissionDoList);
                }
                break;
            case BUSINESS_OPERATION_RULE:
                permissionDoList = convertFieldForBusinessOperation(saveVO);
                // 先删除旧的
                fieldPermissionRepoProc.deleteByRoleForBusinessOperation(saveVO.getRoleCode(), saveVO.getOperationCode());
                if (!permissionDoList.isEmpty()) {
                    fieldPermissionRepoProc.save(permissionDoList);
                }
                break;
            case BUSINESS_OBJECT_RULE:
                permissionDoList = convertFieldForBusinessObject(saveVO);
                // 先删除旧的
                fieldPermissionRepoProc.deleteByRoleForBusinessObject(saveVO.getRoleCode(), saveVO.getAppCode(), saveVO.getBusinessObjectCode());
                if (!permissionDoList.isEmpty()) {
                    fieldPermissionRepoProc.save(permissionDoList);
                }
                break;
            case BUSINESS_RESOURCE_RULE:
                // The resource type reuses the business-object conversion; only the delete call
                // differs from the business-object branch.
                permissionDoList = convertFieldForBusinessObject(saveVO);
                fieldPermissionRepoProc.deleteByRoleForBusinessObjectResource(saveVO.getRoleCode(), saveVO.getAppCode(), saveVO.getBusinessObjectCode());
                if (!permissionDoList.isEmpty()) {
                    fieldPermissionRepoProc.save(permissionDoList);
                }
                break;
            default:
                throw new BusinessException("暂不支持的权限类型");
        }
    }

    /**
     * Same convert, delete, save sequence as savePermissionField, applied to the rule rows; the
     * delete always runs, so no rules in the request clears the stored ones.
     */
    private void savePermissionRule(DataPermissionSaveVO saveVO) {
        List<SysRoleDataPermissionDO> permissionDoList = null;
        switch (saveVO.getPermissionType()) {
            case MENU_OPERATION_RULE:
                permissionDoList = convertForMenuOperation(saveVO);
                // 先删除旧的
                dataPermissionRepoProc.deleteByRoleForMenuOperation(saveVO.getRoleCode(), saveVO.getMenuCode(), saveVO.getOperationCode());
                if (!permissionDoList.isEmpty()) {
                    dataPermissionRepoProc.save(permissionDoList);
                }
                break;
            case BUSINESS_OPERATION_RULE:
                permissionDoList = convertForBusinessOperation(saveVO);
                // 先删除旧的
                dataPermissionRepoProc.deleteByRoleForBusinessOperation(saveVO.getRoleCode(), saveVO.getOperationCode());
                if (!permissionDoList.isEmpty()) {
                    dataPermissionRepoProc.save(permissionDoList);
                }
                break;
            case BUSINESS_OBJECT_RULE:
                permissionDoList = convertForBusinessObject(saveVO);
                // 先删除旧的
                dataPermissionRepoProc.deleteByRoleForBusinessObject(saveVO.getRoleCode(), saveVO.getAppCode(), saveVO.getBusinessObjectCode());
                if (!permissionDoList.isEmpty()) {
                    dataPermissionRepoProc.save(permissionDoList);
                }
                break;
            case BUSINESS_RESOURCE_RULE:
                // Rules for business resources reuse the business-object conversion and differ
                // only in the delete used.
                permissionDoList = convertForBusinessObject(saveVO);
                // 先删除旧的
                dataPermissionRepoProc.deleteByRoleForRefResourceBusinessObject(saveVO.getRoleCode(), saveVO.getAppCode(), saveVO.getBusinessObjectCode());
                if (!permissionDoList.isEmpty()) {
                    dataPermissionRepoProc.save(permissionDoList);
                }
                break;
            default:
                throw new BusinessException("暂不支持的权限类型");
        }
    }

    /**
     * 转换为数据权限表记录
     *
     * @param saveVO 保存模型
     * @return 数据权限表记录列表
     */
    private List<SysRoleDataPermissionDO> convertForMenuOperation(DataPermissionSaveVO saveVO) {
        // No custom rules gives an empty list; the caller still runs its delete, which clears the
        // scope.
        if (CollUtil.isEmpty(saveVO.getCustomRuleList())) {
            return Collections.emptyList();
        }
        // AtomicInteger serves as a counter that the lambda may update, so the rules get orders 0,
        // 1, 2 in list order.
        AtomicInteger order = new AtomicInteger(0);
        return saveVO.getCustomRuleList().stream()
                .map(t -> {
                    SysRoleDataPermissionDO permissionDO = new SysRoleDataPermissionDO();
                    permissionDO.setRoleCode(saveVO.getRoleCode());
                    permissionDO.setPermissionType(saveVO.getPermissionType().name());
                    permissionDO.setAppCode(saveVO.getAppCode());
                    permissionDO.setMenuCode(saveVO.getMenuCode());
                    permissionDO.setBusinessObjectCode(saveVO.getBusinessObjectCode());
                    permissionDO.setOperationCode(saveVO.getOperationCode());
                    fillCustomRule(permissionDO, t, order.getAndIncrement());
                    return permissionDO;
                }).collect(Collectors.toList());
    }

    /**
     * 转换为字段数据权限表记录
     *
     * @param saveVO 保存模型
     * @return 数据权限表记录列表
     */
    private List<SysRoleFieldPermissionDO> convertFieldForMenuOperation(DataPermissionSaveVO saveVO) {
        // No field settings gives an empty list, and the caller's delete then removes the stored
        // ones for this scope.
        if (CollUtil.isEmpty(saveVO.getFieldList())) {
            return Collections.emptyList();
        }
        // Blank names and fully open fields are filtered out before conversion, so only
        // restricting settings become rows.
        return saveVO.getFieldList().stream()
                .filter(this::isAvailableField)
                .map(t -> {
                    SysRoleFieldPermissionDO permissionDO = new SysRoleFieldPermissionDO();
                    permissionDO.setRoleCode(saveVO.getRoleCode());
                    permissionDO.setPermissionType(saveVO.getPermissionType().name());
                    permissionDO.setAppCode(saveVO.getAppCode());
                    permissionDO.setMenuCode(saveVO.getMenuCode());
                    permissionDO.setBusinessObjectCode(saveVO.getBusinessObjectCode());
                    permissionDO.setOperationCode(saveVO.getOperationCode());
                    permissionDO.setFieldName(t.getFieldName());
                    // A null flag counts as allowed: for example readable null and writeable false
                    // is stored as readable true, writeable false.
                    permissionDO.setReadable(t.getReadable() == null || t.getReadable());
                    permissionDO.setWriteable(t.getWriteable() == null || t.getWriteable());
                    return permissionDO;
                }).collect(Collectors.toList());
    }

    /**
     * 转换为数据权限表记录
     *
     * @param saveVO 保存模型
     * @return 数据权限表记录列表
     */
    private List<SysRoleDataPermissionDO> convertForBusinessOperation(DataPermissionSaveVO saveVO) {
        if (CollUtil.isEmpty(saveVO.getCustomRuleList())) {
            return Collections.emptyList();
        }
        AtomicInteger order = new AtomicInteger(0);
        return saveVO.getCustomRuleList().stream()
                .map(t -> {
                    SysRoleDataPermissionDO permissionDO = new SysRoleDataPermissionDO();
                    permissionDO.setRoleCode(saveVO.getRoleCode());
                    permissionDO.setPermissionType(saveVO.getPermissionType().name());
                    permissionDO.setAppCode(saveVO.getAppCode());
                    // The menu code is cleared, so the row is scoped by operation, the same key
                    // the delete for this type uses.
                    permissionDO.setMenuCode(null);
                    permissionDO.setBusinessObjectCode(saveVO.getBusinessObjectCode());
                    permissionDO.setOperationCode(saveVO.getOperationCode());
                    fillCustomRule(permissionDO, t, order.getAndIncrement());
                    return permissionDO;
                }).collect(Collectors.toList());
    }

    /**
     * 转换为字段数据权限表记录
     *
     * @param saveVO 保存模型
     * @return 数据权限表记录列表
     */
    private List<SysRoleFieldPermissionDO> convertFieldForBusinessOperation(DataPermissionSaveVO saveVO) {
        if (CollUtil.isEmpty(saveVO.getFieldList())) {
            return Collections.emptyList();
        }
        return saveVO.getFieldList().stream()
                .filter(this::isAvailableField)
                .map(t -> {
                    SysRoleFieldPermissionDO permissionDO = new SysRoleFieldPermissionDO();
                    permissionDO.setRoleCode(saveVO.getRoleCode());
                    permissionDO.setPermissionType(saveVO.getPermissionType().name());
                    permissionDO.setAppCode(saveVO.getAppCode());
                    // As in the rule conversion, the menu code is cleared so field rows share the
                    // operation-only scope.
                    permissionDO.setMenuCode(null);
                    permissionDO.setBusinessObjectCode(saveVO.getBusinessObjectCode());
                    permissionDO.setOperationCode(saveVO.getOperationCode());
                    permissionDO.setFieldName(t.getFieldName());
                    permissionDO.setReadable(t.getReadable() == null || t.getReadable());
                    permissionDO.setWriteable(t.getWriteable() == null || t.getWriteable());
                    return permissionDO;
                }).collect(Collectors.toList());
    }

    /**
     * 转换为数据权限表记录
     *
     * @param saveVO 保存模型
     * @return 数据权限表记录列表
     */
    private List<SysRoleDataPermissionDO> convertForBusinessObject(DataPermissionSaveVO saveVO) {
        if (CollUtil.isEmpty(saveVO.getCustomRuleList())) {
            return Collections.emptyList();
        }
        AtomicInteger order = new AtomicInteger(0);
        return saveVO.getCustomRuleList().stream()
                .map(t -> {
                    SysRoleDataPermissionDO permissionDO = new SysRoleDataPermissionDO();
                    permissionDO.setRoleCode(saveVO.getRoleCode());
                    permissionDO.setPermissionType(saveVO.getPermissionType().name());
                    permissionDO.setAppCode(saveVO.getAppCode());
                    // Menu and operation codes are both cleared; the row is scoped by app and
                    // business object, which check resolves before this runs.
                    permissionDO.setMenuCode(null);
                    permissionDO.setBusinessObjectCode(saveVO.getBusinessObjectCode());
                    // Clearing the operation code keeps business-object rows separate from
                    // operation-scoped rows that share the same object.
                    permissionDO.setOperationCode(null);
                    fillCustomRule(permissionDO, t, order.getAndIncrement());
                    return permissionDO;
                }).collect(Collectors.toList());
    }

    /**
     * 转换为字段数据权限表记录
     *
     * @param saveVO 保存模型
     * @return 数据权限表记录列表
     */
    private List<SysRoleFieldPermissionDO> convertFieldForBusinessObject(DataPermissionSaveVO saveVO) {
        if (CollUtil.isEmpty(saveVO.getFieldList())) {
            return Collections.emptyList();
        }
        return saveVO.getFieldList().stream()
                .filter(this::isAvailableField)
                .map(t -> {
                    SysRoleFieldPermissionDO permissionDO = new SysRoleFieldPermissionDO();
                    permissionDO.setRoleCode(saveVO.getRoleCode());
                    permissionDO.setPermissionType(saveVO.getPermissionType().name());
                    permissionDO.setAppCode(saveVO.getAppCode());
                    permissionDO.setMenuCode(null);
                    permissionDO.setBusinessObjectCode(saveVO.getBusinessObjectCode());
                    // Field rows for business objects and resources carry no menu or operation
                    // code, matching the object-level delete.
                    permissionDO.setOperationCode(null);
                    permissionDO.setFieldName(t.getFieldName());
                    permissionDO.setReadable(t.getReadable() == null || t.getReadable());
                    permissionDO.setWriteable(t.getWriteable() == null || t.getWriteable());
                    return permissionDO;
                }).collect(Collectors.toList());
    }

    /**
     * 是否有效的字段，当字段名称不为空且并非同时可读可写
     *
     * @param saveVO 字段VO
     * @return 是否有效
     */
    private boolean isAvailableField(DataPermissionFieldSaveVO saveVO) {
        // A null entry or a blank field name is never stored.
        if (saveVO == null || CharSequenceUtil.isBlank(saveVO.getFieldName())) {
            return false;
        }
        // 可读可写时无需保存
        if (Boolean.TRUE.equals(saveVO.getReadable()) && Boolean.TRUE.equals(saveVO.getWriteable())) {
            // Only explicit TRUE counts here, so a field with both flags null passes this filter
            // and is then stored by the converters as readable and writeable.
            return false;
        }
        return true;
    }

    /**
     * 填充自定义规则属性
     *
     * @param permissionDO 数据权限记录
     * @param ruleSaveVO   自定义规则保存模型
     * @param order        序号
     */
    private void fillCustomRule(SysRoleDataPermissionDO permissionDO,
                                DataPermissionRuleSaveVO ruleSaveVO, int order) {
        // Copies the rule fields onto the record; the caller supplies the order from its own
        // counter.
        permissionDO.setRuleGroupCode(ruleSaveVO.getRuleGroup());
        // The relation is AND for every stored rule, whatever the request contains.
        permissionDO.setRuleRelation(DprRuleRelationEnum.DPR_RULE_RELATION_AND.name());
        permissionDO.setRuleName(ruleSaveVO.getDprRuleName());
        permissionDO.setRuleOrder(order);
        permissionDO.setRuleDescription(ruleSaveVO.getDprRuleDeclare());
        permissionDO.setRuleField(ruleSaveVO.getDprRuleField());
        permissionDO.setRuleFieldType(ruleSaveVO.getRuleFieldType());
        permissionDO.setRefResource(ruleSaveVO.getRefResource());
        permissionDO.setRefBusinessObject(ruleSaveVO.getRefBusinessObject());
        permissionDO.setRefField(ruleSaveVO.getRefField());
        // Enum values are stored by name; a null condition or value type stays null.
        permissionDO.setFieldValueCondition(ruleSaveVO.getDprRuleCondition() == null ? null : ruleSaveVO.getDprRuleCondition().name());
        permissionDO.setRuleValueType(ruleSaveVO.getDprRuleValueType() == null ? null : ruleSaveVO.getDprRuleValueType().name());
        permissionDO.setRuleValue(ruleSaveVO.getDprRuleValue());
        permissionDO.setRuleValueName(ruleSaveVO.getDprRuleValueName());
        permissionDO.setDataSet(ruleSaveVO.getDataSet());
        permissionDO.setBs1(ruleSaveVO.getBs1());
        permissionDO.setBs2(ruleSaveVO.getBs2());
        permissionDO.setBs3(ruleSaveVO.getBs3());
    }

    /**
     * 校验配置的数据权限
     *
     * @param saveVO 数据权限保存模型
     */
    private void check(DataPermissionSaveVO saveVO) {
        // Runs before any write and fills appCode, businessObjectCode, ruleFieldType, refField, a
        // default condition and useRef on saveVO, which the save steps then read.
        Assert.hasText(saveVO.getRoleCode(), "角色编码为空");
        Assert.notNull(saveVO.getPermissionType(), "权限类型为空");
        switch (saveVO.getPermissionType()) {
            case MENU_OPERATION_RULE:
                Assert.hasText(saveVO.getMenuCode(), "菜单编码为空");
                Assert.hasText(saveVO.getOperationCode(), "操作编码为空");
                // 获取菜单所属应用
                tenantDataIsolateProvider.byDefaultDirectly(() -> {
                    // App code and business object code come from lookups and overwrite any values
                    // sent; a menu or operation that is not found leaves them null without failing
                    // here.
                    saveVO.setAppCode(menuRepoProc.getAppCodeByMenuCode(saveVO.getMenuCode()));
                    saveVO.setBusinessObjectCode(businessOperationRepoProc.getBusinessObjectCodeByOperationCode(saveVO.getOperationCode()));
                    return null;
                });
                break;
            case BUSINESS_OPERATION_RULE:
                Assert.hasText(saveVO.getOperationCode(), "操作编码为空");
                // A business operation must exist; its app and business object codes then fill the
                // request.
                BusinessOperationBO operationInfo = tenantDataIsolateProvider.byDefaultDirectly(() -> businessOperationRepoProc.getSimpleBO(saveVO.getOperationCode()));
                Assert.notNull(operationInfo, "操作不存在");
                saveVO.setAppCode(operationInfo.getAppCode());
                saveVO.setBusinessObjectCode(operationInfo.getBusinessObjectCode());
                break;
            case BUSINESS_OBJECT_RULE:
            case BUSINESS_RESOURCE_RULE:
                // Business object and resource rules are both scoped by business object, so its
                // code is required.
                Assert.hasText(saveVO.getBusinessObjectCode(), "业务对象编码为空");
                // 获取业务对象所属应用
                tenantDataIsolateProvider.byDefaultDirectly(() -> {
                    // The app code is replaced by the business object's own app, and the next
                    // assertion rejects an unknown object.
                    saveVO.setAppCode(businessObjectRepoProc.getAppCode(saveVO.getBusinessObjectCode()));
                    return null;
                });
                Assert.hasText(saveVO.getAppCode(), "未知业务对象所属应用");
                break;
            default:
                throw new BusinessException("暂不支持的权限类型");
        }
        // 校验自定义规则
        if (CollUtil.isNotEmpty(saveVO.getCustomRuleList())) {
            // Parameters of the business object keyed by field name, keeping the first on
            // duplicates. With no business object code the map is empty, so any custom rule fails
            // the parameter check below.
            Map<String, BusinessParamBO> businessParamMap = StringUtils.hasText(saveVO.getBusinessObjectCode()) ?
                    tenantDataIsolateProvider.byDefaultDirectly(() -> businessParamRepoProc.listSimpleBoByBusinessObjectCode(saveVO.getBusinessObjectCode(), saveVO.getAppCode()))
                            .stream()
                            .collect(Collectors.toMap(BusinessParamBO::getFieldName, Functions.identity(), (t1, t2) -> t1)) :
                    Collections.emptyMap();

            for (DataPermissionRuleSaveVO ruleSaveVO : saveVO.getCustomRuleList()) {
                Assert.hasText(ruleSaveVO.getDprRuleField(), "存在规则的字段为空");
                Assert.notNull(ruleSaveVO.getDprRuleValueType(), "存在规则的值类型为空");
                BusinessParamBO businessParam = businessParamMap.get(ruleSaveVO.getDprRuleField());
                // Each rule must name a parameter of the business object; its Java type is then
                // taken from that parameter rather than from the request.
                Assert.notNull(businessParam, "参数" + ruleSaveVO.getDprRuleField() + "不存在");
                ruleSaveVO.setRuleFieldType(businessParam.getFieldJavaType());
                // Rules referencing a resource take their reference field from the parameter's
                // relatedField and need no condition or value; every other rule needs both.
                if (Boolean.TRUE.equals(ruleSaveVO.getRefResource())) {
                    Assert.hasText(ruleSaveVO.getRefBusinessObject(), "关联的资源业务对象为空");
                    ruleSaveVO.setRefField(businessParam.getRelatedField());
                    Assert.hasText(ruleSaveVO.getRefField(), "未知关联的业务对象的字段：" + ruleSaveVO.getRefBusinessObject() + "-" + ruleSaveVO.getDprRuleField());
                } else {
                    Assert.notNull(ruleSaveVO.getDprRuleCondition(), "存在规则的条件为空");
                    Assert.hasText(ruleSaveVO.getDprRuleValue(), "规则值不能为空");
                }
                // After the assertion above only resource-referencing rules can arrive here
                // without a condition, and they get InList.
                if (ruleSaveVO.getDprRuleCondition() == null) {
                    ruleSaveVO.setDprRuleCondition(DprRuleConditionEnum.InList);
                }
            }
        }

        // 校验字段权限
        if (CollUtil.isNotEmpty(saveVO.getFieldList())) {
            // Field settings need only a non-blank name here; blank names would otherwise be
            // dropped silently by isAvailableField.
            for (DataPermissionFieldSaveVO fieldSaveVO : saveVO.getFieldList()) {
                Assert.hasText(fieldSaveVO.getFieldName(), "字段权限配置中存在字段名称为空");
            }
        }
        // 支持使用引用时，清空设置的自定义规则和字段权限
        AtomicBoolean supportUseDef = new AtomicBoolean(false);
        // Reference mode needs both useRef TRUE and an operation code; in any other case the flag
        // ends as false at the last line.
        if (Boolean.TRUE.equals(saveVO.getUseRef()) && StringUtils.hasText(saveVO.getOperationCode())) {
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                String permissionRef = businessOperationRepoProc.getPermissionRefByOperationCode(saveVO.getOperationCode());
                // A found reference empties the rules and fields, so the following delete-and-save
                // removes the stored rows for this scope and writes none.
                if (StringUtils.hasText(permissionRef)) {
                    // 清空自定义规则和字段
                    saveVO.setCustomRuleList(Collections.emptyList());
                    saveVO.setFieldList(Collections.emptyList());
                    supportUseDef.set(true);
                    return null;
                }
                // Without a reference the save fails here, after the earlier checks passed but
                // before anything is written.
                throw new IllegalArgumentException("当前业务对象操作无关联的操作，引用权限规则失败");
            });
        }
        // Normalises useRef: for example useRef TRUE with a blank operation code, as in a
        // business-object rule, ends as false.
        saveVO.setUseRef(supportUseDef.get());
    }

    /**
     * 查询数据权限树结构数据(业务对象和资源)
     *
     * @param roleCode       角色编码
     * @param appCode        应用编码
     * @param includeApp          是否包含应用节点
     * @param publicResource 是否仅公共资源
     * @return 数据权限树结构数据
     */
    private List<DataPermissionTreeNodeRespVO> queryDataPermissionTreeOfBusinessObject(String roleCode, String appCode,
                                                                                       boolean includeApp,
                                                                                       boolean publicResource) {
        // 业务对象列表
        List<DataPermissionTreeNodeRespVO> respVoList = new ArrayList<>(128);
        // The lambda's return value is ignored; nodes are collected in respVoList, and the early
        // returns only stop it being filled, which the check after the lambda turns into an empty
        // result.
        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            Map<String, AppBO> tenantApps = super.tenantApps(appCode);
            if (tenantApps.isEmpty()) {
                return Collections.emptyList();
            }
            // 业务对象
            List<BusinessObjectBO> objectList = businessObjectRepoProc.listSimpleByAppCodes(tenantApps.keySet(),
                    true, publicResource);
            if (objectList.isEmpty()) {
                return Collections.emptyList();
            }
            // Business objects are numbered 0, 1, 2 in list order, and app nodes get their own
            // numbering starting again at 0.
            int i = 0;
            DataPermissionTreeNodeRespVO respVO = null;
            Set<String> existsAppCodes = new HashSet<>(objectList.size());
            for (BusinessObjectBO businessObjectSimpleBO : objectList) {
                respVO = convertDataPermissionTreeNode(businessObjectSimpleBO, includeApp);
                respVO.setSortNo(i++);
                respVoList.add(respVO);
                existsAppCodes.add(businessObjectSimpleBO.getAppCode());
            }
            // Only apps owning at least one listed business object get a node, so no empty app
            // appears in the tree.
            if (includeApp) {
                // 应用
                i = 0;
                for (Map.Entry<String, AppBO> entry : tenantApps.entrySet()) {
                    if (!existsAppCodes.contains(entry.getKey())) {
                        continue;
                    }
                    respVO = convertDataPermissionTreeNode(entry.getValue());
                    respVO.setSortNo(i++);
                    respVoList.add(respVO);
                }
            }
            return null;
        });
        if (respVoList.isEmpty()) {
            return Collections.emptyList();
        }
        // 查询数据规则
        DataPermissionType permissionType = publicResource ?
                DataPermissionType.BUSINESS_RESOURCE_RULE : DataPermissionType.BUSINESS_OBJECT_RULE;
        // A blank role code skips the rule query; counts then stay at the 0 set by the converter.
        List<RolePermissionRuleBO> roleDataPermissionRuleList = CharSequenceUtil.isBlank(roleCode) ? Collections.emptyList() :
                dataPermissionRepoProc.listRolePermissionRuleByRole(roleCode, permissionType);
        if (roleDataPermissionRuleList.isEmpty()) {
            return respVoList;
        }
        // 组装规则数量
        Map<String, Long> ruleCount = roleDataPermissionRuleList.stream()
                .collect(Collectors.groupingBy(RolePermissionRuleBO::getBusinessObjectCode, Collectors.counting()));
        // Example: stored rules for objects A, A and B make A show 2, B show 1, and every other
        // object 0.
        for (DataPermissionTreeNodeRespVO respVO : respVoList) {
            if (MenuTreeNodeType.BUSINESS_OBJECT.getValue().equals(respVO.getNodeType())) {
                respVO.setRuleNum(ruleCount.getOrDefault(respVO.getCode(), 0L));
            }
        }
        return respVoList;
    }

    /**
     * 查询数据权限树结构数据(业务操作)
     *
     * @param roleCode   角色编码
     * @param appCode         应用编码(为空或不存在时查询全部)
     * @param withRef         是否返回引用节点
     * @param includeApp           是否需要应用节点
     * @return 数据权限树结构数据
     */
    private List<DataPermissionTreeNodeRespVO> queryDataPermissionTreeOfBusinessOperation(String roleCode, String appCode,
                                                                                          boolean withRef,
                                                                                          boolean includeApp) {
        // 节点列表
        List<DataPermissionTreeNodeRespVO> respVoList = new ArrayList<>(128);
        // Filled inside the lambda only when withRef is true; it stays empty otherwise, which
        // makes dealRefNode return at once.
        Map<String, List<BusinessRefBO>> refMap = new HashMap<>(8);
        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            Map<String, AppBO> tenantApps = super.tenantApps(appCode);
            if (tenantApps.isEmpty()) {
                return Collections.emptyList();
            }
            // 业务对象和业务操作
            List<BusinessObjectBO> objectList = businessObjectRepoProc.listSimpleByAppCodes(tenantApps.keySet(),
                    true, null);
            if (objectList.isEmpty()) {
                return Collections.emptyList();
            }
            int i = 0;
            DataPermissionTreeNodeRespVO respVO = null;
            // Object IDs collected here keep only the operations that belong to a listed business
            // object.
            Set<Long> existsBusinessIds = new HashSet<>(objectList.size());
            Set<String> existsAppCodes = new HashSet<>(objectList.size());
            for (BusinessObjectBO businessObjectSimpleBO : objectList) {
                respVO = convertDataPermissionTreeNode(businessObjectSimpleBO, includeApp);
                respVO.setSortNo(i++);
                respVoList.add(respVO);
                existsBusinessIds.add(businessObjectSimpleBO.getId());
                existsAppCodes.add(businessObjectSimpleBO.getAppCode());
            }
            if (includeApp) {
                // 应用
                i = 0;
                for (Map.Entry<String, AppBO> entry : tenantApps.entrySet()) {
                    if (!existsAppCodes.contains(entry.getKey())) {
                        continue;
                    }
                    respVO = convertDataPermissionTreeNode(entry.getValue());
                    respVO.setSortNo(i++);
                    respVoList.add(respVO);
                }
            }
            // Operation sortNo keeps counting across all objects instead of restarting per object;
            // siblings still come out in query order.
            AtomicInteger sortNo = new AtomicInteger(0);
            // 根据应用编码查询操作
            businessOperationRepoProc.listSimpleByAppCode(existsAppCodes, true, true)
                    .stream()
                    // 过滤属于当前业务对象的操作
                    .filter(t -> existsBusinessIds.contains(t.getBusinessObjectId()))
                    .forEach(t -> {
                        DataPermissionTreeNodeRespVO vo = convertDataPermissionTreeNode(t);
                        vo.setSortNo(sortNo.getAndIncrement());
                        respVoList.add(vo);
                    });
            // 查询业务引用关联关系
            if (withRef) {
                // References grouped by the business object that holds them; dealRefNode looks
                // them up by object code.
                refMap.putAll(refRepoProc.listSimpleBo().stream()
                        .collect(Collectors.groupingBy(BusinessRefBO::getBusinessObjectCode)));
            }
            return null;
        });
        if (respVoList.isEmpty()) {
            return Collections.emptyList();
        }
        // 处理引用
        dealRefNode(respVoList, refMap);
        // 查询数据规则
        List<RolePermissionRuleBO> roleDataPermissionRuleList = CharSequenceUtil.isBlank(roleCode) ? Collections.emptyList() :
                dataPermissionRepoProc.listRolePermissionRuleByRole(roleCode, DataPermissionType.BUSINESS_OPERATION_RULE);
        if (roleDataPermissionRuleList.isEmpty()) {
            return respVoList;
        }
        // 组装规则数量
        Map<String, Long> ruleCount = roleDataPermissionRuleList.stream()
                .collect(Collectors.groupingBy(RolePermissionRuleBO::getOperationCode, Collectors.counting()));
        for (DataPermissionTreeNodeRespVO respVO : respVoList) {
            if (MenuTreeNodeType.BUSINESS_OPERATION.getValue().equals(respVO.getNodeType())) {
                // An operation that references another's permission shows the count stored under
                // the referenced code; example: operation X with refPermission Y shows Y's rule
                // count.
                if (StringUtils.hasText(respVO.getRefPermission())) {
                    respVO.setRuleNum(ruleCount.getOrDefault(respVO.getRefPermission(), 0L));
                } else {
                    respVO.setRuleNum(ruleCount.getOrDefault(respVO.getCode(), 0L));
                }
            }
        }
        return respVoList;
    }

    /**
     * 为业务对象添加其引用的业务操作节点
     *
     * @param ruleList 规则列表
     * @param refMap   引用列表
     */
    private void dealRefNode(List<DataPermissionTreeNodeRespVO> ruleList, Map<String, List<BusinessRefBO>> refMap) {
        // Nothing to add when there are no nodes or, with withRef false, no references.
        if (ruleList.isEmpty() || refMap.isEmpty()) {
            return;
        }
        // Operation nodes by code, keeping the first on duplicates; references are resolved
        // against these nodes only.
        Map<String, DataPermissionTreeNodeRespVO> operationMap = ruleList.stream()
                .filter(t -> BusinessObjectNodeType.BUSINESS_OPERATION.name().equals(t.getNodeType()))
                .collect(Collectors.toMap(TreeRespParam::getCode, Function.identity(), (t1, t2) -> t1));
        List<DataPermissionTreeNodeRespVO> newNodeList = new ArrayList<>();
        for (DataPermissionTreeNodeRespVO respVo : ruleList) {
            if (!BusinessObjectNodeType.BUSINESS_OBJECT.name().equals(respVo.getNodeType())) {
                continue;
            }
            // The refMap key is the second colon-separated segment of the business object node's
            // code, so the code is expected to contain a colon.
            List<BusinessRefBO> refList = refMap.getOrDefault(respVo.getCode().split(":")[1], Collections.emptyList());
            if (refList.isEmpty()) {
                continue;
            }
            AtomicInteger sortNo = new AtomicInteger(0);
            // Only references of type BUSINESS_OPERATION that point at an operation already in the
            // list become nodes.
            List<DataPermissionTreeNodeRespVO> refNodeList = refList.stream()
                    .filter(t -> BusinessObjectRefTypeEnum.BUSINESS_OPERATION.name().equals(t.getRefType())
                            && operationMap.containsKey(t.getRef()))
                    .map(t -> {
                        // The copy keeps the operation's ID and code but is parented to the
                        // referencing business object and marked refNode, so one operation can
                        // appear under several objects.
                        DataPermissionTreeNodeRespVO operation = operationMap.get(t.getRef());
                        DataPermissionTreeNodeRespVO refVo = new DataPermissionTreeNodeRespVO();
                        refVo.setRoute(operation.getRoute());
                        refVo.setNodeType(operation.getNodeType());
                        refVo.setNodeTypeName(operation.getNodeTypeName());
                        refVo.setRefNode(true);
                        refVo.setRuleNum(operation.getRuleNum());
                        refVo.setIcon(operation.getIcon());
                        refVo.setApiDetail(operation.getApiDetail());
                        refVo.setOperationDetail(operation.getOperationDetail());
                        refVo.setId(operation.getId());
                        // 保持原数据操作编码
                        refVo.setCode(operation.getCode());
                        refVo.setName(operation.getName());
                        // Reference nodes are numbered from 0 separately for each referencing
                        // object.
                        refVo.setSortNo(sortNo.getAndIncrement());
                        refVo.setParentId(respVo.getId());
                        refVo.setParentCode(respVo.getCode());
                        refVo.setChildren(respVo.getChildren());
                        return refVo;
                    }).collect(Collectors.toList());
            if (refNodeList.isEmpty()) {
                continue;
            }
            newNodeList.addAll(refNodeList);
        }
        if (newNodeList.isEmpty()) {
            return;
        }
        // Appended after the existing nodes; their position in the tree comes from parentCode and
        // sortNo.
        ruleList.addAll(newNodeList);
    }

    /**
     * 查询数据权限树结构数据(菜单操作)
     *
     * @param roleCode    角色编码
     * @param appCode          应用编码(为空或不存在时查询全部)
     * @param includeApp            是否需要应用节点
     * @return 数据权限树结构数据
     */
    private List<DataPermissionTreeNodeRespVO> queryDataPermissionTreeOfMenuOperation(String roleCode, String appCode,
                                                                                      Long tenantId, boolean includeApp) {
        // 菜单操作列表
        Map<String, AppBO> tenantApp = new LinkedHashMap<>();
        // tenantApp is filled inside the lambda and read afterwards as a second output, as in the
        // API tree.
        Map<String, List<MenuOperationRespVO>> menuOperationMap =
                tenantDataIsolateProvider.byDefaultDirectly(() -> {
                    Map<String, AppBO> tenantApps = super.tenantApps(appCode);
                    if (tenantApps.isEmpty()) {
                        return Collections.emptyMap();
                    }
                    tenantApp.putAll(tenantApps);
                    // Operations are grouped by menu code; that map's keys become parent codes of
                    // the operation nodes.
                    return menuOperationRepoProc.listOperationOfMenu(tenantApps.keySet());
                });
        if (menuOperationMap.isEmpty()) {
            return Collections.emptyList();
        }
        // 不使用自定义菜单树
        boolean custom = false;
        // 应用和菜单列表
        List<RolePermissionRespVO> respVOList = queryAppAndMenu(tenantApp, custom, includeApp);
        // No app or menu nodes means the operations would have no parents, so an empty list is
        // returned.
        if (respVOList.isEmpty()) {
            return Collections.emptyList();
        }
        // 查询数据规则
        List<RolePermissionRuleBO> roleDataPermissionRuleList = CharSequenceUtil.isBlank(roleCode) ? Collections.emptyList() :
                dataPermissionRepoProc.listRolePermissionRuleByRole(roleCode, DataPermissionType.MENU_OPERATION_RULE);
        // App and menu nodes are converted first and the operation leaves appended after them.
        List<DataPermissionTreeNodeRespVO> treeNodeList = respVOList.stream()
                .map(this::convertDataPermissionTreeNode)
                .collect(Collectors.toList());
        // Rule counts come from rules of type MENU_OPERATION_RULE grouped by menu and operation.
        treeNodeList.addAll(convertDataPermissionTreeNodeForMenuOperation(menuOperationMap, roleDataPermissionRuleList));
        // Returned unpruned and flat; the caller builds the tree and prunes to BUSINESS_OPERATION.
        return treeNodeList;
    }

    private List<DataPermissionTreeNodeRespVO> convertDataPermissionTreeNode(Map<String, List<SysMenuApiRespVO>> menuApiMap,
                                                                             List<RoleApiRuleBO> roleApiRuleList) {
        // Rule counts keyed by menuCode:apiCode; example: two rules on menu m1 and API a1 make
        // node a1 under m1 show 2.
        Map<String, Long> roleApiMap = roleApiRuleList.stream()
                .collect(Collectors.groupingBy(t -> t.getMenuCode() + ":" + t.getApiCode(), Collectors.counting()));
        // 菜单API列表
        List<DataPermissionTreeNodeRespVO> respVoList = new ArrayList<>();
        DataPermissionTreeNodeRespVO respVO = null;
        for (Map.Entry<String, List<SysMenuApiRespVO>> entry : menuApiMap.entrySet()) {
            // sortNo restarts at 0 for each menu, following the order of that menu's API list.
            int i = 0;
            String menuCode = entry.getKey();
            for (SysMenuApiRespVO param : entry.getValue()) {
                respVO = new DataPermissionTreeNodeRespVO();
                respVO.setNodeType(MenuTreeNodeType.API.getValue());
                respVO.setRuleNum(roleApiMap.getOrDefault(menuCode + ":" + param.getCode(), 0L));
                respVO.setCode(param.getCode());
                respVO.setName(param.getName());
                respVO.setSortNo(i++);
                respVO.setParentCode(menuCode);
                respVO.setHasChildren(false);
                respVO.setChildren(Collections.emptyList());
                respVO.setApiDetail(param);
                respVoList.add(respVO);
            }
        }
        return respVoList;
    }

    private List<DataPermissionTreeNodeRespVO> convertDataPermissionTreeNodeForMenuOperation(Map<String, List<MenuOperationRespVO>> menuApiMap,
                                                                                              List<RolePermissionRuleBO> roleApiRuleList) {
        // Rule counts keyed by menuCode:operationCode, built from rules whose operation code may
        // be a referenced one.
        Map<String, Long> roleApiMap = roleApiRuleList.stream()
                .collect(Collectors.groupingBy(t -> t.getMenuCode() + ":" + t.getOperationCode(),
                        Collectors.counting()));
        // 菜单操作列表
        List<DataPermissionTreeNodeRespVO> respVoList = new ArrayList<>();
        DataPermissionTreeNodeRespVO respVO = null;
        for (Map.Entry<String, List<MenuOperationRespVO>> entry : menuApiMap.entrySet()) {
            int i = 0;
            String menuCode = entry.getKey();
            for (MenuOperationRespVO param : entry.getValue()) {
                respVO = new DataPermissionTreeNodeRespVO();
                respVO.setId(param.getId());
                respVO.setNodeType(MenuTreeNodeType.BUSINESS_OPERATION.getValue());
                respVO.setNodeTypeName(MenuTreeNodeType.BUSINESS_OPERATION.getDescription());
                // A referencing operation counts the rules stored under menuCode:permissionRef
                // instead of its own code.
                if (StringUtils.hasText(param.getPermissionRef())) {
                    respVO.setRuleNum(roleApiMap.getOrDefault(menuCode + ":" + param.getPermissionRef(), 0L));
                } else {
                    respVO.setRuleNum(roleApiMap.getOrDefault(menuCode + ":" + param.getOperationCode(), 0L));
                }
                respVO.setCode(param.getOperationCode());
                respVO.setName(param.getOperationName());
                respVO.setSortNo(i++);
                respVO.setParentCode(menuCode);
                respVO.setHasChildren(false);
                respVO.setChildren(Collections.emptyList());
                respVO.setOperationDetail(param);
                // 引用的权限
                if (StringUtils.hasText(param.getPermissionRef())) {
                    respVO.setRefPermission(param.getPermissionRef());
                    respVO.setRefPermissionName(param.getPermissionRefName());
                }
                respVoList.add(respVO);
            }
        }
        return respVoList;
    }

    /**
     * 转换数据权限树节点
     *
     * @param app 应用
     * @return 数据权限树节点
     */
    private DataPermissionTreeNodeRespVO convertDataPermissionTreeNode(AppBO app) {
        // App node with sortNo 0; callers that list several apps overwrite the number.
        DataPermissionTreeNodeRespVO respVO = new DataPermissionTreeNodeRespVO();
        respVO.setNodeType(MenuTreeNodeType.APP.getValue());
        respVO.setNodeTypeName(MenuTreeNodeType.APP.getDescription());
        respVO.setRefNode(false);
        respVO.setIcon(app.getIcon());
        respVO.setId(app.getId());
        respVO.setCode(app.getAppCode());
        respVO.setName(app.getAppName());
        respVO.setSortNo(0);
        respVO.setHasChildren(false);
        respVO.setChildren(Collections.emptyList());
        return respVO;
    }

    /**
     * 转换数据权限树节点
     *
     * @param simpleBO 业务操作
     * @return 数据权限树节点
     */
    private DataPermissionTreeNodeRespVO convertDataPermissionTreeNode(BusinessOperationBO simpleBO) {
        DataPermissionTreeNodeRespVO respVO = new DataPermissionTreeNodeRespVO();
        respVO.setNodeType(MenuTreeNodeType.BUSINESS_OPERATION.getValue());
        respVO.setNodeTypeName(MenuTreeNodeType.BUSINESS_OPERATION.getDescription());
        respVO.setRefNode(false);
        // 引用的权限
        if (StringUtils.hasText(simpleBO.getPermissionRef())) {
            respVO.setRefPermission(simpleBO.getPermissionRef());
            respVO.setRefPermissionName(simpleBO.getPermissionRefName());
        }
        // Starts at 0; the business-operation query overwrites it once the role's rules are
        // counted.
        respVO.setRuleNum(0L);
        respVO.setId(simpleBO.getId());
        respVO.setCode(simpleBO.getOperationCode());
        // 优先使用自定义名称
        respVO.setName(CharSequenceUtil.blankToDefault(simpleBO.getCustomName(), simpleBO.getOperationDescription()));
        respVO.setSortNo(0);
        // parentCode is the business object code, which links the operation to the object node
        // under that code.
        respVO.setParentCode(simpleBO.getBusinessObjectCode());
        respVO.setHasChildren(false);
        respVO.setChildren(new ArrayList<>(64));
        respVO.setBusinessObjectCode(simpleBO.getBusinessObjectCode());
        MenuOperationRespVO operationDetail = new MenuOperationRespVO();
        operationDetail.setId(simpleBO.getId());
        operationDetail.setAppCode(simpleBO.getAppCode());
        operationDetail.setAppName(simpleBO.getAppName());
        operationDetail.setBusinessObjectCode(simpleBO.getBusinessObjectCode());
        operationDetail.setBusinessObjectName(simpleBO.getBusinessObjectName());
        operationDetail.setOperationCode(simpleBO.getOperationCode());
        operationDetail.setOperationName(CharSequenceUtil.blankToDefault(simpleBO.getCustomName(), simpleBO.getApiName()));
        operationDetail.setApiMethod(simpleBO.getApiMethod());
        operationDetail.setApiUrl(simpleBO.getApiUrl());
        operationDetail.setPermissionRef(simpleBO.getPermissionRef());
        operationDetail.setPermissionRefName(simpleBO.getPermissionRefName());
        respVO.setOperationDetail(operationDetail);
        return respVO;
    }

    /**
     * 转换数据权限树节点
     *
     * @param simpleBO 业务对象
     * @param includeApp    是否需要应用节点
     * @return 数据权限树节点
     */
    private DataPermissionTreeNodeRespVO convertDataPermissionTreeNode(BusinessObjectBO simpleBO, boolean includeApp) {
        DataPermissionTreeNodeRespVO respVO = new DataPermissionTreeNodeRespVO();
        respVO.setNodeType(MenuTreeNodeType.BUSINESS_OBJECT.getValue());
        respVO.setNodeTypeName(MenuTreeNodeType.BUSINESS_OBJECT.getDescription());
        respVO.setRefNode(false);
        respVO.setRuleNum(0L);
        respVO.setId(simpleBO.getId());
        respVO.setCode(simpleBO.getCode());
        respVO.setName(CharSequenceUtil.blankToDefault(simpleBO.getCustomName(), simpleBO.getName()));
        respVO.setSortNo(0);
        // Without app nodes parentCode stays unset, so no parent link is made for the object.
        if (includeApp) {
            // 仅在包含应用节点时设置父节点为应用
            respVO.setParentCode(simpleBO.getAppCode());
        }
        respVO.setHasChildren(false);
        respVO.setChildren(new ArrayList<>(64));
        respVO.setBusinessObjectCode(simpleBO.getCode());
        return respVO;
    }

    /**
     * 转换数据权限树节点
     *
     * @param rolePermissionRespVO 角色权限树结构数据
     * @return 数据权限树结构数据
     */
    private DataPermissionTreeNodeRespVO convertDataPermissionTreeNode(RolePermissionRespVO rolePermissionRespVO) {
        DataPermissionTreeNodeRespVO treeNodeRespVO = new DataPermissionTreeNodeRespVO();
        treeNodeRespVO.setId(rolePermissionRespVO.getId());
        treeNodeRespVO.setRoute(rolePermissionRespVO.getRoute());
        treeNodeRespVO.setNodeType(rolePermissionRespVO.getNodeType());
        // The node type string must be one that MenuTreeNodeType.valueOf accepts, since it is used
        // to look up the type description.
        treeNodeRespVO.setNodeTypeName(MenuTreeNodeType.valueOf(rolePermissionRespVO.getNodeType()).getDescription());
        treeNodeRespVO.setIcon(rolePermissionRespVO.getMenusIcon());
        treeNodeRespVO.setRuleNum(0L);
        treeNodeRespVO.setCode(rolePermissionRespVO.getCode());
        treeNodeRespVO.setName(rolePermissionRespVO.getName());
        // A null sortNo becomes 0 because the tree comparator unboxes it with comparingInt.
        treeNodeRespVO.setSortNo(ObjectUtil.defaultIfNull(rolePermissionRespVO.getSortNo(), 0));
        treeNodeRespVO.setParentId(null);
        treeNodeRespVO.setParentCode(rolePermissionRespVO.getParentCode());
        treeNodeRespVO.setHasChildren(false);
        treeNodeRespVO.setChildren(new ArrayList<>(0));
        return treeNodeRespVO;
    }

    /**
     * 克隆角色数据权限
     *
     * @param originalId 原始角色ID
     * @param roleId     角色ID
     */
    private void cloneRoleDataPermission(@NotNull Long originalId, @NotNull Long roleId) {
        // 数据权限(行规则)
        List<SysDprRoleApiRowRuleDO> roleDataPermissionList = roleApiRowRuleRepoProc.listByRole(originalId)
                .stream()
                .map(t -> {
                    // The converted record gets its ID cleared and the target role ID, so the
                    // saved rows are new records for the target role.
                    SysDprRoleApiRowRuleDO ruleDO = SysDprRoleApiRuleConvert.INSTANCE.do2Do(t);
                    ruleDO.setId(null);
                    ruleDO.setRoleId(roleId);
                    return ruleDO;
                })
                .collect(Collectors.toList());
        // A source role without row rules saves nothing, and the field copy still runs.
        if (CollUtil.isNotEmpty(roleDataPermissionList)) {
            roleApiRowRuleRepoProc.save(roleDataPermissionList);
        }
        // 字段权限
        List<SysDpcrApiFieldsDO> roleColumnPermissionList = apiFieldsRepoProc.listByRole(originalId)
                .stream()
                .map(t -> {
                    // Field settings are copied the same way, with a cleared ID and the target
                    // role ID.
                    SysDpcrApiFieldsDO permissionDO = SysDpcRoleApiFieldsConvert.INSTANCE.do2Do(t);
                    permissionDO.setId(null);
                    permissionDO.setRoleId(roleId);
                    return permissionDO;
                })
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(roleColumnPermissionList)) {
            apiFieldsRepoProc.save(roleColumnPermissionList);
        }
    }

    /**
     * 克隆角色菜单
     *
     * @param originalId 原始角色ID
     * @param roleId     角色ID
     */
    private void cloneRoleMenu(long originalId, long roleId) {
        // Looked up once because grant rows carry both role ID and role code, and the source
        // role's code must not be copied over.
        String roleCode = roleRepoProc.getCode(roleId);
        List<SysRolePermissionDO> rolePermissionList = rolePermissionRepoProc.listByRole(originalId)
                .stream()
                .map(t -> {
                    // The copy keeps permission code, type, app and custom flag; only ID, role ID
                    // and role code change.
                    SysRolePermissionDO permissionDO = RoleConvert.INSTANCE.do2do(t);
                    permissionDO.setId(null);
                    permissionDO.setRoleId(roleId);
                    permissionDO.setRoleCode(roleCode);
                    return permissionDO;
                })
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(rolePermissionList)) {
            rolePermissionRepoProc.save(rolePermissionList);
        }
    }

    /**
     * 当前租户ID
     *
     * @return 租户ID
     */
    private Long currentTenantId() {
        SysTenantDTO currentTenant = tenantClientProvider.getCurrentTenant();
        // Without a current tenant the default tenant ID is used, so both data-permission queries
        // get a tenant ID.
        return currentTenant == null ? TenantConstant.DEFAULT_TENANT_ID : currentTenant.getId();
    }

    /**
     * 当前租户是否存在自定义的配置
     *
     * @param tenantId 租户ID
     * @return true: 自定义配置，false: 默认配置
     */
    private boolean hasCustomMenuTree(Long tenantId) {
        // A null ID is resolved from the logged-in user's tenant, falling back to the default
        // tenant ID.
        if (tenantId == null) {
            GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
            tenantId = ObjectUtil.defaultIfNull(currentUser.getTenantId(), TenantConstant.DEFAULT_TENANT_ID);
        }
        Boolean custom = tenantMenuRepoProc.getEnabledByTenant(tenantId);
        // A null or false enabled flag both mean the default menu tree is used.
        return custom != null && custom;
    }

    /**
     * 获取租户可用的应用
     *
     * <p>当租户为空时，表示拥有所有可用的应用</p>
     *
     * @return 可用的应用列表
     */
    private Set<String> getApps() {
        // With a current tenant the result is that tenant's app codes; otherwise every enabled
        // app's code is returned.
        SysTenantDTO currentTenant = tenantClientProvider.getCurrentTenant();
        if (currentTenant != null) {
            return currentTenant.getAppCodes();
        }
        // 无当前租户时表示拥有所有应用
        return queryAppAll(true)
                .stream()
                .map(IdCodeNameParam::getCode)
                .collect(Collectors.toSet());
    }

    /**
     * 查询所有应用
     *
     * @param enabled 是否启用
     * @return 应用列表
     */
    private List<IdCodeNameParam> queryAppAll(Boolean enabled) {
        // The enabled flag is passed to the repository unchanged.
        return tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.allParams(enabled));
    }

    /**
     * 转换为API数据权限规则表
     *
     * @param appCode          应用编码
     * @param saveBO           保存模型
     * @param ruleBO           自定义规则保存模型
     * @param ruleOrder        规则顺序
     * @param relation         规则关系
     * @return API数据权限规则表
     */
    private SysDprRoleApiRowRuleDO convertDprRoleApiRowRuleDO(String appCode, SysDprSaveBO saveBO,
                                                              SysDprApiCustomRuleSaveBO ruleBO, int ruleOrder,
                                                              DprRuleRelationEnum relation) {
        // Builds one row rule from the role, menu, API and one custom rule; the caller supplies
        // app code, order and relation.
        SysDprRoleApiRowRuleDO ruleDO = new SysDprRoleApiRowRuleDO();
        ruleDO.setRoleId(saveBO.getRoleId());
        ruleDO.setAppCode(appCode);
        ruleDO.setMenuCode(saveBO.getMenuCode());
        ruleDO.setApiCode(saveBO.getApiCode());
        ruleDO.setRuleOrder(ruleOrder);
        ruleDO.setDprRuleRelation(relation.name());
        ruleDO.setDprRuleRelationName(relation.getValueDescription());
        ruleDO.setDprRuleName(ruleBO.getDprRuleName());
        ruleDO.setDprRuleDeclare(ruleBO.getDprRuleDeclare());
        ruleDO.setDprRuleField(ruleBO.getDprRuleField());
        // The condition is optional; its name and description are stored only when present.
        if (ruleBO.getDprRuleCondition() != null) {
            ruleDO.setDprRuleCondition(ruleBO.getDprRuleCondition().name());
            ruleDO.setDprRuleConditionName(ruleBO.getDprRuleCondition().getValueDescription());
        }
        DprRuleValueTypeEnum valueType = ruleBO.getDprRuleValueType();
        Assert.notNull(valueType, "取值方式为空");
        // Only CUSTOM, SYS and BUSINESS value types are accepted; any other type throws
        // IllegalArgumentException naming it, which aborts the whole save.
        if (DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_CUSTOM != valueType
                && DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS != valueType
                && DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_BUSINESS != valueType) {
            throw new IllegalArgumentException("暂不支持的取值方式：" + valueType.getValueDescription());
        }
        // DPR配置
        ruleDO.setDprRuleValueType(valueType.name());
        ruleDO.setDprRuleValueTypeName(valueType.getValueDescription());
        ruleDO.setDprRuleValue(ruleBO.getDprRuleValue());
        ruleDO.setDprRuleValueName(ruleBO.getDprRuleValueName());
        // DPR转换
        ruleDO.setRoleRuleValueType(valueType.name());
        ruleDO.setDataSet(ruleBO.getDataSet());
        // The converted value mirrors the configured value, next to the same value type name.
        ruleDO.setRoleRuleValue(ruleBO.getDprRuleValue());
        // SYS values are also stored as the internal key together with the display name
        // DprValueResolverFactory resolves for it.
        if (DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS == valueType) {
            ruleDO.setDprSysInternally(ruleBO.getDprRuleValue());
            ruleDO.setDprSysInternallyName(DprValueResolverFactory.convertDprValueTypeName(ruleBO.getDprRuleValue()));
        }
        // 数据范围标识
        ruleDO.setDataRange(false);
        ruleDO.setBs1(ruleBO.getBs1());
        ruleDO.setBs2(ruleBO.getBs2());
        ruleDO.setBs3(ruleBO.getBs3());
        return ruleDO;
    }

    /**
     * 保存数据权限(自定义规则)
     *
     * @param appId           应用ID
     * @param saveBO          保存模型
     * @param relation        规则关系
     * @param apiCodesAll     API编码列表
     */
    private void saveDataPermissionCustomRule(Long appId, SysDprSaveBO saveBO, DprRuleRelationEnum relation, Set<String> apiCodesAll) {
        // App code resolved from the app ID the caller found for the menu.
        String appCode = tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.getCode(appId));
        // customRuleList must be non-null; it sizes the list and drives the loop below.
        List<SysDprRoleApiRowRuleDO> rowRuleDOList = new ArrayList<>(saveBO.getCustomRuleList().size());
        int order = 0;
        SysDprRoleApiRowRuleDO ruleDO = null;
        // 数据范围规则
        if (saveBO.getRange() != null) {
            // The range rule comes first with order 0, SYS value type, the range as internal key
            // and dataRange true. Example: a range plus two custom rules give orders 0, 1, 2;
            // without a range they are 0, 1.
            ruleDO = new SysDprRoleApiRowRuleDO();
            ruleDO.setRoleId(saveBO.getRoleId());
            ruleDO.setAppCode(appCode);
            ruleDO.setMenuCode(saveBO.getMenuCode());
            ruleDO.setApiCode(saveBO.getApiCode());
            ruleDO.setRuleOrder(order++);
            ruleDO.setDprRuleRelation(relation.name());
            ruleDO.setDprRuleRelationName(relation.getValueDescription());
            ruleDO.setDprRuleName("数据范围");
            // DPR配置
            ruleDO.setDprRuleValueType(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.name());
            ruleDO.setDprRuleValueTypeName(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.getValueDescription());
            ruleDO.setDprSysInternally(saveBO.getRange());
            ruleDO.setDprSysInternallyName(DprValueResolverFactory.convertDprValueTypeName(saveBO.getRange()));
            // 数据范围标识
            ruleDO.setDataRange(true);
            ruleDO.setBs1(null);
            ruleDO.setBs2(null);
            ruleDO.setBs3(null);
            rowRuleDOList.add(ruleDO);
        }
        // Custom rules continue the order after the range rule and use the relation the caller
        // passed.
        for (SysDprApiCustomRuleSaveBO bo : saveBO.getCustomRuleList()) {
            ruleDO = convertDprRoleApiRowRuleDO(appCode, saveBO, bo, order++, relation);
            rowRuleDOList.add(ruleDO);
        }
        // The role's stored rules for this menu and API are deleted before the insert, which makes
        // the save a full replacement.
        roleApiRowRuleRepoProc.deleteByApi(saveBO.getRoleId(), saveBO.getMenuCode(), saveBO.getApiCode());
        // Called with the menu code and the set of API codes still attached to it, and with no
        // role argument.
        roleApiRowRuleRepoProc.deleteForNotExistsApi(saveBO.getMenuCode(), apiCodesAll);
        // With no range and no custom rules nothing is inserted, so the save leaves this menu and
        // API without rules for the role.
        if (!rowRuleDOList.isEmpty()) {
            roleApiRowRuleRepoProc.save(rowRuleDOList);
        }
    }

    /**
     * 保存数据权限(字段权限)
     *
     * @param appId  应用ID
     * @param saveBO 保存模型
     */
    private void saveDataPermissionField(Long appId, SysDprSaveBO saveBO) {
        // Same app code lookup as the rule save, repeated because the two steps run separately.
        String appCode = tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.getCode(appId));
        // 保存字段权限
        List<SysDpcrApiFieldsDO> fieldDoList = new ArrayList<>(saveBO.getFieldList().size());
        SysDpcrApiFieldsDO fieldsDO = null;
        // fieldList must be non-null; each entry becomes one row for the role, menu and API.
        for (SysDprApiFieldSaveBO bo : saveBO.getFieldList()) {
            fieldsDO = new SysDpcrApiFieldsDO();
            fieldsDO.setRoleId(saveBO.getRoleId());
            fieldsDO.setAppCode(appCode);
            fieldsDO.setMenuCode(saveBO.getMenuCode());
            fieldsDO.setApiCode(saveBO.getApiCode());
            fieldsDO.setFieldName(bo.getFieldName());
            fieldsDO.setFieldRemark(bo.getFieldRemark());
            // Null flags become false here, the opposite default of the role-code field
            // converters, where null means allowed.
            fieldsDO.setFieldApiVisible(ObjectUtil.defaultIfNull(bo.isFieldApiVisible(), false));
            fieldsDO.setFieldFormVisible(ObjectUtil.defaultIfNull(bo.isFieldFormVisible(), false));
            fieldsDO.setFieldFormUpdate(ObjectUtil.defaultIfNull(bo.isFieldFormUpdate(), false));
            fieldDoList.add(fieldsDO);
        }
        // Delete before insert, so an empty field list clears the role's field settings for this
        // menu and API.
        apiFieldsRepoProc.deleteByApi(saveBO.getRoleId(), saveBO.getMenuCode(), saveBO.getApiCode());
        if (!fieldDoList.isEmpty()) {
            apiFieldsRepoProc.save(fieldDoList);
        }
    }


    /**
     * 查询应用和菜单数据
     *
     * @param appMap     有权限的应用列表
     * @param custom     是否使用自定义菜单树
     * @param includeApp    是否需要应用节点
     * @return 应用和菜单列表
     */
    private List<RolePermissionRespVO> queryAppAndMenu(Map<String, AppBO> appMap, boolean custom,
                                                       boolean includeApp) {
        // The custom tree carries its own app nodes, so includeApp is ignored on that path.
        if (custom) {
            return queryCustomMenuTree(appMap);
        }
        return queryDefaultMenuTree(includeApp, appMap);
    }

    /**
     * Recursively keeps nodes that match or have a kept descendant. Example: app, menu, operation
     * with a predicate on operations keeps all three, while a menu without operations is dropped.
     */
    private <T> List<T> filterChildrenForTree(List<T> respVoList,
                                              Function<T, List<T>> childrenGetter, BiConsumer<T, List<T>> childrenSetter,
                                              Predicate<T> predicate) {
        // A null or empty child list ends the recursion and yields an empty list.
        if (CollUtil.isEmpty(respVoList)) {
            return Collections.emptyList();
        }
        List<T> dataList = new ArrayList<>();
        for (T t : respVoList) {
            boolean result = predicate.test(t);
            if (result) {
                dataList.add(t);
            }
            // Children are filtered before the parent is judged, so the parent's decision can use
            // the filtered result.
            List<T> children = filterChildrenForTree(childrenGetter.apply(t), childrenGetter, childrenSetter, predicate);
            // Children are replaced even when the node itself matched, so a matching node keeps
            // only matching descendants and their ancestors.
            childrenSetter.accept(t, children);
            // 自身不符合但存在符合的子节点时，保留自身
            if (!result && CollUtil.isNotEmpty(children)) {
                // A node failing the predicate is kept only as an ancestor of kept nodes.
                dataList.add(t);
            }
        }
        return dataList;
    }


    /**
     * 数据权限展示数据转换为树形结构
     *
     * @param respVoList 树形展示对象列表
     * @param tree            是否树形结构
     * @param lastNodeType    最后展示的节点类型
     * @return 树形结构权限
     */
    private List<DataPermissionTreeNodeRespVO> convertDataPermissionTreeRespVO(List<DataPermissionTreeNodeRespVO> respVoList,
                                                                               boolean tree,
                                                                               MenuTreeNodeType lastNodeType) {
        // TreeDataUtil receives code, parentCode, the children setter and a sortNo comparator;
        // comparingInt unboxes sortNo, so every node needs a non-null sortNo, which the node
        // builders here set.
        TreeDataUtil<DataPermissionTreeNodeRespVO> treeDataUtil = new TreeDataUtil<>(
                respVoList,
                TreeRespParam::getCode,
                TreeRespParam::getParentCode,
                TreeRespParam::setChildren,
                Comparator.comparingInt(TreeRespParam::getSortNo)
        );
        // From here on only root nodes are handled; their children lists hold the rest of the
        // tree.
        respVoList = treeDataUtil.getRoots();
        // 仅保留指定类型的节点及其上级节点
        if (lastNodeType != null) {
            // Pruning keeps nodes of the last type and their ancestors; for the API tree, apps and
            // menus without APIs disappear.
            respVoList = filterChildrenForTree(respVoList, TreeRespParam::getChildren, TreeRespParam::setChildren,
                    t -> lastNodeType.getValue().equals(t.getNodeType()));
        }
        // Flat mode expands the pruned tree back into a list through CollectionUtil.expandTree, so
        // pruning applies in both modes.
        return tree ? respVoList : CollectionUtil.expandTree(respVoList, TreeRespParam::getChildren);
    }

    /**
     * 权限展示数据转换为树形结构
     *
     * @param respVOList  树形展示对象列表
     * @param checked     选中的节点
     * @param tree        是否树形结构
     * @return 树形结构权限
     */
    private List<RolePermissionRespVO> convertPermissionTreeRespVO(List<RolePermissionRespVO> respVOList,
                                                                   List<String> checked,
                                                                   boolean tree) {
        // 角色已选的权限
        for (RolePermissionRespVO respVO : respVOList) {
            // Nodes whose code was granted to the role are marked as checked.
            if (checked.contains(respVO.getCode())) {
                respVO.setChecked(true);
            }
            // Default of 1 so that the comparingInt comparator below can unbox every sortNo.
            if (respVO.getSortNo() == null) {
                respVO.setSortNo(1);
            }
        }
        // Flat mode returns the nodes in query order, with checked flags set but no tree built.
        if (!tree) {
            return respVOList;
        }
        TreeDataUtil<RolePermissionRespVO> treeDataUtil = new TreeDataUtil<>(
                respVOList,
                RolePermissionRespVO::getCode,
                RolePermissionRespVO::getParentCode,
                RolePermissionRespVO::setChildren,
                Comparator.comparingInt(RolePermissionRespVO::getSortNo)
        );
        // Only roots are returned; the other nodes are reachable through their parents' children
        // lists.
        return treeDataUtil.getRoots();
    }

    /**
     * 查询按钮列表
     *
     * @param appCodes 应用
     * @return 按钮列表
     */
    private List<RolePermissionRespVO> queryActionList(Set<String> appCodes) {
        // Keeps actions whose state is null or true and that name a parent; a null state counts as
        // enabled.
        return tenantDataIsolateProvider.byDefaultDirectly(() -> menuRepoProc.queryActionByAppCode(appCodes, true))
                .stream()
                .filter(t -> (t.getMenusState() == null || t.getMenusState()) && StringUtils.hasText(t.getMenusParentCode()))
                .map(t -> {
                    // 转换操作按钮
                    RolePermissionRespVO respVO = new RolePermissionRespVO();
                    respVO.setCode(t.getMenusCode());
                    respVO.setName(t.getMenusName());
                    respVO.setNodeType(MenuTreeNodeType.ACTION.getValue());
                    respVO.setParentCode(t.getMenusParentCode());
                    respVO.setMenusIcon(t.getMenusIcon());
                    respVO.setRoute(t.getMenusRoute());
                    respVO.setChecked(false);
                    // menusOrder may be null here; convertPermissionTreeRespVO later replaces a
                    // null with 1.
                    respVO.setSortNo(t.getMenusOrder());
                    respVO.setHasChildren(false);
                    respVO.setChildren(new ArrayList<>(8));
                    return respVO;
                })
                .collect(Collectors.toList());
    }

    /**
     * 查询API接口列表
     *
     * @param appCodes 应用
     * @return API接口列表
     */
    private List<RolePermissionRespVO> queryApiList(Set<String> appCodes) {
        // Each API becomes a node whose parent code is its menu code.
        return tenantDataIsolateProvider.byDefaultDirectly(() -> apiRepoProc.queryByAppCode(appCodes))
                .stream()
                .map(t -> {
                    // 转换API接口
                    RolePermissionRespVO respVO = new RolePermissionRespVO();
                    respVO.setCode(t.getPermissonCode());
                    respVO.setName(t.getPermissonName());
                    respVO.setNodeType(MenuTreeNodeType.API.getValue());
                    respVO.setParentCode(t.getMenusCode());
                    respVO.setChecked(false);
                    respVO.setHasChildren(false);
                    respVO.setChildren(new ArrayList<>(8));
                    return respVO;
                })
                .collect(Collectors.toList());
    }

    /**
     * 查询自定义菜单树
     *
     * @param appMap 当前可操作的应用列表
     * @return 自定义菜单树
     */
    private List<RolePermissionRespVO> queryCustomMenuTree(Map<String, AppBO> appMap) {
        // 当前租户的菜单树
        List<SysTenantMenuTreeDO> menuTreeDOList = tenantMenuTreeRepoProc.queryByTenantId();
        // A tenant with no stored tree rows gets an empty list.
        if (menuTreeDOList.isEmpty()) {
            return Collections.emptyList();
        }
        // Only business-type menus are kept, keyed by code with the first kept on duplicates;
        // other menu types count as missing below.
        Map<String, MenuBO> menuDOMap = tenantDataIsolateProvider.byDefaultDirectly(() -> menuRepoProc.queryMenu(appMap.keySet(), true, true, true, true))
                .stream()
                // 仅业务菜单
                .filter(t -> PlatformAppMenusTypeEnum.MENUS_TYPE_BUS.name().equals(t.getMenusType()))
                .collect(Collectors.toMap(MenuBO::getMenusCode, t -> t, (t1, t2) -> t1));
        List<RolePermissionRespVO> menuVOList = new ArrayList<>(menuTreeDOList.size());
        RolePermissionRespVO menuVO = null;
        for (SysTenantMenuTreeDO menuTreeDO : menuTreeDOList) {
            menuVO = new RolePermissionRespVO();
            menuVO.setCode(menuTreeDO.getMenuCode());
            menuVO.setName(menuTreeDO.getMenuName());
            // The stored node type string must be one MenuTreeNodeType.valueOf accepts.
            MenuTreeNodeType nodeType = MenuTreeNodeType.valueOf(menuTreeDO.getNodeType());
            if (nodeType == null) {
                log.error("未知菜单节点类型：" + menuTreeDO.getNodeType());
                continue;
            }
            if (MenuTreeNodeType.MENU == nodeType) {
                MenuBO menuBO = menuDOMap.get(menuTreeDO.getMenuCode());
                // 菜单不存在时，非自定义菜单跳过
                if (menuBO == null) {
                    // A custom entry is kept even without a matching menu, using the name from the
                    // tree row and no route.
                    if (!menuTreeDO.getCustom()) {
                        log.info("菜单不存在：" + menuTreeDO.getMenuCode());
                        continue;
                    }
                } else {
                    // The name stored in the tree row wins, with the menu's name only as fallback.
                    if (CharSequenceUtil.isBlank(menuVO.getName())) {
                        menuVO.setName(menuBO.getMenusName());
                    }
                    // 是否有效
                    if (menuBO.getMenusState() != null && !menuBO.getMenusState()) {
                        // A menu whose state is explicitly false is dropped; a null state counts
                        // as enabled.
                        continue;
                    }
                    menuVO.setRoute(menuBO.getMenusRoute());
                }
            } else if (MenuTreeNodeType.APP == nodeType) {
                // 应用
                AppBO app = appMap.get(menuTreeDO.getMenuCode());
                // Apps outside appMap are skipped, which limits the tree to the tenant's apps.
                if (app == null) {
                    // 应用不存在时不再显示
                    log.info("应用已不存在：{}", menuTreeDO.getMenuCode());
                    continue;
                }
                if (CharSequenceUtil.isBlank(menuVO.getName())) {
                    menuVO.setName(app.getAppName());
                }
            } else {
                // Node types other than APP and MENU are logged and skipped.
                log.error("暂不支持的节点类型：{}", nodeType.getValue());
                continue;
            }
            menuVO.setNodeType(menuTreeDO.getNodeType());
            menuVO.setParentCode(menuTreeDO.getParentMenuCode());
            menuVO.setMenusIcon(menuTreeDO.getIcon());
            menuVO.setChecked(false);
            // sortNo comes from the tree row and may be null; the data-permission converter then
            // turns it into 0.
            menuVO.setSortNo(menuTreeDO.getSortNo());
            menuVO.setHasChildren(false);
            menuVO.setChildren(new ArrayList<>(128));
            menuVOList.add(menuVO);
        }
        return menuVOList;
    }

    /**
     * 查询默认菜单树
     *
     * @param includeApp 是否添加应用节点
     * @param appMap     当前可操作的应用列表
     * @return 默认菜单树
     */
    private List<RolePermissionRespVO> queryDefaultMenuTree(boolean includeApp, Map<String, AppBO> appMap) {
        // With includeApp the app nodes come first; otherwise the list starts empty and holds
        // menus only.
        List<RolePermissionRespVO> respVOList = includeApp ? convertMenuTreeRespVO(appMap) : new ArrayList<>(128);
        // includeApp with no apps returns empty before the menu query, since there would be no app
        // nodes to hang menus under.
        if (includeApp && respVOList.isEmpty()) {
            return Collections.emptyList();
        }
        // Only business-type menus become nodes, matching the filter in queryCustomMenuTree.
        tenantDataIsolateProvider.byDefaultDirectly(() -> menuRepoProc.queryMenu(appMap.keySet(), true, true, true, true))
                .stream()
                .filter(t -> PlatformAppMenusTypeEnum.MENUS_TYPE_BUS.name().equals(t.getMenusType()))
                .forEach(t -> {
                    RolePermissionRespVO respVO = new RolePermissionRespVO();
                    respVO.setId(t.getId());
                    respVO.setCode(t.getMenusCode());
                    respVO.setName(t.getMenusName());
                    respVO.setNodeType(MenuTreeNodeType.MENU.getValue());
                    // 当无上级标识时，设置为应用标识
                    respVO.setParentCode(t.getMenusParentCode());
                    // Top-level menus get their app code as parent, which links them to the app
                    // nodes when those are present.
                    if (CharSequenceUtil.isBlank(t.getMenusParentCode())) {
                        respVO.setParentCode(t.getMenusAppCode());
                    }
                    respVO.setMenusIcon(t.getMenusIcon());
                    respVO.setRoute(t.getMenusRoute());
                    respVO.setChecked(false);
                    // sortNo comes from the menu order and may be null; the callers' converters
                    // apply their own defaults.
                    respVO.setSortNo(t.getMenusOrder());
                    respVO.setHasChildren(false);
                    respVO.setChildren(new ArrayList<>(128));
                    respVOList.add(respVO);
                });
        return respVOList;
    }

    /**
     * 转换应用节点
     *
     * @param appMap   应用列表
     * @return 应用树节点列表
     */
    private List<RolePermissionRespVO> convertMenuTreeRespVO(Map<String, AppBO> appMap) {
        List<RolePermissionRespVO> respVOList = new ArrayList<>(256);
        RolePermissionRespVO respVO = null;
        // Apps are numbered 1, 2, 3 in the map's iteration order, which decides their order under
        // the tree's root.
        int sortNo = 1;
        for (AppBO app : appMap.values()) {
            respVO = new RolePermissionRespVO();
            respVO.setCode(app.getAppCode());
            respVO.setName(app.getAppName());
            respVO.setNodeType(MenuTreeNodeType.APP.getValue());
            respVO.setMenusIcon(app.getIcon());
            respVO.setChecked(false);
            respVO.setSortNo(sortNo++);
            respVO.setHasChildren(false);
            respVO.setChildren(new ArrayList<>(128));
            respVOList.add(respVO);
        }
        return respVOList;
    }

    /**
     * 填充菜单的API数量
     *
     * @param appCodes    允许展示的应用列表
     * @param respVOList  展示列表
     */
    private void fillApiNumOfMenu(Set<String> appCodes, List<RolePermissionRespVO> respVOList) {
        if (CollectionUtils.isEmpty(respVOList)) {
            return;
        }
        // 菜单对应的API数量
        Map<String, Long> apiNumMap = tenantDataIsolateProvider.byDefaultDirectly(() -> menuApiRepoProc.queryNumOfApi(appCodes));
        // No counts at all leaves apiNum unset on every node.
        if (apiNumMap.isEmpty()) {
            return;
        }
        for (RolePermissionRespVO respVO : respVOList) {
            if (MenuTreeNodeType.MENU.getValue().equals(respVO.getNodeType())){
                // Menus without APIs are absent from the map and get null rather than 0.
                respVO.setApiNum(apiNumMap.get(respVO.getCode()));
            }
        }
    }

    /**
     * 覆盖保存角色权限
     *
     * @param roleId      角色ID
     * @param saveVOList  授权应用列表
     * @param nodeTypes   更新的菜单类型
     * @param custom      是否自定义权限
     */
    private void saveRolePermission(long roleId, List<SysAppPermissionSaveBO> saveVOList,
                                    List<MenuTreeNodeType> nodeTypes, boolean custom) {
        // 权限类型
        Set<String> permissionType = nodeTypes.stream().map(MenuTreeNodeType::getValue).collect(Collectors.toSet());
        // The role code is looked up once and written on every new grant row.
        String roleCode = roleRepoProc.getCode(roleId);
        // The whole overwrite runs on the calling thread, inside the caller's tenant transaction.
        // saveRoleMenu returns only after every row is deleted and written, and a failure reaches
        // the caller. saveVOList must be non-null, because it is iterated here.
        saveVOList.forEach(saveBO -> {
            // 同一角色同一应用同一时间只能存在一个保存操作
            String lockKey = "cloudt_sys_role_permission:" + roleId + ":" + saveBO.getAppCode();
            // Delete and insert for one app run under a lock named by role and app, so two saves
            // for the same pair do not interleave; the two-minute duration and the busy message go
            // to LockUtil.
            LockUtil.executeByLock(lockKey, () -> {
                // All node types in nodeTypes are deleted for this app first, so an app sent with
                // an empty permission list ends with no grants of those types.
                rolePermissionRepoProc.deleteByRole(roleId, saveBO.getAppCode(), permissionType, custom);
                // Returning here after the delete is how an app's grants are cleared.
                if (CollectionUtils.isEmpty(saveBO.getPermissionList())) {
                    return null;
                }
                List<SysRolePermissionDO> doList = saveBO.getPermissionList()
                        .stream()
                        .map(t -> {
                            SysRolePermissionDO permissionDO = new SysRolePermissionDO();
                            permissionDO.setRoleId(roleId);
                            permissionDO.setRoleCode(roleCode);
                            permissionDO.setPermissionCode(t.getCode());
                            permissionDO.setAppCode(saveBO.getAppCode());
                            permissionDO.setPermissionType(t.getNodeType());
                            permissionDO.setCustom(custom);
                            return permissionDO;
                        })
                        .collect(Collectors.toList());
                rolePermissionRepoProc.save(doList);
                return null;
            }, Duration.ofMinutes(2), "当前角色操作人过多，请稍后再试");
        });
        // Logged after every app in the list has been processed.
        log.info("角色权限保存成功：{}", roleId);
    }

    /**
     * 添加角色权限
     *
     * @param roleId    角色ID
     * @param saveBO    应用下权限
     * @param nodeTypes 更新的菜单类型
     * @param custom    是否自定义权限
     */
    private void addRolePermission(long roleId, SysAppPermissionSaveBO saveBO,
                                   List<MenuTreeNodeType> nodeTypes, Boolean custom) {
        // 权限类型
        Set<String> permissionTypes = nodeTypes.stream().map(MenuTreeNodeType::getValue).collect(Collectors.toSet());
        // The role code is looked up once and written on every inserted row.
        String roleCode = roleRepoProc.getCode(roleId);
        // 当前角色已存在的权限
        Set<String> permissionsExists = rolePermissionRepoProc.getPermissionByRole(roleId, saveBO.getAppCode(), permissionTypes, custom)
                .stream()
                .map(t -> t.getAppCode() + ":" + t.getPermissionType() + ":" + t.getPermissionCode())
                .collect(Collectors.toSet());
        // Entries whose app:type:code key already exists are skipped; example: a stored key
        // a1:T:m1 and a request with (T, m1) and (T, m2) in app a1 saves only m2.
        List<SysRolePermissionDO> permissionDoList = saveBO.getPermissionList()
                .stream()
                .filter(t -> {
                    // With no existing grants every requested entry is kept without building keys.
                    if (permissionsExists.isEmpty()) {
                        return true;
                    }
                    // 应用:权限类型:权限标识
                    return !permissionsExists.contains(saveBO.getAppCode() + ":" + t.getNodeType() + ":" + t.getCode());
                })
                .map(t -> {
                    SysRolePermissionDO permissionDO = new SysRolePermissionDO();
                    permissionDO.setRoleId(roleId);
                    permissionDO.setRoleCode(roleCode);
                    permissionDO.setPermissionCode(t.getCode());
                    permissionDO.setAppCode(saveBO.getAppCode());
                    permissionDO.setPermissionType(t.getNodeType());
                    permissionDO.setCustom(custom);
                    return permissionDO;
                })
                .collect(Collectors.toList());
        // Called even when the filtered list is empty; getPermissionList must be non-null because
        // it is streamed above.
        rolePermissionRepoProc.save(permissionDoList);
    }

}
