/*
 * Declares a Feign client for menu operations on the "cloudt-system" service. Callers can add a
 * menu from a save DTO, remove a menu by its code, list menus by application codes (either
 * platform-wide or for one tenant), fetch menus by one or many menu codes, and fetch a menu
 * together with its parent menus. Every call returns an ApiResult that wraps its payload.
 * Constraint annotations mark menu codes as not blank and application-code lists as not null. The
 * two getMenuInfo overloads differ by argument type: one String goes out as a GET query parameter,
 * and a Set of codes goes out as a POST body.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.provider.dto.save.SysMenuSaveDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 菜单服务接口
 */
@FeignClient(name = "cloudt-system", path = SysMenuRpcService.URI)
@Validated
@DocumentedFeignApi(description = "菜单服务接口")
public interface SysMenuRpcService {

    /**
     * Path prefix that the FeignClient puts before every mapping. For example, removeMenu calls
     * "/rpc/cloudt/system/Menu/delete?menuCode=…", and getTenantMenuByAppCodeList with tenantId 5
     * calls "/rpc/cloudt/system/Menu/getTenantMenuByAppCodeList/5".
     */
    String URI = "/rpc/cloudt/system/Menu";


    /**
     * 新增菜单
     */
    @PostMapping("/add")
    @DocumentedFeignApi(description ="菜单添加接口")
    public ApiResult<Long> addMenu(@RequestBody SysMenuSaveDTO menuDto);
    /**
     * 移除菜单
     */
    @PostMapping("/delete")
    @DocumentedFeignApi(description = "菜单添加删除")
    public ApiResult<String> removeMenu(@NotBlank(message = "菜单编码为空") @RequestParam(name = "menuCode") String menuCode);


    /**
     * 获取应用包下所有菜单信息列表
     */
    @DocumentedFeignApi(description = "获取应用菜单信息")
    @PostMapping("/getPlatformMenuByAppCodeList")
    public ApiResult<List<SysPlatformMenusDTO>> getPlatformMenuByAppCodeList(@NotNull(message = "应用编码不能为空")  @RequestBody List<String> appCodes);


    /**
     * 获取租户应用下所有菜单信息列表
     */
    @DocumentedFeignApi(description = "获取租户应用菜单信息")
    @PostMapping("/getTenantMenuByAppCodeList/{tenantId}")
    public ApiResult<List<SysPlatformMenusDTO>> getTenantMenuByAppCodeList(@PathVariable(name = "tenantId") Long tenantId, @NotNull(message = "应用编码不能为空")  @RequestBody List<String> appCodes);


    /**
     * 根据菜单编码获取菜单信息
     */
    @DocumentedFeignApi(description = "根据菜单编码获取菜单信息")
    @GetMapping("/get")
    public ApiResult<SysPlatformMenusDTO> getMenuInfo(@NotBlank(message = "菜单编码为空") @RequestParam(name = "menuCode") String menuCode);


    /**
     * 根据菜单编码获取菜单信息列表
     */
    @DocumentedFeignApi(description = "根据菜单编码获取菜单信息列表")
    @PostMapping("/getList")
    public ApiResult<List<SysPlatformMenusDTO>> getMenuInfo(@RequestBody Set<String> menuCodes);


    /**
    * 获取菜单及其上级菜单
    */
    @DocumentedFeignApi(description = "获取菜单及其上级菜单")
    @GetMapping("/getWithParents")
    public ApiResult<List<IdCodeNameParam>> getMenuWithParents(@NotBlank(message = "菜单编码为空") @RequestParam(name = "menuCode") String menuCode);

}
