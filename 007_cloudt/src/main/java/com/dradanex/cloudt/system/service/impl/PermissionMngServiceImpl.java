/*
 * Exposes permission-management operations as service calls that return ApiResult. These cover
 * user-role and role-user links, role menu permissions, API data permissions and menu-API links.
 * Several methods check their input, turn request VOs into BOs and hand them to
 * PermissionMngManager, returning a failure result instead of throwing when input is missing. The
 * batch user-role save first resolves usernames and role codes through the repositories, then
 * writes one user at a time through the single-user overload. saveMenuApi instead works on the
 * repositories directly, diffing the stored menu links against the requested menus.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.system.convert.PermissionConverter;
import com.dradanex.cloudt.system.dto.req.UserRoleSaveDTO;
import com.dradanex.cloudt.system.model.vo.save.dpr.DataPermissionSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprApiCustomRuleSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprApiFieldSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprBatchSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.MenuApiSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleAppPermissionSaveVO;
import com.dradanex.cloudt.system.service.PermissionMngService;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.manager.PermissionMngManager;
import com.dradanex.cloudt.system.service.model.bo.SysAppPermissionSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprApiCustomRuleSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprApiFieldSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprBatchSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysPermissionSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.repo.MenuApiRepoProc;
import com.dradanex.cloudt.system.service.repo.ApiManageRepoProc;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 权限管理服务接口
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class PermissionMngServiceImpl extends BaseServiceImpl implements PermissionMngService {
    /**
     * Receives every role, menu and data-permission write made here; only saveMenuApi bypasses it.
     */
    @Autowired
    private PermissionMngManager permissionMngManager;
    /**
     * Used only to resolve usernames to IDs in the batch user-role save.
     */
    @Autowired
    private UserRepoProc userRepoProc;
    /**
     * Used only to resolve role codes to IDs in the batch user-role save.
     */
    @Autowired
    private RoleRepoProc roleRepoProc;
    /**
     * This and the next three repositories serve only saveMenuApi.
     */
    @Autowired
    private MenuApiRepoProc menusApiRepoProc;
    @Autowired
    private MenuRepoProc menuRepoProc;
    @Autowired
    private ApiManageRepoProc apiRepoProc;
    @Autowired
    private AppRepoProc appRepoProc;

    /**
     * Delegates the whole role assignment for one user to the manager and echoes the user ID back;
     * any exception rolls the transaction back.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveUserRoles(Long userId, List<Long> roleIds) {
        this.permissionMngManager.saveUserRole(userId, roleIds);
        return ApiResult.ok(userId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> saveUserRoles(List<UserRoleSaveDTO> saveDTOList) {
        // A null or empty batch fails before any lookup or write.
        if(CollUtil.isEmpty(saveDTOList)) {
            return ApiResult.fail("保存数据为空");
        }

        // This first pass only gathers names to look up. A username is needed only when userId is
        // null, and role codes only when roleIds is empty. A blank username with no userId fails
        // the whole batch at once.
        Set<String> usernames = new HashSet<>(64);
        Set<String> roleCodes = new HashSet<>(64);
        for (UserRoleSaveDTO userRoleSaveDTO : saveDTOList) {
            if(userRoleSaveDTO.getUserId() == null) {
                if(CharSequenceUtil.isBlank(userRoleSaveDTO.getUsername())) {
                    return ApiResult.fail("存在用户信息为空的记录");
                }
                usernames.add(userRoleSaveDTO.getUsername());
            }
        
            if(CollUtil.isEmpty(userRoleSaveDTO.getRoleIds()) && CollUtil.isNotEmpty(userRoleSaveDTO.getRoleCodes())) {
                roleCodes.addAll(userRoleSaveDTO.getRoleCodes());
            }
        }

        Map<String, Long> userIdMap;
        if(usernames.isEmpty()) {
            userIdMap = Collections.emptyMap();
        } else {
            // The username lookup runs inside byDefaultDirectly on the inherited provider, while
            // the role-code lookup below is called directly.
            userIdMap = tenantDataIsolateProvider.byDefaultDirectly(() ->
                    userRepoProc.getIdAndUsernameByUsername(usernames));
            // Every unknown name is reported together: for usernames {a, b} where only a is found,
            // the failure text ends with b. All checks finish before the second loop, so a bad
            // name or code stops the batch with nothing saved.
            String notExistsUsernames = usernames.stream()
                    .filter(t -> !userIdMap.containsKey(t))
                    .collect(Collectors.joining(","));
            if(CharSequenceUtil.isNotBlank(notExistsUsernames)) {
                return ApiResult.fail("以下用户不存在：" + notExistsUsernames);
            }
        }

        Map<String, Long> roleIdMap;
        if(!roleCodes.isEmpty()) {
            // This is the same all-or-nothing check for role codes, joining every missing code
            // with commas.
            roleIdMap = roleRepoProc.getIdAndCodeByCode(roleCodes);
            String notExistsRoles = roleCodes.stream()
                    .filter(t -> !roleIdMap.containsKey(t))
                    .collect(Collectors.joining(","));
            if(CharSequenceUtil.isNotBlank(notExistsRoles)) {
                return ApiResult.fail("以下角色不存在：" + notExistsRoles);
            }
        } else {
            roleIdMap = Collections.emptyMap();
        }

        List<Long> userIdList = new ArrayList<>();
        for (UserRoleSaveDTO dto : saveDTOList) {
            // An explicit userId wins; otherwise the ID comes from the name map, which the checks
            // above guarantee holds the name.
            Long userId = ObjectUtil.defaultIfNull(dto.getUserId(), userIdMap.get(dto.getUsername()));

            List<Long> roleIds = null;
            // Explicit roleIds take precedence over roleCodes. With roleIds empty and roleCodes
            // [admin, ops], the codes map to their resolved IDs. With both empty, an empty list is
            // passed on, so the manager receives no roles for that user.
            if(CollUtil.isEmpty(dto.getRoleIds()) && CollUtil.isNotEmpty(dto.getRoleCodes())) {
                roleIds = dto.getRoleCodes().stream().map(roleIdMap::get).collect(Collectors.toList());
            } else {
                roleIds = CollUtil.isEmpty(dto.getRoleIds()) ? Collections.emptyList() : new ArrayList<>(dto.getRoleIds());
            }
            // Calling through this skips Spring's proxy, so each user's save joins this method's
            // single transaction and one failure rolls back the whole batch.
            this.saveUserRoles(userId, roleIds);
            userIdList.add(userId);
        }
        return ApiResult.ok(userIdList);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveRoleUser(Long roleId, List<Long> userIds, Boolean incremental) {
        if(roleId == null) {
            return ApiResult.fail("角色ID为空");
        }
        // A null incremental is treated as false. The final false flag passed to the manager is
        // what distinguishes this from saveRoleEmployee.
        if(incremental == null) {
            incremental = false;
        }

        this.permissionMngManager.saveRoleUser(roleId, userIds, incremental, false);
        return ApiResult.ok(roleId);
    }

    @Override
    public ApiResult<Long> saveRoleEmployee(Long roleId, List<Long> userIds, Boolean incremental) {
        if (roleId == null) {
            return ApiResult.fail("角色ID为空");
        }
        if(incremental == null) {
            incremental = false;
        }

        // Same flow as saveRoleUser, except that the manager's last flag is true.
        this.permissionMngManager.saveRoleUser(roleId, userIds, incremental, true);
        return ApiResult.ok(roleId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> removeRoleUser(Long roleId, Long userId) {
        // Both IDs are required; the single user is wrapped in a one-element list for the
        // manager's bulk remove.
        if(ObjectUtil.hasNull(roleId, userId)) {
            return ApiResult.fail("角色和账号不能为空");
        }

        this.permissionMngManager.removeRoleUser(roleId, List.of(userId));
        return ApiResult.ok(roleId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> savePermissionMenu(Long roleId, List<RoleAppPermissionSaveVO> saveVOList) {
        List<SysAppPermissionSaveBO> saveBos = null;
        // A null or empty list becomes an empty BO list, which is still sent to the manager rather
        // than skipped.
        if (CollectionUtils.isEmpty(saveVOList)) {
            saveBos = Collections.emptyList();
        } else {
            saveBos = saveVOList.stream().map(this::vo2Bo).collect(Collectors.toList());
        }

        this.permissionMngManager.saveRoleMenu(roleId, saveBos);
        return ApiResult.ok(roleId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> addPermissionMenu(Long roleId, RoleAppPermissionSaveVO saveVO) {
        if(roleId == null) {
            return ApiResult.fail("角色ID为空");
        }
        // Needs an app code and at least one permission node; otherwise nothing is added.
        if(saveVO == null || CharSequenceUtil.isBlank(saveVO.getAppCode())
                || CollUtil.isEmpty(saveVO.getPermissionList())) {
            return ApiResult.fail("权限信息为空");
        }

        SysAppPermissionSaveBO saveBO = vo2Bo(saveVO);
        this.permissionMngManager.addRoleMenu(roleId, saveBO);
        return ApiResult.ok(roleId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> removePermissionMenu(Long roleId, RoleAppPermissionSaveVO saveVO) {
        if(roleId == null) {
            return ApiResult.fail("角色ID为空");
        }
        // Same preconditions as addPermissionMenu; only the manager call differs.
        if(saveVO == null || CharSequenceUtil.isBlank(saveVO.getAppCode())
                || CollUtil.isEmpty(saveVO.getPermissionList())) {
            return ApiResult.fail("权限信息为空");
        }

        SysAppPermissionSaveBO saveBO = vo2Bo(saveVO);
        this.permissionMngManager.removeRoleMenu(roleId, saveBO);
        return ApiResult.ok(roleId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> saveApiDataPermission(SysDprSaveVO saveVO) {
        SysDprSaveBO saveBO = new SysDprSaveBO();
        saveBO.setRoleId(saveVO.getRoleId());
        saveBO.setMenuCode(saveVO.getMenuCode());
        saveBO.setApiCode(saveVO.getApiCode());
        saveBO.setRange(saveVO.getRange());

        // Both lists on the BO are always non-null, and empty when the VO supplies none, so the
        // manager never receives a null list.
        saveBO.setCustomRuleList(new ArrayList<>(16));
        if(CollUtil.isNotEmpty(saveVO.getCustomRuleList())) {
            for (SysDprApiCustomRuleSaveVO vo : saveVO.getCustomRuleList()) {
                SysDprApiCustomRuleSaveBO bo = PermissionConverter.INSTANCE.convertCustomRuleSaveBO(vo);
                saveBO.getCustomRuleList().add(bo);
            }
        }
        saveBO.setFieldList(new ArrayList<>(16));
        if(CollUtil.isNotEmpty(saveVO.getFieldList())) {
            SysDprApiFieldSaveBO bo = null;
            for (SysDprApiFieldSaveVO vo : saveVO.getFieldList()) {
                bo = PermissionConverter.INSTANCE.convertFieldSaveBO(vo);
                saveBO.getFieldList().add(bo);
            }
        }

        this.permissionMngManager.saveDataPermission(saveBO);
        // Returns the role ID taken from the request, not anything produced by the save.
        return ApiResult.ok(saveVO.getRoleId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> saveDataPermission(DataPermissionSaveVO saveVO) {
        // The VO goes to the manager without conversion.
        this.permissionMngManager.saveDataPermission(saveVO);
        return ApiResult.ok(true);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> saveApiDataPermission(SysDprBatchSaveVO saveVO) {
        SysDprBatchSaveBO saveBO = new SysDprBatchSaveBO();
        saveBO.setRoleId(saveVO.getRoleId());
        // The strategy is resolved before the API list check; a blank or unrecognised name falls
        // back to APPEND.
        saveBO.setStrategy(convertSaveStrategy(saveVO.getSaveStrategy()));
        if(CollUtil.isEmpty(saveVO.getMenuApiList())) {
            // An empty menu-API selection fails here with nothing saved.
            return ApiResult.fail("请先选择API接口");
        }
        saveBO.setMenuApiList(saveVO.getMenuApiList().stream().map(t -> {
                SysDprBatchSaveBO.MenuApiSaveBO menuApi = new SysDprBatchSaveBO.MenuApiSaveBO();
                menuApi.setMenuCode(t.getMenuCode());
                menuApi.setApiCode(t.getApiCode());
                return menuApi;
        }).collect(Collectors.toList()));

        // Unlike the single-API save, no field list is set on the batch BO.
        saveBO.setCustomRuleList(new ArrayList<>(16));
        if(CollUtil.isNotEmpty(saveVO.getCustomRuleList())) {
            for (SysDprApiCustomRuleSaveVO vo : saveVO.getCustomRuleList()) {
                SysDprApiCustomRuleSaveBO bo = PermissionConverter.INSTANCE.convertCustomRuleSaveBO(vo);
                saveBO.getCustomRuleList().add(bo);
            }
        }

        this.permissionMngManager.saveDataPermissionBatch(saveBO);
        return ApiResult.ok(true);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> saveMenuApi(MenuApiSaveVO saveVO) {
        // Spring's Assert throws IllegalArgumentException on a null API ID, so this case aborts
        // with an exception rather than returning a failure result.
        Assert.notNull(saveVO.getApiId(), "请选择接口");
        String apiCode = this.apiRepoProc.getCode(saveVO.getApiId());
        if(CharSequenceUtil.isBlank(apiCode)) {
            return ApiResult.fail("接口数据异常，接口编码为空");
        }

        // Maps every app code to its ID; a duplicate code keeps the first app.
        Map<String, Long> appMap = this.appRepoProc.all().stream()
                .collect(Collectors.toMap(SysPlatformAppDO::getAppCode, BaseModel::getId, (t1, t2) -> t1));
        // A null menu set is treated as empty, so every link returned by queryListByApi for this
        // API is deleted.
        Set<Long> menuIds = ObjectUtil.defaultIfNull(saveVO.getMenuIds(), Collections.emptySet());
        Map<Long, SysPlatformMenusDO> menuMap = menuIds.isEmpty() ?
                Collections.emptyMap() :
                this.menuRepoProc.get(menuIds).stream().collect(Collectors.toMap(BaseModel::getId, t -> t, (t1, t2) -> t1));
        // Existing links are keyed by menu ID. If several rows share a menu, only the first is
        // kept in the map, so only that row can be deleted.
        Map<Long, SysPlatformMenusApiDO> existsList = this.menusApiRepoProc.queryListByApi(saveVO.getApiId(), saveVO.getAppCode())
                .stream().collect(Collectors.toMap(SysPlatformMenusApiDO::getMenusId, t -> t, (t1, t2) -> t1));

        // Example: stored links for menus {1, 2} and requested {2, 3} give one new link for menu 3
        // and delete the link row for menu 1, while menu 2 is left as is.
        List<SysPlatformMenusApiDO> toAddList = new ArrayList<>();
        for (Map.Entry<Long, SysPlatformMenusDO> entry : menuMap.entrySet()) {
            if(existsList.containsKey(entry.getKey())) {
                continue;
            }
            SysPlatformMenusApiDO menusApiDO = new SysPlatformMenusApiDO();
            // The app ID and code come from the menu's own app code, not from the request's
            // appCode.
            menusApiDO.setAppId(appMap.get(entry.getValue().getMenusAppCode()));
            menusApiDO.setAppCode(entry.getValue().getMenusAppCode());
            menusApiDO.setMenusId(entry.getValue().getId());
            menusApiDO.setMenusCode(entry.getValue().getMenusCode());
            menusApiDO.setApiId(saveVO.getApiId());
            menusApiDO.setApiCode(apiCode);
            toAddList.add(menusApiDO);
        }
        Set<Long> toDelIds = new HashSet<>();
        for (Map.Entry<Long, SysPlatformMenusApiDO> entry : existsList.entrySet()) {
            if(menuMap.containsKey(entry.getKey())) {
                continue;
            }
            toDelIds.add(entry.getValue().getId());
        }

        // Deletes run before inserts, and each repository call is skipped when its set is empty.
        if(!toDelIds.isEmpty()) {
            this.menusApiRepoProc.delete(toDelIds);
        }
        if(!toAddList.isEmpty()) {
            this.menusApiRepoProc.save(toAddList);
        }
        return ApiResult.ok(true);
    }

    /**
     * Keeps only APP, MENU and ACTION nodes, carrying each node's code and type into the BO.
     * valueOf throws for a node type that is not an exact constant name, so such input aborts the
     * save instead of being filtered out. An empty permission list yields an empty BO list with
     * the app code kept.
     */
    private SysAppPermissionSaveBO vo2Bo(RoleAppPermissionSaveVO saveVO) {
        if(CollectionUtils.isEmpty(saveVO.getPermissionList())) {
            return new SysAppPermissionSaveBO(saveVO.getAppCode(), Collections.emptyList());
        }

        List<SysPermissionSaveBO> permissionList = saveVO.getPermissionList().stream()
                .filter(tt -> {
                    MenuTreeNodeType nodeType = MenuTreeNodeType.valueOf(tt.getNodeType());
                    return nodeType == MenuTreeNodeType.APP
                            || nodeType == MenuTreeNodeType.MENU
                            || nodeType == MenuTreeNodeType.ACTION;
                })
                .map(tt -> new SysPermissionSaveBO(tt.getCode(), tt.getNodeType()))
                .collect(Collectors.toList());
        return new SysAppPermissionSaveBO(saveVO.getAppCode(), permissionList);
    }

    /**
     * Looks the name up among the enum constants' exact names. Blank input or any unmatched name,
     * such as one in a different letter case, gives APPEND.
     */
    private SysDprBatchSaveBO.Strategy convertSaveStrategy(String strategyName) {
        if(CharSequenceUtil.isBlank(strategyName)) {
            return SysDprBatchSaveBO.Strategy.APPEND;
        }
        Map<String, SysDprBatchSaveBO.Strategy> strategyMap = Arrays.stream(SysDprBatchSaveBO.Strategy.values())
                .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));
        return strategyMap.getOrDefault(strategyName, SysDprBatchSaveBO.Strategy.APPEND);
    }
}
