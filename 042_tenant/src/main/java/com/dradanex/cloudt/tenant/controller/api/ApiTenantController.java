/*
 * Serves tenant data as JSON under /api/tenant by passing each request straight to the injected
 * ApiTenantService and returning its ApiResult unchanged. GET /all returns every tenant as a list,
 * while POST /query reads query parameters from the JSON body and returns one page of results. The
 * controller keeps no state apart from the service reference and does no validation or mapping of
 * its own.
 */
package com.dradanex.cloudt.tenant.controller.api;

import org.springframework.web.bind.annotation.RestController;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.tenant.model.vo.ApiTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.ApiTenantQueryParamVO;
import com.dradanex.cloudt.tenant.service.ApiTenantService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 租户对外API接口
 * </p>
 */
@ResponseBody
@RequestMapping(value = "/api/tenant", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(value = "租户API", tags = "API接口")
@RestController
public class ApiTenantController {
    /**
     * Field-injected by Spring, so the controller only works inside the application context.
     */
    @Autowired
    private ApiTenantService tenantService;

    @ApiOperation(value = "获取所有租户信息")
    @GetMapping("/all")
    public ApiResult<List<ApiTenantVO>> queryAll() {
        return tenantService.queryAll();
    }

    /**
     * Uses POST so the query parameters can travel as a JSON body; filtering and paging are
     * decided entirely by the service.
     */
    @ApiOperation(value = "分页查询租户信息")
    @PostMapping("/query")
    public ApiResult<PagingVO<ApiTenantVO>> query(@RequestBody ApiTenantQueryParamVO queryParamVO) {
        return tenantService.query(queryParamVO);
    }
}
