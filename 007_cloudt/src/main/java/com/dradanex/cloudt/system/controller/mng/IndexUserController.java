/*
 * Serves the signed-in user's home-page endpoints under /mng/index/user as JSON. The currentUser
 * handler reads the principal straight from the security context. Every other handler passes its
 * request values unchanged to IndexUserService and returns that service's ApiResult as is. The
 * class holds no state beyond the injected service. The class-level @Validated makes Spring check
 * the @NotBlank constraints on query parameters, so a blank value is rejected before the service
 * is reached.
 */
package com.dradanex.cloudt.system.controller.mng;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.model.vo.resp.index.AuthedUserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.CurrentEmployeeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserDataPermissionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserMenuRespVO;
import com.dradanex.cloudt.system.model.vo.save.index.ModifyPasswordSaveVO;
import com.dradanex.cloudt.system.service.IndexUserService;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 用户主页相关的接口
 */
@Api(tags = "用户主页相关接口")
@RestController
@RequestMapping(value = "/mng/index/user", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class IndexUserController {
    /**
     * Set once by the constructor and shared by every handler; being final, it cannot be replaced
     * after construction.
     */
    private final IndexUserService indexUserService;

    public IndexUserController(IndexUserService indexUserService) {
        this.indexUserService = indexUserService;
    }

    @ApiOperation("获取当前用户信息")
    @ApiOperationSupport(order = 1)
    @GetMapping("/currentUser")
    public ApiResult<SysUserDTO> currentUser() {
        // The principal comes from SecurityContextUtil rather than from the service, so this
        // endpoint makes no service call at all.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // Nulls the password on the user object before it is serialised into the response. This
        // changes the object held by the principal itself, so any later code in the same request
        // that reads getUser().getPassword() sees null.
        currentUser.getUser().setPassword(null);
        return ApiResult.ok(currentUser.getUser());
    }

    @ApiOperation("获取当前员工信息")
    @ApiOperationSupport(order = 2)
    @GetMapping("/currentEmp")
    public ApiResult<CurrentEmployeeRespVO> getEmployeeInfo() {
        return indexUserService.getEmployeeInfo();
    }

    @ApiOperation("获取当前用户菜单")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            // These defaults only document the parameters. The values actually used come from the
            // @RequestParam defaultValue settings below, so the two must be changed together. With
            // no parameters, the request behaves as includeAction=false, tree=true,
            // cacheable=true.
            @ApiImplicitParam(name = "includeAction", value = "是否包含按钮", dataType = "boolean", defaultValue = "false"),
            @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true"),
            @ApiImplicitParam(name = "cacheable", value = "是否可缓存", dataType = "boolean", defaultValue = "true")
    })
    @GetMapping("/menus")
    public ApiResult<List<UserMenuRespVO>> getUserMenu(
            @RequestParam(name = "includeAction", defaultValue = "false") Boolean includeAction,
            @RequestParam(name = "tree", defaultValue = "true") Boolean tree,
            @RequestParam(name = "cacheable", defaultValue = "true") Boolean cacheable) {
        // All three flags are always non-null here, because each @RequestParam supplies a default
        // when the client omits it.
        return indexUserService.getUserMenu(includeAction, tree, cacheable);
    }

    @ApiOperation("获取当前用户菜单下的按钮")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuCode", value = "菜单编码", dataType = "String", required = true)
    })
    @GetMapping("/menu/action")
    public ApiResult<List<UserMenuRespVO>> getUserAction(
            @RequestParam(name = "menuCode")
            @NotBlank(message = "菜单编码为空") String menuCode) {
        // A missing menuCode fails the required @RequestParam binding, and an empty or
        // whitespace-only value fails @NotBlank, so the service only ever sees a non-blank code
        // from this path.
        return indexUserService.getUserAction(menuCode);
    }

    @ApiOperation("获取当前用户所有的按钮")
    @ApiOperationSupport(order = 4)
    @GetMapping("/allAction")
    public ApiResult<List<UserMenuRespVO>> getUserActions() {
        // Calls the same service method as /menu/action but with null as the menu code. That
        // endpoint's @NotBlank stops any client from sending null there, so null here can never be
        // confused with a client-supplied code.
        return indexUserService.getUserAction(null);
    }

    @ApiOperation("获取用户的表格配置")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "tableCode", value = "表格编码", required = true, paramType = "query")
    @GetMapping("/frontTable/cfg")
    public ApiResult<String> getFrontTableCfg(
            @RequestParam("tableCode")
            @NotBlank(message = "tableCode") String tableCode) {
        // The @NotBlank message is just the parameter name, so a blank tableCode is reported
        // simply as "tableCode".
        return indexUserService.getFrontTableCfg(tableCode);
    }

    /**
     * @param all 是否获取所有
     * @return 返回数据权限信息
     */
    @ApiOperation("获取用户的当前页面的数据权限配置")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "all", value = "是否获取所有", defaultValue = "false", dataType = "boolean")
    @GetMapping("/dataPermission/current")
    public ApiResult<UserDataPermissionRespVO> getUserDataPermission(
            @RequestParam(value = "all", defaultValue = "false", required = false)
            Boolean all
    ) {
        // When the client omits all, it arrives as false rather than null.
        return indexUserService.getDataPermission(all);
    }

    @ApiOperation("获取用户的当前页面的字段权限")
    @ApiOperationSupport(order = 7)
    @GetMapping("/fieldPermission/current")
    public ApiResult<List<AuthedUserFieldRespVO>> getUserFieldPermission() {
        return indexUserService.getFieldPermission();
    }

    @ApiOperation("修改当前用户密码【通过老密码】")
    @ApiOperationSupport(order = 11)
    @PostMapping("/update/currentPwd")
    public ApiResult<Boolean> updatePassword(@RequestBody ModifyPasswordSaveVO saveVO){
        // The body has no @Valid, so any constraints declared on ModifyPasswordSaveVO are not
        // checked at this layer. Checking the old and new passwords is left to the service.
        return indexUserService.updatePassword(saveVO);
    }

    @ApiOperation("切换用户的当前租户")
    @ApiOperationSupport(order = 12)
    @ApiImplicitParam(name = "tenantId", value = "租户ID", dataType = "long", required = true)
    @GetMapping("/switchTenant")
    public ApiResult<SysUserDTO> switchTenant(@RequestParam("tenantId") Long tenantId){
        // Returns a SysUserDTO produced by the service, in contrast to currentUser, which returns
        // the principal's own user object.
        return indexUserService.switchTenant(tenantId);
    }

    @ApiOperation("切换用户的当前组织")
    @ApiOperationSupport(order = 13)
    @ApiImplicitParam(name = "orgId", value = "组织ID", dataType = "long", required = true)
    @GetMapping("/switchOrg")
    public ApiResult<SysUserDTO> switchOrg(@RequestParam("orgId") Long orgId){
        return indexUserService.switchOrg(orgId);
    }

    @ApiOperation("切换用户的当前本地化")
    @ApiOperationSupport(order = 13)
    @ApiImplicitParam(name = "locale", value = "用户本地化", dataType = "string", required = true)
    @GetMapping("/switchLocale")
    public ApiResult<SysUserDTO> switchLocale(@RequestParam("locale") String locale){
        // The locale arrives as a raw string with no format check here; interpreting it is up to
        // the service.
        return indexUserService.switchLocale(locale);
    }

    @ApiOperation("获取当前用户授权的字段")
    @ApiOperationSupport(order = 4)
    @ApiIgnore
    @GetMapping("/user/field")
    @Deprecated(since = "3.3.0")
    public ApiResult<List<UserFieldRespVO>> getUserAuthorizedField(
            @RequestParam(name = "menuCode") @NotBlank(message = "菜单编码为空") String menuCode,
            @RequestParam(name = "apiCode") @NotBlank(message = "接口编码为空") String apiCode
    ) {
        // @ApiIgnore hides this handler from the generated API docs, but the mapping stays live.
        // Both menuCode and apiCode must be non-blank or the request is rejected before this call.
        return indexUserService.getUserField(menuCode, apiCode);
    }
}
