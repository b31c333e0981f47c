/*
 * Exposes the REST endpoints under /mng/permission for managing role membership, user roles, a
 * role's menu permissions and data-permission rules, plus lookups of rule options and permission
 * details. Each handler only binds and validates request input, then returns what one service call
 * gives back, unchanged. Every GET handler calls PermissionQueryService, and every POST, PUT or
 * DELETE handler calls PermissionMngService. The only state is those two constructor-injected
 * services, so no call order between endpoints is required here. A group of older endpoints is
 * still mapped and callable but is hidden from the generated API docs.
 */
package com.dradanex.cloudt.system.controller.mng.role;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.api.SysMenuApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.DataPermissionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeUserInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.permission.DataPermissionTreeNodeRespVO;
import com.dradanex.cloudt.system.dto.resp.GroupRoleRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.PermissionDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.PermissionMenuRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePermissionRespVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.DataPermissionSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprBatchSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.MenuApiSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleAppPermissionSaveVO;
import com.dradanex.cloudt.system.service.PermissionMngService;
import com.dradanex.cloudt.system.service.PermissionQueryService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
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

@Api(tags = "权限管理")
@RestController
@RequestMapping(value = "/mng/permission", produces = "application/json")
@Validated
@BusinessObject(businessType = "Sys_RolePermission:角色功能权限")
public class PermissionMngController {
    /**
     * Serves every read endpoint; handlers pass their arguments straight through without checking
     * the result.
     */
    private final PermissionQueryService permissionQueryService;
    /**
     * Serves every endpoint that changes role, menu or data-permission assignments.
     */
    private final PermissionMngService permissionMngService;

    /**
     * Spring supplies both services through this constructor; they are final, so the controller
     * has no state that changes after construction.
     */
    public PermissionMngController(PermissionQueryService permissionQueryService, PermissionMngService permissionMngService) {
        this.permissionQueryService = permissionQueryService;
        this.permissionMngService = permissionMngService;
    }


    @ApiOperation(value = "获取角色组及角色")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "showDisabled", value = "是否显示禁用的", defaultValue = "false")
    @GetMapping("/listGroupRole")
    public ApiResult<List<GroupRoleRespVO>> listGroupRole(Boolean showDisabled) {
        return permissionQueryService.listGroupRole(showDisabled);
    }

    @ApiOperation(value = "向角色中添加账号")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "incremental", value = "是否为增量操作", dataType = "boolean", required = true,
                    defaultValue = "true")
    })
    @PostMapping("/role/users")
    public ApiResult<Long> addRoleUser(@RequestParam(name="roleId") @NotNull(message = "角色ID为空") Long roleId,
                                       @RequestParam(name = "incremental", required = false, defaultValue = "true")
                                       Boolean incremental, @RequestBody @NotEmpty(message = "请选择账号") List<Long> userIds) {
        // Argument order differs from the handler's parameter order: userIds comes before
        // incremental.
        return permissionMngService.saveRoleUser(roleId, userIds, incremental);
    }

    /**
     * 向角色中添加员工
     */
    @ApiOperation(value = "向角色中添加员工")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            // Same request shape, validation and defaults as addRoleUser, including the body being
            // named userIds. The only difference is the call to saveRoleEmployee instead of
            // saveRoleUser, so both endpoints must be kept in step when the input changes.
            @ApiImplicitParam(name = "roleId", value = "角色ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "incremental", value = "是否为增量操作", dataType = "boolean", required = true,
                    defaultValue = "true")
    })
    @PostMapping("/role/employee")
    public ApiResult<Long> addRoleEmployee(@RequestParam(name = "roleId") @NotNull(message = "角色ID为空") Long roleId,
                                           @RequestParam(name = "incremental", required = false, defaultValue = "true")
                                           Boolean incremental, @RequestBody @NotEmpty(message = "请选择账号") List<Long> userIds) {
        return permissionMngService.saveRoleEmployee(roleId, userIds, incremental);
    }

    @ApiOperation(value = "从角色中删除账号")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "userId", value = "账号ID", dataType = "long", required = true)
    })
    @DeleteMapping("/role/user")
    public ApiResult<Long> removeRoleUser(@RequestParam(name = "roleId") @NotNull(message = "角色ID为空") Long roleId,
                                          @RequestParam(name = "userId") @NotNull(message = "账号ID为空") Long userId) {
        return permissionMngService.removeRoleUser(roleId, userId);
    }

    @ApiOperation(value = "获取角色下的所有用户")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", required = true,
                    dataType = "long", paramType = "query"),
            @ApiImplicitParam(name = "onlyEmployee", value = "是否仅显示员工", dataType = "boolean", paramType = "query", defaultValue = "true")
    })
    @GetMapping("/role/user")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "获取角色下的所有用户", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<List<EmployeeUserInfoRespVO>> getUserOfRole(@RequestParam(name="roleId") @NotNull(message = "角色ID为空") Long roleId,
                                                       @RequestParam(name="onlyEmployee", required=false, defaultValue = "true") Boolean onlyEmployee) {
        return permissionQueryService.listEmployeeUserByRole(roleId, onlyEmployee);
    }

    /**
     * 获取用户的角色
     */
    @ApiOperation(value = "获取用户的角色")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "userId", value = "用户ID", required = true, dataType = "int", paramType = "path")
    @GetMapping("/user/{userId}/role")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "获取用户的角色", logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<List<IdCodeNameCheckParam>> getRole(@PathVariable("userId") Long userId) {
        // The second argument is fixed at false, so this endpoint cannot choose that option; other
        // callers of getRoleByUserId may pass true.
        return permissionQueryService.getRoleByUserId(userId, false);
    }

    @ApiOperation(value = "保存用户的角色")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userId", value = "用户ID", required = true, dataType = "int", paramType = "path"),
            @ApiImplicitParam(name = "roleIds", value = "角色ID", required = true, dataType = "int", allowMultiple = true)
    })
    @PutMapping("/user/{userId}/role")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "保存用户的角色", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> saveRole(@PathVariable("userId") Long userId, @RequestBody List<Long> roleIds) {
        return permissionMngService.saveUserRoles(userId, roleIds);
    }


    @ApiOperation(value = "获取角色的菜单权限")
    @ApiOperationSupport(order = 11)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "appCode", value = "应用编码", required = true),
            @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean")
    })
    @GetMapping("/role/menu")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "获取角色的菜单权限", logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<List<RolePermissionRespVO>> getPermissionMenu(
            @RequestParam(name="roleId") @NotNull(message = "角色ID为空") Long roleId,
            @RequestParam(name="appCode") @NotBlank(message = "应用编码为空") String appCode,
            @RequestParam(name="tree", defaultValue = "true") Boolean tree) {
        return permissionQueryService.getPermissionMenuByRole(roleId, appCode, tree);
    }

    @ApiOperation(value = "保存角色的菜单权限")
    @ApiOperationSupport(order = 12)
    @ApiImplicitParam(name = "roleId", value = "角色ID", dataType = "int", required = true)
    @PostMapping("/role/{roleId}/menu")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "保存角色的菜单权限", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> savePermissionMenu(@PathVariable("roleId") Long roleId,
                                                @RequestBody @Valid List<RoleAppPermissionSaveVO> saveVOList) {
        return permissionMngService.savePermissionMenu(roleId, saveVOList);
    }

    /**
     * Shares the path /role/menu/dynamic with deletePermissionMenu; Spring routes between the two
     * by HTTP method, POST here and DELETE there, and both take the same body type.
     */
    @ApiOperation(value = "添加角色的菜单权限")
    @ApiOperationSupport(order = 13)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", dataType = "long", required = true)
    })
    @PostMapping("/role/menu/dynamic")
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD,
            operationDescription = "添加角色的菜单权限", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> addPermissionMenu(@RequestParam(name="roleId") @NotNull(message = "角色ID为空") Long roleId,
                                             @RequestBody @Valid RoleAppPermissionSaveVO saveVO) {
        return permissionMngService.addPermissionMenu(roleId, saveVO);
    }

    /**
     * A DELETE that carries a JSON body. The body has the same RoleAppPermissionSaveVO shape and
     * validation as the add endpoint, so the same payload can add and later remove a menu
     * permission.
     */
    @ApiOperation(value = "移除角色的菜单权限")
    @ApiOperationSupport(order = 14)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", dataType = "long", required = true)
    })
    @DeleteMapping("/role/menu/dynamic")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE,
            operationDescription = "移除角色的菜单权限", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> deletePermissionMenu(@RequestParam(name="roleId") @NotNull(message = "角色ID为空") Long roleId,
                                                @RequestBody @Valid RoleAppPermissionSaveVO saveVO) {
        return permissionMngService.removePermissionMenu(roleId, saveVO);
    }

    /**
     * Both filters are optional and arrive as null when omitted; the service receives them in the
     * order operationCode, businessObjectCode.
     */
    @ApiOperation(value = "数据权限-数据范围")
    @ApiOperationSupport(order = 21)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "operationCode", value = "操作编码"),
            @ApiImplicitParam(name = "businessObjectCode", value = "业务对象编码")
    })
    @GetMapping("/data/ranges")
    public ApiResult<List<CodeNameParam>> getDprDataRanges(
            @RequestParam(name="operationCode", required = false) String operationCode,
            @RequestParam(name="businessObjectCode", required = false) String businessObjectCode) {
        return permissionQueryService.dataPermissionRanges(operationCode, businessObjectCode);
    }

    /**
     * Takes no input; the list of rule conditions comes entirely from the query service.
     */
    @ApiOperation(value = "数据权限-规则条件")
    @ApiOperationSupport(order = 22)
    @GetMapping("/data/conditions")
    public ApiResult<List<CodeNameParam>> getDprRuleCondition() {
        return permissionQueryService.dataPermissionRuleCondition();
    }

    /**
     * Takes no input, like getDprRuleCondition, and returns code/name pairs for the ways a rule
     * value can be obtained.
     */
    @ApiOperation(value = "数据权限-规则的取值方式")
    @ApiOperationSupport(order = 23)
    @GetMapping("/data/ruleValueMethod")
    public ApiResult<List<CodeNameParam>> getDprRuleValueMethod() {
        return permissionQueryService.dataPermissionRuleValueMethod();
    }

    /**
     * type defaults to MENU_OPERATION_RULE when omitted. The allowableValues list is documentation
     * only: nothing here rejects any other string, so validating it is left to the service.
     * withRef and tree both default to false.
     */
    @ApiOperation(value = "获取分配数据权限的菜单接口树")
    @ApiOperationSupport(order = 24)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleCode", value = "角色编码", required = true, dataType = "String"),
            @ApiImplicitParam(name = "type", value = "权限类型", required = true, dataType = "String",
                    allowableValues = "MENU_OPERATION_RULE,BUSINESS_OPERATION_RULE,BUSINESS_OBJECT_RULE,BUSINESS_RESOURCE_RULE"),
            @ApiImplicitParam(name = "withRef", value = "是否显示关联的", dataType = "boolean"),
            @ApiImplicitParam(name = "tree", value = "是否返回树状数据", dataType = "boolean")
    })
    @GetMapping("/dataPermission/tree/v1")
    public ApiResult<List<DataPermissionTreeNodeRespVO>> getDataPermissionTree(
            @RequestParam(name="roleCode") @NotBlank(message = "角色编码为空") String roleCode,
            @RequestParam(name="type", defaultValue = "MENU_OPERATION_RULE") String type,
            @RequestParam(name="withRef", required = false, defaultValue = "false") Boolean withRef,
            @RequestParam(name="tree", required = false, defaultValue = "false") Boolean tree) {
        // The fourth argument is fixed at null. The hidden roleId-based endpoint calls a
        // three-argument overload of dataPermissionTree instead of this one.
        return permissionQueryService.dataPermissionTree(roleCode, type, withRef, null, tree);
    }

    @ApiOperation(value = "保存角色分配的数据权限")
    @ApiOperationSupport(order = 25)
    @PostMapping("/data/rolePermission")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "保存角色分配的数据权限", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> saveDataPermission(
            @RequestBody @Valid DataPermissionSaveVO saveVO) {
        return permissionMngService.saveDataPermission(saveVO);
    }

    /**
     * roleCode and permissionType must be non-blank. menuCode, operationCode and
     * businessObjectCode are optional and pass through as null when omitted, so the service
     * narrows the lookup only by the filters that were sent.
     */
    @ApiOperation(value = "获取角色分配的数据权限")
    @ApiOperationSupport(order = 26)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleCode", value = "角色编码", required = true),
            @ApiImplicitParam(name = "permissionType", value = "权限类型", required = true, allowableValues = "MENU_OPERATION_RULE,BUSINESS_OPERATION_RULE,BUSINESS_OBJECT_RULE,BUSINESS_RESOURCE_RULE"),
            @ApiImplicitParam(name = "menuCode", value = "菜单编码"),
            @ApiImplicitParam(name = "operationCode", value = "操作编码"),
            @ApiImplicitParam(name = "businessObjectCode", value = "业务对象编码")
    })
    @GetMapping("/data/rolePermission")
    public ApiResult<DataPermissionRespVO> getDataPermission(
            @RequestParam(name = "roleCode") @NotBlank(message = "角色编码为空") String roleCode,
            @RequestParam(name = "permissionType") @NotBlank(message = "权限类型为空") String permissionType,
            @RequestParam(name = "menuCode", required = false) String menuCode,
            @RequestParam(name = "operationCode", required = false) String operationCode,
            @RequestParam(name = "businessObjectCode", required = false) String businessObjectCode) {
        return permissionQueryService.getDataPermission(roleCode, permissionType, menuCode, operationCode, businessObjectCode);
    }


    /**
     * Shares its Java name with the hidden saveApiDataPermission below. The two overloads differ
     * in body type, path and return type, and Spring tells them apart by path:
     * /dataPermission/roleMenuApiBatch here and /data/roleMenuApi there.
     */
    @ApiOperation(value = "保存角色分配的批量数据权限")
    @ApiOperationSupport(order = 42)
    @PostMapping("/dataPermission/roleMenuApiBatch")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "保存角色分配的批量数据权限", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> saveApiDataPermission(
            @RequestBody @Valid SysDprBatchSaveVO saveVO) {
        return permissionMngService.saveApiDataPermission(saveVO);
    }

    /**
     * code is taken from the first path segment after /mng/permission. A request such as
     * /mng/permission/ABC/detail looks up permission code ABC.
     */
    @GetMapping("/{code}/detail")
    @ApiOperation("根据权限编码获取权限信息")
    @ApiOperationSupport(order = 61)
    @ApiImplicitParam(name = "code", value = "权限编码")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "根据权限编码获取权限信息", logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<PermissionDetailRespVO> permissionDetail(@PathVariable("code") String code) {
        return permissionQueryService.getPermissionDetailByCode(code);
    }


    @ApiOperation(value = "【已废弃】获取菜单下挂载的API")
    @ApiOperationSupport(order = 31)
    @ApiIgnore
    @ApiImplicitParam(name = "menuCode", value = "菜单编码", required = true)
    @GetMapping("/data/menu/api")
    @Deprecated(since = "3.3.0")
    public ApiResult<List<SysMenuApiRespVO>> getApi(@RequestParam(name="menuCode")
                                                       @NotBlank(message = "菜单编码为空") String menuCode) {
        return permissionQueryService.getApi(menuCode);
    }

    @ApiIgnore
    @ApiOperation(value = "【已废弃】保存接口绑定的菜单")
    @ApiOperationSupport(order = 32)
    @PostMapping("/api/menus")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "保存菜单挂载的接口", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    @Deprecated(since = "3.3.0")
    public ApiResult<Boolean> saveMenuApi(
            @RequestBody @Valid MenuApiSaveVO saveVO) {
        return permissionMngService.saveMenuApi(saveVO);
    }

    /**
     * Shares the path /api/menus with saveMenuApi and is told apart by GET versus POST. It returns
     * only menu IDs; getMenuApiDetail below returns full menu records for the same inputs.
     */
    @ApiIgnore
    @ApiOperation(value = "【已废弃】获取接口绑定的菜单")
    @ApiOperationSupport(order = 32)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "apiId", value = "接口ID", required = true),
            @ApiImplicitParam(name = "appCode", value = "应用编码")
    })
    @GetMapping("/api/menus")
    @Deprecated(since = "3.3.0")
    public ApiResult<List<Long>> getMenuApi(@RequestParam(name="apiId")
                                            @NotNull(message = "接口ID为空") Long apiId,
                                            @RequestParam(name="appCode", required = false) String appCode) {
        return permissionQueryService.getMenuIdOfApi(apiId, appCode);
    }


    /**
     * Same apiId and optional appCode inputs as getMenuApi, but it calls getMenuDetailOfApi and
     * returns PermissionMenuRespVO entries instead of bare IDs.
     */
    @ApiIgnore
    @ApiOperation(value = "【已废弃】获取接口绑定的菜单详细信息")
    @ApiOperationSupport(order = 33)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "apiId", value = "接口ID", required = true),
            @ApiImplicitParam(name = "appCode", value = "应用编码")
    })
    @GetMapping("/api/menusDetail")
    @Deprecated(since = "3.3.0")
    public ApiResult<List<PermissionMenuRespVO>> getMenuApiDetail(@RequestParam(name="apiId")
                                            @NotNull(message = "接口ID为空") Long apiId,
                                           @RequestParam(name="appCode", required = false) String appCode) {
        return permissionQueryService.getMenuDetailOfApi(apiId, appCode);
    }

    /**
     * Overloads the visible getDataPermissionTree and is told apart by path: /dataPermission/tree
     * here and /dataPermission/tree/v1 there. This one selects by numeric roleId instead of
     * roleCode and has no type or withRef inputs.
     */
    @ApiIgnore
    @ApiOperation(value = "【已废弃】获取分配数据权限的菜单接口树")
    @ApiOperationSupport(order = 24)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", required = true, dataType = "int"),
            @ApiImplicitParam(name = "tree", value = "是否返回树状数据", dataType = "boolean")
    })
    @GetMapping("/dataPermission/tree")
    @Deprecated(since = "3.3.0")
    public ApiResult<List<DataPermissionTreeNodeRespVO>> getDataPermissionTree(
            @RequestParam(name="roleId") @NotNull(message = "角色ID为空") Long roleId,
            @RequestParam(name="tree", required = false, defaultValue = "false") Boolean tree) {
        // Calls the three-argument service overload, with the middle argument fixed at null.
        return permissionQueryService.dataPermissionTree(roleId, null, tree);
    }

    /**
     * Looks up one rule by roleId, menuCode and apiCode, all required. The visible
     * getDataPermission instead selects by roleCode and permissionType, with optional filters.
     */
    @ApiIgnore
    @ApiOperation(value = "【已废弃】获取角色分配的数据权限")
    @ApiOperationSupport(order = 26)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", value = "角色ID", required = true),
            @ApiImplicitParam(name = "menuCode", value = "菜单编码", required = true),
            @ApiImplicitParam(name = "apiCode", value = "接口编码", required = true)
    })
    @GetMapping("/data/roleMenuApi")
    @Deprecated(since = "3.3.0")
    public ApiResult<SysDprRespVO> getApiDataPermission(@RequestParam(name = "roleId") @NotNull(message = "角色ID为空") Long roleId,
                                                        @RequestParam(name = "menuCode") @NotBlank(message = "菜单编码为空") String menuCode,
                                                        @RequestParam(name = "apiCode") @NotBlank(message = "接口编码为空") String apiCode) {
        return permissionQueryService.getApiDataPermission(roleId, menuCode, apiCode);
    }

    /**
     * Takes a single SysDprSaveVO and returns ApiResult<Long>, unlike the batch overload, which
     * takes SysDprBatchSaveVO and returns ApiResult<Boolean>.
     */
    @ApiIgnore
    @ApiOperation(value = "【已废弃】保存角色分配的数据权限")
    @ApiOperationSupport(order = 25)
    @PostMapping("/data/roleMenuApi")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "保存角色分配的数据权限", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    @Deprecated(since = "3.3.0")
    public ApiResult<Long> saveApiDataPermission(
            @RequestBody @Valid SysDprSaveVO saveVO) {
        return permissionMngService.saveApiDataPermission(saveVO);
    }

}
