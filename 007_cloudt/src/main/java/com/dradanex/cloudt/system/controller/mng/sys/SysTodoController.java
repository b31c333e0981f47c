package com.dradanex.cloudt.system.controller.mng.sys;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.entity.SysTodoDO;
import com.dradanex.cloudt.system.model.vo.query.todo.SysTodoPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.todo.SysTodoRespVO;
import com.dradanex.cloudt.system.model.vo.save.todo.SysTodoSaveVO;
import com.dradanex.cloudt.system.service.SysTodoMngService;
import com.dradanex.cloudt.system.service.SysTodoQueryService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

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
 * <p>待办任务</p>
 **/
@Api(tags = "待办任务")
@RestController
@RequestMapping(value = "/mng/todo", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_Todo:待办任务", businessDoClass = SysTodoDO.class)
public class SysTodoController {
    private final SysTodoMngService todoMngService;
    private final SysTodoQueryService todoQueryService;

    /**
     * Both services are injected through the constructor, so the final fields are set once and
     * never null afterwards.
     */
    public SysTodoController(SysTodoMngService todoMngService, SysTodoQueryService todoQueryService) {
        this.todoMngService = todoMngService;
        this.todoQueryService = todoQueryService;
    }

    @PostMapping("/my/page")
    @ApiOperation("分页查询我的待办任务")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE, operationDescription = "分页查询我的待办任务", operationCode = "sys_todo_page")
    public ApiResult<PagingVO<SysTodoRespVO>> pageMyTodos(@RequestBody SysTodoPageQueryVO queryVO) {
        return todoQueryService.pageMyTodos(queryVO);
    }

    @GetMapping("/my/detail")
    @ApiOperation("获取我的待办任务详情")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "taskCode", value = "任务编码", required = true),
            @ApiImplicitParam(name = "completorUserId", value = "完成人ID", required = false)
    })
    public ApiResult<SysTodoRespVO> getMyTodoDetail(@RequestParam("taskCode") @NotBlank(message = "任务编码不能为空") String taskCode,
                                                    @RequestParam(name = "completorUserId", required = false) Long completorUserId) {
        return todoQueryService.getMyTodoDetail(taskCode, completorUserId);
    }

    @PatchMapping("/my/read")
    @ApiOperation("更新阅读时间")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "taskCode", value = "任务编码", required = true)
    public ApiResult<Boolean> updateReadTime(@RequestParam("taskCode") @NotBlank(message = "任务编码不能为空") String taskCode) {
        // Only the taskCode identifies the task here; no user id is sent from this endpoint.
        return todoMngService.updateReadTime(taskCode);
    }

    @PatchMapping("/my/process")
    @ApiOperation("处理待办任务")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "taskCode", value = "任务编码", required = true)
    public ApiResult<Boolean> process(@RequestParam("taskCode") @NotBlank(message = "任务编码不能为空") String taskCode) {
        // The endpoint always passes true and null as the second and third arguments, so callers
        // cannot set them through this route.
        return todoMngService.process(taskCode, true, null);
    }

    @PostMapping("/save")
    @ApiOperation("保存待办任务")
    @ApiOperationSupport(order = 11)
    public ApiResult<Long> save(@RequestBody @Valid SysTodoSaveVO saveVO) {
        return todoMngService.save(saveVO);
    }

    @DeleteMapping("/delete")
    @ApiOperation("删除待办任务")
    @ApiOperationSupport(order = 13)
    @ApiImplicitParam(name = "id", value = "待办任务ID", required = true)
    public ApiResult<Long> delete(@RequestParam("id") Long id) {
        return todoMngService.delete(id);
    }

    @PatchMapping("/cancel")
    @ApiOperation("取消待办任务")
    @ApiOperationSupport(order = 14)
    @ApiImplicitParam(name = "id", value = "待办任务ID", required = true)
    public ApiResult<Long> cancel(@RequestParam("id") Long id) {
        // Cancel is a PATCH and delete is a DELETE; both take the task id rather than the taskCode
        // used by the my/ endpoints.
        return todoMngService.cancel(id);
    }
}
