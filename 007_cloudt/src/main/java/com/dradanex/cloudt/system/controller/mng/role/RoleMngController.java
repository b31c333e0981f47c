/*
 * Exposes role management as JSON HTTP endpoints under /mng/role, each forwarding its id, name or
 * body to RoleMngService and returning the service's ApiResult as is. The service arrives through
 * the constructor and is held in a final field, so the controller can be used as soon as it is
 * built and keeps no request state. Of the four endpoints that take a role id, three read it from
 * the URL path and only rename reads it from a query parameter. Only save adds an owner value from
 * BelongType.
 */
package com.dradanex.cloudt.system.controller.mng.role;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.role.RolePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleCloneSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleSaveVO;
import com.dradanex.cloudt.system.service.RoleMngService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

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
 * @description 角色Controller
 */
@Api(tags = "角色管理")
@RestController
@RequestMapping(value = "/mng/role", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_Role:角色", businessDoClass = SysRoleDO.class)
public class RoleMngController {

    /**
     * Final and set only in the constructor, so every handler uses the same reference for the
     * controller's lifetime.
     */
    private final RoleMngService roleMngService;

    public RoleMngController(RoleMngService roleMngService) {
        this.roleMngService = roleMngService;
    }

    @ApiOperation("分页查询角色")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询角色", dataPermissionEnabled = true)
    public ApiResult<PagingVO<RolePageRespVO>> page(@RequestBody RolePageQueryVO queryVO) {
        // The query body is forwarded without an owner value, unlike save.
        return roleMngService.page(queryVO);
    }

    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "角色ID", required = true, dataType = "int")
    @PatchMapping("/switch/enabled/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用", logEnabled = true, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        // Only the id is sent and the service is given no target state, so the resulting enabled
        // value is decided there. A non-numeric path segment fails conversion to Long before this
        // method runs.
        return roleMngService.updateEnabled(id);
    }

    @ApiOperation("修改角色名称")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "角色ID", required = true, dataType = "long"),
            @ApiImplicitParam(name = "name", value = "角色名称", required = true, dataType = "String"),
    })
    @PatchMapping("/update/name")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用", logEnabled = true, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<Long> updateName(@RequestParam(name = "id") @NotNull(message = "角色ID为空") Long id,
                                      @RequestParam(name = "name") @NotBlank(message = "角色名称为空") String name) {
        // @NotNull and @NotBlank are enforced through the class-level @Validated, so a name of "
        // " is rejected before the service is called.
        return roleMngService.updateName(id, name);
    }

    @ApiOperation("删除角色")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "角色ID", required = true, dataType = "int")
    @DeleteMapping("/del/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除角色", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // The id is a required path variable, so a request to /del with no id segment does not
        // match this mapping at all.
        return roleMngService.delete(id);
    }

    @ApiOperation("获取角色详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "角色ID", required = true, dataType = "int")
    @GetMapping("/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取角色详情", logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<RoleDetailRespVO> get(@PathVariable("id") Long id) {
        // Read-only; its annotation has logging off, in contrast to the write endpoints.
        return roleMngService.get(id);
    }

    @ApiOperation("保存角色")
    @ApiOperationSupport(order = 5)
    @PostMapping("/save")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存角色", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid RoleSaveVO saveVO) {
        // @Valid checks RoleSaveVO's constraints before this line runs. The service also receives
        // the owner from BelongType.getBelonger() and returns the role's id.
        return roleMngService.save(saveVO, BelongType.getBelonger());
    }

    @ApiOperation("复制角色")
    @ApiOperationSupport(order = 6)
    @PostMapping("/clone")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "复制角色", logEnabled = true, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<Long> clone(@RequestBody @Valid RoleCloneSaveVO saveVO) {
        // Clone is annotated as a SAVE like save, but only the validated RoleCloneSaveVO is
        // passed, with no owner value, and its argument and result JSON flags are off.
        return roleMngService.saveClone(saveVO);
    }

}
