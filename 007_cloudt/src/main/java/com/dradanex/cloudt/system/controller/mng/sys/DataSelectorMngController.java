/*
 * Exposes REST endpoints under /mng/dataSelector for managing data selector groups and the data
 * selectors themselves. Each handler forwards its input unchanged to DataSelectorMngService and
 * returns that service's ApiResult as JSON. Group operations are keyed by a string group code, and
 * selector operations by a numeric ID. Spring checks the parameter constraints (through the
 * class-level @Validated) and the @Valid request bodies before any handler body runs, so the
 * service only sees inputs that passed them. All handlers share one service reference, which the
 * autowired setter sets once.
 */
package com.dradanex.cloudt.system.controller.mng.sys;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sys.DataSelectorPagedQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorSaveVO;
import com.dradanex.cloudt.system.service.DataSelectorMngService;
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

/**
 * <p>
 * 数据选择器管理
 *
 */
@Api(tags = "数据选择器管理")
@RestController
@RequestMapping(value = "/mng/dataSelector", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class DataSelectorMngController {

    /**
     * Null until Spring calls setService. A controller built by hand without calling the setter
     * fails with a NullPointerException in every handler.
     */
    private DataSelectorMngService service;

    @ApiOperation(value = "保存分组")
    @ApiOperationSupport(order = 1)
    @PostMapping("/group/save")
    public ApiResult<Long> saveGroup(@RequestBody @Valid DataSelectorGroupSaveVO saveVO) {
        return service.saveGroup(saveVO);
    }

    @ApiOperation(value = "删除分组")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "groupCode", value = "分组编码", required = true)
    @DeleteMapping("/group")
    public ApiResult<String> deleteGroup(@RequestParam("groupCode") @NotBlank(message = "分组编码为空") String groupCode) {
        // A missing, empty or whitespace-only groupCode is rejected before this call, so the
        // service never receives a blank code.
        return service.deleteGroup(groupCode);
    }

    @ApiOperation(value = "修改分组状态")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams( {
            @ApiImplicitParam(name = "groupCode", value = "分组编码", required = true),
            @ApiImplicitParam(name = "enabled", value = "启用状态", defaultValue = "true")
    })
    @PatchMapping("/group/enabled")
    public ApiResult<String> updateGroupEnabled(@RequestParam("groupCode") @NotBlank(message = "分组编码为空") String groupCode,
                                                @RequestParam(value = "enabled", defaultValue = "true") Boolean enabled) {
        // enabled falls back to true when the parameter is omitted, so a call with only groupCode
        // enables the group. Disabling it needs an explicit enabled=false.
        return service.updateGroupEnabled(groupCode, enabled);
    }

    @ApiOperation(value = "修改分组名称")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams( {
            @ApiImplicitParam(name = "groupCode", value = "分组编码", required = true),
            @ApiImplicitParam(name = "name", value = "分组名称", required = true)
    })
    @PatchMapping("/group/name")
    public ApiResult<String> updateGroupName(@RequestParam("groupCode") @NotBlank(message = "分组编码为空") String groupCode,
                                                @RequestParam("name") @NotBlank(message = "分组名称为空") String name) {
        // Both the code and the new name must be non-blank; either one failing stops the request
        // before the service runs.
        return service.updateGroupName(groupCode, name);
    }

    @ApiOperation(value = "获取分组详细信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "groupCode", value = "分组编码", required = true)
    @GetMapping("/group")
    public ApiResult<DataSelectorGroupDetailRespVO> getGroupDetail(@RequestParam("groupCode") @NotBlank(message = "分组编码为空") String groupCode) {
        return service.getGroupDetail(groupCode);
    }

    @ApiOperation(value = "获取分组列表")
    @ApiOperationSupport(order = 6)
    @GetMapping("/group/enum")
    public ApiResult<List<IdCodeNameParam>> listGroup() {
        // Takes no input; the id/code/name entries come straight from the service.
        return service.listGroup();
    }

    /**
     * Doc order values from 11 upward list the selector endpoints after the group endpoints (1 to
     * 6) in the knife4j page.
     */
    @ApiOperation(value = "保存数据选择器")
    @ApiOperationSupport(order = 11)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid DataSelectorSaveVO saveVO) {
        return service.save(saveVO);
    }

    @ApiOperation(value = "获取数据选择器详细信息")
    @ApiOperationSupport(order = 12)
    @ApiImplicitParam(name = "id", value = "选择器ID", required = true)
    @GetMapping("/detail")
    public ApiResult<DataSelectorDetailRespVO> getDetail(@RequestParam("id") @NotNull(message = "选择器ID为空") Long id) {
        // A selector ID must be supplied; a value that does not convert to a Long fails before
        // this call.
        return service.getDetail(id);
    }

    @ApiOperation(value = "分页查询数据选择器")
    @ApiOperationSupport(order = 13)
    @PostMapping("/page")
    public ApiResult<PagingVO<DataSelectorPagedRespVO>> pageMng(@RequestBody DataSelectorPagedQueryVO queryVO) {
        // The query body carries no @Valid, so its fields reach the service without bean
        // validation. The service applies the paging and filtering.
        return service.pageMng(queryVO);
    }

    @ApiOperation(value = "修改数据选择器状态")
    @ApiOperationSupport(order = 14)
    @ApiImplicitParams( {
            @ApiImplicitParam(name = "id", value = "ID", required = true),
            @ApiImplicitParam(name = "enabled", value = "启用状态", defaultValue = "true")
    })
    @PatchMapping("/enabled")
    public ApiResult<Long> updateEnabled(@RequestParam("id") @NotNull(message = "ID为空") Long id,
                                          @RequestParam(value = "enabled", defaultValue = "true") Boolean enabled) {
        // As with groups, enabled defaults to true, so omitting it enables the selector.
        return service.updateEnabled(id, enabled);
    }

    @ApiOperation(value = "批量删除数据选择器")
    @ApiOperationSupport(order = 15)
    @PostMapping("/delete/batch")
    public ApiResult<Boolean> delete(@RequestBody @NotEmpty(message = "ID为空") List<Long> ids) {
        // @NotEmpty rejects both a null list and an empty list. The IDs go to the service as one
        // list, so a single request can delete several selectors.
        return service.delete(ids);
    }

    @Autowired
    public void setService(DataSelectorMngService service) {
        this.service = service;
    }
}
