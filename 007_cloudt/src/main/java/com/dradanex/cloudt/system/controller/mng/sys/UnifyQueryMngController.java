/*
 * Read-only management endpoints under /mng/unifyQuery for unified query records: a paged listing
 * and a single-record lookup by ID. Both handlers pass their input straight to
 * SysUnifyQueryMngService and return its ApiResult. The autowired setter sets the service once.
 */
package com.dradanex.cloudt.system.controller.mng.sys;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sys.UnifyQueryPagedQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.UnifyQueryPagedRespVO;
import com.dradanex.cloudt.system.service.SysUnifyQueryMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 统一查询记录 管理端
 *
 */
@Api(tags = "统一查询管理")
@RestController
@RequestMapping(value = "/mng/unifyQuery", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class UnifyQueryMngController {

    /**
     * Null until setService runs; shared by both handlers.
     */
    private SysUnifyQueryMngService service;

    @ApiOperation("分页查询记录")
    @ApiOperationSupport(order = 11)
    @PostMapping("/record/page")
    public ApiResult<PagingVO<UnifyQueryPagedRespVO>> pageMng(@RequestBody UnifyQueryPagedQueryVO queryVO) {
        // The body's filters and paging are not bean-validated here; the service applies them.
        return service.pageMng(queryVO);
    }

    @ApiOperation("获取记录详情")
    @ApiOperationSupport(order = 12)
    @ApiImplicitParam(name = "id", value = "记录ID", required = true, dataType = "long")
    @GetMapping("/record/get")
    public ApiResult<UnifyQueryDetailRespVO> get(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // dataType long in the doc annotation only affects the docs. Spring converts the parameter
        // to Long, and a non-numeric value fails conversion before this call.
        return service.get(id);
    }

    @Autowired
    public void setService(SysUnifyQueryMngService service) {
        this.service = service;
    }
}
