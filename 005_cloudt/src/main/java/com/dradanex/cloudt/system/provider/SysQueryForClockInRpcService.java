/*
 * Feign client for cloudt-system queries serving the clock-in side. It lists employees for one
 * role, and roles or organizations for a batch of employee IDs. Every call is a POST under the
 * shared URI and returns an ApiResult wrapper.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.ClockInEmployeeRespDTO;
import com.dradanex.cloudt.system.dto.resp.ClockInRoleRespDTO;
import com.dradanex.cloudt.system.dto.resp.ClockInUserOrgRespDTO;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 考勤系统用
 *
 */
@FeignClient(name = "cloudt-system", path = SysQueryForClockInRpcService.URI)
@Validated
@DocumentedFeignApi(description = "考勤系统用查询接口")
public interface SysQueryForClockInRpcService {
    String URI = "/rpc/cloudt/system/sysqueryforclockin";

    /**
     * roleId is bound into the URL, so roleId 7 calls .../employeebyrole/7 as a POST with no body.
     */
    @PostMapping(value = "/employeebyrole/{roleId}")
    @DocumentedFeignApi(description = "根据角色ID列出对应员工")
    ApiResult<List<ClockInEmployeeRespDTO>> listEmployeesByRoleId(@PathVariable Long roleId);

    /**
     * The ID list goes as a JSON array body. The result maps Long keys to lists of roles.
     */
    @PostMapping(value = "/rolebyemployee")
    @DocumentedFeignApi(description = "根据用户ID列出对应角色")
    ApiResult<Map<Long, List<ClockInRoleRespDTO>>> listRolesByEmployeeId(@RequestBody List<Long> employeeIds);

    /**
     * Takes the same kind of batch input as listRolesByEmployeeId, but each map value is a list of
     * organization records instead of roles.
     */
    @PostMapping(value = "/orgbyemployee")
    @DocumentedFeignApi(description = "根据用户ID列出对应组织信息")
    ApiResult<Map<Long, List<ClockInUserOrgRespDTO>>> listOrgByEmployee(@RequestBody List<Long> employeeIds);
}
