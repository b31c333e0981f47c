/*
 * Menu RPC endpoint: adds and removes go straight to the menu management service, while reads go
 * to the menu repository and pass through the shared toDto helper, which converts each row with
 * MenuConvert. Tenant menus are limited to the apps the tenant has, read from the tenant-app
 * repository. getMenuWithParents walks parent codes upward to build a path that starts at the
 * root.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.convert.MenuConvert;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.model.bo.MenuBO;
import com.dradanex.cloudt.system.provider.SysMenuRpcService;
import com.dradanex.cloudt.system.provider.dto.save.SysMenuSaveDTO;
import com.dradanex.cloudt.system.service.MenuMngService;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepoProc;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 菜单RPC服务：新增、删除经菜单管理服务，查询经菜单仓库
 */
@RestController
@RequestMapping(path = SysMenuRpcService.URI, produces = MediaType.APPLICATION_JSON_VALUE)
public class SysMenuRpcServiceImpl implements SysMenuRpcService {

    @Autowired
    private MenuMngService menuMngService;
    @Autowired
    private MenuRepoProc menuRepoProc;
    @Autowired
    private SysTenantAppRepoProc tenantAppRepoProc;

    @Override
    public ApiResult<Long> addMenu(SysMenuSaveDTO menuSaveDTO) {
        return menuMngService.addMenu(menuSaveDTO);
    }

    @Override
    public ApiResult<String> removeMenu(String menuCode) {
        return menuMngService.removeMenu(menuCode);
    }

    @Override
    public ApiResult<List<SysPlatformMenusDTO>> getPlatformMenuByAppCodeList(List<String> appCodes) {
        // Copying appCodes into a HashSet drops duplicate codes; a null list throws
        // NullPointerException here. The three flags and the null are passed to queryMenu as they
        // stand.
        return ApiResult.ok(toDto(menuRepoProc.queryMenu(new HashSet<>(appCodes), true, true, false, null)));
    }

    @Override
    public ApiResult<List<SysPlatformMenusDTO>> getTenantMenuByAppCodeList(Long tenantId, List<String> appCodes) {
        // 仅租户已有的应用
        Set<String> tenantAppCodes = tenantAppRepoProc.getAppCode(tenantId);
        // Intersects in place, keeping only codes that the tenant owns and the caller asked for.
        // For example, tenant {a, b, c} and request [b, d] leave {b}. This mutates the set that
        // getAppCode returned.
        tenantAppCodes.retainAll(appCodes);
        // When no requested app belongs to the tenant, an empty list is returned without querying
        // menus.
        if (tenantAppCodes.isEmpty()) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(toDto(menuRepoProc.queryMenu(tenantAppCodes, true, true, false, null)));
    }

    @Override
    public ApiResult<SysPlatformMenusDTO> getMenuInfo(String menuCode) {
        return ApiResult.ok(MenuConvert.INSTANCE.do2Dto(menuRepoProc.getByMenuCode(menuCode)));
    }

    @Override
    public ApiResult<List<SysPlatformMenusDTO>> getMenuInfo(Set<String> menuCodes) {
        // A null or empty code set returns an empty list instead of querying.
        if (menuCodes == null || menuCodes.isEmpty()) {
            return ApiResult.ok(new ArrayList<>());
        }
        return ApiResult.ok(toDto(menuRepoProc.listByMenuCode(menuCodes)));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> getMenuWithParents(String menuCode) {
        // 从根菜单到当前菜单
        List<IdCodeNameParam> menus = new ArrayList<>();
        // Guards against cycles in the parent chain. A code seen twice stops the walk, so a menu
        // that is its own ancestor cannot loop forever.
        Set<String> visited = new HashSet<>();
        MenuBO menu = menuRepoProc.getByMenuCode(menuCode);
        while (menu != null && visited.add(menu.getMenusCode())) {
            IdCodeNameParam param = new IdCodeNameParam();
            param.setId(menu.getId());
            param.setCode(menu.getMenusCode());
            param.setName(menu.getMenusName());
            // Inserting at index 0 reverses the upward walk, so the result starts at the root:
            // walking C, B, A yields [A, B, C].
            menus.add(0, param);
            // A blank parent code, or a parent that is not found, ends the walk. An unknown
            // menuCode gives an empty list.
            menu = StringUtils.hasText(menu.getMenusParentCode()) ? menuRepoProc.getByMenuCode(menu.getMenusParentCode()) : null;
        }
        return ApiResult.ok(menus);
    }

    @Override
    public ApiResult<List<SysPlatformMenusDTO>> getAllMenuToLanguage() {
        return ApiResult.ok(toDto(menuRepoProc.queryAllMenu()));
    }

    private static List<SysPlatformMenusDTO> toDto(List<MenuBO> menus) {
        return menus.stream().map(MenuConvert.INSTANCE::do2Dto).collect(Collectors.toList());
    }
}
