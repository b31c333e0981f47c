/*
 * Manages per-menu API permission records under /sys/platform/apiPermission: adding one, listing
 * those for a menu code, deleting by id, and listing request types. The first three forward to
 * SysPlatformApiPermissionService. The request-type list is built here from
 * PlatformRequestTypeEnum, with no service call. Class-level @Validated turns on method-parameter
 * constraints such as the @NotBlank menu code. The class is marked deprecated and hidden from
 * Swagger docs by @ApiIgnore.
 */
package com.dradanex.cloudt.platform.controller.api;

import cn.hutool.core.collection.ListUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.constant.PlatformRequestTypeEnum;
import com.dradanex.cloudt.platform.model.params.api.AddApiPermissionParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiPermissionVO;
import com.dradanex.cloudt.platform.service.SysPlatformApiPermissionService;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 平台api权限管理
 *
 */

@RestController
@Validated
@Api(tags = "【已弃用】平台api权限管理")
@ApiIgnore
@RequestMapping("/sys/platform/apiPermission")
@Deprecated(since = "3.2.0")
public class SysPlatformApiPermissionController {
    /**
     * The only dependency, set once by the constructor and shared by the three delegating
     * handlers.
     */
    private final SysPlatformApiPermissionService sysPlatformApiPermissionService;

    public SysPlatformApiPermissionController(SysPlatformApiPermissionService sysPlatformApiPermissionService) {
        this.sysPlatformApiPermissionService = sysPlatformApiPermissionService;
    }



    /**
     * 说明：添加应用API权限
     *
     * @param addApiPermission 参数
     * @return 数据
     */
    @PostMapping("/addApiPermission")
    @ApiOperation(value = "添加应用API权限", notes = "平台api权限管理")
    public ApiResult<Long> addApiPermission(@RequestBody @Validated AddApiPermissionParam addApiPermission) {
        // Constraints on AddApiPermissionParam are checked before delegation; the Long in the
        // result comes from addApiPermission.
        return sysPlatformApiPermissionService.addApiPermission(addApiPermission);
    }

    /**
     * 说明：返回应用API权限
     *
     * @param menusCode 参数
     * @return 数据
     */
    @GetMapping("/getApiPermission")
    @ApiOperation(value = "返回应用API权限", notes = "平台api权限管理")
    public ApiResult<List<SysPlatformApiPermissionVO>> getApiPermission(@RequestParam("menusCode") @NotBlank(message = "菜单编码空") String menusCode) {
        // A missing menusCode fails as a required request param. Because the class is @Validated,
        // an empty or whitespace-only value then fails @NotBlank with its message before the
        // service runs.
        return sysPlatformApiPermissionService.getApiPermission(menusCode);
    }

    /**
     * 说明：删除应用API权限
     *
     * @param id 参数
     * @return 数据
     */
    @DeleteMapping("/delete/{id}")
    @ApiOperation(value = "删除应用API权限", notes = "平台api权限管理")
    public ApiResult<Boolean> deleteApiPermission(@PathVariable Long id) {
        // Mapped to HTTP DELETE with the record id taken from the path.
        return sysPlatformApiPermissionService.deleteApiPermission(id);
    }

    /**
     * 说明：请求类型枚举
     *
     * @return 数据
     */
    @GetMapping("/enum/PlatformRequestTypeEnum")
    @ApiOperation(value = "请求类型枚举", notes = "平台api权限管理")
    public ApiResult<List<SysUdcVO>> getPlatformRequestTypeEnum() {
        // Lists exactly five constants in this fixed order: POST, GET, PUT, PATCH, DELETE.
        // Offering another request type in the response means adding it to this call.
        List<SysUdcVO> list = ListUtil.toList(
                PlatformRequestTypeEnum.POST.getUdcVO(),
                PlatformRequestTypeEnum.GET.getUdcVO(),
                PlatformRequestTypeEnum.PUT.getUdcVO(),
                PlatformRequestTypeEnum.PATCH.getUdcVO(),
                PlatformRequestTypeEnum.DELETE.getUdcVO()
        );
        // Wraps the list in a success result; nothing in this method builds an error result.
        return ApiResult.ok(list);
    }
}
