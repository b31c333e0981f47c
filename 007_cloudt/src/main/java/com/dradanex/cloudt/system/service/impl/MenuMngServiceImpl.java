/*
 * Manages a tenant's customised menu tree on top of the platform menu catalogue. Tenant groups and
 * menu nodes are SysTenantMenuTreeDO rows that name their parent by menu code. Platform menus and
 * apps are read under tenantDataIsolateProvider.byDefaultDirectly and merged with those rows by
 * code, and TreeDataUtil then links the result into trees. A per-tenant SysTenantMenuDO row holds
 * the switch for the custom tree. The tree can be replaced from a submitted tree, an Excel upload
 * or a flattened copy of the platform menus, and it can be exported to Excel; most writes end with
 * clearCache so the RPC menu cache is cleared.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.ObjUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.common.constant.MimeTypeConstant;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.param.ExportColumnParam;
import com.dradanex.boot.excel.util.ExcelExportUtil;
import com.dradanex.cloudt.core.util.ExcelImportUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.app.PlatformAppProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.CollectionUtil;
import com.dradanex.cloudt.context.util.TreeDataUtil;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.cacheable.SysCacheMenuRpcService;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusNodeEnum;
import com.dradanex.cloudt.system.convert.TenantMenuTreeConvert;
import com.dradanex.cloudt.system.model.bo.MenuBO;
import com.dradanex.cloudt.system.model.bo.TenantMenuBO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuBoundRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuNodeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuTreeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeCustomRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuBoundSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuTreeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysMenuSaveDTO;
import com.dradanex.cloudt.system.service.MenuMngService;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.manager.PermissionQueryManager;
import com.dradanex.cloudt.system.service.model.bo.AppBO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuTreeDO;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuRepo;
import com.dradanex.cloudt.system.service.repo.TenantMenuRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuTreeRepo;
import com.dradanex.cloudt.system.service.repo.TenantMenuTreeRepoProc;
import com.google.common.base.Functions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StreamUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * The class-level TENANT isolation covers the tenant tree and tenant menu repositories. The two
 * methods that write platform menu records, addMenu and removeMenu, override it with DEFAULT.
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class MenuMngServiceImpl extends BaseServiceImpl implements MenuMngService {

    private static final Logger log = LogManager.getLogger(MenuMngServiceImpl.class);
    /**
     * Shared mapper between DTOs, VOs and tree rows; several methods call
     * TenantMenuTreeConvert.INSTANCE directly, which is this same instance.
     */
    private static final TenantMenuTreeConvert CONVERT = TenantMenuTreeConvert.INSTANCE;

    @Autowired
    private TenantMenuRepo tenantMenuRepo;
    @Autowired
    private TenantMenuRepoProc tenantMenuRepoProc;
    @Autowired
    private TenantMenuTreeRepo tenantMenuTreeRepo;
    @Autowired
    private TenantMenuTreeRepoProc tenantMenuTreeRepoProc;
    @Autowired
    private MenuRepoProc menusRepoProc;
    @Autowired
    private SysTenantAppRepoProc tenantAppRepoProc;
    @Autowired
    private PermissionQueryManager permissionQueryManager;
    @Autowired
    private PlatformAppProvider appProvider;
    @Autowired
    private SysCacheMenuRpcService cacheMenuRpcService;

    /**
     * Creates a platform menu and returns its generated id. The code must be new. When a parent
     * code is given, the parent must exist and its app code replaces any app code the DTO carried;
     * otherwise the DTO must name the app itself. Missing type and node enums default to
     * MENUS_TYPE_BUS and MENUS, and an outer link needs both a link type and a route.
     */
    @Override
    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    public ApiResult<Long> addMenu(SysMenuSaveDTO saveDTO) {
        SysPlatformMenusDO menuDO = CONVERT.dto2do(saveDTO);

        //菜单编码
        Assert.hasText(menuDO.getMenusCode(), "菜单编码为空");
        // The code check runs before the parent check, so a duplicate code fails with 菜单编码已存在 even
        // when the parent is also missing.
        boolean exists = menusRepoProc.existsMenuCode(saveDTO.getMenusCode());
        Assert.isTrue(!exists, "菜单编码已存在");

        //上级菜单检查
        if (StringUtils.hasText(saveDTO.getMenusParentCode())) {
            exists = menusRepoProc.existsMenuCode(saveDTO.getMenusParentCode());
            Assert.isTrue(exists, "上级菜单不存在");
            // A child always takes its parent's app, so a subtree stays within one app.
            menuDO.setMenusAppCode(menusRepoProc.getAppCodeByMenuCode(saveDTO.getMenusParentCode()));
        } else {
            Assert.hasText(menuDO.getMenusAppCode(), "未知菜单所属应用");
        }

        //默认值
        menuDO.setMenusType(ObjUtil.defaultIfNull(saveDTO.getMenusTypeEnum(), PlatformAppMenusTypeEnum.MENUS_TYPE_BUS).name());
        menuDO.setNodeType(ObjUtil.defaultIfNull(saveDTO.getNodeTypeEnum(), PlatformMenusNodeEnum.MENUS).name());
        // New menus always start with order 0, enabled and displayed, whatever the DTO carried.
        menuDO.setMenusOrder(0);
        menuDO.setMenusState(true);
        menuDO.setDisplay(true);
        //外部链接
        menuDO.setOuterLink(ObjUtil.defaultIfNull(saveDTO.getOuterLink(), false));
        menuDO.setOuterLinkType(saveDTO.getOuterLinkTypeEnum());
        // getOuterLink was defaulted to false just above, so unboxing here cannot throw when the
        // DTO left it null.
        if (menuDO.getOuterLink()) {
            Assert.notNull(menuDO.getOuterLinkType(), "未知外部链接类型");
            Assert.hasText(menuDO.getMenusRoute(), "外部链接时路由不能为空");
        }

        menusRepoProc.save(menuDO);
        clearCache();
        return ApiResult.ok(menuDO.getId());
    }

    /**
     * Deletes a platform menu by code under DEFAULT isolation and clears the cache. This method
     * does not touch tenant tree rows; readers such as getTreeCustom and getBoundMenus drop nodes
     * whose platform menu is gone.
     */
    @Override
    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
    public ApiResult<String> removeMenu(String menuCode) {
        //菜单编码
        Assert.hasText(menuCode, "菜单编码为空");
        menusRepoProc.deleteByMenuCode(menuCode);
        clearCache();
        return ApiResult.ok(menuCode);
    }

    /**
     * Creates or edits a custom menu group. Validation in convert fails through Spring Assert.
     * Catching the exception here turns its message into a failed ApiResult prefixed with 保存失败，
     * instead of letting it propagate, and nothing has been written at that point.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveCustomMenuGroup(CustomMenuGroupSaveVO saveVO) {
        SysTenantMenuTreeDO menuTreeDO = null;
        try {
            menuTreeDO = convert(saveVO);
        } catch (Exception e) {
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // convert returns a fresh row when the request has no id and the loaded row otherwise;
        // both cases reach this same save call.
        tenantMenuTreeRepoProc.save(menuTreeDO);
        clearCache();
        return ApiResult.ok(menuTreeDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateCustomEnabled(Long id, Boolean enabled) {
        Assert.notNull(id, "ID为空");
        Assert.notNull(enabled, "启用状态为空");
        tenantMenuTreeRepoProc.updateEnabled(id, enabled);
        clearCache();
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> removeAllCustom() {
        // Removes the whole tenant tree; the per-tenant SysTenantMenuDO switch row is left as it
        // is.
        tenantMenuTreeRepoProc.deleteAll();
        clearCache();
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> removeCustom(List<Long> ids, Boolean cascade) {
        Assert.notEmpty(ids, "ID为空");
        // The cache is cleared before the decision, so it is also cleared when the call ends in
        // the failure result.
        clearCache();

        if (Boolean.TRUE.equals(cascade)) {
            deleteCascade(ids);
            return ApiResult.ok(ids);
        }

        List<String> existsNames = tenantMenuTreeRepoProc.existsChildren(ids);
        if (existsNames.isEmpty()) {
            tenantMenuTreeRepoProc.delete(ids);
            return ApiResult.ok(ids);
        }

        return ApiResult.fail("[" + String.join(",", existsNames) + "]存在下级节点，请先删除下级");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> removeCustomChildren(Long id, Boolean withSelf) {
        Assert.notNull(id, "ID为空");
        if (Boolean.TRUE.equals(withSelf)) {
            deleteCascade(List.of(id));
        } else {
            List<Long> childrenIds = tenantMenuTreeRepoProc.listChildrenIds(Set.of(id));
            deleteCascade(childrenIds);
        }
        clearCache();
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> moveCustom(Long id, Long newParentId, Integer sortNo) {
        Assert.notNull(id, "ID为空");
        // getNodeType doubles as the existence check: a blank result means there is no row for
        // this id.
        final String nodeType = tenantMenuTreeRepoProc.getNodeType(id);
        if (!StringUtils.hasText(nodeType)) {
            return ApiResult.fail("修改的数据不存在");
        }

        if (MenuTreeNodeType.MENU.getValue().equals(nodeType) && newParentId == null) {
            return ApiResult.fail("菜单必须在分组下");
        }

        if (newParentId != null) {
            String parentNodeType = tenantMenuTreeRepoProc.getNodeType(newParentId);
            if (!StringUtils.hasText(parentNodeType)) {
                return ApiResult.fail("分组数据不存在");
            }
            if (MenuTreeNodeType.MENU.getValue().equals(parentNodeType)) {
                return ApiResult.fail("不能移动到菜单下面");
            }
        }

        String parentCode = newParentId == null ? null : tenantMenuTreeRepoProc.getMenuCode(newParentId);
        tenantMenuTreeRepoProc.updateParent(id, parentCode, ObjUtil.defaultIfNull(sortNo, 0));
        clearCache();
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<CustomMenuEditRespVO> getCustomEdit(Long id) {
        Assert.notNull(id, "ID为空");

        SysTenantMenuTreeDO menuGroupDO = tenantMenuTreeRepoProc.get(id);
        if (menuGroupDO == null) {
            return ApiResult.fail("数据不存在");
        }

        CustomMenuEditRespVO respVO = TenantMenuTreeConvert.INSTANCE.do2EditRespVO(menuGroupDO);

        if (StringUtils.hasText(respVO.getParentMenuCode())) {
            respVO.setParentMenuName(tenantMenuTreeRepoProc.getMenuNameByMenuCode(respVO.getParentMenuCode()));
        }

        if (MenuTreeNodeType.MENU.getValue().equals(menuGroupDO.getNodeType())) {
            respVO.setCustomName(menuGroupDO.getMenuName());

            // The lambda returns null only because byDefaultDirectly expects a value; the result
            // it needs is written into respVO as a side effect.
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                respVO.setMenuName(menusRepoProc.getMenuNameByMenuCode(menuGroupDO.getMenuCode()));
                return null;
            });
            if (CharSequenceUtil.isBlank(respVO.getMenuName())) {
                return ApiResult.fail("菜单已不存在");
            }
        }

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<CustomMenuNodeDetailRespVO> getCustomNodeDetail(Long id) {
        Assert.notNull(id, "ID为空");

        SysTenantMenuTreeDO menuGroupDO = tenantMenuTreeRepoProc.get(id);
        if (menuGroupDO == null) {
            return ApiResult.fail("数据不存在");
        }

        CustomMenuNodeDetailRespVO respVO = TenantMenuTreeConvert.INSTANCE.do2NodeDetailRespVO(menuGroupDO);

        if (StringUtils.hasText(respVO.getParentMenuCode())) {
            respVO.setParentMenuName(tenantMenuTreeRepoProc.getMenuNameByMenuCode(respVO.getParentMenuCode()));
        }

        if (MenuTreeNodeType.MENU.getValue().equals(menuGroupDO.getNodeType())) {
            respVO.setCustomName(menuGroupDO.getMenuName());
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                respVO.setMenuName(menusRepoProc.getMenuNameByMenuCode(menuGroupDO.getMenuCode()));
                return null;
            });
            if (CharSequenceUtil.isBlank(respVO.getMenuName())) {
                return ApiResult.fail("菜单已不存在");
            }
            respVO.setChildren(Collections.emptyList());
            respVO.setChildrenNum(0L);
        } else {
            List<CustomMenuNodeDetailRespVO> children = tenantMenuTreeRepoProc.queryByParentMenuCode(menuGroupDO.getMenuCode());
            // Only MENU children need platform names, so group children are left out of the lookup
            // set; when there are none, the second branch only fills the parent fields.
            Set<String> menuCodes = children.isEmpty() ? Collections.emptySet() :
                    children.stream()
                            .filter(t -> MenuTreeNodeType.MENU.getValue().equals(t.getNodeType()))
                            .map(CustomMenuNodeDetailRespVO::getMenuCode)
                            .collect(Collectors.toSet());
            if (!menuCodes.isEmpty()) {
                // A single batched lookup under default isolation fetches names for all MENU
                // children instead of one call per child.
                Map<String, String> menuCodeNameMap = tenantDataIsolateProvider.byDefaultDirectly(() -> menusRepoProc.getMenuNameByMenuCode(menuCodes));
                children = children.stream()
                        .peek(t -> {
                            // The stored name moves to customName and the platform name replaces
                            // menuName, falling back to the stored name when the platform menu is
                            // missing. Group children pass through this lambda too; getOrDefault
                            // keeps their stored name unless a MENU child shares their code.
                            t.setCustomName(t.getMenuName());
                            t.setMenuName(menuCodeNameMap.getOrDefault(t.getMenuCode(), t.getMenuName()));
                            t.setParentMenuCode(respVO.getMenuCode());
                            t.setParentMenuName(respVO.getMenuName());
                        })
                        .collect(Collectors.toList());
            } else {
                children = children.stream()
                        .peek(t -> {
                            t.setParentMenuCode(respVO.getMenuCode());
                            t.setParentMenuName(respVO.getMenuName());
                        })
                        .collect(Collectors.toList());
            }
            respVO.setChildren(children);
            respVO.setChildrenNum((long) children.size());
        }

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listGroup() {
        List<IdCodeNameParam> dataList = tenantMenuTreeRepoProc.listGroup();
        return ApiResult.ok(dataList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> saveBoundMenus(CustomMenuBoundSaveVO saveVO) {
        Assert.hasText(saveVO.getGroupCode(), "分组编码为空");
        SysTenantMenuTreeDO menuGroup = tenantMenuTreeRepoProc.getByMenuCode(saveVO.getGroupCode());
        if (menuGroup == null) {
            return ApiResult.fail("分组不存在");
        }

        boolean all = ObjectUtil.defaultIfNull(saveVO.getAll(), true);
        List<SysTenantMenuTreeDO> menuTreeDoList = null;
        if (CollUtil.isEmpty(saveVO.getBoundMenus())) {
            menuTreeDoList = Collections.emptyList();
        } else {
            // Serves both as the already-bound filter and as the duplicate filter within the
            // request.
            Set<String> existsCodes = new HashSet<>(32);
            if (!all) {
                List<String> boundCodes = tenantMenuTreeRepoProc.getBoundMenuCodes(menuGroup.getMenuCode());
                existsCodes.addAll(boundCodes);
            }
            menuTreeDoList = new ArrayList<>(saveVO.getBoundMenus().size());
            int i = 0;
            for (CustomMenuBoundSaveVO.Menu menu : saveVO.getBoundMenus()) {
                if (existsCodes.contains(menu.getMenuCode())) {
                    continue;
                }
                existsCodes.add(menu.getMenuCode());
                SysTenantMenuTreeDO menuTreeDO = new SysTenantMenuTreeDO();
                menuTreeDO.setMenuCode(menu.getMenuCode());
                menuTreeDO.setMenuName(menu.getCustomName());
                menuTreeDO.setNodeType(MenuTreeNodeType.MENU.getValue());
                menuTreeDO.setParentMenuCode(menuGroup.getMenuCode());
                menuTreeDO.setCustom(true);
                menuTreeDO.setSortNo(i++);
                menuTreeDO.setEnabled(true);
                menuTreeDoList.add(menuTreeDO);
            }
        }

        // The old bindings are deleted after the new rows are built and before they are saved, in
        // the same transaction. An empty request with all true therefore just clears the group.
        if (all) {
            tenantMenuTreeRepoProc.deleteBoundMenuCodes(menuGroup.getMenuCode());
        }
        if (!menuTreeDoList.isEmpty()) {
            tenantMenuTreeRepoProc.save(menuTreeDoList);
        }
        clearCache();

        return ApiResult.ok(saveVO.getGroupCode());
    }

    @Override
    public ApiResult<List<CustomMenuBoundRespVO>> getBoundMenus(String groupCode) {
        List<CodeNameParam> customMenuList = tenantMenuTreeRepoProc.getBoundMenu(groupCode);
        if (customMenuList.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        Set<String> menuCodes = customMenuList.stream()
                .map(CodeNameParam::getCode)
                .filter(StringUtils::hasText)
                .collect(Collectors.toSet());

        Map<String, IdCodeNameParam> menuMap = tenantDataIsolateProvider.byDefaultDirectly(() -> menusRepoProc.getMenuCodeAndNames(menuCodes))
                .stream()
                .collect(Collectors.toMap(IdCodeNameParam::getCode, Functions.identity(), (t1, t2) -> t1));

        List<CustomMenuBoundRespVO> respVoList = customMenuList.stream()
                .filter(t -> menuMap.containsKey(t.getCode()))
                .map(t -> {
                    IdCodeNameParam menu = menuMap.get(t.getCode());
                    CustomMenuBoundRespVO respVO = new CustomMenuBoundRespVO();
                    respVO.setId(menu.getId());
                    respVO.setCode(menu.getCode());
                    respVO.setName(menu.getName());
                    respVO.setCustomName(t.getName());
                    return respVO;
                })
                .collect(Collectors.toList());

        return ApiResult.ok(respVoList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> saveTree(List<MenuTreeSaveVO> saveVOList) {
        Long tenantId = this.currentTenantId();
        List<SysTenantMenuTreeDO> menuTreeDoList = convertAndCheck(tenantId, saveVOList);
        tenantMenuTreeRepoProc.deleteByTenantId();
        tenantMenuTreeRepo.saveAll(menuTreeDoList);
        clearCache();
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateEnabledCustom() {
        Long tenantId = this.currentTenantId();
        Boolean enabledCurrent = tenantMenuRepoProc.getEnabledByTenant(tenantId);
        if (enabledCurrent == null) {
            SysTenantMenuDO tenantMenuDO = new SysTenantMenuDO();
            tenantMenuDO.setSysTenantId(tenantId);
            tenantMenuDO.setEnabled(true);
            tenantMenuRepo.save(tenantMenuDO);
        } else {
            boolean enabled = !enabledCurrent;
            tenantMenuRepoProc.updateEnabledByTenant(tenantId, enabled);
        }
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateCustomName(Long id, String customName) {
        Assert.notNull(id, "菜单ID为空");
        tenantMenuTreeRepoProc.updateMenuName(id, customName);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<List<CustomMenuTreeRespVO>> getCustomMenuTree(Boolean tree) {
        List<CustomMenuTreeRespVO> respVoList = this.queryCustomMenuTree();
        if (respVoList.isEmpty()) {
            return ApiResult.ok(respVoList);
        }

        // queryCustomMenuTree defaults sort numbers to 0, so comparingInt never unboxes a null.
        TreeDataUtil<CustomMenuTreeRespVO> treeDataUtil = new TreeDataUtil<>(respVoList, TreeRespParam::getId, TreeRespParam::getParentId, TreeRespParam::setChildren, Comparator.comparingInt(TreeRespParam::getSortNo));
        respVoList = treeDataUtil.<CustomMenuTreeRespVO>getRoots()
                .stream()
                .filter(t -> MenuTreeNodeType.MENU_GROUP.getValue().equals(t.getNodeType()))
                .collect(Collectors.toList());
        // A parent depth of 0 gives the roots depth 1.
        this.setDepth(respVoList, TreeRespParam::getChildren, 0, CustomMenuTreeRespVO::setDepth);

        if (tree != null && !tree) {
            respVoList = CollectionUtil.expandTree(respVoList, TreeRespParam::getChildren);
            return ApiResult.ok(respVoList);
        }
        return ApiResult.ok(respVoList);
    }

    @Override
    public ApiResult<List<MenuTreeRespVO>> getTreeDefault(Boolean tree) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        Set<String> appCodes = currentUser.getTenant() == null ? null
                : tenantDataIsolateProvider.byDefaultDirectly(() -> tenantAppRepoProc.getAppCode(currentUser.getTenantId()));
        if (!currentUser.isOperation() && CollectionUtils.isEmpty(appCodes)) {
            return ApiResult.ok(Collections.emptyList());
        }

        // App codes are null or empty here only for operation users, and then
        // convertMenuTreeRespVO lists every app.
        List<MenuTreeRespVO> respVOList = convertMenuTreeRespVO(appCodes);
        if (respVOList.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        // respVOList is reassigned further down, so the lambda needs this effectively final alias
        // to append to the same ArrayList.
        List<MenuTreeRespVO> finalRespVOList = respVOList;
        tenantDataIsolateProvider.byDefaultDirectly(() -> menusRepoProc.queryMenu(appCodes, true, true, true, true))
                .stream()
                .filter(t -> {
                    // Only business menus are kept; other menu types never reach the tree.
                    if (!PlatformAppMenusTypeEnum.MENUS_TYPE_BUS.name().equals(t.getMenusType())) {
                        //只要业务菜单
                        return false;
                    }
                    return true;
                })
                .forEach(t -> {
                    MenuTreeRespVO respVO = new MenuTreeRespVO();
                    respVO.setMenuCode(t.getMenusCode());
                    respVO.setMenuName(t.getMenusName());
                    respVO.setMenusType(t.getMenusType());
                    respVO.setNodeType(MenuTreeNodeType.MENU.getValue());
                    respVO.setParentMenuCode(t.getMenusParentCode());
                    if (CharSequenceUtil.isBlank(t.getMenusParentCode())) {
                        //顶级作为应用下级节点
                        respVO.setParentMenuCode(t.getMenusAppCode());
                    }
                    respVO.setMenusIcon(t.getMenusIcon());
                    // A null display counts as visible and a null state as enabled; a null order
                    // sorts as 1.
                    respVO.setHidden(t.getDisplay() == null ? false : !t.getDisplay());
                    respVO.setEnabled(t.getMenusState() == null ? true : t.getMenusState());
                    respVO.setSortNo(ObjectUtil.defaultIfNull(t.getMenusOrder(), 1));
                    respVO.setHasChildren(false);
                    respVO.setChildren(new ArrayList<>(128));
                    finalRespVOList.add(respVO);
                });

        // Only an explicit false returns the flat list; null builds the tree.
        if (BooleanUtil.isFalse(tree)) {
            return ApiResult.ok(respVOList);
        }

        TreeDataUtil<MenuTreeRespVO> treeDataUtil = new TreeDataUtil<>(respVOList, MenuTreeRespVO::getMenuCode, MenuTreeRespVO::getParentMenuCode, MenuTreeRespVO::setChildren, Comparator.comparingInt(MenuTreeRespVO::getSortNo));
        // Only APP roots are kept, so a menu whose parent code matches neither a menu nor an app
        // is dropped.
        respVOList = treeDataUtil.<MenuTreeRespVO>getRoots()
                .stream()
                .filter(t -> MenuTreeNodeType.APP.getValue().equals(t.getNodeType()))
                .collect(Collectors.toList());
        return ApiResult.ok(respVOList);
    }

    @Override
    public ApiResult<List<MenuTreeCustomRespVO>> getTreeCustom(Boolean tree) {
        tenantClientProvider.getCurrentTenant();
        List<SysTenantMenuTreeDO> menuTreeDOList = tenantMenuTreeRepoProc.queryByTenantId();

        if (menuTreeDOList.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        // Keyed by menu code with the first duplicate kept, so each tree row needs only one map
        // lookup.
        Map<String, MenuBO> menuDOMap = tenantDataIsolateProvider.byDefaultDirectly(() -> menusRepoProc.queryMenu(null, true, true, true, true))
                .stream()
                .filter(t -> {
                    if (!PlatformAppMenusTypeEnum.MENUS_TYPE_BUS.name().equals(t.getMenusType())) {
                        //只要业务菜单
                        return false;
                    }
                    return true;
                })
                .collect(Collectors.toMap(MenuBO::getMenusCode, t -> t, (t1, t2) -> t1));
        // All apps keyed by code, first duplicate kept, for resolving APP rows.
        Map<String, CodeNameParam> allApps = appProvider.all()
                .stream()
                .collect(Collectors.toMap(CodeNameParam::getCode, t -> t, (t1, t2) -> t1));

        List<MenuTreeCustomRespVO> menuVOList = new ArrayList<>(menuTreeDOList.size());
        MenuTreeCustomRespVO menuVO = null;
        for (SysTenantMenuTreeDO menuTreeDO : menuTreeDOList) {
            menuVO = new MenuTreeCustomRespVO();
            menuVO.setMenuCode(menuTreeDO.getMenuCode());
            menuVO.setCustom(menuTreeDO.getCustom());
            menuVO.setMenuName(menuTreeDO.getMenuName());
            MenuTreeNodeType nodeType = MenuTreeNodeType.valueOf(menuTreeDO.getNodeType());
            if (nodeType == null) {
                log.error("未知菜单节点类型：" + menuTreeDO.getNodeType());
                continue;
            } else if (MenuTreeNodeType.MENU == nodeType) {
                //菜单节点
                MenuBO menuBO = menuDOMap.get(menuTreeDO.getMenuCode());
                if (menuBO == null) {
                    if (!menuTreeDO.getCustom()) {
                        //非自定义的将被移除
                        log.info("菜单不存在：" + menuTreeDO.getMenuCode());
                        continue;
                    }

                    menuVO.setHidden(false);
                    menuVO.setEnabled(true);
                } else {
                    if (CharSequenceUtil.isBlank(menuVO.getMenuName())) {
                        menuVO.setMenuName(menuBO.getMenusName());
                    }
                    menuVO.setOriginalMenuName(menuBO.getMenusName());
                    menuVO.setOriginalMenusIcon(menuBO.getMenusIcon());
                    menuVO.setHidden(menuBO.getDisplay() == null ? false : !menuBO.getDisplay());
                    menuVO.setEnabled(menuBO.getMenusState() == null ? true : menuBO.getMenusState());
                }
            } else if (MenuTreeNodeType.APP == nodeType) {
                //应用节点
                CodeNameParam app = allApps.get(menuTreeDO.getMenuCode());
                if (app == null) {
                    log.info("租户应用已不存在：{}", menuTreeDO.getMenuCode());
                    continue;
                }

                if (CharSequenceUtil.isBlank(menuVO.getMenuName())) {
                    menuVO.setMenuName(app.getName());
                }
                menuVO.setOriginalMenuName(app.getName());
                menuVO.setOriginalMenusIcon("");
                menuVO.setHidden(false);
                menuVO.setEnabled(true);
            } else {
                //其他节点
                log.error("暂不支持的节点类型：{}", nodeType.getValue());
                // Rows whose type is neither MENU nor APP are logged and left out of the result.
                continue;
            }

            menuVO.setNodeType(menuTreeDO.getNodeType());
            menuVO.setParentMenuCode(menuTreeDO.getParentMenuCode());
            menuVO.setMenusIcon(menuTreeDO.getIcon());
            menuVO.setSortNo(menuTreeDO.getSortNo());
            menuVO.setHasChildren(false);
            menuVO.setChildren(new ArrayList<>(128));
            menuVOList.add(menuVO);
        }

        if (BooleanUtil.isFalse(tree)) {
            return ApiResult.ok(menuVOList);
        }
        // The roots are all nodes whose parent code matches no other node; a null sort number
        // sorts last instead of failing.
        TreeDataUtil<MenuTreeCustomRespVO> treeDataUtil = new TreeDataUtil<>(menuVOList, MenuTreeCustomRespVO::getMenuCode, MenuTreeCustomRespVO::getParentMenuCode, MenuTreeCustomRespVO::setChildren, Comparator.comparing(MenuTreeCustomRespVO::getSortNo, Comparator.nullsLast(Integer::compareTo)));
        return ApiResult.ok(treeDataUtil.getRoots());
    }

    @Override
    public ApiResult<Boolean> getCustomEnabled() {
        Long tenantId = this.currentTenantId();
        // Having no tenant row means the custom tree is treated as switched off.
        Boolean enabled = tenantMenuRepoProc.getEnabledByTenant(tenantId);
        return ApiResult.ok(ObjectUtil.defaultIfNull(enabled, false));
    }

    @Override
    public ResponseEntity<StreamingResponseBody> export() {
        List<TenantMenuBO> menuList = tenantMenuTreeRepoProc.queryMenuBos();

        if (menuList.isEmpty()) {
            byte[] notFound = "未配置自定义菜单".getBytes(StandardCharsets.UTF_8);

            return ResponseEntity.ok()
                    .contentType(MediaType.APPLICATION_OCTET_STREAM)
                    .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.builder("attachment")
                            .filename("未配置自定义菜单.xlsx", StandardCharsets.UTF_8)
                            .build()
                            .toString())
                    .contentLength(notFound.length)
                    .body(outputStream -> {
                        try {
                            StreamUtils.copy(notFound, outputStream);
                        } catch (Exception e) {
                            log.error("下载资源文件异常：", e);
                        }
                    });
        }

        byte[] bytes = this.export2Bytes(menuList);

        // Passing UTF-8 lets the Chinese file name be encoded in the Content-Disposition header.
        ContentDisposition contentDisposition = ContentDisposition.builder("attachment")
                .filename("自定义菜单.xlsx", StandardCharsets.UTF_8)
                .build();

        return ResponseEntity.ok()
                .contentType(MimeTypeConstant.parseMediaType(MimeTypeConstant.XLSX))
                .header(HttpHeaders.CONTENT_DISPOSITION, contentDisposition.toString())
                .contentLength(bytes.length)
                .body(outputStream -> {
                    try {
                        StreamUtils.copy(bytes, outputStream);
                    } catch (Exception e) {
                        log.error("导出自定义菜单异常：", e);
                    }
                });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> importByFile(MultipartFile file, Boolean increment) {
        if (file == null || file.isEmpty()) {
            return ApiResult.fail("导入文件为空");
        }

        List<TenantMenuBO> dataList = null;
        try {
            dataList = this.analyzeImportFile(file);
        } catch (Exception e) {
            log.error("解析导入数据异常", e);
            return ApiResult.fail("解析导入数据异常");
        }

        this.saveImportData(dataList, ObjUtil.defaultIfNull(increment, false));

        clearCache();

        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> importByPlatformMenu() {
        Map<String, AppBO> appMap = permissionQueryManager.tenantApps(null);
        // Only an empty map fails here; a null map goes on, and queryPlatformMenuToImport passes
        // null app codes to the query.
        if (appMap != null && appMap.isEmpty()) {
            return ApiResult.fail("未找到有效菜单");
        }
        List<TenantMenuBO> dataList = queryPlatformMenuToImport(appMap);
        if (dataList.isEmpty()) {
            return ApiResult.fail("菜单数据为空");
        }
        // Always a full replacement, never incremental.
        saveImportData(dataList, false);

        clearCache();
        return ApiResult.ok(true);
    }

    private void clearCache() {
        cacheMenuRpcService.clearCache();
    }

    /**
     * Deletes the ids and all their descendants, deepest level first: each call fetches the next
     * level's ids and recurses before deleting its own. Example: ids [1] with children [2, 3] and
     * grandchild [4] deletes [4], then [2, 3], then [1]. The recursion goes as deep as the tree
     * and stops at an empty level.
     */
    private void deleteCascade(List<Long> ids) {
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        List<Long> childrenIds = tenantMenuTreeRepoProc.listChildrenIds(ids);
        this.deleteCascade(childrenIds);
        tenantMenuTreeRepoProc.delete(ids);
    }

    private List<TenantMenuBO> queryPlatformMenuToImport(Map<String, AppBO> appMap) {
        // Turns platform menus into import rows and skips menus without an app code. The parent
        // codes are still the platform ones here and are rewritten by
        // normalizePlatformMenuToImport.
        List<TenantMenuBO> menuList = tenantDataIsolateProvider.byDefaultDirectly(() -> menusRepoProc.queryMenu(appMap == null ? null : appMap.keySet(), false, true, true, true))
                .stream()
                .filter(t -> StringUtils.hasText(t.getMenusAppCode()))
                .map(t -> {
                    TenantMenuBO tenantMenuBO = new TenantMenuBO();
                    tenantMenuBO.setMenuCode(t.getMenusCode());
                    tenantMenuBO.setMenuName(t.getMenusName());
                    // A menu with a route becomes a MENU node; one without a route becomes a
                    // MENU_GROUP.
                    String nodeType = StringUtils.hasText(t.getMenusRoute()) ?
                            MenuTreeNodeType.MENU.getValue() : MenuTreeNodeType.MENU_GROUP.getValue();
                    tenantMenuBO.setNodeType(nodeType);
                    tenantMenuBO.setParentMenuCode(t.getMenusParentCode());
                    tenantMenuBO.setIcon(t.getMenusIcon());
                    tenantMenuBO.setSortNo(t.getMenusOrder());
                    tenantMenuBO.setEnabled(true);
                    tenantMenuBO.setAppCode(t.getMenusAppCode());
                    return tenantMenuBO;
                })
                .collect(Collectors.toList());
        if (menuList.isEmpty()) {
            return Collections.emptyList();
        }

        return normalizePlatformMenuToImport(menuList, appMap);
    }

    /**
     * Flattens the platform hierarchy to three levels: app, top-level group, item. Top-level
     * groups hang under their app, and top-level MENU items go into one synthetic default group
     * per app. Every nested item is reparented straight to its top-level ancestor, and an item
     * whose chain never reaches one is dropped. Each app is finally added as a root MENU_GROUP.
     */
    private List<TenantMenuBO> normalizePlatformMenuToImport(List<TenantMenuBO> menuList, Map<String, AppBO> appMap) {
        Set<String> menuGroupCodes = new HashSet<>(64);
        // 默认分组
        Set<String> defaultMenuGroupCodes = new HashSet<>(64);
        // Maps each item's code to its parent's code; items without a parent are the top-level
        // codes collected in menuGroupCodes.
        Map<String, String> menuParentCodeMap = new HashMap<>(menuList.size());
        for (TenantMenuBO tenantMenuBO : menuList) {
            if (StringUtils.hasText(tenantMenuBO.getParentMenuCode())) {
                menuParentCodeMap.put(tenantMenuBO.getMenuCode(), tenantMenuBO.getParentMenuCode());
            } else {
                //菜单分组
                menuGroupCodes.add(tenantMenuBO.getMenuCode());
            }
        }

        List<TenantMenuBO> resultList = new ArrayList<>();
        String tempParentCode = null;
        String tempMenuCode = null;
        for (TenantMenuBO menuBO : menuList) {
            if (menuGroupCodes.contains(menuBO.getMenuCode())) {
                if (MenuTreeNodeType.MENU.getValue().equals(menuBO.getNodeType())) {
                    //顶级为菜单时放入应用的默认分组
                    //构造一个分组
                    String parentMenuCode = "__" + menuBO.getAppCode() + "_";
                    // For example, a top-level menu m in app crm gets the parent __crm_, and
                    // __crm_ itself gets the parent crm.
                    menuBO.setParentMenuCode(parentMenuCode);
                    resultList.add(menuBO);

                    // Only the first top-level menu of an app creates its default group, named
                    // 默认分组 with sort number 0.
                    if (!defaultMenuGroupCodes.contains(parentMenuCode)) {
                        TenantMenuBO tenantMenuBO = new TenantMenuBO();
                        tenantMenuBO.setMenuCode(parentMenuCode);
                        tenantMenuBO.setMenuName("默认分组");
                        tenantMenuBO.setNodeType(MenuTreeNodeType.MENU_GROUP.getValue());
                        tenantMenuBO.setParentMenuCode(menuBO.getAppCode());
                        tenantMenuBO.setSortNo(0);
                        tenantMenuBO.setEnabled(true);

                        defaultMenuGroupCodes.add(parentMenuCode);
                        resultList.add(tenantMenuBO);
                    }
                } else {
                    //分组
                    menuBO.setParentMenuCode(menuBO.getAppCode());
                    // A top-level group is reparented to its app code.
                    resultList.add(menuBO);
                }
            } else {
                //向上查找所属的顶级分组
                tempParentCode = menuBO.getParentMenuCode();
                tempMenuCode = menuBO.getMenuCode();
                // The first pass reads the item's own parent again, and each later pass climbs one
                // level. Trace for X (top-level), then Y, then Z, walking from Z: the start parent
                // is Y, which is not top-level, so the parent becomes map[Z] = Y and the cursor
                // moves to Y. Next, map[Y] = X, which is top-level, so Z gets parent X. A code
                // with no map entry gives null and ends the walk.
                while (!menuGroupCodes.contains(tempParentCode)) {
                    tempParentCode = menuParentCodeMap.get(tempMenuCode);
                    tempMenuCode = tempParentCode;
                    if (tempParentCode == null) {
                        break;
                    }
                }
                // A null result means there is no top-level ancestor, so the item is left out of
                // the import.
                if (StringUtils.hasText(tempParentCode)) {
                    menuBO.setParentMenuCode(tempParentCode);
                    resultList.add(menuBO);
                }
            }
        }

        //应用也转为分组菜单
        for (AppBO app : appMap == null ? Collections.<AppBO>emptyList() : appMap.values()) {
            // Apps are imported as MENU_GROUP roots, not as APP nodes, and a null app order sorts
            // as 0.
            TenantMenuBO tenantMenuBO = new TenantMenuBO();
            tenantMenuBO.setMenuCode(app.getAppCode());
            tenantMenuBO.setMenuName(app.getAppName());
            tenantMenuBO.setNodeType(MenuTreeNodeType.MENU_GROUP.getValue());
            tenantMenuBO.setParentMenuCode(null);
            tenantMenuBO.setSortNo(ObjectUtil.defaultIfNull(app.getAppOrder(), 0));
            tenantMenuBO.setEnabled(true);
            resultList.add(tenantMenuBO);
        }

        return resultList;
    }

    /**
     * Writes import rows as the tenant tree. Rows with a blank code are skipped, and with
     * increment true so are rows whose code already exists in the tree. Each kept row must have
     * node type MENU_GROUP or MENU, and it is marked custom and enabled, with a blank parent
     * turned into null and a missing sort number set to 0. Finally the per-tenant switch row is
     * created as enabled if absent; an existing row is left unchanged.
     */
    private void saveImportData(List<TenantMenuBO> dataList, boolean increment) {
        if (CollUtil.isEmpty(dataList)) {
            throw new BusinessException("导入数据为空");
        }

        // Without increment no codes are excluded, because the tree is wiped below anyway.
        List<String> existsCodes = increment ? tenantMenuTreeRepoProc.allMenuCodes() : Collections.emptyList();
        final Set<String> nodeTypesAll = Set.of(MenuTreeNodeType.MENU_GROUP.getValue(), MenuTreeNodeType.MENU.getValue());

        List<SysTenantMenuTreeDO> tenantMenuTreeDoList = dataList.stream()
                .filter(t -> {
                    if (CharSequenceUtil.isBlank(t.getMenuCode())) {
                        return false;
                    }

                    if (increment) {
                        return !existsCodes.contains(t.getMenuCode());
                    }

                    return true;
                })
                .map(t -> {
                    SysTenantMenuTreeDO tenantMenuTreeDO = new SysTenantMenuTreeDO();
                    tenantMenuTreeDO.setMenuCode(t.getMenuCode());
                    tenantMenuTreeDO.setMenuName(t.getMenuName());
                    tenantMenuTreeDO.setNodeType(t.getNodeType());
                    // These Assert failures throw inside the stream. collect runs before
                    // deleteAll, so the existing tree is still intact when they happen.
                    Assert.hasText(t.getNodeType(), "存在节点类型为空");
                    Assert.isTrue(nodeTypesAll.contains(t.getNodeType()), () -> "节点类型只能是：" + String.join("、", nodeTypesAll));

                    tenantMenuTreeDO.setParentMenuCode(StringUtils.hasText(t.getParentMenuCode()) ? t.getParentMenuCode() : null);
                    tenantMenuTreeDO.setIcon(t.getIcon());
                    tenantMenuTreeDO.setCustom(true);
                    tenantMenuTreeDO.setSortNo(ObjectUtil.defaultIfNull(t.getSortNo(), 0));
                    tenantMenuTreeDO.setEnabled(true);
                    return tenantMenuTreeDO;
                })
                .collect(Collectors.toList());

        // Full replacement: the tree is wiped only after every row has converted without error.
        if (!increment) {
            tenantMenuTreeRepoProc.deleteAll();
        }

        if (!tenantMenuTreeDoList.isEmpty()) {
            tenantMenuTreeRepoProc.save(tenantMenuTreeDoList);
        }

        Long tenantId = this.currentTenantId();
        SysTenantMenuDO enabledCurrent = tenantMenuRepoProc.getByTenantId(tenantId);
        if (enabledCurrent == null) {
            SysTenantMenuDO tenantMenuDO = new SysTenantMenuDO();
            tenantMenuDO.setSysTenantId(tenantId);
            tenantMenuDO.setEnabled(true);
            tenantMenuRepo.save(tenantMenuDO);
        }
    }

    /**
     * Reads the whole upload synchronously into TenantMenuBO rows. Any exception goes back to
     * importByFile, which reports a parse failure.
     */
    private List<TenantMenuBO> analyzeImportFile(MultipartFile file) throws Exception {
        return ExcelImportUtil.instance(file.getInputStream())
                .headRow(2)
                .dataType(TenantMenuBO.class, 2)
                .readAllSync();
    }

    /**
     * Writes the rows to an in-memory xlsx. Rows are ordered by parent code with null parents
     * first, then by sort number with nulls last, e.g. (null,2), (null,5), (G,0), (G,null).
     */
    private byte[] export2Bytes(List<TenantMenuBO> menuList) {
        // Each column maps a TenantMenuBO property to a Chinese header; these are the properties
        // saveImportData reads from imported rows.
        List<ExportColumnParam> columnList = new ArrayList<>();
        columnList.add(new ExportColumnParam("menuCode", "菜单编码"));
        columnList.add(new ExportColumnParam("menuName", "菜单名称"));
        columnList.add(new ExportColumnParam("nodeType", "节点类型"));
        columnList.add(new ExportColumnParam("parentMenuCode", "上级菜单编码"));
        columnList.add(new ExportColumnParam("icon", "图标"));
        columnList.add(new ExportColumnParam("sortNo", "排序"));

        //按父节点、排序号排序
        menuList = menuList.stream()
                .sorted(Comparator.comparing(TenantMenuBO::getParentMenuCode, Comparator.nullsFirst(String::compareTo))
                        .thenComparing(TenantMenuBO::getSortNo, Comparator.nullsLast(Integer::compareTo)))
                .collect(Collectors.toList());

        // 将数据导出到内存
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // An IOException becomes a BusinessException, so export fails before any response is
        // built.
        try {
            ExcelExportUtil.instance(bos)
                    .fields(columnList, true)
                    .write("sys_tenant_menu_tree", menuList);
        } catch (IOException e) {
            throw new BusinessException("导出异常", e);
        }

        return bos.toByteArray();
    }

    /**
     * Gives each node the depth parentDepth + 1 and recurses into its children with that depth; an
     * empty or null children list ends the recursion.
     */
    private <T> void setDepth(List<T> dataList, Function<T, List<T>> getChildren, int parentDepth, BiConsumer<T, Integer> setDepth) {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }

        for (T data : dataList) {
            setDepth.accept(data, parentDepth + 1);
            setDepth(getChildren.apply(data), getChildren, parentDepth + 1, setDepth);
        }
    }

    /**
     * Loads all tenant tree rows as flat items and resolves parentId from the parent codes. Group
     * codes map to ids, with the first duplicate kept. A group with a parent code and every MENU
     * look up their parent's id there, and items whose parent is not a known group keep a null
     * parentId. Blank MENU names are filled from the platform menu names.
     */
    private List<CustomMenuTreeRespVO> queryCustomMenuTree() {
        // 获取租户配置的菜单列表
        List<CustomMenuTreeRespVO> tenantMenuList = tenantMenuTreeRepoProc.all()
                .stream()
                .map(t -> {
                    CustomMenuTreeRespVO respVO = new CustomMenuTreeRespVO();
                    respVO.setNodeType(t.getNodeType());
                    respVO.setIcon(t.getIcon());
                    respVO.setId(t.getId());
                    respVO.setCode(t.getMenuCode());
                    respVO.setName(t.getMenuName());
                    respVO.setSortNo(ObjectUtil.defaultIfNull(t.getSortNo(), 0));
                    // parentId starts as null, so a node whose parent cannot be resolved ends up
                    // as a root.
                    respVO.setParentId(null); //菜单顶级id为空
                    respVO.setParentCode(t.getParentMenuCode());
                    return respVO;
                })
                .collect(Collectors.toList());
        if (tenantMenuList.isEmpty()) {
            return tenantMenuList;
        }

        Map<String, Long> groupCodeAndIdMap = tenantMenuList.stream()
                .filter(t -> MenuTreeNodeType.MENU_GROUP.getValue().equals(t.getNodeType()))
                .collect(Collectors.toMap(CustomMenuTreeRespVO::getCode, CustomMenuTreeRespVO::getId, (t1, t2) -> t1));

        // Platform names for all menus come from a single query under default isolation.
        Map<String, String> menuCodeAndNameMap = tenantDataIsolateProvider.byDefaultDirectly(() -> menusRepoProc.getMenuCodeAndNames())
                .stream()
                .collect(Collectors.toMap(IdCodeNameParam::getCode, IdCodeNameParam::getName));

        for (CustomMenuTreeRespVO respVO : tenantMenuList) {
            if (MenuTreeNodeType.MENU_GROUP.getValue().equals(respVO.getNodeType())) {
                if (StringUtils.hasText(respVO.getParentCode())) {
                    respVO.setParentId(groupCodeAndIdMap.get(respVO.getParentCode()));
                }
            } else if (MenuTreeNodeType.MENU.getValue().equals(respVO.getNodeType())) {
                // A MENU whose parent is missing or is not a group gets null here, and
                // getCustomMenuTree filters it out.
                respVO.setParentId(groupCodeAndIdMap.get(respVO.getParentCode()));

                if (CharSequenceUtil.isBlank(respVO.getName())) {
                    //未自定义名称时使用原菜单名称
                    respVO.setName(menuCodeAndNameMap.get(respVO.getCode()));
                }
            }
        }
        return tenantMenuList;
    }

    /**
     * Validates and maps a group save request. Without an id, a new row is made and the code must
     * be non-blank and unused; with an id, the row must exist and its code cannot change. A given
     * parent must be an existing custom code; a blank parent makes the group a root. The node type
     * is always set to MENU_GROUP with custom true, and sort 0 and enabled true are filled only
     * when still null.
     */
    private SysTenantMenuTreeDO convert(CustomMenuGroupSaveVO saveVO) {
        SysTenantMenuTreeDO menuTreeDO = null;
        boolean exists = false;

        if (saveVO.getId() == null) {
            menuTreeDO = new SysTenantMenuTreeDO();

            //分组编码
            Assert.hasText(saveVO.getMenuCode(), "编码为空");
            exists = tenantMenuTreeRepoProc.existsCustomMenuCode(saveVO.getMenuCode(), saveVO.getId());
            Assert.isTrue(!exists, "编码已存在");
        } else {
            menuTreeDO = tenantMenuTreeRepoProc.get(saveVO.getId());
            Assert.notNull(menuTreeDO, "编辑的数据不存在");
            // Keeping the code fixed keeps child rows, which point at this group by code,
            // attached.
            Assert.isTrue(menuTreeDO.getMenuCode().equals(saveVO.getMenuCode()), "编码不可修改");
        }

        menuTreeDO = TenantMenuTreeConvert.INSTANCE.customGroup2Do(saveVO, menuTreeDO);

        //上级菜单
        if (StringUtils.hasText(saveVO.getParentMenuCode())) {
            exists = tenantMenuTreeRepoProc.existsCustomMenuCode(saveVO.getParentMenuCode(), null);
            Assert.isTrue(exists, "分组不存在");
        } else {
            // A blank parent from the request is normalised to null.
            menuTreeDO.setParentMenuCode(null);
        }

        menuTreeDO.setNodeType(MenuTreeNodeType.MENU_GROUP.getValue());

        //默认值
        if (menuTreeDO.getSortNo() == null) {
            menuTreeDO.setSortNo(0);
        }
        if (menuTreeDO.getEnabled() == null) {
            menuTreeDO.setEnabled(true);
        }
        menuTreeDO.setCustom(true);
        return menuTreeDO;
    }

    /**
     * Builds the app-level nodes for getTreeDefault in provider order, numbered from 1. With no
     * app codes, every app is listed; otherwise only the given ones, numbered over the kept apps.
     * For example, apps [a, b, c] with codes {a, c} give a = 1 and c = 2. An empty app list from
     * the provider throws a BusinessException.
     */
    private List<MenuTreeRespVO> convertMenuTreeRespVO(Set<String> appCodes) {
        List<CodeNameParam> allApps = appProvider.all();
        if (allApps.isEmpty()) {
            throw new BusinessException("未获取都有效的应用列表");
        }

        // This is a mutable ArrayList because getTreeDefault appends menu nodes to it.
        List<MenuTreeRespVO> respVOList = new ArrayList<>(256);

        if (CollectionUtils.isEmpty(appCodes)) {
            //顶级系统应用
            MenuTreeRespVO respVO = null;
            int sortNo = 1;
            for (CodeNameParam app : allApps) {
                respVO = new MenuTreeRespVO();
                respVO.setMenuCode(app.getCode());
                respVO.setMenuName(app.getName());
                respVO.setNodeType(MenuTreeNodeType.APP.getValue());
                respVO.setHidden(false);
                respVO.setEnabled(true);
                respVO.setSortNo(sortNo++);
                respVO.setHasChildren(false);
                respVO.setChildren(new ArrayList<>(128));
                respVOList.add(respVO);
            }
            return respVOList;
        }

        //顶级系统应用-只获取当前租户相关应用作为一级菜单
        MenuTreeRespVO respVO = null;
        int sortNo = 1;
        for (CodeNameParam app : allApps) {
            if (!appCodes.contains(app.getCode())) {
                continue;
            }

            respVO = new MenuTreeRespVO();
            respVO.setMenuCode(app.getCode());
            respVO.setMenuName(app.getName());
            respVO.setNodeType(MenuTreeNodeType.APP.getValue());
            respVO.setHidden(false);
            respVO.setEnabled(true);
            respVO.setSortNo(sortNo++);
            respVO.setHasChildren(false);
            respVO.setChildren(new ArrayList<>(128));
            respVOList.add(respVO);
        }
        return respVOList;
    }

    /**
     * Flattens the submitted tree, then fixes it up. A parent code that names no submitted node
     * becomes "", making that node a root. Each node type must resolve, custom defaults to false,
     * and APP nodes are never custom. Sort numbers are then recomputed from 0 per parent code in
     * list order; e.g. group G with children [m1, m2] gives m1 = 0 and m2 = 1.
     */
    private List<SysTenantMenuTreeDO> convertAndCheck(Long tenantId, List<MenuTreeSaveVO> saveVOList) {
        if (CollectionUtils.isEmpty(saveVOList)) {
            return Collections.emptyList();
        }

        List<SysTenantMenuTreeDO> menuTreeDOList = new ArrayList<>(256);

        // 转换和设置默认值
        convertToList(saveVOList, null, menuTreeDOList);

        // 顶级菜单处理
        Set<String> menuCodes = menuTreeDOList.stream().map(SysTenantMenuTreeDO::getMenuCode).collect(Collectors.toSet());
        MenuTreeNodeType nodeType = null;
        for (SysTenantMenuTreeDO menuTreeDO : menuTreeDOList) {
            if (StringUtils.hasText(menuTreeDO.getParentMenuCode()) && !menuCodes.contains(menuTreeDO.getParentMenuCode())) {
                //非顶级，且父节点不存在的设为顶级
                menuTreeDO.setParentMenuCode("");
            }
            nodeType = MenuTreeNodeType.valueOf(menuTreeDO.getNodeType());
            Assert.notNull(nodeType, "未知节点类型" + menuTreeDO.getNodeType());
            if (menuTreeDO.getCustom() == null) {
                menuTreeDO.setCustom(false);
            }
            if (nodeType == MenuTreeNodeType.APP) {
                //应用节点不是自定义的
                menuTreeDO.setCustom(false);
            }
        }

        // 计算排序号
        Map<String, List<SysTenantMenuTreeDO>> menuTreeMap = menuTreeDOList.stream().collect(Collectors.groupingBy(SysTenantMenuTreeDO::getParentMenuCode));
        // groupingBy rejects null keys; convertToList never leaves a null parent code, and the
        // loop above only writes "".
        for (List<SysTenantMenuTreeDO> menus : menuTreeMap.values()) {
            int sortNo = 0;
            for (SysTenantMenuTreeDO menu : menus) {
                menu.setSortNo(sortNo++);
            }
        }

        return menuTreeDOList;
    }

    /**
     * Flattens the tree depth-first. Nested children always take the enclosing node's code as
     * their parent. Top-level items keep a parent code they already carry and otherwise get "". A
     * node's descendants are appended before its own level, because each level is added only after
     * the loop, e.g. [A{B}, C] becomes [B, A, C].
     */
    private void convertToList(List<MenuTreeSaveVO> saveVOList, String parentMenuCode, List<SysTenantMenuTreeDO> menuTreeDOList) {
        if (CollectionUtils.isEmpty(saveVOList)) {
            return;
        }
        // Roots use "" rather than null, which the grouping in convertAndCheck relies on.
        if (parentMenuCode == null) {
            parentMenuCode = "";
        }

        // These are 1-based numbers per level; convertAndCheck replaces them with its own
        // numbering.
        int sortNo = 1;
        List<SysTenantMenuTreeDO> newList = new ArrayList<>(128);
        SysTenantMenuTreeDO menuTreeDO = null;
        for (MenuTreeSaveVO menuTreeSaveVO : saveVOList) {
            menuTreeDO = CONVERT.saveVo2Do(menuTreeSaveVO);
            if (StringUtils.hasText(parentMenuCode) || menuTreeDO.getParentMenuCode() == null) {
                menuTreeDO.setParentMenuCode(parentMenuCode);
            }
            menuTreeDO.setIcon(menuTreeSaveVO.getMenusIcon());
            menuTreeDO.setSortNo(sortNo);
            sortNo++;
            newList.add(menuTreeDO);
            convertToList(menuTreeSaveVO.getChildren(), menuTreeSaveVO.getMenuCode(), menuTreeDOList);
        }

        menuTreeDOList.addAll(newList);
    }
}
