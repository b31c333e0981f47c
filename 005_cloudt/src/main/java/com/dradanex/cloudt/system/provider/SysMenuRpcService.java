/*
 * Feign client for cloudt-system that adds and removes menus and reads them back. Menus can be
 * read by code, by a list of app codes, per tenant, together with their parent menus, or all at
 * once. Writes send a SysMenuSaveDTO body or a menu code, while reads return SysPlatformMenusDTO
 * items or id-code-name pairs; every result is wrapped in ApiResult.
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

@FeignClient(name = "cloudt-system", path = SysMenuRpcService.URI)
@Validated
@DocumentedFeignApi(description = "菜单服务接口")
public interface SysMenuRpcService {

    /**
     * Base path written with a capital M; Spring MVC compares request paths case-sensitively by
     * default.
     */
    String URI = "/rpc/cloudt/system/Menu";


    /**
     * 菜單添加接口
     */
    @PostMapping("/add")
    @DocumentedFeignApi(description = "菜单添加接口")
    ApiResult<Long> addMenu(@RequestBody SysMenuSaveDTO menuSaveDTO);


    /**
     * Removal is a POST that carries the menu code as a query parameter, not in a body; the code
     * must be non-blank.
     */
    @PostMapping("/delete")
    @DocumentedFeignApi(description = "菜单添加删除")
    ApiResult<String> removeMenu(@NotBlank(message = "菜单编码为空") @RequestParam(name = "menuCode") String menuCode);


    @DocumentedFeignApi(description = "获取应用菜单信息")
    @PostMapping("/getPlatformMenuByAppCodeList")
    ApiResult<List<SysPlatformMenusDTO>> getPlatformMenuByAppCodeList(@NotNull(message = "应用编码不能为空")
                                                                      @RequestBody List<String> appCodes);

    /**
     * 获取租户应用菜单信息
     */
    @DocumentedFeignApi(description = "获取租户应用菜单信息")
    @PostMapping("/getTenantMenuByAppCodeList/{tenantId}")
    ApiResult<List<SysPlatformMenusDTO>> getTenantMenuByAppCodeList(@PathVariable(name = "tenantId") Long tenantId,
                                                                     @NotNull(message = "应用编码不能为空")
                                                                     @RequestBody List<String> appCodes);

    /**
     * Overloaded by the getMenuInfo at /getList; Java picks between them by argument type, a
     * single String here versus a Set body there.
     */
    @DocumentedFeignApi(description = "根据菜单编码获取菜单信息")
    @GetMapping("/get")
    ApiResult<SysPlatformMenusDTO> getMenuInfo(@NotBlank(message = "菜单编码为空") @RequestParam(name = "menuCode") String menuCode);

    /**
     * A Set body means duplicate menu codes collapse before the request is sent.
     */
    @DocumentedFeignApi(description = "根据菜单编码获取菜单信息列表")
    @PostMapping("/getList")
    ApiResult<List<SysPlatformMenusDTO>> getMenuInfo(@RequestBody Set<String> menuCodes);


    /**
     * Returns the named menu together with its parent menus as id-code-name pairs rather than full
     * menu DTOs.
     */
    @DocumentedFeignApi(description = "获取菜单及其上级菜单")
    @GetMapping("/getWithParents")
    ApiResult<List<IdCodeNameParam>> getMenuWithParents(@NotBlank(message = "菜单编码为空") @RequestParam(name = "menuCode") String menuCode);


    /**
     * A POST with no body that reads every menu at once.
     */
    @DocumentedFeignApi(description = "获取所有菜单信息  多语言改造使用")
    @PostMapping("/getAllMenuToLanguage")
    ApiResult<List<SysPlatformMenusDTO>> getAllMenuToLanguage();
}
