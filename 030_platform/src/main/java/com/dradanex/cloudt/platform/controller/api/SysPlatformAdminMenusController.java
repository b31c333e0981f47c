/*
 * Exposes endpoints under /sys/platform/adminMenus for assigning menus to an administrator type,
 * reading those assignments back, and listing the system menus that can be assigned. Each handler
 * passes its input straight to one of two injected services and returns that service's ApiResult
 * unchanged, so status, message and payload all come from the service layer. Saving and reading
 * admin menus go through the admin-menus service. The catalogue of selectable system menus comes
 * from the general menus service. The controller keeps no state between calls beyond the two
 * service references.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.constant.PlatformAdminTypeEnum;
import com.dradanex.cloudt.platform.model.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.platform.model.params.admin.AddAdminMenusParam;
import com.dradanex.cloudt.platform.model.vo.GetAdminMenusVO;
import com.dradanex.cloudt.platform.model.vo.GetAppMenusVO;
import com.dradanex.cloudt.platform.service.SysPlatformAdminMenusService;
import com.dradanex.cloudt.platform.service.SysPlatformMenusService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 管理员菜单权限 前端控制器
 * </p>
 *
 */
@RestController
@Api(value = "平台管理员菜单权限", tags = "平台管理员菜单权限")
@RequestMapping("/sys/platform/adminMenus")
public class SysPlatformAdminMenusController {
    private static final Logger log = LoggerFactory.getLogger(SysPlatformAdminMenusController.class);

    private final SysPlatformAdminMenusService sysPlatformAdminMenusService;

    private final SysPlatformMenusService sysPlatformMenusService;

    /**
     * Constructor injection fills both final fields, so the controller is never built without both
     * services.
     */
    public SysPlatformAdminMenusController(SysPlatformAdminMenusService sysPlatformAdminMenusService, SysPlatformMenusService sysPlatformMenusService) {
        this.sysPlatformAdminMenusService = sysPlatformAdminMenusService;
        this.sysPlatformMenusService = sysPlatformMenusService;
    }

    @PostMapping("/addAdminMenus")
    @ApiOperation(value = "添加管理员菜单", notes = "平台菜单管理")
    public ApiResult<Boolean> addAdminMenus(@RequestBody @Validated AddAdminMenusParam addAdminMenusParam) {
        // Because of @Validated, the body is checked before this call, and a constraint violation
        // ends the request without reaching the service.
        return sysPlatformAdminMenusService.addAdminMenus(addAdminMenusParam);
    }

    @GetMapping("/getSysAppMenus")
    @ApiOperation(value = "返回系统应用和系统菜单数据-启用状态", notes = "平台菜单管理")
    public ApiResult<GetAppMenusVO> getSysAppMenus() {
        // The menu type is fixed to the system type, so callers cannot ask for any other menu type
        // through this endpoint.
        return sysPlatformMenusService.getSysBusAppMenus(PlatformAppMenusTypeEnum.MENUS_TYPE_SYS);
    }

    @GetMapping("/getAdminMenu")
    @ApiOperation(value = "返回管理员菜单", notes = "平台菜单管理")
    public ApiResult<GetAdminMenusVO> getAdminMenus(@RequestParam PlatformAdminTypeEnum adminType) {
        // adminType is bound from the query string by enum constant name. A missing value, or a
        // name that matches no constant, fails binding before the service runs.
        return sysPlatformAdminMenusService.getAdminMenus(adminType);
    }
}
