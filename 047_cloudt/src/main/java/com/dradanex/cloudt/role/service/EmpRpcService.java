/*
 * Feign client for the cloudt-system service, rooted at PATH, that fetches employee data for one
 * role code and returns it wrapped in ApiResult as a map with String keys.
 */
package com.dradanex.cloudt.role.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.role.service.resp.EmployeeResp;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "cloudt-system", path = EmpRpcService.PATH)
public interface EmpRpcService {

    /**
     * Read by the FeignClient annotation above, so each request path starts with this prefix,
     * giving /rpc/system/emp/getEmpMapByRoleCode.
     */
    String PATH = "/rpc/system/emp";

    /**
     * 获取岗位编码获取员工数据
     * @param roleCode 岗位编码

     * @return 员工数据
     */
    @GetMapping("/getEmpMapByRoleCode")
    ApiResult<Map<String, EmployeeResp>> getEmpMapByRoleCode(@RequestParam(name = "roleCode") String roleCode);
}
