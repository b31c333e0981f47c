/*
 * Keeps which platform menu codes each admin type may use, stored as one row per type and menu
 * code, with the type keyed by its enum constant name. addAdminMenus replaces a type's whole set
 * within one transaction. getAdminMenus reads the codes back, resolves them to menus, sorts them,
 * and narrows the app list from SysPlatformAppService to the apps those menus belong to.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.convert.MenusConvert;
import com.dradanex.cloudt.platform.model.constant.PlatformAdminTypeEnum;
import com.dradanex.cloudt.platform.model.entity.SysPlatformAdminMenusDO;
import com.dradanex.cloudt.platform.model.params.admin.AddAdminMenusParam;
import com.dradanex.cloudt.platform.model.vo.GetAdminMenusVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;
import com.dradanex.cloudt.platform.service.SysPlatformAdminMenusService;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAdminMenusRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformMenusRepo;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 管理员菜单：各类管理员可用的平台菜单
 */
@Service
public class SysPlatformAdminMenusServiceImpl implements SysPlatformAdminMenusService {

    private final SysPlatformAdminMenusRepo adminMenusRepo;
    private final SysPlatformMenusRepo menusRepo;
    private final SysPlatformAppService appService;

    public SysPlatformAdminMenusServiceImpl(SysPlatformAdminMenusRepo adminMenusRepo, SysPlatformMenusRepo menusRepo,
                                            SysPlatformAppService appService) {
        this.adminMenusRepo = adminMenusRepo;
        this.menusRepo = menusRepo;
        this.appService = appService;
    }

    /**
     * 整体替换该类管理员的菜单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> addAdminMenus(AddAdminMenusParam addAdminMenusParam) {
        // Checked before the delete, so a request without a type leaves every stored assignment
        // untouched.
        if (addAdminMenusParam.getAdminType() == null) {
            return ApiResult.fail("管理员类型为空");
        }
        String adminType = addAdminMenusParam.getAdminType().name();
        // Deleting first makes this a full replacement: codes missing from the new list are
        // dropped, and a null or empty list clears the type's menus. If saving fails, the rollback
        // restores the old rows.
        adminMenusRepo.deleteAllByAdminType(adminType);
        if (!CollectionUtils.isEmpty(addAdminMenusParam.getMenusCodeList())) {
            // distinct() drops repeated codes, so the list ["A","A","B"] stores two rows.
            List<SysPlatformAdminMenusDO> adminMenus = addAdminMenusParam.getMenusCodeList().stream()
                    .distinct()
                    .map(code -> {
                        SysPlatformAdminMenusDO adminMenusDO = new SysPlatformAdminMenusDO();
                        adminMenusDO.setAdminType(adminType);
                        adminMenusDO.setMenusCode(code);
                        return adminMenusDO;
                    }).collect(Collectors.toList());
            adminMenusRepo.saveAll(adminMenus);
        }
        return ApiResult.ok(true);
    }

    /**
     * 该类管理员的菜单及菜单所属的应用
     */
    @Override
    public ApiResult<GetAdminMenusVO> getAdminMenus(PlatformAdminTypeEnum type) {
        GetAdminMenusVO vo = new GetAdminMenusVO();
        vo.setAdminType(type.name());
        vo.setAdminTypeName(type.getDescription());
        List<String> menusCodes = adminMenusRepo.findAllByAdminType(type.name()).stream()
                .map(SysPlatformAdminMenusDO::getMenusCode).collect(Collectors.toList());
        // Skips the IN query when no codes are assigned, and the menu and app lists then both come
        // back empty.
        List<SysPlatformMenusDO> menus = menusCodes.isEmpty() ? Collections.emptyList()
                : menusRepo.findAllByMenusCodeIn(menusCodes);
        // Sorted by menusOrder ascending with nulls last, so orders 3, null, 1 come out as 1, 3,
        // null. A stored code with no matching menu simply does not appear.
        List<SysPlatformMenusVO> menuVOs = menus.stream()
                .sorted(Comparator.comparing(SysPlatformMenusDO::getMenusOrder, Comparator.nullsLast(Integer::compareTo)))
                .map(MenusConvert.INSTANCE::sysPlatformDOToSysPlatformVO)
                .collect(Collectors.toList());
        vo.setSysPlatformMenusVOS(menuVOs);
        // App codes of the menus that were found, with duplicates collapsed by the set.
        Set<String> appCodes = menus.stream().map(SysPlatformMenusDO::getMenusAppCode).collect(Collectors.toSet());
        // listApp(false, false) gives every non-deleted app, enabled or not, in appOrder order;
        // only apps that own at least one returned menu are kept.
        vo.setSysPlatformAppVOS(appService.listApp(false, false).getData().stream()
                .filter(app -> appCodes.contains(app.getAppCode()))
                .collect(Collectors.toList()));
        return ApiResult.ok(vo);
    }
}
