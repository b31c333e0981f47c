/*
 * Debug endpoints under /test/tenant/demo that exercise tenant-scoped storage and tenant lookup.
 * They save, list and upsert demo rows through the demo service and query grouped rows through the
 * repository. They also list tenants both from the local provider and over RPC, and call a
 * TestInter bean chosen by name. Every collaborator except the repository is injected with
 * required=false, so the controller can start when those beans are absent.
 */
package com.dradanex.cloudt.tenant.controller;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.common.param.ComSearchParam;
import com.dradanex.cloudt.tenant.provider.TenantProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.rpc.TenantRpcProvider;
import com.dradanex.cloudt.tenant.model.vo.TestDemoVO;
import com.dradanex.cloudt.tenant.model.vo.params.TestDemoSaveVO;
import com.dradanex.cloudt.tenant.service.TestDemoService;
import com.dradanex.cloudt.tenant.service.repo.TestDemoRepoProc;
import com.dradanex.cloudt.tenant.test.NewParam;
import com.dradanex.cloudt.tenant.test.TestInter;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户数据测试
 **/
@Api(value = "租户数据测试", tags = "【调试】租户数据测试")
@RestController
@RequestMapping(value = "/test/tenant/demo", produces = MediaType.APPLICATION_JSON_VALUE)
public class TestTenantDemoController {

    @Autowired(required = false)
    private TestDemoService demoService;

    @Autowired(required = false)
    private TenantProvider tenantProvider;
    @Autowired(required = false)
    private TenantRpcProvider tenantRpcProvider;

    @Autowired
    private TestDemoRepoProc demoRepoProc;

    @GetMapping("/rpc/allTenant")
    public ApiResult<Object> allTenant() {
        ApiResult<List<SysTenantDTO>> res = tenantRpcProvider.allTenants();
        // The RPC result is already an ApiResult, so the response nests it inside a second ok
        // wrapper.
        return ApiResult.ok(res);
    }

    @ApiOperation("测试租户保存数据")
    @PostMapping("/save")
    public ApiResult<Long> save(@Valid @RequestBody TestDemoSaveVO saveVO) {
        return demoService.save(saveVO);
    }

    @ApiOperation("测试租户查询所有数据")
    @GetMapping("/queryAll")
    public ApiResult<List<TestDemoVO>> query() {
        return demoService.queryAll();
    }

    @GetMapping("/allTenant")
    public Object getAllTenant() {
        return tenantProvider.getAllTenant();
    }

    @GetMapping("/groupBy")
    public Object testGroupBy(HttpServletRequest request, ComSearchParam searchParam) {
        // The search parameters bind from the query string and go straight to the repository's
        // group-by query; the servlet request is not used.
        return demoRepoProc.queryGroupBy(searchParam);
    }

    @GetMapping("/exp")
    public Object testExp(@RequestParam(name = "name", defaultValue = "testInter2") String name) {
        System.out.println(name);
        // Resolves the bean by the name from the request, defaulting to testInter2, and requires
        // it to be a TestInter; each newFun call below receives the same new NewParam.
        TestInter bean = SpringContextHolder.getBean(name, TestInter.class);
        NewParam param = new NewParam();
        System.out.println(bean.newFun(param));
        return bean.newFun(param);
    }

    @ApiOperation("测试保存")
    @GetMapping("/testUpsert")
    public Object testUpsert(String username, Long id) {
        // The username and id bind from query parameters of the same names and are passed
        // unchanged to the service's upsert.
        return demoService.upsert(username, id);
    }

}
