/*
 * Declares a Feign client that calls the org tree endpoints of the cloudt-system service. Each of
 * its two calls POSTs a JSON body checked with @Valid and gets back a list wrapped in ApiResult:
 * employees for a tree node, or org entries for a tree code plus an employee. The calls share no
 * state and can be made in any order.
 */
package com.dradanex.cloudt.system.provider.org;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.BuTreeNodeQueryEmployeeDTO;
import com.dradanex.cloudt.system.dto.resp.EmpOrgTreeOrgDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeePagedRespDTO;
import com.dradanex.cloudt.system.param.SearchByOrgTreeCodeAndEmpIdParam;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 组织树服务 RPC接口
 *
 */
@FeignClient(name = "cloudt-system",
        path = "/rpc/cloudt/system/orgTree")
@Validated
@DocumentedFeignApi(description = "组织树服务")
public interface OrgTreeRpcService {

    String URI = "/rpc/cloudt/system/orgTree";

    /**
     * 根据组织树和组织查询用户信息
     *
     * @param dto 条件参数
     * @return 用户信息
     */
    @PostMapping(value = "/buTreeNodeQueryEmployee")
    @DocumentedFeignApi(description = "根据组织树和组织查询用户信息")
    ApiResult<List<EmployeePagedRespDTO>> buTreeNodeQueryEmployee(@RequestBody @Valid BuTreeNodeQueryEmployeeDTO dto);

    @PostMapping(value = "/searchOrgByOrgTreeCodeAndEmpId")
    @ApiOperation("根据组织树编码和员工编码查询本机和下级组织")
    @DocumentedFeignApi(description = "根据组织树编码和员工编码查询本机和下级组织")
    ApiResult<List<EmpOrgTreeOrgDTO>> searchByOrgTreeCodeAndEmpId(@RequestBody @Valid SearchByOrgTreeCodeAndEmpIdParam param);
}
