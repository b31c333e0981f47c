/*
 * Exposes employee administration over HTTP under /mng/employee: paging, detail, enable switching,
 * deletion with a keepUser option, full save, reading an employee's organizations and roles, and
 * saving the roles. Each handler forwards its bound arguments to the injected EmployeeMngService
 * and returns the service's ApiResult as is, so persistence, business checks and error results
 * live in the service. Business-object annotations tie every endpoint except testUpdate to
 * SysEmployeeDO and an operation type. The logging, permission and repeat-request flags on those
 * annotations vary per endpoint.
 */
package com.dradanex.cloudt.system.controller.mng.org;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpOrgRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeSaveVO;
import com.dradanex.cloudt.system.service.EmployeeMngService;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level setup matches the group controller: JSON responses, Spring method validation,
 * and SysEmployeeDO as the business object for the operation annotations below.
 */
@Api(tags = "员工管理")
@RestController
@RequestMapping(value = "/mng/employee", produces = "application/json")
@Validated
@BusinessObject(businessType = "Sys_Employee:员工", businessDoClass = SysEmployeeDO.class)
public class EmployeeMngController {

    /**
     * A single final service reference, set once by the sole constructor, through which Spring
     * injects it, and shared by all requests.
     */
    private final EmployeeMngService employeeMngService;

    public EmployeeMngController(EmployeeMngService employeeMngService) {
        this.employeeMngService = employeeMngService;
    }

    @ApiOperation("员工管理分页查询")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    @BusinessObjectOperation(operationCode = "sys_emp_mng_page", operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "分页查询员工", dataPermissionEnabled = true, fieldPermissionAutoFilter = true)
    public ApiResult<PagingVO<EmployeePagedRespVO>> page(@RequestBody EmployeePageQueryVO queryVO) {
        // This is the only endpoint here with an explicit operationCode, and the only one that
        // sets fieldPermissionAutoFilter alongside dataPermissionEnabled. The query body itself is
        // not bean-validated.
        return employeeMngService.page(queryVO);
    }

    @ApiOperation("测试员工扩展信息修改")
    @PostMapping("/testUpdate")
    public ApiResult testUpdate(@RequestBody @Valid EmployeeSaveVO saveVO) {
        // Returns a raw ApiResult and, unlike the other endpoints, declares no business-object
        // operation and no documentation order. The body is still validated through @Valid before
        // the service call.
        return employeeMngService.testUpdate(saveVO);
    }

    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "员工ID", required = true, dataType = "int")
    @PatchMapping("/switch/enabled/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        // The path order here is /switch/enabled/{id}, the reverse of the group controller's
        // /switch/{id}/enabled. Only the id is sent, so updateEnabled chooses the resulting state.
        return employeeMngService.updateEnabled(id);
    }

    @ApiOperation("删除员工")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "员工ID", required = true, dataType = "int", paramType = "path"),
            @ApiImplicitParam(name = "keepUser", value = "是否保留账号", required = true, dataType = "boolean", paramType = "query")
    })
    @DeleteMapping("/del/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除员工",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id, @RequestParam(name = "keepUser", defaultValue = "false") Boolean keepUser) {
        // When the keepUser query parameter is absent, Spring binds the default false, so a plain
        // DELETE /del/5 calls delete(5, false). Adding ?keepUser=true passes true as the service's
        // second argument instead.
        return employeeMngService.delete(id, keepUser);
    }

    @ApiOperation("获取员工详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "员工ID", required = true, dataType = "int")
    @GetMapping("/get/{id}")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "员工详情",
            dataPermissionEnabled = true)
    public ApiResult<EmployeeDetailRespVO> get(@PathVariable("id") Long id) {
        // Like page, this endpoint enables data permission, but it sets none of the log or JSON
        // flags.
        return employeeMngService.getDetail(id);
    }

    @ApiOperation("保存员工[全部信息]")
    @ApiOperationSupport(order = 5)
    @PostMapping("/save")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存员工[全部信息]",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true, allowRepeatRequest = false)
    public ApiResult<Long> save(@RequestBody @Valid EmployeeSaveVO saveVO) {
        // The whole EmployeeSaveVO, checked first by @Valid, goes to upsert. This endpoint and
        // saveRole are the only ones that set allowRepeatRequest to false.
        return employeeMngService.upsert(saveVO);
    }

    @ApiOperation("获取员工的所有组织")
    @ApiOperationSupport(order = 22)
    @ApiImplicitParam(name = "id", value = "员工ID", required = true, dataType = "int")
    @GetMapping("/get/{id}/org")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取员工的所有组织",
            logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<List<EmpOrgRespVO>> getOrg(@PathVariable("id") Long id) {
        // This read-only lookup turns the log, argument-JSON and result-JSON flags all off, as
        // getRole does below.
        return employeeMngService.getEmployeeOrgs(id);
    }

    @ApiOperation("获取员工的角色")
    @ApiOperationSupport(order = 31)
    @ApiImplicitParam(name = "id", value = "员工ID", required = true, dataType = "int")
    @GetMapping("/get/{id}/role")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取员工的角色",
            logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<List<IdCodeNameCheckParam>> getRole(@PathVariable("id") Long id) {
        return employeeMngService.getRole(id);
    }

    @ApiOperation("保存员工的角色")
    @ApiOperationSupport(order = 32)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "员工ID", required = true, dataType = "int"),
            @ApiImplicitParam(name = "roleIds", value = "角色ID", required = true, dataType = "int", allowMultiple = true)
    })
    @PutMapping("/save/{id}/role")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存员工的角色",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true, allowRepeatRequest = false)
    public ApiResult<Long> saveRole(@PathVariable("id") Long id, @RequestBody List<Long> roleIds) {
        // The role ids arrive as a JSON array body, for example [3, 7], bound to List<Long>
        // without @Valid. An empty array reaches the service as an empty list, and the path id is
        // passed ahead of the list.
        return employeeMngService.saveRole(id, roleIds);
    }
}
