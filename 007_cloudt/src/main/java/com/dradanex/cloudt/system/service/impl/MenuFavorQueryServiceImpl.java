/*
 * Builds the current user's favourite menu list from the user's stored favourites. It keeps only
 * those whose menu code appears among the menus the user may currently see, as returned by the
 * permission manager's cacheable menu query. On each kept favourite, a blank name or path is
 * filled from the matching menu. Each empty step returns an empty list early, so the permission
 * query runs only when favourites exist. The service runs with tenant-level isolation and without
 * tenant org scope.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.convert.MenuFavorConvert;
import com.dradanex.cloudt.system.model.vo.resp.index.UserMenuRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuFavorRespVO;
import com.dradanex.cloudt.system.service.MenuFavorQueryService;
import com.dradanex.cloudt.system.service.manager.PermissionQueryManager;
import com.dradanex.cloudt.system.service.repo.MenuFavorRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantMenuTreeRepoProc;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class MenuFavorQueryServiceImpl extends BaseServiceImpl implements MenuFavorQueryService {
    private final static Logger logger = LoggerFactory.getLogger(MenuFavorQueryServiceImpl.class);

    private final static MenuFavorConvert CONVERT = MenuFavorConvert.INSTANCE;

    @Autowired
    private MenuFavorRepoProc menuFavorRepoProc;
    @Autowired
    private TenantMenuRepoProc tenantMenuRepoProc;
    @Autowired
    private TenantMenuTreeRepoProc tenantMenuTreeRepoProc;
    @Autowired
    private MenuRepoProc menuRepoProc;
    @Autowired
    private PermissionQueryManager permissionQueryManager;

    @Override
    public ApiResult<List<MenuFavorRespVO>> listAll() {
        final GeneralUserDetails currentUser = super.currentUser(true);
        List<MenuFavorRespVO> menuFavorList = menuFavorRepoProc.listByUserId(currentUser.getUserId())
                .stream()
                .map(CONVERT::do2DetailRespVo)
                .toList();

        if (menuFavorList.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        final Map<String, UserMenuRespVO> availableMenus = getAvailableMenusOfCurrentUser();
        // With no visible menus every favourite would be filtered out, so the empty result is
        // returned at once.
        if (availableMenus.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        // Drops favourites whose menu is not currently available; for example, favourites for
        // codes A and B with only A visible yield just A. peek then fills gaps in place on the
        // converted objects, and this method writes nothing back to storage.
        menuFavorList = menuFavorList
                .stream()
                .filter(menuFavor -> availableMenus.containsKey(menuFavor.getMenuCode()))
                .peek(t -> {
                    UserMenuRespVO menuVO = availableMenus.get(t.getMenuCode());
                    // Stored values win: only a blank name (null, empty or whitespace) is replaced
                    // by the menu's name, and the path is handled the same way with the route.
                    if (StrUtil.isBlank(t.getMenuName())) {
                        t.setMenuName(menuVO.getMenuName());
                    }
                    if (StrUtil.isBlank(t.getMenuPath())) {
                        t.setMenuPath(menuVO.getRoute());
                    }
                })
                .toList();

        return ApiResult.ok(menuFavorList);
    }

    /**
     * Indexes the user's menus by menu code; when two menus share a code the first is kept, so
     * toMap does not throw on duplicates.
     */
    private Map<String, UserMenuRespVO> getAvailableMenusOfCurrentUser() {
        return permissionQueryManager.queryUserMenusCacheable(false, false)
                .stream()
                .collect(Collectors.toMap(UserMenuRespVO::getMenuCode, Function.identity(), (t1, t2) -> t1));
    }
}
