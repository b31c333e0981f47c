/*
 * Maintains the API-permission records attached to menus: it adds one, lists those under a menu
 * code, deletes one by id, and publishes the request types a record may use. Add, list and delete
 * pass to the API-permission service and return its ApiResult as is. The request-type list is
 * assembled here from PlatformRequestTypeEnum and needs no service call. Class-level @Validated
 * turns on method-parameter constraints such as the @NotBlank on the menu code.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * API权限数据 前端控制器
 * </p>
 *
 */
@RestController
@Validated
@Api(value = "平台api权限管理",tags = "平台api权限管理")
@RequestMapping("/sys/platform/apiPermission")
public class SysPlatformApiPermissionController {
    private static final Logger log = LoggerFactory.getLogger(SysPlatformApiPermissionController.class);

    private final SysPlatformApiPermissionService sysPlatformApiPermissionService;

    /**
     * The service arrives through the constructor and is kept in a final field, so it is set once
     * for the controller's life.
     */
    public SysPlatformApiPermissionController(SysPlatformApiPermissionService sysPlatformApiPermissionService) {
        this.sysPlatformApiPermissionService = sysPlatformApiPermissionService;
    }

    @PostMapping("/addApiPermission")
    @ApiOperation(value = "添加应用API权限",notes = "平台api权限管理")
    public ApiResult<Long> addApiPermission(@RequestBody @Validated AddApiPermissionParam addApiPermission){
        // The Long in the result is produced by the service and passed through untouched.
        return sysPlatformApiPermissionService.addApiPermission(addApiPermission);
    }

    @GetMapping("/getApiPermission")
    @ApiOperation(value = "返回应用API权限",notes = "平台api权限管理")
    public ApiResult<List<SysPlatformApiPermissionVO>> getApiPermission(@RequestParam(value = "menusCode") @NotBlank(message = "菜单编码空") String menusCode){
        // The @NotBlank check applies only because the class carries @Validated. A blank or
        // whitespace-only menusCode is rejected with the given message before the service runs,
        // and an absent one fails as a missing required parameter.
        return sysPlatformApiPermissionService.getApiPermission(menusCode);
    }

    @DeleteMapping("/delete/{id}")
    @ApiOperation(value = "删除应用API权限",notes = "平台api权限管理")
    public ApiResult<Boolean> deleteApiPermission(@PathVariable Long id){
        // id is taken from the last path segment, and a value that cannot convert to Long fails
        // before the service is called.
        return sysPlatformApiPermissionService.deleteApiPermission(id);
    }

    @GetMapping("/enum/PlatformRequestTypeEnum")
    @ApiOperation(value = "请求类型枚举",notes = "平台api权限管理")
    public ApiResult<List<SysUdcVO>> getPlatformRequestTypeEnum(){
        // The list has exactly five entries in this order: POST, GET, PUT, PATCH, DELETE. An enum
        // constant not named here does not appear in the response until it is added to this call.
        List<SysUdcVO> list = ListUtil.toList(
                PlatformRequestTypeEnum.POST.getUdcVO(),
                PlatformRequestTypeEnum.GET.getUdcVO(),
                PlatformRequestTypeEnum.PUT.getUdcVO(),
                PlatformRequestTypeEnum.PATCH.getUdcVO(),
                PlatformRequestTypeEnum.DELETE.getUdcVO());
        // The list is wrapped in a success result, since building it cannot fail on input.
        return ApiResult.ok(list);
    }
}
