/*
 * Exposes role-group management as JSON HTTP endpoints under /mng/roleGroup. Each endpoint checks
 * its input and passes it straight to RoleGroupMngService, returning the service's ApiResult
 * unchanged. Writes (save, delete, enable flag, rename) and reads (detail, page) all go through
 * the one service reference set by setService, so the controller keeps no state of its own between
 * requests. Save and paging also pass an owner value, fetched from BelongType on each call rather
 * than stored.
 */
package com.dradanex.cloudt.system.controller.mng.role;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.role.RoleGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleGroupSaveVO;
import com.dradanex.cloudt.system.service.RoleGroupMngService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.entity.SysRoleGroupDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "角色组管理")
@RestController
@RequestMapping(value = "/mng/roleGroup", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_RoleGroup:角色组", businessDoClass = SysRoleGroupDO.class)
public class RoleGroupMngController {

    /**
     * Filled once by setService after construction; it stays null until then, so any handler call
     * before injection would fail.
     */
    private RoleGroupMngService service;

    @PostMapping("/save")
    @ApiOperation("保存角色组")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存角色组", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> upsert(@Valid @RequestBody RoleGroupSaveVO saveVO) {
        // The owner comes from BelongType.getBelonger() with no argument, while pageMng uses the
        // overload with false. The service receives it along with the body that @Valid has already
        // checked, and returns the saved group's id.
        return service.upsert(saveVO, BelongType.getBelonger());
    }

    @DeleteMapping("/delete")
    @ApiOperation("删除角色组")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "角色组ID", required = true, dataType = "int")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除角色组", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@RequestParam("id") @NotNull(message = "角色组ID为空") Long id) {
        // Only a non-null id reaches this call; whether the group exists is left to the service
        // and reported in its ApiResult.
        return service.delete(id);
    }

    @PatchMapping("/update/enabled")
    @ApiOperation("修改启用标识")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "角色组ID", required = true, dataType = "int"),
            @ApiImplicitParam(name = "enabled", value = "启用标识", required = true, dataType = "boolean"),
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "修改启用标识", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> updateEnabled(@RequestParam("id") @NotNull(message = "角色组ID为空") Long id,
                                         @RequestParam("enabled") @NotNull(message = "启用标识为空") Boolean enabled) {
        // Both the id and the target enabled value are required and neither may be null, so a
        // request without the enabled flag is rejected before the service is called.
        return service.updateEnabled(id, enabled);
    }

    @ApiOperation("修改角色组名称")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "角色组ID", required = true, dataType = "long"),
            @ApiImplicitParam(name = "name", value = "角色组名称", required = true, dataType = "String"),
    })
    @PatchMapping("/update/name")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用", logEnabled = true, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<Long> updateName(@RequestParam(name = "id") @NotNull(message = "角色组ID为空") Long id,
                                      @RequestParam(name = "name") @NotBlank(message = "角色组名称为空") String name) {
        // @NotBlank rejects null, empty and whitespace-only names, so a name of " " fails before
        // updateName is reached.
        return service.updateName(id, name);
    }

    @GetMapping("/get")
    @ApiOperation("获取角色组详细信息")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "角色组ID", required = true, dataType = "int")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取角色组详细信息", logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<RoleGroupDetailRespVO> getDetail(@RequestParam("id") @NotNull(message = "角色组ID为空") Long id) {
        // Read-only lookup by id; its annotation turns logging off, unlike the write endpoints
        // above.
        return service.getDetail(id);
    }

    @PostMapping("/page")
    @ApiOperation("分页查询角色组")
    @ApiOperationSupport(order = 5)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询角色组", dataPermissionEnabled = true)
    public ApiResult<PagingVO<RoleGroupPageRespVO>> pageMng(@RequestBody RoleGroupPageQueryVO queryVO) {
        // The body is bound from JSON without @Valid, so the query object is passed on as
        // received. The owner value here comes from getBelonger(false).
        return service.pageMng(queryVO, BelongType.getBelonger(false));
    }

    /**
     * Setter injection: Spring calls this with the RoleGroupMngService bean, which fills the field
     * that every handler uses.
     */
    @Autowired
    public void setService(RoleGroupMngService service) {
        this.service = service;
    }

}
