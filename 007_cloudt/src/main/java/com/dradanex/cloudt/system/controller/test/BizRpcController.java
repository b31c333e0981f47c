/*
 * Exposes three GET endpoints, each calling one injected dependency and wrapping its raw result in
 * ApiResult.ok. One is an RPC lookup for a fixed employee id, one an organization lookup for a
 * user id taken from the path, and one a read of a Redis hash through Redisson. Lombok's
 * RequiredArgsConstructor builds the constructor from the three final fields.
 */
package com.dradanex.cloudt.system.controller.test;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.service.manager.EmployeeOrgManager;
import com.dortera.yst.emdg.sale.rpc.EmdgSaleDealerAuthRangeRpcService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.redisson.api.RMap;
import org.redisson.api.RedissonClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bizrpc")
@Api(tags = "测试用相关")
@RequiredArgsConstructor
public class BizRpcController {

    private final EmdgSaleDealerAuthRangeRpcService emdgSaleDealerAuthRangeRpcService;
    private final EmployeeOrgManager employeeOrgManager;
    private final RedissonClient redissonClient;

    @GetMapping("/dealerauthrange")
    @ApiOperation("经销商授权范围")
    public ApiResult<Object> testDealerAuthRange() {
        // Set.of builds an immutable one-element set. The dealer codes come back from the RPC call
        // and are returned unchanged.
        List<String> range = emdgSaleDealerAuthRangeRpcService.selectDealerCodeByEmployeeId(Set.of(928632549947805871l));
        return ApiResult.ok(range);
    }

    @GetMapping("/orglist/by/{userid}")
    @ApiOperation("根据用户id获取组织列表")
    public ApiResult<Object> testQueryOrgWithParentsByUser(@PathVariable("userid") Long userid) {
        // The path segment is bound to a Long, so a non-numeric userid fails binding before the
        // manager is called.
        return ApiResult.ok(employeeOrgManager.queryOrgWithParentsByUser(userid));
    }

    @GetMapping("/redis/hashentries")
    @ApiOperation("测试Redis获取完整HASH")
    public ApiResult<Object> testRedisHash() {
        // Redisson's getMap does not check that the key exists. A missing hash gives an empty map
        // instead of an error.
        RMap<Object, Object> hash = redissonClient.getMap("seq:yst-supp_ADDRNO");
        return ApiResult.ok(hash);
    }

}
