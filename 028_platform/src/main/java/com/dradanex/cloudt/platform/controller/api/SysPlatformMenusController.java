/*
 * Exposes platform menu administration as REST endpoints under /sys/platform/menus, and hands
 * every request straight to SysPlatformMenusService. Each handler passes the path, query or body
 * values through unchanged and returns the service's ApiResult as it is, so all business rules,
 * persistence and error shaping live in the service. The class holds no state besides that single
 * service reference. Endpoints fall into menu, button, group and form-menu writes, enable and
 * delete actions, tree and list queries, enum lookups, and the binding of operations to menus.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusApiParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.DeleteMenusApiParam;
import com.dradanex.cloudt.platform.model.params.menus.QueryMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.GetAppMenusVO;
import com.dradanex.cloudt.platform.model.vo.MenuOperationDelVO;
import com.dradanex.cloudt.platform.model.vo.MenuOperationSaveVO;
import com.dradanex.cloudt.platform.model.vo.MenusAndOperationNumVO;
import com.dradanex.cloudt.platform.model.vo.MenusApiVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;
import com.dradanex.cloudt.platform.model.vo.resp.MenuBasicRespVO;
import com.dradanex.cloudt.platform.model.vo.resp.MenuOperationRespVO;
import com.dradanex.cloudt.platform.service.SysPlatformMenusService;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * <p>
 *  平台菜单管理
 * </p>
 *
 */

@RestController
@Api(tags = "平台菜单管理")
@RequestMapping("/sys/platform/menus")
@BusinessObject(businessType = "SysPlatform_Menus:平台菜单",businessDoClass = SysPlatformMenusDO.class)
public class SysPlatformMenusController {

    /**
     * Final so the only service instance is the one supplied at construction; every endpoint reads
     * it and none replaces it.
     */
    private final SysPlatformMenusService sysPlatformMenusService;

    /**
     * The class has a single constructor, so Spring injects the service through it without an
     * explicit autowiring annotation.
     */
    public SysPlatformMenusController(SysPlatformMenusService sysPlatformMenusService) {
        this.sysPlatformMenusService = sysPlatformMenusService;
    }

    /**
     * @description 添加菜单
     * @param addMenusParam - 添加菜单参数
     * @return ApiResult<Long>
    */
    @PostMapping("/addMenus")
    @ApiOperation(value = "添加菜单",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD,operationDescription = "添加菜单",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Long> addMenus(@RequestBody @Valid AddMenusParam addMenusParam){
        // Bean Validation runs on the body before this call because of @Valid, so a constraint
        // failure is rejected by Spring and never reaches the service.
        return sysPlatformMenusService.addMenus(addMenusParam);
    }

    /**
     * @description 更新菜单
     * @param id - 根照ID
     * @param updateMenusParam - 更新菜单参数
     * @return ApiResult<Boolean>
    */
    @PutMapping("/updateMenus/{id}")
    @ApiOperation(value = "更新菜单信息",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,operationDescription = "更新菜单信息",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Boolean> updateMenus(@PathVariable Long id,@RequestBody UpdateMenusParam updateMenusParam){
        // The body has no @Valid, so constraint annotations on UpdateMenusParam are not checked at
        // this layer. The id comes from the path, and a non-numeric value fails Long conversion
        // before the method runs.
        return sysPlatformMenusService.updateMenus(id, updateMenusParam);
    }

    /**
     * @description 添加按钮
     * @param addButtonParam - 添加按钮参数
     * @return ApiResult<Long>
    */
    @PostMapping("/addButton")
    @ApiOperation(value = "添加按钮",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD,operationDescription = "添加按钮",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Long> addButton(@RequestBody @Valid AddButtonParam addButtonParam){
        // Validated like addMenus; the new button record's id comes back as the Long payload, as
        // the service builds it.
        return sysPlatformMenusService.addButton(addButtonParam);
    }

    /**
     * @description 更新按钮信息
     * @param id - 根照ID
     * @param updateMenusParam - 更新按钮参数
     * @return ApiResult<Boolean>
    */
    @PutMapping("/updateButton/{id}")
    @ApiOperation(value = "更新按钮信息",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,operationDescription = "更新按钮信息",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Boolean> updateButton(@PathVariable Long id,@RequestBody UpdateButtonParam updateMenusParam){
        // The method is named updateButton but its parameter is called updateMenusParam, even
        // though it is an UpdateButtonParam. No @Valid is applied to it here.
        return sysPlatformMenusService.updateButton(id, updateMenusParam);
    }

    /**
     * @description 添加菜单分组
     * @param addMenusParam - 添加菜单参数
     * @return ApiResult<Long>
    */
    @PostMapping("/addMenusGroup")
    @ApiOperation(value = "添加菜单分组",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD,operationDescription = "添加菜单分组",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Long> addMenusGroup(@RequestBody @Valid AddMenusParam addMenusParam){
        // This takes the same AddMenusParam type as addMenus. Only the service method chosen here
        // decides that the record is treated as a group.
        return sysPlatformMenusService.addMenusGroup(addMenusParam);
    }

    /**
     * @description 更新菜单分组信息
     * @param id - 根照ID
     * @param updateMenusParam - 更新菜单参数
     * @return ApiResult<Boolean>
    */
    @PutMapping("/updateMenusGroup/{id}")
    @ApiOperation(value = "更新菜单分组信息",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,operationDescription = "更新菜单分组",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Boolean> updateMenusGroup(@PathVariable Long id,@RequestBody UpdateMenusParam updateMenusParam){
        // Reuses UpdateMenusParam from plain menu updates and, like it, skips Bean Validation.
        // Group handling is decided by calling updateMenusGroup rather than updateMenus.
        return sysPlatformMenusService.updateMenusGroup(id, updateMenusParam);
    }


    /**
     * @description 添加表单菜单
     * @param addMenusParam - 添加菜单参数
     * @return ApiResult<Long>
    */
    @PostMapping("/addFormMenus")
    @ApiOperation(value = "添加表单菜单",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD,operationDescription = "添加表单菜单",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Long> addFormMenus(@RequestBody @Valid AddFormMenusParam addMenusParam){
        // Form menus use their own AddFormMenusParam, validated through @Valid before delegation.
        return sysPlatformMenusService.addFormMenus(addMenusParam);
    }

    /**
     * @description 更新表单菜单
     * @param id - 根照ID
     * @param updateMenusParam - 更新参数
     * @return ApiResult<Boolean>
    */
    @PutMapping("/updateFormMenus/{id}")
    @ApiOperation(value = "更新表单菜单",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,operationDescription = "更新表单菜单",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Boolean> updateFormMenus(@PathVariable Long id, @RequestBody UpdateFormMenusParam updateMenusParam){
        // The id from the path and the unvalidated body are forwarded together, so the service
        // decides how a mismatch between the two is handled.
        return sysPlatformMenusService.updateFormMenus(id, updateMenusParam);
    }

    /**
     * @description 物理删除
     * @param id - 根照ID
     * @return ApiResult<Boolean>
     */
    @ApiOperation(value = "物理删除菜单",notes = "平台菜单管理")
    @PutMapping("/deleteFlagMenus/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE,operationDescription = "删除菜单",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Boolean> deleteFlagMenus(@PathVariable Long id){
        // Mapped to PUT rather than DELETE, so clients must call it with PUT on
        // /deleteFlagMenus/{id}. It delegates to deleteMenus, and whatever that does to the record
        // is what this endpoint does.
        return sysPlatformMenusService.deleteMenus(id);
    }


    /**
     * @description  更新菜单是否启用状态
     * @param id - 根照ID
     * @param state - 状态
     * @return ApiResult<Boolean>
    */
    @PutMapping("/updateMenusState/{id}/{state}")
    @ApiOperation(value = "更新菜单是否启用状态",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,operationDescription = "启用状态",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    public ApiResult<Boolean> updateMenusState(@PathVariable Long id,@PathVariable Boolean state){
        // Spring converts the state path segment to Boolean, so for example
        // /updateMenusState/7/true passes id 7 and state true. A segment that cannot be converted
        // is rejected before this method is called.
        return sysPlatformMenusService.updateMenusState(id, state);
    }

    /**
     * @description 查询菜单信息
     * @param id - 根照ID
     * @return ApiResult<SysPlatformMenusVO>
    */
    @GetMapping("/getMenus/{id}")
    @ApiOperation(value = "id查询菜单",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "查询菜单")
    public ApiResult<SysPlatformMenusVO> getMenus(@PathVariable Long id){
        // Reads one menu by id and wraps it in SysPlatformMenusVO. The result for an unknown id is
        // whatever the service returns in its ApiResult.
        return sysPlatformMenusService.getMenus(id);
    }


    /**
     * @description 系统-应用-菜单列表-状态启用
     * @return ApiResult<GetAppMenusVO>
    */
    @GetMapping("/getSysAppMenus")
    @ApiOperation(value = "返回系统应用和系统菜单数据-状态都是启用",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "系统菜单启用数据")
    public ApiResult<GetAppMenusVO> getSysAppMenus(){
        // Shares getSysBusAppMenus with getBusAppMenus. Passing MENUS_TYPE_SYS is the only thing
        // that limits the result to system menus, and the API description says it returns enabled
        // entries only.
        return sysPlatformMenusService.getSysBusAppMenus(PlatformAppMenusTypeEnum.MENUS_TYPE_SYS);
    }

    /**
     * @description 业务-应用-菜单列表
     * @return ApiResult<GetAppMenusVO>
     */
    @GetMapping("/getBusAppMenus")
    @ApiOperation(value = "返回业务应用和业务菜单数据-状态都是启用",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "业务菜单启用数据")
    public ApiResult<GetAppMenusVO> getBusAppMenus(){
        // Same service path as getSysAppMenus, with MENUS_TYPE_BUS passed in to pick business
        // menus instead.
        return sysPlatformMenusService.getSysBusAppMenus(PlatformAppMenusTypeEnum.MENUS_TYPE_BUS);
    }

    /**
     * @description 系统-应用-菜单列表
     * @return com.dradanex.cloudt.common.base.ApiResult<com.dradanex.cloudt.platform.model.vo.GetAppMenusVO>
     */
    @GetMapping("/getSysAppMenusAll")
    @ApiOperation(value = "返回系统应用的系统菜单数据-状态启用和非启用",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "系统应用的系统菜单")
    public ApiResult<GetAppMenusVO> getSysAppMenusAll(){
        // Calls getSysAppMenusAll rather than getSysBusAppMenus. According to the operation
        // description, this variant includes both enabled and disabled entries for the system
        // type.
        return sysPlatformMenusService.getSysAppMenusAll(PlatformAppMenusTypeEnum.MENUS_TYPE_SYS);
    }

    /**
     * @description 业务-应用-菜单列表
     * @return com.dradanex.cloudt.common.base.ApiResult<com.dradanex.cloudt.platform.model.vo.GetAppMenusVO>
     */
    @GetMapping("/getBusAppMenusAll")
    @ApiOperation(value = "返回业务应用和业务菜单数据-状态启用和非启用",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "业务应用和业务菜单")
    public ApiResult<GetAppMenusVO> getBusAppMenusAll(){
        // Although the service method is named getSysAppMenusAll, passing MENUS_TYPE_BUS here
        // makes it return the business-type menus. The type argument, not the method name, selects
        // the category.
        return sysPlatformMenusService.getSysAppMenusAll(PlatformAppMenusTypeEnum.MENUS_TYPE_BUS);
    }


    /**
     * @return com.dradanex.cloudt.common.base.ApiResult<com.dradanex.cloudt.platform.model.vo.GetAppMenusVO>
     * @description 返回全部应用和菜单-状态启用和非启用
     */
    @GetMapping("/getAllAppMenus")
    @ApiOperation(value = "返回全部应用和菜单-状态启用和非启用", notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "返回全部应用和菜单")
    public ApiResult<GetAppMenusVO> getAllAppMenus() {
        // The only tree query that passes no menu type, so no category filter is applied at this
        // layer. According to its description, entries of every state are returned.
        return sysPlatformMenusService.getAllAppMenus();
    }

    /**
     * @description 查询菜单
     * @param queryMenusParam - 查询参数
     * @return ApiResult<List<SysPlatformMenusVO>>
    */
    @PostMapping("/queryMenus")
    @ApiOperation(value = "查询菜单",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "查询菜单")
    public ApiResult<List<SysPlatformMenusVO>> queryMenus(@RequestBody @Valid QueryMenusParam queryMenusParam){
        // Filter fields come in a validated POST body instead of query parameters. The service
        // returns a flat list, not the app-grouped GetAppMenusVO the tree endpoints produce.
        return sysPlatformMenusService.queryMenus(queryMenusParam);
    }

    /**
     * @description 菜单类型枚举
     * @return com.dradanex.cloudt.common.base.ApiResult<java.util.List<com.dradanex.cloudt.system.vo.SysUdcVO>>
     */
    @GetMapping("/enum/getMenusTypeEnum")
    @ApiOperation(value = "菜单类型枚举", notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "菜单类型枚举")
    public ApiResult<List<SysUdcVO>> getMenusTypeEnum() {
        // Returns menu type options as SysUdcVO entries for front-end dropdowns. No input is
        // taken, so every call gets the same list built by the service.
        return sysPlatformMenusService.getMenusTypeEnum();
    }

    /**
     * @description 菜单外链类型枚举
     * @return com.dradanex.cloudt.common.base.ApiResult<java.util.List<com.dradanex.cloudt.system.vo.SysUdcVO>>
     */
    @GetMapping("/enum/getPlatformMenusOuterLinkTypeEnum")
    @ApiOperation(value = "菜单外链类型枚举", notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "菜单外链类型枚举")
    public ApiResult<List<SysUdcVO>> getPlatformMenusOuterLinkTypeEnum() {
        // Same pattern as getMenusTypeEnum, but for the outer link type options.
        return sysPlatformMenusService.getPlatformMenusOuterLinkTypeEnum();
    }


    /**
     * @description 【已废弃】查询应用菜单
     * @param appCode - 应用编码
     * @return ApiResult<List<MenusAndOperationNumVO>>
    */
    @GetMapping("/getAllAppMenusApi/{appCode}")
    @ApiOperation(value = "【已废弃】查询应用菜单",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "查询应用菜单")
    @ApiIgnore
    @Deprecated(since = "3.3.0")
    public ApiResult<List<MenusAndOperationNumVO>> getAllAppMenusApi(@PathVariable String appCode){
        // Hidden from Swagger by @ApiIgnore and marked deprecated, yet still mapped and callable.
        // Its path has one segment fewer than listMenuByApp's /v1 path, so the two mappings do not
        // clash even though both return MenusAndOperationNumVO lists.
        return sysPlatformMenusService.getAllAppMenusApi(appCode);
    }

    /**
     * @description 【已废弃】添加菜单挂载API接口
     * @param addMenusApiParam - 添加菜单API参数
     * @return ApiResult<Boolean>
    */
    @PostMapping("/api/add")
    @ApiOperation(value = "【已废弃】添加菜单挂载API接口",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD,operationDescription = "添加菜单挂载API",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    @ApiIgnore
    @Deprecated(since = "3.3.0")
    public ApiResult<Boolean> addMenusApi(@RequestBody AddMenusApiParam addMenusApiParam){
        // Deprecated and hidden from generated docs, but still routed. The body is not validated
        // before it is handed to addMenusApi.
        return sysPlatformMenusService.addMenusApi(addMenusApiParam);
    }

    /**
     * @description 【已废弃】删除菜单挂载API接口
     * @param deleteMenusApiParam - 删除菜单API参数
     * @return ApiResult<Boolean>
    */
    @PutMapping("/deleteMenusApi")
    @ApiOperation(value = "【已废弃】删除菜单挂载API接口",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE,operationDescription = "删除菜单挂载API",
            logEnabled = true,argsJsonEnabled = true,resultJsonEnabled = true)
    @ApiIgnore
    @Deprecated(since = "3.3.0")
    public ApiResult<Boolean> deleteMenusApi(@RequestBody DeleteMenusApiParam deleteMenusApiParam){
        // Uses PUT with a request body for removal, so callers must send DeleteMenusApiParam as
        // JSON on a PUT. Like the other deprecated endpoints, it is left out of Swagger docs.
        return sysPlatformMenusService.deleteMenusApi(deleteMenusApiParam);
    }


    /**
     * @description 【已废弃】查询菜单挂载API接口
     * @param appId - 应用ID
     * @param menusId - 菜单ID
     * @return ApiResult<List<MenusApiVO>>
    */
    @PostMapping("/api/{appId}/{menusId}")
    @ApiOperation(value = "【已废弃】查询菜单挂载API接口",notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,operationDescription = "查询菜单挂载API")
    @ApiIgnore
    @Deprecated(since = "3.3.0")
    public ApiResult<List<MenusApiVO>> getMenusApis(@PathVariable Long appId, @PathVariable Long menusId){
        // A lookup mapped as POST that reads no body; both identifiers come only from the path,
        // for example /api/3/15 gives appId 3 and menusId 15.
        return sysPlatformMenusService.getMenusApis(appId,menusId);
    }

    /**
     * @description 查询应用菜单
     * @param appCode - 应用编码
     * @return ApiResult<List<MenusAndOperationNumVO>>
     */
    @GetMapping("/getAllAppMenusApi/{appCode}/v1")
    @ApiOperation(value = "查询应用菜单", notes = "平台菜单管理")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "查询应用菜单")
    public ApiResult<List<MenusAndOperationNumVO>> listMenuByApp(@PathVariable String appCode) {
        // The /v1 suffix keeps this mapping apart from the deprecated path with the same prefix,
        // and it delegates to listMenusByAppCode instead of getAllAppMenusApi.
        return sysPlatformMenusService.listMenusByAppCode(appCode);
    }

    /**
     * 保存菜单挂载的操作
     *
     * @param saveVO 保存菜单操作VO
     * @return ApiResult<Boolean> 保存结果
     */
    @PostMapping("/operation")
    @ApiOperation("保存菜单挂载的操作")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存菜单挂载操作",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Boolean> saveMenuOperation(@Valid @RequestBody MenuOperationSaveVO saveVO) {
        // The POST, DELETE and GET handlers all share the /operation path, and Spring picks among
        // them by HTTP method alone. This one validates its body before saving.
        return sysPlatformMenusService.saveMenuOperation(saveVO);
    }

    /**
     * 删除菜单挂载的操作
     *
     * @param delVO 删除菜单操作VO
     * @return ApiResult<Boolean> 删除结果
     */
    @DeleteMapping("/operation")
    @ApiOperation("删除菜单挂载的操作")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除菜单挂载操作",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Boolean> delMenuOperation(@Valid @RequestBody MenuOperationDelVO delVO) {
        // The DELETE mapping reads a validated JSON body, so a caller or proxy that drops request
        // bodies on DELETE will not reach this logic with usable data.
        return sysPlatformMenusService.deleteMenuOperation(delVO);
    }

    /**
     * 获取菜单挂载的操作
     *
     * @param menuCode 菜单编码
     * @return ApiResult<List < MenuOperationRespVO>> 菜单相关操作集合
     */
    @GetMapping("/operation")
    @ApiOperation("获取菜单挂载的操作")
    @ApiImplicitParam(name = "menuCode", value = "菜单编码", required = true, dataType = "String")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取菜单挂载操作",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<List<MenuOperationRespVO>> listMenuOperation(
            @NotBlank(message = "菜单编码为空") @RequestParam(name = "menuCode") String menuCode) {
        // menuCode is a required query parameter, so a request without it is rejected by Spring's
        // binding before delegation. Unlike most read endpoints here, the annotation enables log,
        // argument and result JSON flags.
        return sysPlatformMenusService.listMenuOperation(menuCode);
    }

    /**
     * 通过操作标识查询关联的菜单信息
     *
     * @param operationCode 操作标识
     * @return ApiResult<List < MenuBasicRespVO>> 关联的菜单信息
     */
    @GetMapping("/operation/menus")
    @ApiOperation("获取操作关联的菜单")
    @ApiImplicitParam(name = "operationCode", value = "操作编码", required = true, dataType = "String")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取操作关联的菜单",
            logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<List<MenuBasicRespVO>> listMenuOfOperation(
            @NotBlank(message = "操作编码为空") @RequestParam(name = "operationCode") String operationCode) {
        // The reverse of listMenuOperation: it goes from an operation code to the menus bound to
        // it and returns basic menu data. The operationCode query parameter is required, just as
        // menuCode is above.
        return sysPlatformMenusService.listMenuOfOperation(operationCode);
    }


}
