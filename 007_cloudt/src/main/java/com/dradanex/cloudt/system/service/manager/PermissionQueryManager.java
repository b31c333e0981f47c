/*
 * Answers permission questions for the logged-in user: role codes, visible menus and actions, API
 * output-field flags and data-security rules. Menu queries load the menu catalogue asynchronously
 * and run two branches in parallel. The admin branch uses menu codes granted by admin type. The
 * common branch uses role grants and per-user resource grants. The merged result is then built
 * into a tree or flattened, and nodes without a rooted parent chain are dropped. Data-permission
 * queries combine new-style rules and bean-searcher rules in the order set by the configured
 * compatibility mode, then copy rules across operations linked by permission references.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.datasecurity.config.DataSecurityProperties;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.core.app.PlatformAppProvider;
import com.dradanex.cloudt.security.common.InnerRole;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.context.util.CollectionUtil;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.platform.model.constant.PlatformAdminTypeEnum;
import com.dradanex.cloudt.security.common.InnerUserEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusNodeEnum;
import com.dradanex.cloudt.system.convert.PermissionConverter;
import com.dradanex.cloudt.system.convert.SysDpcRoleApiFieldsConvert;
import com.dradanex.cloudt.system.dto.BaseDataSecurityRuleDTO;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.model.bo.BusinessOperationBO;
import com.dradanex.cloudt.system.model.bo.MasterUserBO;
import com.dradanex.cloudt.system.model.bo.MenuBO;
import com.dradanex.cloudt.system.model.bo.OperationRequestInfoBO;
import com.dradanex.cloudt.system.model.bo.PermissionMenuBO;
import com.dradanex.cloudt.system.model.bo.PermissionParameterBO;
import com.dradanex.cloudt.system.model.bo.TenantMenuBO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserMenuRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeUserInfoRespVO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataColumnRuleListQueryBean;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataRuleListQueryBean;
import com.dradanex.cloudt.system.modules.dpr.RoleAppApiDataPermissionUtil;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.common.constant.PermissionOwnerTypeEnum;
import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;
import com.dradanex.cloudt.system.service.model.bo.AppBO;
import com.dradanex.cloudt.system.service.repo.AdminMenuRepoProc;
import com.dradanex.cloudt.system.service.repo.ApiManageRepoProc;
import com.dradanex.cloudt.system.service.repo.ApiParameterRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.RolePermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.SysDpcrApiFieldsRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuTreeRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.google.common.base.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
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
 * <p>Description: 权限查询</p>
 */
@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class PermissionQueryManager extends BasePermissionManager {

    private static final Logger log = LogManager.getLogger(PermissionQueryManager.class);

    @Autowired
    private UserRepoProc userRepoProc;

    @Autowired
    private UserRoleRepoProc userRoleRepoProc;

    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    @Autowired
    private TenantMenuRepoProc tenantMenuRepoProc;

    @Autowired
    private TenantMenuTreeRepoProc tenantMenuTreeRepoProc;

    @Autowired
    private AdminMenuRepoProc adminMenuRepoProc;

    @Autowired
    private RolePermissionRepoProc rolePermissionRepoProc;

    @Autowired
    private ApiManageRepoProc apiRepoProc;

    @Autowired
    private ApiParameterRepoProc apiParameterRepoProc;

    @Autowired
    private SysDpcrApiFieldsRepoProc dpcrApiFieldsRepoProc;

    @Autowired
    private PlatformAppProvider appProvider;

    /**
     * Supplies permissionConflictShow, which convertUserField reads to decide whether any granting
     * role or any denying role wins when a field has several permission rows.
     */
    @Autowired
    private SystemProperties systemProperties;

    /**
     * Its role prefix is stripped from the user's role codes in normalizeUserRoleCodes before they
     * are matched against stored role codes.
     */
    @Autowired
    private AuthorizationProperties authorizationProperties;

    /**
     * Its compatibility mode selects which data and field rule sources
     * getDataPermissionOfCurrentUser reads, and in what order.
     */
    @Autowired
    private DataSecurityProperties dataSecurityProperties;

    /**
     * Runs the legacy rule queries in queryDprRoleApiDataRule and queryDprRoleApiFields, filtering
     * by an in-list on role code.
     */
    @Autowired
    private BeanSearcher beanSearcher;

    /**
     * Collects role codes from three built-in checks (system admin, tenant admin, tenant org
     * admin) plus the business roles stored for the user. As a side effect, it writes the business
     * roles back onto the DTO.
     */
    public Set<String> queryRoleByUser(SysUserDTO userDTO) {
        if (userDTO == null) {
            // With no user, only the anonymous role is returned and no repository is queried.
            return Set.of(InnerRole.ANONYMOUS.getValue());
        }
        Set<String> roles = new HashSet<>(16);

        // 是否是系统管理员
        if (InnerUserEnum.ADMIN.getUsername().equals(userDTO.getUsername())) {
            // System admin is detected purely by the username matching the built-in admin user's
            // name, not by any stored role.
            roles.add(InnerRole.SYSTEM_ADMIN.getValue());
        }

        // 是否是租户管理员
        if (userDTO.getSysTenantVO() != null
                && Objects.equals(userDTO.getSysTenantVO().getSysUserId(), userDTO.getId())) {
            // Tenant admin means the user is the one recorded as the tenant's owning user id.
            roles.add(InnerRole.TENANT_ADMIN.getValue());
        }

        // 是否是子租户管理员
        if (Objects.equals(userDTO.getId(), userDTO.getTenantOrgAdminId())) {
            roles.add(InnerRole.TENANT_ORG_ADMIN.getValue());
        }

        // 用户业务模块权限
        List<IdCodeNameParam> businessRoles = userRoleRepoProc.getRoleOfUser(userDTO.getId(), userDTO.getTenantId(),
                userDTO.getTenantOrg() == null ? null : userDTO.getTenantOrg().getId());
        // Business roles are looked up within the user's tenant and tenant org; the org id is
        // passed as null when the user has no tenant org. Only their codes go into the result set.
        roles.addAll(businessRoles.stream().map(IdCodeNameParam::getCode).collect(Collectors.toList()));

        //存入用户DTO
        userDTO.setRoles(businessRoles);

        // The returned set is read-only, so callers must copy it before adding roles; duplicate
        // codes from the checks collapse in the set.
        return Collections.unmodifiableSet(roles);
    }

    /**
     * Roles of the given users are looked up in the current user's tenant and tenant org, not each
     * user's own; an unauthenticated call throws before any lookup.
     */
    public Map<Long, List<IdCodeNameParam>> queryUserRoles(@NotEmpty Set<Long> userIds) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        return userRoleRepoProc.getRoleOfUser(userIds, currentUser.getTenantId(), currentUser.getTenantOrgId());
    }

    /**
     * 查询当前用户有权限的菜单
     *
     * @param includeAction true-包含动作 false-不包含动作
     * @param tree          true-树结构 false-平铺结构
     * @return 菜单列表
     */
    public List<UserMenuRespVO> queryUserMenusCacheable(boolean includeAction, boolean tree) {
        // The key includes the session token and both flags, so each token and flag combination is
        // cached separately. Another login of the same user starts with a cold cache.
        String cacheKey = "System:CurrentMenu:" + SecurityContextUtil.currentToken()
                + ":includeAction_" + includeAction + ":tree_" + tree;
        // Any non-null cached value counts as a hit, including an empty list stored by an earlier
        // call.
        List<UserMenuRespVO> cacheResult = (List<UserMenuRespVO>) redisUtils.get(cacheKey);
        if (cacheResult != null) {
            return cacheResult;
        }

        List<UserMenuRespVO> dataList = queryUserMenus(includeAction, tree);
        // Entries live 20 minutes, so grant changes show for a token only after its entry expires
        // or is removed.
        redisUtils.set(cacheKey, dataList, 20L, TimeUnit.MINUTES);
        return dataList;
    }

    /**
     * 查询当前用户有权限的菜单
     *
     * @param includeAction true-包含动作 false-不包含动作
     * @param tree          true-树结构 false-平铺结构
     * @return 菜单列表
     */
    public List<UserMenuRespVO> queryUserMenus(boolean includeAction, boolean tree) {
        // Loads the menus from two sources, merges them, and shapes the result. Admin-granted
        // menus come from the system catalogue, and role or user-granted menus come from the
        // business catalogue or the tenant's custom tree. Blocks on join until both branches
        // finish; a failure in either surfaces as a CompletionException.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // Apps assigned to the tenant bound everything below; with none, the result is empty and
        // no menu query starts.
        Map<String, AppBO> appMap = super.tenantApps(null);
        if (appMap.isEmpty()) {
            return Collections.emptyList();
        }

        // The master-user record decides whether a sub-user inherits the master's roles and
        // resources, and it feeds the admin checks.
        MasterUserBO masterUser = userQueryManager.getMasterUser(currentUser.getUserId());
        // Decided once here so both catalogue futures and both branches agree on whether the
        // tenant's custom tree is in use.
        boolean customized = hasCustomMenuTree(currentUser);

        // Business catalogue (sys = false); when a custom tree is enabled, this map is replaced by
        // the tenant's tree entries.
        CompletableFuture<Map<String, MenuBO>> menuMapFuture = getAllMenus(false, customized, currentUser, appMap.keySet(), includeAction);
        // System catalogue (sys = true); getAllMenus never swaps it for the custom tree. Only the
        // admin branch reads it.
        CompletableFuture<Map<String, MenuBO>> sysMenuMapFuture = getAllMenus(true, customized, currentUser, appMap.keySet(), includeAction);

        // 1. 查询管理员拥有的菜单
        CompletableFuture<List<UserMenuRespVO>> adminMenuFuture =
                getAdminUserPermissionMenuFuture(currentUser, masterUser, sysMenuMapFuture, customized, appMap, includeAction);

        // 2. 查询普通用户拥有的菜单
        CompletableFuture<List<UserMenuRespVO>> commonMenuFuture =
                getCommonUserPermissionMenuFuture(currentUser, masterUser, menuMapFuture, customized, appMap, includeAction);

        // 3. 合并两个菜单
        return adminMenuFuture.<List<UserMenuRespVO>, List<UserMenuRespVO>>thenCombineAsync(commonMenuFuture, (adminMenus, commonMenus) -> {
            // Admin menus first, then common-user menus. A code granted both ways appears twice
            // here before tree building.
            List<UserMenuRespVO> menuList = new ArrayList<>(256);
            menuList.addAll(adminMenus);
            menuList.addAll(commonMenus);

            // A new mutable list is returned rather than a shared immutable empty one.
            if (menuList.isEmpty()) {
                return new ArrayList<>(0);
            } else if (!tree) {
                // The flat form still goes through tree filtering, so menus whose ancestors are
                // missing are removed there too.
                return filterNoParent(menuList);
            }

            // Links nodes by menuCode to parentMenuCode and orders siblings by sortNo.
            TreeDataUtil<UserMenuRespVO> treeDataUtil = new TreeDataUtil<>(menuList, UserMenuRespVO::getMenuCode,
                    UserMenuRespVO::getParentMenuCode, UserMenuRespVO::setChildren, Comparator.comparingInt(UserMenuRespVO::getSortNo));
            // Keeps only top-level nodes with a blank parent that have at least one child. An app
            // node with no permitted menus is dropped, and so is a menu whose parent code points
            // at a node absent from the list, together with its subtree.
            return treeDataUtil.<UserMenuRespVO>getRoots().stream()
                    .filter(t -> (!StringUtils.hasText(t.getParentMenuCode()) && CollUtil.isNotEmpty(t.getChildren())))
                    .collect(Collectors.toList());
        }).join();
    }

    public List<UserMenuRespVO> queryUserActionByMenu(@NotBlank String menuCode) {
        // Returns the actions under one menu. For system or platform menus every action is
        // returned; for other menus only actions the user was granted are returned.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        MasterUserBO masterUser = userQueryManager.getMasterUser(currentUser.getUserId());

        // Carries the menu type out of the lambda, since a local variable captured there must be
        // effectively final.
        AtomicReference<String> menuType = new AtomicReference<>();
        List<MenuBO> actionBos = tenantDataIsolateProvider.byDefaultDirectly(() -> {
            // A blank type means the menu code is unknown. The result is then empty and menuType
            // stays null.
            String tempMenuType = menuRepoProc.getMenuTypeByMenuCode(menuCode);
            if (CharSequenceUtil.isBlank(tempMenuType)) {
                return Collections.emptyList();
            } else {
                menuType.set(tempMenuType);
                return menuRepoProc.queryActionByMenuCode(menuCode, true);
            }
        });

        if (actionBos.isEmpty()) {
            return Collections.emptyList();
        }
        // Every action is tagged as an ACTION node before conversion to response objects.
        actionBos.forEach(t -> t.setNodeType(MenuTreeNodeType.ACTION.getValue()));

        // Actions of system or platform menus are returned as queried, with no grant lookup. Every
        // other menu type falls into the filtered branch.
        if (!PlatformAppMenusTypeEnum.MENUS_TYPE_PLATFORM.name().equals(menuType.get())
                && !PlatformAppMenusTypeEnum.MENUS_TYPE_SYS.name().equals(menuType.get())) {
            // Only action codes are requested (includeMenu false, includeAction true), from both
            // role grants and user-resource grants.
            Set<String> menuCodes = queryMenuCodeOfCommonUser(currentUser, masterUser, false, true);
            if (menuCodes.isEmpty()) {
                return Collections.emptyList();
            }

            // An action survives only if its own code is among the user's granted codes.
            actionBos = actionBos.stream().filter(t -> menuCodes.contains(t.getMenusCode()))
                    .collect(Collectors.toList());

            return platformMenu2Bo2Vo(actionBos);
        } else {
            return platformMenu2Bo2Vo(actionBos);
        }
    }

    /**
     * 查询用户的所有动作
     *
     * @return 动作列表
     */
    public List<UserMenuRespVO> queryAllUserAction() {
        // Returns all actions of the tenant's apps visible to the user: the admin branch followed
        // by the common-user branch, blocking until both finish.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        Map<String, AppBO> appMap = super.tenantApps(null);
        if (appMap.isEmpty()) {
            return Collections.emptyList();
        }

        MasterUserBO masterUser = userQueryManager.getMasterUser(currentUser.getUserId());
        // One action map across all tenant apps, shared by both branches so the catalogue is read
        // once.
        CompletableFuture<Map<String, MenuBO>> menuMapFuture = getAllActions(currentUser, appMap.keySet());

        // 1. 查询管理员拥有的菜单
        CompletableFuture<List<UserMenuRespVO>> adminMenuFuture = getAdminUserPermissionActionFuture(menuMapFuture);

        // 2. 查询普通用户拥有的菜单
        CompletableFuture<List<UserMenuRespVO>> commonMenuFuture = getCommonUserPermissionActionFuture(currentUser, masterUser, menuMapFuture);

        // 3. 合并两个菜单
        return adminMenuFuture.thenCombineAsync(commonMenuFuture, (adminMenus, commonMenus) -> {
            // Admin actions first, then common-user actions, concatenated without de-duplication.
            List<UserMenuRespVO> menuList = new ArrayList<>(256);
            menuList.addAll(adminMenus);
            menuList.addAll(commonMenus);
            return menuList;
        }).join();
    }

    public List<UserFieldRespVO> queryUserField(@NotBlank String menuCode, @NotBlank String apiCode) {
        // Spring's Assert throws IllegalArgumentException with these messages when either code is
        // blank.
        Assert.hasText(menuCode, "菜单编码为空");
        Assert.hasText(apiCode, "API接口编码为空");
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();

        AtomicReference<String> appCode = new AtomicReference<>();
        // The API's output parameters and owning app code are read inside
        // tenantDataIsolateProvider.byDefaultDirectly. The app code travels out through the
        // AtomicReference.
        List<CodeNameParam> apiParamList = tenantDataIsolateProvider.byDefaultDirectly(() -> {
            List<CodeNameParam> params = apiParameterRepoProc.queryOutParamByApiCode(apiCode);
            // An API with no output parameters yields an empty result, and its app code is never
            // looked up.
            if (params.isEmpty()) {
                log.warn("接口{}未配置出参", apiCode);
                return Collections.emptyList();
            }

            appCode.set(apiRepoProc.getAppCodeByCode(apiCode));
            // Once parameters exist, the API must resolve to an app code, otherwise an
            // IllegalArgumentException propagates to the caller.
            Assert.hasText(appCode.get(), "接口不存在或数据异常");
            return params;
        });

        if (apiParamList.isEmpty()) {
            return Collections.emptyList();
        } else if (currentUser.getTenant() != null
                && !CollUtil.contains(currentUser.getTenant().getAppCodes(), appCode.get())) {
            // Every field is still listed when the API's app is not assigned to the tenant, but
            // with all three flags false. A user without a tenant skips this check.
            log.warn("接口{}所属应用{}未分配给租户{}", apiCode, appCode, currentUser.getTenantId());
            return convertUserField(apiParamList, Collections.emptyList());
        }

        // Role ids come from the user's normalized role codes, restricted to enabled roles; with
        // none, every field is returned with all flags false.
        Set<Long> userRoles = obtainUserRoleId(currentUser);
        if (userRoles.isEmpty()) {
            return convertUserField(apiParamList, Collections.emptyList());
        }

        List<PermissionParameterBO> permissionFields =
                dpcrApiFieldsRepoProc.queryBoByRole(userRoles, menuCode, apiCode);

        // Only rows stored for this role set, menu and API decide the flags; fields with no row
        // default to hidden and read-only.
        return convertUserField(apiParamList, permissionFields);
    }

    public Set<Long> queryUserIdOfRole(@NotBlank String roleCode) {
        // Looks up by role code; the overload below looks up by role id through a different
        // repository method.
        return userRoleRepoProc.getUserIdByRole(roleCode);
    }

    public Set<Long> queryUserIdOfRole(long roleId) {
        return userRoleRepoProc.getUserIdsByRole(roleId);
    }

    /**
     * 查询具有指定角色的用户信息
     *
     * @param roleId 角色id
     * @return 用户信息
     */
    public List<EmployeeUserInfoRespVO> queryUserOfRole(long roleId, boolean onlyEmployee) {

        // Employees holding the role are mapped directly. The work email is preferred, and the
        // personal email is used when the work one is blank.
        if (onlyEmployee) {
            return employeeRepoProc.listEmployeeByRole(roleId).stream()
                    .map(t -> {
                        EmployeeUserInfoRespVO respVO = new EmployeeUserInfoRespVO();
                        respVO.setId(t.getId());
                        respVO.setCode(t.getCode());
                        respVO.setUserId(t.getUserId());
                        respVO.setUsername(t.getUsername());
                        respVO.setFullName(t.getFullName());
                        respVO.setEmail(CharSequenceUtil.blankToDefault(t.getEmailWork(), t.getEmail()));
                        respVO.setMobile(t.getMobile());
                        return respVO;
                    }).collect(Collectors.toList());
        }
        // Without onlyEmployee, the list starts from users holding the role, so accounts without
        // an employee record are included too.
        Set<Long> userIds = userRoleRepoProc.getUserIdsByRole(roleId);
        if (userIds.isEmpty()) {
            return Collections.emptyList();
        }

        // If several employee rows share a user id, the first one is kept.
        Map<Long, SysEmployeeBasicDTO> employeeMap = employeeRepoProc.queryBasicByUserIds(userIds).stream()
                .collect(Collectors.toMap(SysEmployeeBasicDTO::getUserId, Function.identity(), (t1, t2) -> t1));

        // User records are loaded inside tenantDataIsolateProvider.byDefaultDirectly, then
        // enriched with the employee data from the map.
        return tenantDataIsolateProvider.byDefaultDirectly(() -> userRepoProc.getBasicDto(userIds)).stream()
                .map(t -> {
                    EmployeeUserInfoRespVO respVO = new EmployeeUserInfoRespVO();
                    SysEmployeeBasicDTO emp = employeeMap.get(t.getId());
                    // With an employee row, the id, code and contact come from the employee.
                    // Otherwise the contact comes from the user, and id and code stay null.
                    if (emp != null) {
                        respVO.setId(emp.getId());
                        respVO.setCode(emp.getCode());
                        respVO.setEmail(CharSequenceUtil.blankToDefault(emp.getEmailWork(), emp.getEmail()));
                        respVO.setMobile(emp.getMobile());
                    } else {
                        respVO.setEmail(t.getEmail());
                        respVO.setMobile(t.getMobile());
                    }
                    respVO.setUserId(t.getId());
                    respVO.setUsername(t.getUsername());
                    respVO.setFullName(t.getFullName());
                    return respVO;
                }).collect(Collectors.toList());
    }

    /**
     * 获取登录用户所拥有的查询数据权限信息
     * 过滤条件，输出字段
     *
     * @return 数据文件
     */
    public SysDprRoleApiRowColumnRuleDTO getDataPermissionOfCurrentUser() {

        // Builds the current user's row and column rules: the user, tenant and roles first, then
        // data rules and field rules from the sources chosen by the compatibility mode.
        SysDprRoleApiRowColumnRuleDTO roleRuleDTO = new SysDprRoleApiRowColumnRuleDTO();

        // 获取当前登录用户身份
        GeneralUserDetails userInfo = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // 当前用户信息
        roleRuleDTO.setUserId(userInfo.getUserId());
        // 租户信息
        roleRuleDTO.setTenantId(ObjectUtil.defaultIfNull(userInfo.getTenantId(), TenantConstant.DEFAULT_TENANT_ID));
        // 角色编码
        List<String> roleCodeList = CollUtil.isEmpty(userInfo.getUser().getRoles())
                ? Collections.emptyList()
                : userInfo.getUser().getRoles().stream().map(IdCodeNameParam::getCode).collect(Collectors.toList());
        roleRuleDTO.setRoleCodeList(roleCodeList);

        // Role ids are taken from the same role list as the codes, so both lists line up by
        // position.
        List<Long> roleIdList = CollUtil.isEmpty(userInfo.getUser().getRoles())
                ? Collections.emptyList()
                : userInfo.getUser().getRoles().stream().map(IdCodeNameParam::getId).collect(Collectors.toList());
        roleRuleDTO.setRoelIdList(roleIdList);

        // 租户的应用编码
        // 过滤条件，输出字段
        // 如果未分配角色或者租户未分配应用，默认返回空
        if (CollUtil.isEmpty(roleCodeList) || (userInfo.getTenant() != null && CollUtil.isEmpty(userInfo.getTenant().getAppCodes()))) {
            // No roles, or a tenant with no apps, gives empty rule lists rather than nulls. A user
            // without a tenant is not short-circuited by the app check.
            roleRuleDTO.setSysDpcRoleApiFieldsDTOList(Collections.emptyList());
            roleRuleDTO.setSysDprRoleApiDataRuleListQueryDTO(Collections.emptyList());
            return roleRuleDTO;
        }

        List<SysDprRoleApiDataRuleListQueryDTO> dataRuleList = new ArrayList<>();
        List<SysDpcRoleApiFieldsDTO> fieldRuleList = new ArrayList<>();

        // The mode fixes which sources are read and their order. For example, FIRST_LATEST appends
        // new-style rules, then legacy rules, to the same lists without merging duplicates.
        switch (dataSecurityProperties.getCompatible()) {
            case LATEST -> {
                // 最新版
                dataRuleList.addAll(queryDataPermission(userInfo, roleCodeList));
                // 字段权限
                fieldRuleList.addAll(queryFieldPermission(userInfo, roleCodeList));
            }
            case OLDEST -> {
                // 旧版本数据
                dataRuleList.addAll(queryDprRoleApiDataRule(userInfo, roleCodeList));
                // 旧版本字段权限
                fieldRuleList.addAll(queryDprRoleApiFields(roleCodeList));
            }
            case FIRST_LATEST -> {
                dataRuleList.addAll(queryDataPermission(userInfo, roleCodeList));
                dataRuleList.addAll(queryDprRoleApiDataRule(userInfo, roleCodeList));
                fieldRuleList.addAll(queryFieldPermission(userInfo, roleCodeList));
                fieldRuleList.addAll(queryDprRoleApiFields(roleCodeList));
            }
            case FIRST_OLDEST -> {
                dataRuleList.addAll(queryDprRoleApiDataRule(userInfo, roleCodeList));
                dataRuleList.addAll(queryDataPermission(userInfo, roleCodeList));
                fieldRuleList.addAll(queryDprRoleApiFields(roleCodeList));
                fieldRuleList.addAll(queryFieldPermission(userInfo, roleCodeList));
            }
            // Any mode other than the four handled ones fails the whole call with an
            // IllegalArgumentException.
            default -> throw new IllegalArgumentException("暂不支持的兼容模式：" + dataSecurityProperties.getCompatible());
        }

        roleRuleDTO.setSysDprRoleApiDataRuleListQueryDTO(dataRuleList);
        roleRuleDTO.setSysDpcRoleApiFieldsDTOList(fieldRuleList);

        return roleRuleDTO;
    }

    /**
     * Reads new-style field rules for the role codes and fills in role ids and visibility flags.
     * Readable sets both visibility flags and writeable sets form update. Rules tied to an API
     * operation then go through fillByBusinessObject.
     */
    private List<SysDpcRoleApiFieldsDTO> queryFieldPermission(GeneralUserDetails userInfo, List<String> roleCodeList) {
        List<SysDpcRoleApiFieldsDTO> permissionList = fieldPermissionRepoProc.queryByRoleCodes(roleCodeList);
        if (permissionList.isEmpty()) {
            return permissionList;
        }

        // Maps each of the user's role codes to its role; if a code repeats, the first entry is
        // kept. It supplies the role id of each rule.
        Map<String, IdCodeNameParam> roleMap = userInfo.getUser().getRoles().stream()
                .collect(Collectors.toMap(IdCodeNameParam::getCode, Function.identity(), (t1, t2) -> t1));
        Set<String> operationCodes = new HashSet<>(permissionList.size());
        for (SysDpcRoleApiFieldsDTO dto : permissionList) {
            // Only rules bound to an operation code are collected; rules without one pass through
            // unchanged.
            if (StringUtils.hasText(dto.getApiPermissionCode())) {
                operationCodes.add(dto.getApiPermissionCode());
            }

            dto.setRoleId(roleMap.get(dto.getRoleCode()).getId());
            dto.setFieldApiVisible(dto.getReadable());
            dto.setFieldFormVisible(dto.getReadable());
            dto.setFieldFormUpdate(dto.getWriteable());
        }

        // With no operation-bound rules, no operation lookup is made and the list is returned as
        // read.
        if (operationCodes.isEmpty()) {
            return permissionList;
        }
        return fillByBusinessObject(permissionList, operationCodes, PermissionConverter.INSTANCE::cloneRule);
    }

    /**
     * Reads new-style data rules for the role codes and sets role ids and sort order. It fills
     * rule values for the current user, then resolves operation-bound rules through
     * fillByBusinessObject.
     */
    private List<SysDprRoleApiDataRuleListQueryDTO> queryDataPermission(GeneralUserDetails userInfo,
                                                                        List<String> roleCodeList) {
        List<SysDprRoleApiDataRuleListQueryDTO> permissionList = dataPermissionRepoProc.queryDataPermissionByRoles(roleCodeList);
        if (permissionList.isEmpty()) {
            return permissionList;
        }

        Map<String, IdCodeNameParam> roleMap = userInfo.getUser().getRoles().stream()
                .collect(Collectors.toMap(IdCodeNameParam::getCode, Function.identity(), (t1, t2) -> t1));
        Set<String> operationCodes = new HashSet<>(permissionList.size());
        for (SysDprRoleApiDataRuleListQueryDTO dto : permissionList) {
            if (StringUtils.hasText(dto.getApiPermissionCode())) {
                operationCodes.add(dto.getApiPermissionCode());
            }

            dto.setRoleId(roleMap.get(dto.getRoleCode()).getId());
            // A null order becomes 0.0 and any other order is widened to a double, so 3 becomes
            // 3.0.
            dto.setRuleOrder(dto.getOrder() == null ? 0D : dto.getOrder() * 1D);
        }

        // Values are filled for every rule before operation filtering, including rules that
        // fillByBusinessObject later drops.
        RoleAppApiDataPermissionUtil.fillDataPermissionValue(permissionList, userInfo);

        if (operationCodes.isEmpty()) {
            return permissionList;
        }
        return fillByBusinessObject(permissionList, operationCodes, PermissionConverter.INSTANCE::cloneRule);
    }

    /**
     * Attaches request method, path and permission reference to each rule bound to an operation
     * code, and drops such rules whose path stays blank. It then adds cloned rules for operations
     * that reference these codes. Rules with no operation code are always kept. Returns a new
     * list, while the rule objects themselves are updated in place.
     */
    private <T extends BaseDataSecurityRuleDTO> List<T> fillByBusinessObject(List<T> ruleList,
                                                                             Collection<String> operationCodes,
                                                                             Function<T, T> cloner) {
        if (operationCodes.isEmpty()) {
            // Returns the caller's list itself, not a copy.
            return ruleList;
        }

        List<OperationRequestInfoBO> operations = new ArrayList<>(operationCodes.size());
        List<BusinessOperationBO> refOperations = new ArrayList<>(operationCodes.size());
        // Both operation lookups run inside tenantDataIsolateProvider.byDefaultDirectly; the
        // lambda's return value is unused, and results land in the outer lists.
        tenantDataIsolateProvider.byDefaultDirectly(() -> {
            operations.addAll(businessOperationRepoProc.listRequestInfo(operationCodes, null));
            refOperations.addAll(businessOperationRepoProc.listSimpleByRef(operationCodes));
            return null;
        });

        // If the lookup returns the same operation code twice, the first entry is kept.
        Map<String, OperationRequestInfoBO> operationMap = operations.stream().collect(Collectors.toMap(
                OperationRequestInfoBO::getOperationCode, Function.identity(), (t1, t2) -> t1));

        List<T> resultList = new ArrayList<>(ruleList.size());
        for (T dto : ruleList) {
            if (StringUtils.hasText(dto.getApiPermissionCode())) {
                // Fields are overwritten only when the operation is found; otherwise the rule
                // keeps whatever the repository already set.
                ObjUtil.ifNotNull(operationMap.get(dto.getApiPermissionCode()), t -> {
                    dto.setApiPermissionRequestType(t.getApiMethod());
                    dto.setApiPermissionPath(t.getApiUrl());
                    dto.setPermissionRef(t.getPermissionRef());
                });
                // For example, a rule bound to op1 with op1 unknown and no stored path is skipped.
                // A rule with a stored path survives even without a match.
                if (!StringUtils.hasText(dto.getApiPermissionPath())) {
                    continue;
                }
            }
            resultList.add(dto);
        }

        // Cloned rules for referencing operations are appended to resultList itself.
        fillRefPermission(resultList, refOperations, cloner);

        return resultList;
    }

    /**
     * For each operation whose permissionRef names an operation code that has rules, copies those
     * rules onto the referencing operation. A rule is not copied when one of the same permission
     * type already exists directly on that operation.
     */
    private <T extends BaseDataSecurityRuleDTO> void fillRefPermission(List<T> ruleList,
                                                                       List<BusinessOperationBO> refOperations,
                                                                       Function<T, T> cloner) {
        // Without rules or referencing operations there is nothing to copy.
        if (ruleList.isEmpty() || refOperations.isEmpty()) {
            return;
        }

        Set<String> refOperationCodes = refOperations.stream()
                .map(BusinessOperationBO::getOperationCode).collect(Collectors.toSet());

        // Source rules grouped by operation code; a referencing operation looks its target up here
        // by permissionRef.
        Map<String, List<T>> refRuleMap = ruleList.stream().filter(t -> StringUtils.hasText(t.getApiPermissionCode()))
                .collect(Collectors.groupingBy(BaseDataSecurityRuleDTO::getApiPermissionCode));
        // Rules already defined directly on a referencing operation, keyed as permission type plus
        // "::" plus operation code. A direct rule of a type blocks the copy of that type.
        Map<String, List<T>> existsRefRuleMap = ruleList.stream().filter(t -> StringUtils.hasText(t.getApiPermissionCode())
                        && refOperationCodes.contains(t.getApiPermissionCode()))
                .collect(Collectors.groupingBy(t -> t.getPermissionType() + "::" + t.getApiPermissionCode()));

        // Both maps are built before this loop, so clones added here neither serve as sources nor
        // block later clones. References are followed one level only. For example, if B references
        // A and A has rules of types X and Y while B already has an X rule, only the Y rule is
        // cloned onto B.
        for (BusinessOperationBO operation : refOperations) {
            List<T> refRuleList = refRuleMap.get(operation.getPermissionRef());
            if (CollUtil.isEmpty(refRuleList)) {
                continue;
            }
            for (T refRule : refRuleList) {
                if (existsRefRuleMap.containsKey(refRule.getPermissionType() + "::" + operation.getOperationCode())) {
                    continue;
                }

                // The supplied cloner copies the source rule, so the source stays unchanged, and
                // the copy is then re-pointed at the referencing operation's app, business object,
                // code, path and method.
                T newRule = cloner.apply(refRule);
                newRule.setPermissionRef(operation.getPermissionRef());
                newRule.setAppCode(operation.getAppCode());
                newRule.setBusinessObjectCode(operation.getBusinessObjectCode());
                newRule.setApiPermissionCode(operation.getOperationCode());
                newRule.setApiPermissionPath(operation.getApiUrl());
                newRule.setApiPermissionRequestType(operation.getApiMethod());
                ruleList.add(newRule);
            }
        }
    }

    /**
     * Reads legacy data rules for the role codes and drops unusable rows. The rest are grouped by
     * value type and each group is resolved into values for the current user by the matching
     * RoleAppApiDataPermissionUtil method.
     */
    private List<SysDprRoleApiDataRuleListQueryDTO> queryDprRoleApiDataRule(GeneralUserDetails userInfo,
                                                                            List<String> roleCodeList) {
        // 获取角色数据权限信息
        Map<String, Object> mapWhere = MapUtils.builder().field(SysDprRoleApiDataRuleListQueryBean::getRoleCode,
                roleCodeList).op(FieldOps.InList).build();
        List<SysDprRoleApiDataRuleListQueryBean> sysDprRoleApiDataRuleListQueryBeans =
                beanSearcher.searchAll(SysDprRoleApiDataRuleListQueryBean.class, mapWhere);

        // Rows whose internal value means all data are skipped, since no row filter applies. Rows
        // without an API id or value type are logged and skipped, and rows without a menu code are
        // skipped silently.
        List<SysDprRoleApiDataRuleListQueryBean> beanList =
                sysDprRoleApiDataRuleListQueryBeans.stream().filter(t -> {
                    // 数据权限值DPR_SYS_INTERNALLY_ALL 返回业务执行，不需要走数据权限
                    if (CharSequenceUtil.equals(SysDprValueType.DPR_SYS_INTERNALLY_ALL.name(), t.getDprSysInternally())) {
                        return false;
                    } else if (t.getApiId() == null) {
                        log.error("接口不存在：{}", t.getId());
                        return false;
                    }

                    // 数据表单为空，返回
                    if (CharSequenceUtil.isBlank(t.getMenusCode())) {
                        return false;
                    }

                    // 规则值类型为空，返回
                    if (CharSequenceUtil.isBlank(t.getDprRuleValueType())) {
                        log.error("规则值类型不存在：{}", t.getId());
                        return false;
                    }

                    return true;
                }).collect(Collectors.toList());


        // Grouping by value type lets each type go to its own resolver in one batch.
        Map<String, List<SysDprRoleApiDataRuleListQueryBean>> dprRuleValueTypeGroupMap = beanList.stream()
                .collect(Collectors.groupingBy(SysDprRoleApiDataRuleListQueryBean::getDprRuleValueType));


        // Groups are appended in the order business, custom, system. A value type outside these
        // three is silently dropped.
        List<SysDprRoleApiDataRuleListQueryDTO> dtoList = new ArrayList<>();
        // 如果是业务权限
        if (dprRuleValueTypeGroupMap.containsKey(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_BUSINESS.name())) {
            List<SysDprRoleApiDataRuleListQueryBean> businessBean =
                    dprRuleValueTypeGroupMap.get(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_BUSINESS.name());
            List<SysDprRoleApiDataRuleListQueryDTO> beanValueList =
                    RoleAppApiDataPermissionUtil.setBusinessSysDprRoleApiRuleValue(userInfo, businessBean);
            dtoList.addAll(beanValueList);
        }

        // 如果是自定义权限
        if (dprRuleValueTypeGroupMap.containsKey(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_CUSTOM.name())) {
            List<SysDprRoleApiDataRuleListQueryBean> customBean =
                    dprRuleValueTypeGroupMap.get(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_CUSTOM.name());
            List<SysDprRoleApiDataRuleListQueryDTO> beanValueList =
                    RoleAppApiDataPermissionUtil.setCustomSysDprRoleApiRuleValue(userInfo, customBean);
            dtoList.addAll(beanValueList);
        }

        // 如果是系统预定义权限
        if (dprRuleValueTypeGroupMap.containsKey(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.name())) {
            List<SysDprRoleApiDataRuleListQueryBean> sysBean =
                    dprRuleValueTypeGroupMap.get(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.name());
            List<SysDprRoleApiDataRuleListQueryDTO> beanValueList =
                    RoleAppApiDataPermissionUtil.setSysSysDprRoleApiRuleValue(userInfo, sysBean);
            dtoList.addAll(beanValueList);
        }

        return dtoList;
    }

    /**
     * Reads legacy column rules for the role codes and maps each to the field rule DTO with the
     * generated converter; no rows gives an empty list.
     */
    private List<SysDpcRoleApiFieldsDTO> queryDprRoleApiFields(List<String> roleCodeList) {
        Map<String, Object> mapColumnWhere = MapUtils.builder().field(SysDprRoleApiDataColumnRuleListQueryBean::getRoleCode,
                roleCodeList).op(FieldOps.InList).build();
        // 获取角色编码字段权限信息
        List<SysDprRoleApiDataColumnRuleListQueryBean> roleApiColumnRuleList =
                beanSearcher.searchAll(SysDprRoleApiDataColumnRuleListQueryBean.class, mapColumnWhere);

        if (CollUtil.isEmpty(roleApiColumnRuleList)) {
            return Collections.emptyList();
        }

        // 集合转换
        return roleApiColumnRuleList.stream().map(SysDpcRoleApiFieldsConvert.INSTANCE::beanToDto)
                .collect(Collectors.toList());

    }

    /**
     * 数据转换
     *
     * @param apiParamList 接口输出参数
     * @param permissionFields 当前登录人角色字段权限信息
     * @return 用户字段信息
     */
    private List<UserFieldRespVO> convertUserField(List<CodeNameParam> apiParamList, List<PermissionParameterBO> permissionFields) {
        // Groups permission rows by field name; one field may have a row per role.
        Map<String, List<PermissionParameterBO>> perMap = CollectionUtils.isEmpty(permissionFields) ? Collections.emptyMap() :
                permissionFields.stream().collect(Collectors.groupingBy(PermissionParameterBO::getFieldName));

        // An unset property counts as true, so by default any granting row wins a conflict between
        // roles.
        boolean conflictShow = systemProperties.getPermissionConflictShow() == null
                || systemProperties.getPermissionConflictShow();
        return apiParamList.stream().map(t -> {
            UserFieldRespVO respVO = new UserFieldRespVO();
            respVO.setFieldName(t.getCode());
            respVO.setFieldRemark(t.getName());
            // Fields with no permission row default to hidden in the API and form and not
            // editable.
            if (perMap.isEmpty() || !perMap.containsKey(t.getCode())) {
                //  默认无权限
                respVO.setFieldApiVisible(false);
                respVO.setFieldFormVisible(false);
                respVO.setFieldFormUpdate(false);
                return respVO;
            }
            List<PermissionParameterBO> perList = perMap.get(t.getCode());
            // The id of the first row stands for the field; with several roles the other rows' ids
            // are not returned.
            respVO.setId(CollUtil.isEmpty(perList) ? null : perList.get(0).getId());
            respVO.setFieldApiVisible(authShow(conflictShow, perList, PermissionParameterBO::getFieldApiVisible));
            respVO.setFieldFormVisible(authShow(conflictShow, perList, PermissionParameterBO::getFieldFormVisible));
            respVO.setFieldFormUpdate(authShow(conflictShow, perList, PermissionParameterBO::getFieldFormUpdate));
            return respVO;
        }).collect(Collectors.toList());
    }

    /**
     * Combines one flag across a field's rows. With conflictShow, the first true wins; otherwise,
     * the first false wins. A null flag counts as false. For values [false, true], conflictShow
     * gives true at the second row, while the other mode gives false at the first row. For [true,
     * true] without conflictShow, the loop ends and returns the last value, true. An empty list
     * gives false.
     */
    private boolean authShow(boolean conflictShow, List<PermissionParameterBO> parameterBOList,
                             Function<PermissionParameterBO, Boolean> valueFunction) {
        if (CollUtil.isEmpty(parameterBOList)) {
            return false;
        }

        boolean show = false;

        for (PermissionParameterBO parameterBO : parameterBOList) {
            show = Boolean.TRUE.equals(valueFunction.apply(parameterBO));
            if (conflictShow) {
                if (show) {
                    return true;
                }
            } else if (!show) {
                return false;
            }
        }

        return show;
    }

    /**
     * Builds an unsorted tree, keeps top-level nodes with a blank parent and at least one child,
     * and flattens what remains with CollectionUtil.expandTree. For example, app A with child menu
     * M is kept, while a menu whose parent code matches no node in the list is dropped with its
     * subtree.
     */
    private List<UserMenuRespVO> filterNoParent(List<UserMenuRespVO> respVos) {
        TreeDataUtil<UserMenuRespVO> treeDataUtil = new TreeDataUtil<>(respVos, UserMenuRespVO::getMenuCode,
                UserMenuRespVO::getParentMenuCode, UserMenuRespVO::setChildren);
        List<UserMenuRespVO> rootDataList = treeDataUtil.<UserMenuRespVO>getRoots().stream()
                .filter(t -> (!StringUtils.hasText(t.getParentMenuCode()) && CollUtil.isNotEmpty(t.getChildren())))
                .collect(Collectors.toList());
        if (rootDataList.isEmpty()) {
            return Collections.emptyList();
        }

        return CollectionUtil.expandTree(rootDataList, UserMenuRespVO::getChildren);
    }

    /**
     * Maps permission nodes to response nodes. A missing order becomes 1 and a missing display
     * flag becomes true; the data type comes from the node's own data type.
     */
    private List<UserMenuRespVO> permissionMenuBo2Vo(List<PermissionMenuBO> menuBos) {
        if (CollectionUtils.isEmpty(menuBos)) {
            return Collections.emptyList();
        }

        List<UserMenuRespVO> respVos = new ArrayList<>(menuBos.size());
        UserMenuRespVO respVO = null;
        for (PermissionMenuBO menuBO : menuBos) {
            respVO = new UserMenuRespVO();
            respVO.setMenuCode(menuBO.getMenusCode());
            respVO.setMenuName(menuBO.getMenusName());
            respVO.setParentMenuCode(menuBO.getMenusParentCode());
            respVO.setMenusIcon(menuBO.getMenusIcon());
            respVO.setRoute(menuBO.getMenusRoute());
            respVO.setNodeType(menuBO.getNodeType());
            respVO.setDataType(menuBO.getDataType());
            respVO.setSortNo(ObjectUtil.defaultIfNull(menuBO.getMenusOrder(), 1));
            respVO.setDisplay(ObjectUtil.defaultIfNull(menuBO.getDisplay(), true));
            respVO.setOuterLink(menuBO.getOuterLink());
            respVO.setOuterLinkType(menuBO.getOuterLinkType());

            // 以下代码不代表是否拥有子数据
            respVO.setHasChildren(false);
            // Each node gets its own mutable children list, never a shared one.
            respVO.setChildren(new ArrayList<>(16));
            respVos.add(respVO);
        }

        return respVos;
    }

    /**
     * Same mapping as permissionMenuBo2Vo, except the data type comes from the catalogue's menu
     * type.
     */
    private List<UserMenuRespVO> platformMenu2Bo2Vo(List<MenuBO> menuBos) {
        if (CollectionUtils.isEmpty(menuBos)) {
            return Collections.emptyList();
        }

        List<UserMenuRespVO> respVos = new ArrayList<>(menuBos.size());
        UserMenuRespVO respVO = null;
        for (MenuBO menuBO : menuBos) {
            respVO = new UserMenuRespVO();
            respVO.setMenuCode(menuBO.getMenusCode());
            respVO.setMenuName(menuBO.getMenusName());
            respVO.setParentMenuCode(menuBO.getMenusParentCode());
            respVO.setMenusIcon(menuBO.getMenusIcon());
            respVO.setRoute(menuBO.getMenusRoute());
            respVO.setNodeType(menuBO.getNodeType());
            respVO.setDataType(menuBO.getMenusType());
            respVO.setSortNo(ObjectUtil.defaultIfNull(menuBO.getMenusOrder(), 1));
            respVO.setDisplay(ObjectUtil.defaultIfNull(menuBO.getDisplay(), true));
            respVO.setOuterLink(menuBO.getOuterLink());
            respVO.setOuterLinkType(menuBO.getOuterLinkType());

            // 以下代码不代表是否拥有子数据
            respVO.setHasChildren(false);
            respVO.setChildren(new ArrayList<>(16));
            respVos.add(respVO);
        }

        return respVos;
    }

    /**
     * Builds a catalogue-shaped menu from a custom-tree node. Name, code, parent, icon and order
     * come from the tenant tree; app code, type, route, display and links come from the catalogue
     * entry. With no catalogue entry, the node is displayed and has no app code.
     */
    private MenuBO tenantMenuBo2MenuBo(TenantMenuBO tenantMenuBO, MenuBO originalMenu) {
        MenuBO menuBO = new MenuBO();
        menuBO.setId(tenantMenuBO.getId());
        if (originalMenu != null) {
            menuBO.setMenusAppCode(originalMenu.getMenusAppCode());
            menuBO.setMenusType(originalMenu.getMenusType());
            menuBO.setMenusRoute(originalMenu.getMenusRoute());
            menuBO.setDisplay(originalMenu.getDisplay());
            menuBO.setOuterLink(originalMenu.getOuterLink());
            menuBO.setOuterLinkType(originalMenu.getOuterLinkType());
        } else {
            menuBO.setDisplay(true);
        }

        menuBO.setMenusName(tenantMenuBO.getMenuName());
        menuBO.setNodeType(tenantMenuBO.getNodeType());
        menuBO.setMenusCode(tenantMenuBO.getMenuCode());
        // A missing order becomes 0 here, while the view mappers default a missing order to 1.
        menuBO.setMenusOrder(ObjUtil.defaultIfNull(tenantMenuBO.getSortNo(), 0));
        // Nodes from the custom tree are always marked enabled, since disabled ones were filtered
        // out before this call.
        menuBO.setMenusState(true);
        menuBO.setMenusParentCode(tenantMenuBO.getParentMenuCode());
        menuBO.setMenusIcon(tenantMenuBO.getIcon());

        return menuBO;
    }

    /**
     * Returns a future map of menu code to menu. With sys set, only system menus are loaded; with
     * it cleared, only business menus; when custom menus are on and sys is false, the custom tree
     * takes their place. Callers here always pass a non-null sys.
     */
    private CompletableFuture<Map<String, MenuBO>> getAllMenus(Boolean sys, boolean customMenu,
                                                               GeneralUserDetails currentUser,
                                                               Set<String> appCodes,
                                                               boolean includeAction) {
        // supplyAsync without an executor runs on the default async pool, unlike the custom-tree
        // step below, which uses taskExecutor.
        CompletableFuture<Map<String, MenuBO>> originalMenuFuture = CompletableFuture.supplyAsync(() -> {
            boolean includeSys = true;
            boolean includeBusiness = true;
            if (sys != null) {
                if (sys) {
                    includeBusiness = false;
                } else {
                    includeSys = false;
                }
            }
            // If the catalogue returns the same menu code twice, the first menu is kept.
            return menuRepoProc.queryMenu(appCodes, includeSys, includeBusiness,
                            !includeAction, true).stream()
                    .collect(Collectors.toMap(MenuBO::getMenusCode, Functions.identity(), (t1, t2) -> t1));
        });

        // System menus, or business menus without a custom tree, use the catalogue map as loaded.
        if (sys || !customMenu) {
            return originalMenuFuture;
        } else {
            return originalMenuFuture.thenApplyAsync(originalMenuMap -> {
                // An empty catalogue gives an empty map even if the tenant has a custom tree.
                if (originalMenuMap.isEmpty()) {
                    return Collections.emptyMap();
                }

                // The tenant's custom tree is read through tenantDataIsolateProvider.byTenantUser
                // with the current user.
                List<TenantMenuBO> tenantMenuBoList = tenantDataIsolateProvider.byTenantUser(
                        () -> tenantMenuTreeRepoProc.queryMenuBos(), currentUser.getUser());
                if (tenantMenuBoList.isEmpty()) {
                    return Collections.emptyMap();
                }

                return tenantMenuBoList.stream()
                        .filter(t -> {
                            // Disabled nodes are dropped. MENU nodes need a catalogue entry that
                            // is enabled, while other node types are kept without one. Catalogue
                            // menus absent from the tenant tree disappear.
                            if (Boolean.FALSE.equals(t.getEnabled())) {
                                return false;
                            } else if (MenuTreeNodeType.MENU.getValue().equals(t.getNodeType())) {
                                MenuBO menu = originalMenuMap.get(t.getMenuCode());
                                return menu != null && Boolean.TRUE.equals(menu.getMenusState());
                            } else {
                                return true;
                            }

                        })
                        .map(t -> tenantMenuBo2MenuBo(t, originalMenuMap.get(t.getMenuCode())))
                        .collect(Collectors.toMap(MenuBO::getMenusCode, Function.identity(), (t1, t2) -> t1));
            }, taskExecutor);
        }
    }

    /**
     * Loads every action of the given apps as a future map keyed by menu code, on the default
     * async pool.
     */
    private CompletableFuture<Map<String, MenuBO>> getAllActions(GeneralUserDetails currentUser, Set<String> appCodes) {
        return CompletableFuture.supplyAsync(() -> menuRepoProc.queryActionByAppCode(appCodes, true).stream()
                .collect(Collectors.toMap(MenuBO::getMenusCode, Functions.identity(), (t1, t2) -> t1))
        );
    }

    /**
     * Lists every system- or platform-type action from the shared map, with no check of admin
     * status. A failed catalogue load is rethrown wrapped in a RuntimeException.
     */
    private CompletableFuture<List<UserMenuRespVO>> getAdminUserPermissionActionFuture(
            CompletableFuture<Map<String, MenuBO>> menuMapFuture) {
        return CompletableFuture.supplyAsync(() -> {
            Map<String, MenuBO> allMenuMap = null;
            try {
                allMenuMap = menuMapFuture.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            List<PermissionMenuBO> actionBoList = allMenuMap.values().stream()
                    .filter(t -> PlatformAppMenusTypeEnum.MENUS_TYPE_SYS.name().equals(t.getMenusType()) ||
                            PlatformAppMenusTypeEnum.MENUS_TYPE_PLATFORM.name().equals(t.getMenusType()))
                    .map(this::convertPermissionMenuBoForActionBo)
                    .collect(Collectors.toList());
            return permissionMenuBo2Vo(actionBoList);

        });
    }

    /**
     * Matches the user's granted action codes (role and user-resource grants) against the shared
     * action map; codes missing from the map are ignored. The grant lookup runs before waiting on
     * the map.
     */
    private CompletableFuture<List<UserMenuRespVO>> getCommonUserPermissionActionFuture(
            GeneralUserDetails currentUser, MasterUserBO masterUser,
            CompletableFuture<Map<String, MenuBO>> menuMapFuture) {
        return CompletableFuture.supplyAsync(() -> {
            Set<String> menuCodes = queryMenuCodeOfCommonUser(currentUser, masterUser, false, true);
            if (menuCodes.isEmpty()) {
                return Collections.emptyList();
            }

            Map<String, MenuBO> allMenuMap;
            try {
                allMenuMap = menuMapFuture.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            List<PermissionMenuBO> userMenus = menuCodes.stream().filter(allMenuMap::containsKey)
                    .map(t -> convertPermissionMenuBoForActionBo(allMenuMap.get(t))).collect(Collectors.toList());
            return permissionMenuBo2Vo(userMenus);
        }, taskExecutor);
    }

    /**
     * Expands each menu granted to the user by role or resource into itself plus its ancestors. It
     * points the topmost menu at its app and, unless a custom tree is used, adds one node per
     * tenant app so those menus hang under their app.
     */
    private CompletableFuture<List<UserMenuRespVO>> getCommonUserPermissionMenuFuture(
            GeneralUserDetails currentUser, MasterUserBO masterUser,
            CompletableFuture<Map<String, MenuBO>> menuMapFuture,
            boolean customMenu, Map<String, AppBO> appMap, boolean includeAction) {
        return CompletableFuture.supplyAsync(() -> {
            Set<String> appCodes = appMap.keySet();
            // Grants are read inside tenantOrgDataIsolateProvider.byNoTenantOrg, so they are
            // gathered with no tenant org applied.
            Set<String> menuCodes = tenantOrgDataIsolateProvider.byNoTenantOrg(() ->
                    queryMenuCodeOfCommonUser(currentUser, masterUser, true, includeAction));

            if (menuCodes.isEmpty()) {
                return Collections.emptyList();
            }
            Map<String, MenuBO> allMenuMap = null;
            try {
                allMenuMap = menuMapFuture.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            List<PermissionMenuBO> userMenus = new ArrayList<>(256);
            Set<String> existsMenuBos = new HashSet<>(256);

            for (String menuCode : menuCodes) {
                // The topmost ancestor's parent becomes its app code. For example, menu C under B,
                // with B at top level in app crm, yields C, then B with parent crm, which attaches
                // to the app node whose code is crm.
                addPermissionMenuBO(customMenu, menuCode, allMenuMap, appCodes, userMenus, existsMenuBos,
                        (m, mb) -> mb.setMenusParentCode(m.getMenusAppCode()));
            }

            // With a custom tree no app nodes are added, so top-level tree nodes keep their own
            // blank parent and become roots themselves.
            if (!customMenu) {
                userMenus.addAll(convertPermissionMenuForApp(appMap.values()));
            }

            return permissionMenuBo2Vo(userMenus);
        }, taskExecutor);
    }

    /**
     * Expands each admin-granted code into its ancestors from the system catalogue without
     * re-parenting them, so admin roots are top-level nodes themselves. With includeAction, it
     * adds system- or platform-type BUTTON nodes whose direct parent is one of the granted codes.
     */
    private CompletableFuture<List<UserMenuRespVO>> getAdminUserPermissionMenuFuture(
            GeneralUserDetails currentUser, MasterUserBO masterUser,
            CompletableFuture<Map<String, MenuBO>> menuMapFuture,
            boolean customMenu, Map<String, AppBO> appMap, boolean includeAction) {

        return CompletableFuture.supplyAsync(() -> {
            Set<String> appCodes = appMap.keySet();
            // The admin types of the user decide the codes; a non-admin gets none, and the branch
            // finishes empty without waiting on the catalogue.
            Set<String> menuCodes = queryMenuCodeOfAdminUser(currentUser, masterUser, appCodes);
            if (menuCodes.isEmpty()) {
                return Collections.emptyList();
            }
            Map<String, MenuBO> allMenuMap = null;
            try {
                allMenuMap = menuMapFuture.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            List<PermissionMenuBO> userMenus = new ArrayList<>(256);
            Set<String> existsMenuBos = new HashSet<>(256);

            for (String menuCode : menuCodes) {
                addPermissionMenuBO(customMenu, menuCode, allMenuMap, appCodes, userMenus, existsMenuBos, null);
            }

            // Without actions, only the granted menus and their ancestors are returned.
            if (!includeAction) {
                return permissionMenuBo2Vo(userMenus);
            }

            List<PermissionMenuBO> actionBoList = allMenuMap.values().stream()
                    .filter(t -> {
                        if (!PlatformMenusNodeEnum.BUTTON.name().equals(t.getNodeType())) {
                            return false;
                        } else if (!PlatformAppMenusTypeEnum.MENUS_TYPE_SYS.name().equals(t.getMenusType()) &&
                                !PlatformAppMenusTypeEnum.MENUS_TYPE_PLATFORM.name().equals(t.getMenusType())) {
                            return false;
                        }

                        // Only parents granted directly count. An ancestor added by the upward
                        // walk does not bring in its buttons.
                        return menuCodes.contains(t.getMenusParentCode());
                    })
                    .map(this::convertPermissionMenuBoForActionBo)
                    .collect(Collectors.toList());

            userMenus.addAll(actionBoList);

            return permissionMenuBo2Vo(userMenus);
        });
    }

    /**
     * Unions menu or action codes granted through the user's enabled roles with codes granted to
     * the user directly as resources. A sub-user whose permission type is EXTENDS_ALL also gets
     * the master's roles and resources. The two flags choose whether menus, actions or both are
     * returned.
     */
    private Set<String> queryMenuCodeOfCommonUser(@NotNull GeneralUserDetails currentUser,
                                                  MasterUserBO masterUser, boolean includeMenu, boolean includeAction) {
        Set<String> menuCodes = new HashSet<>(256);
        // 1. 从用户->角色->菜单->查询
        Set<Long> roleIds = obtainUserRoleIds(currentUser, masterUser);
        if (!roleIds.isEmpty()) {
            menuCodes.addAll(rolePermissionRepoProc.queryPermissionCodesByRoles(roleIds, includeMenu, includeAction));
        }

        // 2. 从用户->用户权限资源->菜单->查询
        // 查询用户的权限资源
        Map<String, PermissionOwnerTypeEnum> owners = new HashMap<>(4);
        // Resource owners are keyed by the user id as text; the master user is added under the
        // same owner type.
        owners.put(currentUser.getUserId().toString(), PermissionOwnerTypeEnum.USER);
        if (masterUser != null && SubUserPermissionTypeEnum.EXTENDS_ALL == masterUser.getPermissionType()) {
            owners.put(masterUser.getMasterUserId().toString(), PermissionOwnerTypeEnum.USER);
        }
        menuCodes.addAll(permissionResRepoProc.listMenuCodeByUsers(owners, includeMenu, includeAction));

        return menuCodes;
    }

    /**
     * Collects the admin types the user holds and returns the menu codes configured for them.
     * Tenant admin counts only when the tenant has at least one app.
     */
    private Set<String> queryMenuCodeOfAdminUser(@NotNull GeneralUserDetails currentUser, MasterUserBO masterUser,
                                                 Set<String> authedAppCodes) {
        Set<String> adminTypeEnums = new HashSet<>(8);
        if (super.isSystemAdmin(currentUser, masterUser)) {
            adminTypeEnums.add(PlatformAdminTypeEnum.SYS_ADMIN.name());
        }
        if (super.isTenantAdmin(currentUser, masterUser) && CollUtil.isNotEmpty(authedAppCodes)) {
            adminTypeEnums.add(PlatformAdminTypeEnum.TENANT_ADMIN.name());
        }
        if (super.isTenantOrgAdmin(currentUser, masterUser)) {
            adminTypeEnums.add(PlatformAdminTypeEnum.TENANT_ORG_ADMIN.name());
        }

        if (adminTypeEnums.isEmpty()) {
            return Collections.emptySet();
        }

        // Configured admin menus are read inside tenantDataIsolateProvider.byDefaultDirectly. Any
        // configured code for any held type wins over the fallback below.
        return tenantDataIsolateProvider.byDefaultDirectly(() -> {
            List<String> menuCodes = adminMenuRepoProc.getMenuCodes(adminTypeEnums);
            if (!menuCodes.isEmpty()) {
                return new HashSet<>(menuCodes);
            }

            // 不存在配置权限时，系统管理员默认使用系统所有菜单
            if (adminTypeEnums.contains(PlatformAdminTypeEnum.SYS_ADMIN.name())) {
                // With nothing configured, only a system admin falls back to the catalogue's menu
                // codes. Tenant and org admins then get no admin menus.
                return new HashSet<>(menuRepoProc.getMenuCodes(true, true,
                        false, true));
            } else {
                return Collections.emptySet();
            }
        });

    }

    /**
     * Adds a granted menu, then walks up its parent chain so every reachable ancestor is added
     * once. If an ancestor is missing from the map or filtered out, the walk stops there and the
     * child's parent link points at a node that is not in the list. Tree building later drops it.
     * rootMenuFunction runs only on the topmost node, the one with a blank parent code.
     */
    private void addPermissionMenuBO(boolean customMenu, @NotBlank String menuCodeAuthed,
                                     Map<String, MenuBO> menusAllMap, Set<String> appCodesAuthed,
                                     List<PermissionMenuBO> result, Set<String> existsResult,
                                     BiConsumer<MenuBO, PermissionMenuBO> rootMenuFunction) {
        // Already-added codes stop here, which also ends the walk when the parent chain loops.
        if (existsResult.contains(menuCodeAuthed)) {
            return;
        }

        MenuBO menu = menusAllMap.get(menuCodeAuthed);
        if (menu == null) {
            return;
        }

        // A null app set disables the app check. A blank app code is accepted only in a custom
        // tree and only for non-MENU nodes; a non-blank one must belong to an assigned app.
        if (appCodesAuthed != null) {
            if (CharSequenceUtil.isBlank(menu.getMenusAppCode())) {
                if (!customMenu || MenuTreeNodeType.MENU.getValue().equals(menu.getNodeType())) {
                    return;
                }
            } else if (!appCodesAuthed.contains(menu.getMenusAppCode())) {
                return;
            }
        }

        // The code is marked before recursing, so a chain such as A to B to A stops at the second
        // A.
        existsResult.add(menuCodeAuthed);

        PermissionMenuBO menuBO = convertPermissionMenuForMenuBo(menu);
        result.add(menuBO);
        if (StringUtils.hasText(menu.getMenusParentCode())) {
            addPermissionMenuBO(customMenu, menu.getMenusParentCode(), menusAllMap, appCodesAuthed, result, existsResult, rootMenuFunction);
        } else if (rootMenuFunction != null) {
            rootMenuFunction.accept(menu, menuBO);
        }
    }

    private List<PermissionMenuBO> convertPermissionMenuForApp(Collection<AppBO> appBoList) {
        if (CollUtil.isEmpty(appBoList)) {
            return Collections.emptyList();
        }

        List<PermissionMenuBO> menuBoList = new ArrayList<>(appBoList.size());
        for (AppBO app : appBoList) {
            menuBoList.add(convertPermissionMenuBoForAppBo(app));
        }

        return menuBoList;
    }

    /**
     * The node's code is the app code, which is what re-parented top-level menus name as their
     * parent. A missing app order becomes 1.
     */
    private PermissionMenuBO convertPermissionMenuBoForAppBo(AppBO appBO) {
        PermissionMenuBO menuBO = new PermissionMenuBO();
        // 以下几个字段，一样，防止同一套数据的修改
        menuBO.setMenusName(appBO.getAppName());
        menuBO.setAppCode(appBO.getAppCode());
        menuBO.setNodeType(MenuTreeNodeType.APP.getValue());

        menuBO.setMenusOrder(ObjUtil.defaultIfNull(appBO.getAppOrder(), 1));
        menuBO.setDisplay(true);

        // 应用使用应用编码
        menuBO.setMenusCode(appBO.getAppCode());

        return menuBO;
    }

    /**
     * Maps the catalogue node type to a tree node type, null when it has no counterpart, and keeps
     * the raw type as the data type.
     */
    private PermissionMenuBO convertPermissionMenuForMenuBo(MenuBO menu) {
        PermissionMenuBO menuBO = new PermissionMenuBO();
        // 以下几个字段，一样，防止同一套数据的修改
        menuBO.setMenusName(menu.getMenusName());
        menuBO.setAppCode(menu.getMenusAppCode());
        MenuTreeNodeType nodeType = MenuTreeNodeType.valueOfPlatformMenu(menu.getNodeType());
        menuBO.setNodeType(nodeType == null ? null : nodeType.getValue());
        menuBO.setDataType(menu.getNodeType());

        menuBO.setMenusCode(menu.getMenusCode());
        menuBO.setMenusOrder(menu.getMenusOrder());
        menuBO.setMenusParentCode(menu.getMenusParentCode());
        menuBO.setMenusRoute(menu.getMenusRoute());
        menuBO.setMenusIcon(menu.getMenusIcon());
        menuBO.setDisplay(menu.getDisplay());
        menuBO.setMenusIcon(menu.getMenusIcon());
        menuBO.setOuterLink(menu.getOuterLink());
        menuBO.setOuterLinkType(menu.getOuterLinkType());

        return menuBO;
    }

    /**
     * The node type is always ACTION, whatever the catalogue says; the raw type is kept as the
     * data type.
     */
    private PermissionMenuBO convertPermissionMenuBoForActionBo(MenuBO menuBO) {
        PermissionMenuBO actionBO = new PermissionMenuBO();
        // 以下几个字段，一样，防止同一套数据的修改
        actionBO.setMenusName(menuBO.getMenusName());
        actionBO.setAppCode(menuBO.getMenusAppCode());
        actionBO.setNodeType(MenuTreeNodeType.ACTION.getValue());
        actionBO.setDataType(menuBO.getNodeType());

        actionBO.setMenusCode(menuBO.getMenusCode());
        actionBO.setMenusOrder(menuBO.getMenusOrder());
        actionBO.setMenusParentCode(menuBO.getMenusParentCode());
        actionBO.setMenusRoute(menuBO.getMenusRoute());
        actionBO.setMenusIcon(menuBO.getMenusIcon());
        actionBO.setDisplay(menuBO.getDisplay());
        actionBO.setOuterLink(menuBO.getOuterLink());
        actionBO.setOuterLinkType(menuBO.getOuterLinkType());

        return actionBO;
    }

    /**
     * For a sub-user whose permission type is EXTENDS_ALL, adds all role ids of the master user to
     * the user's own enabled role ids; otherwise returns only the user's own.
     */
    private Set<Long> obtainUserRoleIds(GeneralUserDetails userDetails, MasterUserBO masterUser) {
        Set<Long> userRoles = obtainUserRoleId(userDetails);

        if (masterUser != null && SubUserPermissionTypeEnum.EXTENDS_ALL == masterUser.getPermissionType()) {
            Set<Long> mastUserRoles = userRoleRepoProc.getRolesOfUser(masterUser.getMasterUserId(), null).stream()
                    .map(IdCodeNameParam::getId).collect(Collectors.toSet());
            Set<Long> roleCodes = new HashSet<>(16);
            roleCodes.addAll(userRoles);
            roleCodes.addAll(mastUserRoles);
            return roleCodes;
        } else {
            return userRoles;
        }
    }

    /**
     * Normalized role codes are turned into the ids of the matching enabled roles; no codes give
     * an empty set with no query.
     */
    private Set<Long> obtainUserRoleId(GeneralUserDetails userDetails) {
        Set<String> roleCodes = normalizeUserRoleCodes(userDetails);
        if (CollectionUtils.isEmpty(roleCodes)) {
            return Collections.emptySet();
        }

        return roleRepoProc.filterEnabledId(roleCodes);
    }

    /**
     * Strips the configured prefix from each role code that has it and leaves other codes
     * unchanged. With a prefix of ROLE_, ROLE_admin becomes admin and admin stays admin. Codes
     * that become equal after stripping collapse in the set.
     */
    private Set<String> normalizeUserRoleCodes(GeneralUserDetails userDetails) {
        if (CollectionUtils.isEmpty(userDetails.getRoleCodes())) {
            return Collections.emptySet();
        }

        Set<String> roleCodes = null;
        if (StringUtils.hasText(authorizationProperties.getRolePrefix())) {
            String prefix = authorizationProperties.getRolePrefix();
            roleCodes = userDetails.getRoleCodes().stream()
                    .map(t -> t.startsWith(prefix) ? t.substring(authorizationProperties.getRolePrefix().length()) : t)
                    .collect(Collectors.toSet());
        } else {
            roleCodes = new HashSet<>(userDetails.getRoleCodes());
        }

        return roleCodes;
    }

    /**
     * 判断是否开启自定义菜单
     *
     * @param currentUser 当前登录人
     * @return enabled
     */
    private boolean hasCustomMenuTree(GeneralUserDetails currentUser) {
        // A request parameter testCustomMenu equal to true, ignoring case, turns the custom tree
        // on regardless of the tenant setting. This needs a current HTTP request to read from.
        String testCustomMenu = HttpServletUtil.currentRequest().getParameter("testCustomMenu");
        if (Boolean.parseBoolean(testCustomMenu)) {
            return true;
        }
        // A user without a tenant is checked against the default tenant id.
        Long tenantId = ObjectUtil.defaultIfNull(currentUser.getTenantId(), TenantConstant.DEFAULT_TENANT_ID);
        Boolean enabled = tenantMenuRepoProc.getEnabledByTenant(tenantId);

        // A tenant with no stored setting is treated as not using a custom tree.
        return enabled != null && enabled;
    }
}
