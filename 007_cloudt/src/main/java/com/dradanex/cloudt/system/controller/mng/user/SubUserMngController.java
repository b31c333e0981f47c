/*
 * Manage endpoints for sub-accounts and for the roles and role groups assigned to them. Role and
 * role-group work goes to RoleMngService, RoleGroupMngService and RoleQueryService. The listing,
 * paging, saving and group upsert calls are scoped by BelongType.getBelongerPersonal().
 * Sub-account records go to SubUserMngService, and every handler returns the service's ApiResult
 * unchanged. The four services are set through @Autowired setters after construction, so the
 * controller only works as a Spring-managed bean. @Validated on the class turns on the @NotNull
 * and @NotBlank checks placed on request parameters.
 */
package com.dradanex.cloudt.system.controller.mng.user;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.role.RolePageQueryVO;
import com.dradanex.cloudt.system.dto.resp.GroupRoleRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.SubUserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.SubUserListRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.SubUserBatchSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.SubUserSaveVO;
import com.dradanex.cloudt.system.service.RoleGroupMngService;
import com.dradanex.cloudt.system.service.RoleMngService;
import com.dradanex.cloudt.system.service.RoleQueryService;
import com.dradanex.cloudt.system.service.SubUserMngService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 子账号管理
 *
 */
@Api(tags = "子账号管理")
@RestController
@RequestMapping(value = "/mng/subUser", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SubUserMngController {

    /**
     * Filled by the setters at the end of the class; these stay null if the controller is built
     * outside Spring, and any handler would then fail on first use.
     */
    private RoleMngService roleMngService;
    private RoleQueryService roleQueryService;
    private RoleGroupMngService roleGroupMngService;
    private SubUserMngService service;


    @ApiOperation("角色及角色组列表")
    @ApiOperationSupport(order = 1)
    @GetMapping("/roles")
    public ApiResult<List<GroupRoleRespVO>> listGroupRole() {
        // The service builds the full ApiResult itself, so any error status comes from
        // RoleMngService rather than from this controller.
        return roleMngService.listGroupRole(true, BelongType.getBelongerPersonal());
    }

    @ApiOperation("分页查询角色")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    public ApiResult<PagingVO<RolePageRespVO>> page(@RequestBody RolePageQueryVO queryVO) {
        // Paging and filter values come from the request body, while the BelongType scope is
        // supplied by the controller on every call.
        return roleMngService.page(queryVO, BelongType.getBelongerPersonal());
    }


    @PostMapping("/roleGroup/save")
    @ApiOperation(value = "保存角色组")
    @ApiOperationSupport(order = 2)
    public ApiResult<Long> upsertRoleGroup(@Valid @RequestBody RoleGroupSaveVO saveVO) {
        // Creates and updates through one endpoint; whether a new group is made or an existing one
        // changed is decided inside upsert from the saveVO.
        return roleGroupMngService.upsert(saveVO, BelongType.getBelongerPersonal());
    }

    @DeleteMapping("/roleGroup/delete")
    @ApiOperation("删除角色组")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "角色组ID", required = true, dataType = "int")
    public ApiResult<Long> deleteRoleGroup(@RequestParam("id") @NotNull(message = "角色组ID为空") Long id) {
        // Deletes by bare id with no BelongType argument, unlike the listing and saving calls
        // above.
        return roleGroupMngService.delete(id);
    }

    @ApiOperation("修改角色组名称")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "角色组ID", required = true, dataType = "long"),
            @ApiImplicitParam(name = "name", value = "角色组名称", required = true, dataType = "String")
    })
    @PatchMapping("/roleGroup/update/name")
    public ApiResult<Long> updateRoleGroupName(@RequestParam(name = "id") @NotNull(message = "角色组ID为空") Long id, @RequestParam(name = "name") @NotBlank(message = "角色组名称为空") String name) {
        // Renames in place by id; @NotBlank rejects an empty or whitespace-only name before the
        // service is called.
        return roleGroupMngService.updateName(id, name);
    }

    @GetMapping("/roleGroup/get")
    @ApiOperation("获取角色组详细信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "角色组ID", required = true, dataType = "int")
    public ApiResult<RoleGroupDetailRespVO> getRoleGroupDetail(@RequestParam("id") @NotNull(message = "角色组ID为空") Long id) {
        return roleGroupMngService.getDetail(id);
    }

    @GetMapping("/roleGroups")
    @ApiOperation("查询角色分组列表")
    @ApiOperationSupport(order = 6)
    public ApiResult<List<IdCodeNameParam>> queryRoleGroupList() {
        // Lists every role group in the personal scope as IdCodeNameParam entries, unpaged.
        return roleQueryService.listAllRoleGroup(BelongType.getBelongerPersonal());
    }


    /*******************************角色部分****************************/
    @ApiOperation("保存角色")
    @ApiOperationSupport(order = 11)
    @PostMapping("/role/save")
    public ApiResult<Long> saveRole(@RequestBody @Valid RoleSaveVO saveVO) {
        // Clears any businessKey sent by the client before saving, so a caller-supplied value is
        // never handed to the service from this endpoint.
        saveVO.setBusinessKey(null);
        return roleMngService.save(saveVO, BelongType.getBelongerPersonal());
    }

    @ApiOperation("获取角色详情")
    @ApiOperationSupport(order = 12)
    @ApiImplicitParam(name = "id", value = "角色ID", required = true, dataType = "int")
    @GetMapping("/role/get/{id}")
    public ApiResult<RoleDetailRespVO> getRole(@PathVariable("id") Long id) {
        // The id comes from the path, so a request without it does not match this handler at all.
        return roleMngService.get(id);
    }

    @ApiOperation("修改角色名称")
    @ApiOperationSupport(order = 13)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "角色ID", required = true, dataType = "long"),
            @ApiImplicitParam(name = "name", value = "角色名称", required = true, dataType = "String")
    })
    @PatchMapping("/role/update/name")
    public ApiResult<Long> updateRoleName(@RequestParam(name = "id") @NotNull(message = "角色ID为空") Long id,
                                          @RequestParam(name = "name") @NotBlank(message = "角色名称为空") String name) {
        return roleMngService.updateName(id, name);
    }

    @ApiOperation("删除角色")
    @ApiOperationSupport(order = 14)
    @ApiImplicitParam(name = "id", value = "角色ID", required = true, dataType = "int")
    @DeleteMapping("/role/del/{id}")
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // Removes a single role by path id; the Long in the result is whatever the service
        // returns.
        return roleMngService.delete(id);
    }


    @ApiOperation("保存子账号信息")
    @ApiOperationSupport(order = 21)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid SubUserSaveVO saveVO) {
        // @Valid applies the bean constraints of SubUserSaveVO before the service sees the record.
        return service.save(saveVO);
    }

    @ApiOperation("批量添加子账号")
    @ApiOperationSupport(order = 22)
    @PostMapping("/saveBatch")
    public ApiResult<List<Long>> saveBatch(@RequestBody @Valid SubUserBatchSaveVO saveVO) {
        // Batch variant of save; the service's List of Long results is returned as-is.
        return service.saveBatch(saveVO);
    }

    @ApiOperation("查询子账号列表")
    @ApiOperationSupport(order = 23, ignoreParameters = {"belongType", "belongerId", "roleCode"})
    @ApiImplicitParams({
            @ApiImplicitParam(name = "belongType", value = "归属类型"),
            @ApiImplicitParam(name = "belongerId", value = "归属者ID"),
            @ApiImplicitParam(name = "roleCode", value = "角色编码")
    })
    @GetMapping("/list")
    public ApiResult<List<SubUserListRespVO>> querySubUserList(@RequestParam(name = "belongType", required = false) BelongType belongType,
                                                               @RequestParam(name = "belongerId", required = false) String belongerId,
                                                               @RequestParam(name = "roleCode", required = false) String roleCode) {
        // All three filters are optional and arrive as null when absent; they are passed to the
        // service unchanged, so any combination of them, including none, is accepted here.
        return service.querySubUserList(belongType, belongerId, roleCode);
    }


    @ApiOperation("删除子账号记录")
    @ApiOperationSupport(order = 24)
    @ApiImplicitParam(name = "delUser", value = "是否同时删除登录账号", dataType = "boolean")
    @DeleteMapping("/delete")
    public ApiResult<Set<Long>> del(@RequestBody Set<Long> ids,
                                    @RequestParam(name = "delUser", required = false, defaultValue = "false") Boolean delUser) {
        // Ids are bound as a Set, so duplicates in the body collapse into one. delUser defaults to
        // false when the parameter is omitted. The service's Set result is returned unchanged.
        return service.del(ids, delUser);
    }


    @ApiOperation("获取子账号分配的详细信息")
    @ApiOperationSupport(order = 25)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "long")
    @GetMapping("/edit")
    public ApiResult<SubUserDetailRespVO> get(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Looks up the sub-account assignment by its record id, as the parameter description
        // states.
        return service.get(id);
    }


    @ApiOperation("获取子账号分配的角色")
    @ApiOperationSupport(order = 26)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "long")
    @GetMapping("/user/roles")
    public ApiResult<List<IdCodeNameParam>> getRolesOfSubUser(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Returns the roles assigned to the record with this id.
        return service.getRolesOfSubUser(id);
    }

    @ApiOperation("获取子账号分配的菜单")
    @ApiOperationSupport(order = 27)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "long")
    @GetMapping("/user/menuCodes")
    public ApiResult<Set<String>> getMenuCodesOfSubUser(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Menu codes come back as a Set, so each code appears once however many roles grant it.
        return service.getMenuCodesOfSubUser(id);
    }


    /**
     * Setter injection: Spring calls these after construction, which is why the service fields are
     * not final.
     */
    @Autowired
    public void setRoleMngService(RoleMngService roleMngService) {
        this.roleMngService = roleMngService;
    }


    @Autowired
    public void setRoleGroupMngService(RoleGroupMngService roleGroupMngService) {
        this.roleGroupMngService = roleGroupMngService;
    }

    @Autowired
    public void setService(SubUserMngService service) {
        this.service = service;
    }

    @Autowired
    public void setRoleQueryService(RoleQueryService roleQueryService) {
        this.roleQueryService = roleQueryService;
    }
}
