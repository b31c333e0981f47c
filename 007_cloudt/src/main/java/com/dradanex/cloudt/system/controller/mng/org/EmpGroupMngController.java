/*
 * Exposes employee-group administration over HTTP under /mng/empGroup: paging, detail, save,
 * enable switching and deletion of groups, plus paging, adding and removing the employees inside a
 * group. Every handler passes its bound arguments straight to the injected EmpGroupMngService and
 * returns that service's ApiResult unchanged, so business rules, persistence and error results all
 * come from the service. The class- and method-level business-object annotations attach
 * SysEmpGroupDO and an operation type to each endpoint. The controller holds no state beyond the
 * service reference.
 */
package com.dradanex.cloudt.system.controller.mng.org;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupEmpPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupEmpPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmpGroupSaveVO;
import com.dradanex.cloudt.system.service.EmpGroupMngService;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "员工组管理")
@RestController
@RequestMapping(value = "/mng/empGroup", produces = "application/json")
@Validated
@BusinessObject(businessType = "Sys_EmpGroup:员工组", businessDoClass = SysEmpGroupDO.class)
public class EmpGroupMngController {

    /**
     * Final and set only in the constructor, so every request on this singleton controller uses
     * the same service instance.
     */
    private final EmpGroupMngService service;

    /**
     * Because this is the only constructor, Spring injects the service through it without an
     * explicit autowiring annotation.
     */
    public EmpGroupMngController(EmpGroupMngService service) {
        this.service = service;
    }

    /**
     * 分页查询员工组
     * @param queryVO 查询条件
     * @return ApiResult<PagingVO<EmpGroupPageRespVO>>
     */
    @PostMapping("/page")
    @ApiOperation("分页查询员工组")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询员工组",
            dataPermissionEnabled = true)
    public ApiResult<PagingVO<EmpGroupPageRespVO>> page(@RequestBody EmpGroupPageQueryVO queryVO) {
        // The query body is bound from JSON without @Valid, so no bean validation runs on it here.
        // This is the only endpoint in this class that sets dataPermissionEnabled in its operation
        // annotation.
        return service.page(queryVO);
    }

    /**
     * 切换启用禁用
     * @param id 员工组ID
     * @return ApiResult<Long>
     */
    @PatchMapping("/switch/{id}/enabled")
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "id", value = "员工组ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换启用禁用",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        // Only the id is sent, with no target state, so updateEnabled decides which state the
        // group ends up in. A path segment that cannot be converted to Long fails binding before
        // this method runs.
        return service.updateEnabled(id);
    }

    /**
     * 获取员工组详情
     * @param id 员工组ID
     * @return ApiResult<EmpGroupDetailRespVO>
     */
    @GetMapping("/{id}")
    @ApiOperation("获取员工组详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "员工组ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取员工组详情",
            logEnabled = false, resultJsonEnabled = false, argsJsonEnabled = false)
    public ApiResult<EmpGroupDetailRespVO> get(@PathVariable("id") Long id) {
        // Unlike the mutating endpoints, this read turns the log, argument-JSON and result-JSON
        // flags off.
        return service.get(id);
    }

    /**
     * 保存员工组
     * @param saveVO 保存信息
     * @return ApiResult<Long>
     */
    @PostMapping("/save")
    @ApiOperation("保存员工组")
    @ApiOperationSupport(order = 4)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存员工组",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid EmpGroupSaveVO saveVO) {
        // Because of @Valid, Spring rejects a body that breaks constraints on EmpGroupSaveVO with
        // a validation exception before the service sees it. The Long in the result is whatever
        // the service returns.
        return service.save(saveVO);
    }

    /**
     * 删除员工组信息
     * @param id 员工组ID
     * @return ApiResult<Long>
     */
    @DeleteMapping("/{id}")
    @ApiOperation("删除员工组信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "员工组ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除员工组",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // This method shares the DELETE verb and the name delete with the two-variable method
        // below. Spring tells them apart by path, /{id} here versus /{id}/employee/{employeeId},
        // and Java tells them apart by parameter count.
        return service.delete(id);
    }

    /**
     * 分页查询员工组的员工
     * @param queryVO 查询条件
     * @return ApiResult<PagingVO<EmpGroupEmpPageRespVO>>
     */
    @PostMapping("/employee/page")
    @ApiOperation("分页查询员工组的员工")
    @ApiOperationSupport(order = 11)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询员工组的员工")
    public ApiResult<PagingVO<EmpGroupEmpPageRespVO>> pageEmp(@RequestBody EmpGroupEmpPageQueryVO queryVO) {
        // Documentation orders from 11 upward place the membership endpoints after the group
        // endpoints, which are numbered 1 to 5. As with page, the query body is not
        // bean-validated.
        return service.pageEmp(queryVO);
    }

    /**
     * 删除员工组的指定员工
     * @param id 员工组ID
     * @param employeeId 员工ID
     * @return ApiResult<Long>
     */
    @DeleteMapping("/{id}/employee/{employeeId}")
    @ApiOperation("删除员工组的指定员工")
    @ApiOperationSupport(order = 12)
    @ApiImplicitParams({
            // Both ids are segments of the URI template, so a request that lacks either one does
            // not match this route at all.
            @ApiImplicitParam(name = "id", value = "员工组ID", required = true),
            @ApiImplicitParam(name = "employeeId", value = "员工ID", required = true),
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除员工组的指定员工",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id,@PathVariable("employeeId") Long employeeId) {
        // The group id goes first and the employee id second, mirroring the order of the path
        // segments; swapping them would address a different group and employee.
        return service.deleteEmployee(id, employeeId);
    }

    /**
     * 新增员工组的员工
     * @param id 员工组ID
     * @param employeeId 员工ID
     * @return ApiResult<Long>
     */
    @PostMapping("/{id}/employee/{employeeId}")
    @ApiOperation("新增员工组的员工")
    @ApiOperationSupport(order = 13)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "员工组ID", required = true),
            @ApiImplicitParam(name = "employeeId", value = "员工ID", required = true),
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD, operationDescription = "新增员工组的员工",
            logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> addEmployee(@PathVariable("id") Long id,@PathVariable("employeeId") Long employeeId) {
        // This endpoint uses the same path as the removal endpoint but with POST, so the HTTP
        // method alone selects adding rather than removing. The argument order again mirrors the
        // URI.
        return service.addEmployee(id, employeeId);
    }

}
